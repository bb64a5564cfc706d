/*
 * Draws this flag block on the client as an animated flag-pole model with one fixed texture. Each
 * frame, render first calls updateRenderState, which sets the shared render age and switches each
 * of the block entity's 26 animation states on or off from a condition procedure. It then moves
 * and turns the pose stack to the block's FACING and lets the model subclass reset its parts and
 * apply every running animation before drawing into a cutout buffer. One model and one render
 * state per renderer are reused for every block entity of this type, so that order matters. The
 * static subscriber registers the renderer with the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNorthernCaucasusMountainousRepublicBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthernCaucasusMountainousRepublicBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim0PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim10PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim11PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim12PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim14PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim15PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim16PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim17PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim18PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim19PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim1PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim20PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim21PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim22PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim2PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim3PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim4PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim5PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim6PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim7PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim8PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim9PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.FlagStill1R2PlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.IronPolePlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.IronPoleSidePlaybackConditionProcedure;
import net.mcreator.flagsthatrepresentrehoisted.procedures.IronPoleTopPlaybackConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Restricted to the client distribution, so the static registration method below only runs where
 * rendering exists.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfNorthernCaucasusMountainousRepublicRenderer implements BlockEntityRenderer<FlagOfNorthernCaucasusMountainousRepublicBlockEntity> {
	/**
	 * A single baked model shared by all block entities this renderer draws; its part poses are
	 * rewritten on every render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused scratch state: only ageInTicks is set here, and it is overwritten per block entity
	 * just before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration,
	 * which supplies the context.
	 */
	FlagOfNorthernCaucasusMountainousRepublicRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole geometry once from its registered layer, so later frames only pose
		// and draw it.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// The namespace before the colon selects the resource domain; the rest is the texture path
		// inside it.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_northern_caucasus_mountainous_republic.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, since it sets the age the model
	 * samples and starts or stops the states it checks.
	 */
	private void updateRenderState(FlagOfNorthernCaucasusMountainousRepublicBlockEntity blockEntity, float partialTick) {
		// The long game time is cast to the int that animateWhen takes; for example, game time
		// 1200 with partialTick 0.25 gives ageInTicks 1200.25, while states start at tick 1200.
		int gameTick = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTick + partialTick;
		// animateWhen starts a state at gameTick if its condition is true and it is stopped, and
		// stops it when false, so a state that stays true keeps its first start tick. These first
		// six conditions are judged from the level and this block's integer coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTick);
		// From here on, conditions depend only on the client's local player, not on the block, so
		// every flag of this type gets the same on or off result in a given frame.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		// States are paired with procedures by their order in this list, not by number: state 17
		// uses the FlagAnim14 condition, and 25 uses FlagAnim22.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), gameTick);
	}

	/**
	 * Adds a block-entity entry point to the flag-pole model, so keyframe animations can be driven
	 * by block entity states rather than by a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Poses the shared model for one block entity: it clears earlier poses, layers each
		 * running animation in list order, then hands off to the base setup.
		 */
		public void setupBlockEntityAnim(FlagOfNorthernCaucasusMountainousRepublicBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Without this reset, transforms left by the previous block entity or frame would stay
			// on parts that no running animation touches this time.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call samples its animation at the time elapsed since that state started,
			// measured against ageInTicks, at speed 1; stopped states add nothing.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			// From here the animation numbers trail the state numbers by four: state 6 plays idle2
			// and state 25 plays idle21.
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs the base model's own setup with the same render state after the keyframes are
			// applied.
			this.setupAnim(renderState);
		}
	}

	@Override
	public void render(FlagOfNorthernCaucasusMountainousRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Refreshes the age and the animation states before any posing, because
		// setupBlockEntityAnim below reads both.
		updateRenderState(blockEntity, partialTick);
		// Pushed so the flips, turns and moves below are undone by the matching popPose and do not
		// leak into later draws.
		poseStack.pushPose();
		// Negating both X and Y is a half turn about Z, which makes the model's downward-growing Y
		// axis point down in the world.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// Given the flip, this puts the model origin at world (0.5, 0.5, 0.5) relative to the
		// block, the block centre, so the rotation below turns about the centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		// Reads the block's horizontal facing; NORTH and any other value fall to the default
		// branch and keep the model unturned.
		Direction direction = state.getValue(FlagOfNorthernCaucasusMountainousRepublicBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(180));
			default -> {
			}
		}
		// In the flipped frame this lifts the origin by one block, to world height 1.5, so model Y
		// of 24 pixels (1.5 blocks) lands on the block's bottom face.
		poseStack.translate(0, -1, 0);
		// The cutout entity layer uses the texture's alpha as a hard mask, so transparent texels
		// leave holes in the flag instead of blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Must come after updateRenderState and before drawing, since drawing emits whatever pose
		// the shared parts hold at that moment.
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Emits the posed model's vertices with the block's packed light and overlay values.
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Subscribed through the class annotation; it binds the block entity type to this renderer's
	 * constructor, so a new renderer is built with the provider's context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHERN_CAUCASUS_MOUNTAINOUS_REPUBLIC.get(), FlagOfNorthernCaucasusMountainousRepublicRenderer::new);
	}
}

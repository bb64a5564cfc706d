/*
 * Draws an animated flag-pole model for one kind of flag block, using a single flag texture and
 * facing the block's FACING direction. Each frame, render first calls updateRenderState, which
 * turns each of the block entity's 26 animation states on or off from a playback-condition
 * procedure and records the current time. It then flips and rotates the pose and hands the block
 * entity to the nested model, which clears the previous pose and applies every keyframe animation
 * tied to those states. The model and render state are fields of the renderer, so every block
 * entity of this type shares them and overwrites them on each draw.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAjmanDubaiBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAjmanDubaiBlockEntity;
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
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Subscribed only on the client distribution, so the renderer is registered where rendering exists
 * and never on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAjmanDubaiRenderer implements BlockEntityRenderer<FlagOfAjmanDubaiBlockEntity> {

	/**
	 * Baked once from the flag-pole layer and shared by every block entity this renderer draws;
	 * its part poses carry over between draws unless reset.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Parsed from a namespace:path string; the same texture is used for every block entity of this
	 * type, whatever animations are active.
	 */
	private final ResourceLocation texture;

	/**
	 * A single render state reused for every draw; only ageInTicks is written, and it must be set
	 * before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; the renderer provider calls it through the constructor reference in
	 * registerBlockEntityRenderers.
	 */
	FlagOfAjmanDubaiRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ajman_dubai.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in each draw, because that method reads the animation
	 * states and ageInTicks written here.
	 */
	private void updateRenderState(FlagOfAjmanDubaiBlockEntity blockEntity, float partialTick) {
		// Game time is a long, and the cast keeps only its low 32 bits; this whole-tick count is
		// what each animation state is started or stopped against.
		int gameTicks = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of the current tick so animations move smoothly between ticks; for
		// example, game time 1000 with partialTick 0.25 gives ageInTicks 1000.25.
		this.renderState.ageInTicks = (float) gameTicks + partialTick;
		// The first six states are decided from the level and the block's own position, so they
		// depend on the world around this flag.
		blockEntity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTicks);
		blockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTicks);
		blockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTicks);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTicks);
		blockEntity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTicks);
		blockEntity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTicks);
		// From here on, the conditions are read from the local client player instead of the block,
		// so every flag of this type on screen follows the same player-based choice; the player
		// can be null, for example before a world is joined.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		// From this state on, the procedure number is one higher than the state's index minus
		// three, so FlagAnim14 drives state 17, and FlagAnim22 drives state 25.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
	}

	/**
	 * The light and overlay values passed in by the game are handed straight to the model, so the
	 * flag is lit like the block it stands in.
	 */
	@Override
	public void render(FlagOfAjmanDubaiBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y matches the upside-down layout used by entity-style models; the
		// translations that follow are given in this flipped space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because X and Y are flipped, this moves the origin by +0.5 on all three world axes, to
		// the centre of the block, so the facing rotation below turns about the block's centre.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfAjmanDubaiBlock.FACING);

		// NORTH and any other direction match no case and get no rotation, so the model's own
		// front is taken as north.
		switch (direction) {
		case EAST:
			poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			break;
		case WEST:
			poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			break;
		case SOUTH:
			poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			break;
		}

		// In the flipped space this lifts the origin one block in world Y, to 1.5 blocks above the
		// block's base, where the flipped model's base lines up with the floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// A cutout render type draws texels fully opaque or not at all, so transparent areas of
		// the flag texture leave holes rather than blending.
		VertexConsumer vertexconsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set after the pose-stack transforms are chosen but before drawing, since
		// renderToBuffer draws the parts with whatever pose they hold at that moment.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
		// Matches the pushPose above, so the flip, rotation and offsets do not leak into whatever
		// is drawn next.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the registered block entity type to this renderer; the supplier is resolved only
		// when the event fires, after registration.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AJMAN_DUBAI.get(),
				FlagOfAjmanDubaiRenderer::new);
	}

	/**
	 * Adds a setup method that takes the block entity, so the shared model can be posed from that
	 * block's animation states rather than from an entity.
	 */
	static private final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAjmanDubaiBlockEntity blockEntity, LivingEntityRenderState state) {
			// Since one model is shared by all block entities, part poses must be reset first;
			// otherwise rotations from the previous draw or another flag would add up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call applies its animation only while the paired state has been
			// started, timed from ageInTicks at speed 1; stopped states leave the pose as it is.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			// From here the animation number is four less than the state index, so state 17 plays
			// idle13 and state 25 plays idle21.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs after all keyframe animations, so any pose the base model sets here is applied
			// on top of them.
			super.setupAnim(state);
		}
	}
}

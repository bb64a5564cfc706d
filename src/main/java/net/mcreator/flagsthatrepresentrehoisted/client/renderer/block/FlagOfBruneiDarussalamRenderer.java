/*
 * Draws an animated flag-pole model for one block entity type on the client. On each frame, render
 * first refreshes the block entity's twenty-six animation states. Some are driven by
 * playback-condition procedures queried with the block's level and coordinates, and the rest by
 * procedures queried with the local player. It then orients the pose stack by the block's FACING
 * value and hands the states to a private model subclass, which resets and animates the parts
 * before drawing them with the block's texture. The renderer, its model and its render state are
 * shared by all block entities of this type, so each render call must update the states and the
 * pose in that order before drawing.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBruneiDarussalamBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBruneiDarussalamBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Being an event bus subscriber for the client distribution, the static handler below is found
 * without manual registration and is kept to the client side.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBruneiDarussalamRenderer implements BlockEntityRenderer<FlagOfBruneiDarussalamBlockEntity> {
	/**
	 * One model instance serves every block entity of this type, so its part poses are rebuilt on
	 * each draw rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Reused scratch state that only carries the interpolated age into the model; it is
	 * overwritten on every render call and holds no per-block data between frames.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the provider registered below; baking the layer turns the flag-pole layer
	 * definition into live model parts.
	 */
	FlagOfBruneiDarussalamRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Parsed as namespace:path, so the string must keep that form or parsing fails with an
		// exception.
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_brunei_darussalam.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Advances each animation state against the current tick and fills in the age used for
	 * keyframe sampling. For example, at game tick 1200 with partialTick 0.25 the age is 1200.25,
	 * so keyframes move smoothly between ticks instead of jumping once per tick.
	 */
	private void updateRenderState(FlagOfBruneiDarussalamBlockEntity blockEntity, float partialTick) {
		final var gameTime = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = gameTime + partialTick;
		// animateWhen starts a state at the given tick when its condition is true and it is not
		// already running, and stops it when the condition is false. The tick passed here
		// therefore becomes the start time the animation is measured from. The first six
		// conditions are tested at this block's position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// From here on the conditions receive only the local client player, not the block, so
		// these states are decided the same way for every flag of this type.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	/**
	 * Runs per frame for each visible block entity. The state update must come first, because
	 * setupBlockEntityAnim reads the states and the age it produces.
	 */
	@Override
	public void render(FlagOfBruneiDarussalamBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity, partialTick);
		// Every transform below is undone by popPose, so nothing carries over to later block
		// entities drawn with the same stack.
		poseStack.pushPose();
		// Flips X and Y into entity-model space, where Y points down; Z is left unchanged.
		poseStack.scale(-1f, -1f, 1f);
		// Because the flip is already applied, this offset lands at (+0.5, +0.5, +0.5) in block
		// space, the block centre, so the rotation below turns the model about the middle of the
		// block.
		poseStack.translate(-0.5, -0.5, 0.5);
		final var blockState = blockEntity.getBlockState();
		final var direction = blockState.getValue(FlagOfBruneiDarussalamBlock.FACING);
		// NORTH is the model's unrotated orientation; the other facings turn it about the vertical
		// axis, with SOUTH getting a half turn and EAST and WEST a quarter turn each way.
		switch (direction) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case NORTH:
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
		}
		// In the flipped space minus one is one block up, which puts the model origin 1.5 blocks
		// above the block floor. A part at model Y 24 pixels, which is 1.5 blocks downward,
		// therefore sits on the floor.
		poseStack.translate(0, -1, 0);
		// Cutout rendering discards transparent texels, so gaps in the flag texture show through
		// instead of blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model from this block entity's states right before drawing, since
		// another block entity may have posed it last.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the renderer to its block entity type. The constructor reference is the provider the
	 * game calls with a context when it creates renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRUNEI_DARUSSALAM.get(), FlagOfBruneiDarussalamRenderer::new);
	}

	/**
	 * Adds a setup step that takes the block entity, whose animation states the render state does
	 * not carry.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBruneiDarussalamBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds offsets onto the current part poses, so without this reset
			// the offsets from earlier frames and other block entities would pile up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call samples its definition at the shared age only while its state is running,
			// and speed 1 plays it at the authored rate. Several states can run at once, and their
			// offsets combine in the order of these calls.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Called last, so the parent model's own setup from the same state is applied on top
			// of the keyframe poses.
			super.setupAnim(state);
		}
	}
}

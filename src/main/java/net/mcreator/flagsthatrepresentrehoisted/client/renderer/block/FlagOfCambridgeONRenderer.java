/*
 * Draws the Cambridge flag block entity on the client as an animated flag-pole model, and
 * registers that renderer when the client's renderer registration event fires. On each frame,
 * render first calls updateRenderState, which turns 26 condition checks into started or stopped
 * animation states on the block entity. The nested model then resets its parts, plays every
 * started state's keyframes at the interpolated tick, and is drawn into the pose stack after it
 * has been flipped, centred and turned to the block's FACING value. The block entity owns the
 * animation states, while this renderer owns one shared LivingEntityRenderState that carries only
 * the tick count to the model.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCambridgeONBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCambridgeONBlockEntity;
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
 * Subscribed only on the client side, so registerBlockEntityRenderers never runs on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCambridgeONRenderer implements BlockEntityRenderer<FlagOfCambridgeONBlockEntity> {
	/**
	 * Baked flag_pole geometry wrapped so it can be animated from block entity states rather than
	 * from a living entity.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every render call and overwritten at its start; only ageInTicks is set, since
	 * that is all the model's animate calls read.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the constructor reference in registerBlockEntityRenderers, so the model
	 * layer is baked once per renderer, not once per frame.
	 */
	FlagOfCambridgeONRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cambridge.png");

		renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is animated, because setupBlockEntityAnim reads both the states it
	 * toggles and the ageInTicks it writes.
	 */
	private void updateRenderState(FlagOfCambridgeONBlockEntity animatable, float partialTick) {
		// Game time is a long and is cut to an int here, so the tick count given to animateWhen
		// wraps once the world passes Integer.MAX_VALUE ticks.
		int ageInTicks = (int) animatable.getLevel().getGameTime();
		// Adding the frame fraction smooths motion between ticks: game time 1200 with partialTick
		// 0.25 gives ageInTicks 1200.25.
		renderState.ageInTicks = ageInTicks + partialTick;

		// animateWhen starts the state at this tick if the condition holds and it is stopped, and
		// stops it when the condition fails; a running state keeps its first start tick, so its
		// animation is not restarted every frame.
		animatable.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ageInTicks);
		animatable.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ageInTicks);
		animatable.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ageInTicks);
		animatable.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ageInTicks);
		animatable.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ageInTicks);
		animatable.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ageInTicks);
		// From here on the conditions take the local client player instead of the block's level
		// and position, so their result is the same for every flag of this type in view.
		animatable.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		animatable.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);

	}

	/**
	 * Runs every frame for each visible block entity of this type; packedLight and packedOverlay
	 * pass straight through to the model.
	 */
	@Override
	public void render(FlagOfCambridgeONBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile, partialTick);

		// Every transform below is undone by the matching popPose, so nothing leaks into the next
		// block entity's rendering.
		poseStack.pushPose();
		// Entity-style models are authored with Y pointing down, so X and Y are mirrored here to
		// stand the model upright.
		poseStack.scale(-1f, -1f, 1f);
		// Because X and Y are mirrored, this moves the origin to the block centre in world terms:
		// x +0.5, y +0.5, z +0.5.
		poseStack.translate(-0.5f, -0.5f, 0.5f);

		final BlockState state = tile.getBlockState();
		final Direction facing = state.getValue(FlagOfCambridgeONBlock.FACING);
		// The turn is about the block centre set above; NORTH, and any other value, keeps the
		// model's authored orientation.
		switch (facing) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			default -> {
			}
		}

		// In the flipped space this lifts the origin one block, to 1.5 above the block floor, so a
		// model point at y = 1.5 (24 pixels) lands on the floor.
		poseStack.translate(0, -1, 0);

		// Cutout rendering drops fully transparent texels instead of blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing happens after the transforms are set but before drawing, since renderToBuffer
		// reads the part poses as they stand.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();

	}

	/**
	 * Links the registered block entity type to this renderer's constructor; the event supplies
	 * the context that the constructor bakes the model layer from.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAMBRIDGE_ON.get(), FlagOfCambridgeONRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the generated model so its keyframe animations can be
	 * driven by states the block entity owns.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Expects updateRenderState to have run for the same tile in this frame; otherwise the
		 * states and tick count are those of the previous call.
		 */
		public void setupBlockEntityAnim(FlagOfCambridgeONBlockEntity tile, LivingEntityRenderState renderState) {
			// Keyframe animation adds offsets onto the current pose, so without this reset the
			// flag's rotations and positions would pile up from frame to frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call applies its keyframes only if that state is started, sampling them
			// at the time elapsed since its start tick, at speed 1; stopped states leave the pose
			// untouched, so several started states can stack.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called last, so the model's own setupAnim acts on the pose after all keyframe
			// animations have been applied.
			super.setupAnim(renderState);
		}
	}
}

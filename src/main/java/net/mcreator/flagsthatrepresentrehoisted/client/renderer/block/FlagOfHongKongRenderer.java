/*
 * Draws the flag-pole model for each Hong Kong flag block entity on the client, turned to match
 * the block's facing and textured with the Hong Kong flag image. Each frame, render first calls
 * updateRenderState, which starts or stops the block entity's 26 animation states from their
 * playback conditions, and then hands those states to the inner model subclass, which resets the
 * pose and applies one keyframe animation per state. A single renderer instance, and with it one
 * shared LivingEntityRenderState, serves every block of this type. Per-block timing lives in the
 * block entity's own animation states.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfHongKongBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHongKongBlockEntity;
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
 * Subscribes on the client side only, so rendering classes are registered only where a renderer
 * exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfHongKongRenderer implements BlockEntityRenderer<FlagOfHongKongBlockEntity> {
	/**
	 * One baked model shared by all flag blocks drawn by this renderer; its part poses are
	 * rewritten each frame, so nothing from one block carries over to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Scratch state whose ageInTicks is set in updateRenderState and read in setupBlockEntityAnim
	 * within the same render call; being shared, it holds only the block currently being drawn.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the method reference in registerBlockEntityRenderers; the context bakes the
	 * model layer once here instead of per frame.
	 */
	FlagOfHongKongRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Resolved once; ResourceLocation.parse throws if the string is not a valid
		// namespace:path.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_hong_kong.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Drives the block entity's animation states from game time before the model reads them, so it
	 * must run ahead of setupBlockEntityAnim.
	 */
	private void updateRenderState(FlagOfHongKongBlockEntity animatedObject, float partialTick) {
		// Whole ticks give the start time recorded when a state begins; the long game time is
		// narrowed to int for animateWhen.
		int tickCount = (int) animatedObject.getLevel().getGameTime();
		// Adds the frame fraction for smooth playback: game time 1200 and partialTick 0.25 give
		// 1200.25, so a state started at tick 1000 plays 200.25 ticks into its animation, which is
		// 10012.5 ms at 50 ms per tick.
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts the state at tickCount only if it is stopped and the condition holds,
		// and stops it when the condition fails; a state whose condition stays true keeps its
		// original start time instead of restarting.
		animatedObject.animationState0
				.animateWhen(IronPolePlaybackConditionProcedure.execute(animatedObject.getLevel(), animatedObject.getBlockPos().getX(), animatedObject.getBlockPos().getY(), animatedObject.getBlockPos().getZ()), tickCount);
		animatedObject.animationState1
				.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(animatedObject.getLevel(), animatedObject.getBlockPos().getX(), animatedObject.getBlockPos().getY(), animatedObject.getBlockPos().getZ()), tickCount);
		animatedObject.animationState2
				.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(animatedObject.getLevel(), animatedObject.getBlockPos().getX(), animatedObject.getBlockPos().getY(), animatedObject.getBlockPos().getZ()), tickCount);
		animatedObject.animationState3
				.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(animatedObject.getLevel(), animatedObject.getBlockPos().getX(), animatedObject.getBlockPos().getY(), animatedObject.getBlockPos().getZ()), tickCount);
		animatedObject.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(animatedObject.getLevel(), animatedObject.getBlockPos().getX(), animatedObject.getBlockPos().getY(), animatedObject.getBlockPos().getZ()),
						tickCount);
		animatedObject.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(animatedObject.getLevel(), animatedObject.getBlockPos().getX(), animatedObject.getBlockPos().getY(), animatedObject.getBlockPos().getZ()),
						tickCount);
		// States 6 to 25 are decided from the local client player rather than from the block, so
		// every flag of this type seen by one player follows the same choices.
		animatedObject.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatedObject.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	/**
	 * Called each frame per visible block entity with the pose already placed at the block's
	 * corner.
	 */
	@Override
	public void render(FlagOfHongKongBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Updates animation timing before any drawing so that this frame's started states are the
		// ones applied below.
		this.updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end, so the flips and rotations below do not leak into later
		// renderers.
		poseStack.pushPose();
		// Flips X and Y into the y-down model space used by entity-style models; every later
		// translate and rotate is expressed in this flipped space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Under the flip this moves the origin by +0.5 on all three world axes, to the block's
		// center, so the rotation below turns about the block's vertical center line.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.getBlockState();
		// The block state must carry the FACING property, or getValue throws.
		Direction facing = blockState.getValue(FlagOfHongKongBlock.FACING);
		// NORTH, and any other value, falls through with no rotation, so the model's default
		// orientation is its north-facing one.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
		}
		// In the flipped space a local -1 on Y is one block upward in the world, so the origin
		// sits 1.5 blocks above the block's lower corner, centered in X and Z.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout rendering discards fully transparent texels, so gaps in the flag texture show
		// through.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set before renderToBuffer reads them; the shared model would otherwise
		// draw the previous block's pose.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Restores the stack to its state on entry.
		poseStack.popPose();
	}

	/**
	 * Fired during client setup; the method reference matches the provider signature, building one
	 * renderer from the context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HONG_KONG.get(), FlagOfHongKongRenderer::new);
	}

	/**
	 * Adds an entry point that takes the block entity's animation states, which the model's own
	 * setupAnim does not receive.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfHongKongBlockEntity animatedObject, LivingEntityRenderState renderState) {
			// Clears offsets left by the last block drawn or the last frame, since the model
			// instance is shared and animations write onto parts directly.
			root().getAllParts().forEach(ModelPart::resetPose);
			// animate only applies the keyframes when the given state has been started, so stopped
			// states leave the parts untouched; the speed factor 1 plays each clip at its authored
			// rate.
			this.animate(animatedObject.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(animatedObject.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs last, so whatever the base model's setupAnim does to the parts happens after
			// all keyframe animations are in place.
			super.setupAnim(renderState);
		}
	}
}

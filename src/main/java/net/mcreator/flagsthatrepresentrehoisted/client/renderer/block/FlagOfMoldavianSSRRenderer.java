/*
 * Draws the Moldavian SSR flag block entity on the client by using the flag_pole model and this
 * flag's texture. Each frame, render asks updateRenderState to turn game time into an animation
 * clock and to start or stop the block entity's 26 animation states from their playback
 * conditions. It then puts the pose stack at the block's centre, turns it to the block's facing,
 * and has the nested model apply every started keyframe animation before drawing. The model and
 * the render state belong to one renderer instance, so every flag of this type reuses them frame
 * after frame.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMoldavianSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoldavianSSRBlockEntity;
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
 * Subscribes only on the client distribution, so the renderer registration below runs only where
 * rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMoldavianSSRRenderer implements BlockEntityRenderer<FlagOfMoldavianSSRBlockEntity> {
	/**
	 * One baked model serves every block entity this renderer draws, so its part poses are reset
	 * and rebuilt on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A reused holder whose ageInTicks is the only value written here; it carries the animation
	 * clock from updateRenderState into the model's animate calls.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the provider passed at registration, which bakes the model layer once for
	 * this renderer instance.
	 */
	FlagOfMoldavianSSRRenderer(BlockEntityRendererProvider.Context ctx) {
		this.model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_moldavian_ssr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is animated, because animateWhen records the start tick that
	 * keyframe animation later subtracts from ageInTicks to find elapsed time.
	 */
	private void updateRenderState(FlagOfMoldavianSSRBlockEntity be, float partialTicks) {
		// Whole ticks are used as the start stamp, while the fractional frame time is added only
		// to ageInTicks; for example, game time 1000 with partial tick 0.25 gives ticks 1000 and
		// ageInTicks 1000.25.
		int ticks = (int) be.getLevel().getGameTime();
		renderState.ageInTicks = ticks + partialTicks;
		// animateWhen starts a state at this tick when its condition becomes true and is not yet
		// running, and stops it when the condition is false; a running state keeps its first start
		// tick, so the animation does not restart each frame.
		be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
		be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
		be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
		be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
		be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
		be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
		// From here on the conditions take only the local client player, so for a given frame
		// these states switch the same way for every flag of this type in view.
		be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	@Override
	public void render(FlagOfMoldavianSSRBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// The states and ageInTicks are refreshed first, so setupBlockEntityAnim below sees this
		// frame's clock.
		updateRenderState(be, partialTick);
		// Each transform until popPose applies only to this block; the matching pop keeps the
		// caller's stack balanced.
		poseStack.pushPose();
		// Mirrors X and Y to match the model's entity-style coordinates, where Y points down.
		poseStack.scale(-1f, -1f, 1f);
		// Because this comes after the mirror, the offsets are flipped: -0.5 on the mirrored X and
		// Y axes is +0.5 in block space, so the origin lands at the block centre (0.5, 0.5, 0.5).
		poseStack.translate(-0.5, -0.5, 0.5);

		// Rotation Facing
		BlockState state = be.getBlockState();
		Direction facing = state.getValue(FlagOfMoldavianSSRBlock.FACING);
		// Only EAST, WEST and SOUTH rotate; NORTH and any other value leave the model in its
		// authored orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
		}
		// Y is still mirrored, so -1 here lifts the origin one block up to (0.5, 1.5, 0.5), which
		// is the height the entity-style model's root is laid out from.
		poseStack.translate(0.0f, -1.0f, 0.0f);

		// The cutout entity layer drops fully transparent texels, so gaps in the flag texture
		// render as holes instead of solid quads.
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Resets and animates the shared model for this block entity right before drawing, since
		// the last block drawn may have left different poses on it.
		model.setupBlockEntityAnim(be, renderState);
		model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
		// Restores the stack the caller passed in, so the next block entity is not drawn with this
		// flag's flip and rotation.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links the registered block entity type to this renderer's constructor, which serves as
		// the provider that receives the renderer context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MOLDAVIAN_SSR.get(), FlagOfMoldavianSSRRenderer::new);
	}

	/**
	 * Adds a block entity entry point to the flag_pole model, so the animation states stored on
	 * the block entity can drive it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfMoldavianSSRBlockEntity be, LivingEntityRenderState renderState) {
			// Keyframe animation adds offsets to the current part poses, so without this reset the
			// rotations and positions from earlier frames or other blocks would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call changes the parts only while its state is running, and uses ageInTicks
			// minus the state's start tick at a speed of 1; several running states stack their
			// offsets on the same parts.
			this.animate(be.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(be.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(be.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(be.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(be.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(be.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(be.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(be.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(be.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(be.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(be.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(be.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(be.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(be.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(be.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(be.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(be.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(be.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(be.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(be.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(be.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(be.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(be.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(be.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(be.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(be.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs after all keyframe offsets have been applied, so whatever the base model does
			// in setupAnim works on the already animated poses.
			super.setupAnim(renderState);
		}
	}
}

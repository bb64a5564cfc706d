/*
 * Draws a block entity as a flag on a pole and drives its keyframe animations from the client game
 * clock. Each frame, updateRenderState writes the current tick time into one shared render state
 * and switches each of the block entity's 26 animation states on or off by asking a
 * playback-condition procedure. The first six procedures are given the level and the block's
 * position, and the other twenty are given the client player. render then places and turns the
 * pose stack by the block's FACING value, and the nested model resets its parts, applies every
 * running animation at that tick time and draws it with the flag texture. The renderer is
 * registered on the client event bus through a method reference to the constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBangsamoroBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBangsamoroBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBangsamoroRenderer implements BlockEntityRenderer<FlagOfBangsamoroBlockEntity> {
	/**
	 * Built once from the baked flag_pole layer and shared by every block entity this renderer
	 * draws, so its part poses must be reset on each frame before new animations are applied.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor; the same texture is bound for every facing and every
	 * animation.
	 */
	private final ResourceLocation texture;
	/**
	 * One render state is reused for all block entities. Only its ageInTicks is used here, and it
	 * is overwritten at the start of each render call, so it holds no per-block data between
	 * frames.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached through the FlagOfBangsamoroRenderer::new reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfBangsamoroRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bangsamoro.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in each frame, because that method reads both the
	 * ageInTicks set here and the animation states started or stopped here.
	 */
	private void updateRenderState(FlagOfBangsamoroBlockEntity flagOfBangsamoroBlockEntity, float partialTicks) {
		// Game time is a long and is cast to int, so whole ticks are used as the start tick of any
		// animation that turns on this frame. For example, a game time of 1200 with partialTicks
		// 0.25 gives age 1200 and ageInTicks 1200.25.
		int age = (int) flagOfBangsamoroBlockEntity.getLevel().getGameTime();
		renderState.ageInTicks = age + partialTicks;
		// animateWhen starts the state at this tick only if it is not already running and stops it
		// when the condition is false. Calling it every frame therefore keeps the original start
		// tick while the condition holds, and the animation restarts from zero after any frame
		// where the condition was false.
		flagOfBangsamoroBlockEntity.animationState0
				.animateWhen(IronPolePlaybackConditionProcedure.execute(flagOfBangsamoroBlockEntity.getLevel(),
						flagOfBangsamoroBlockEntity.getBlockPos().getX(),
						flagOfBangsamoroBlockEntity.getBlockPos().getY(),
						flagOfBangsamoroBlockEntity.getBlockPos().getZ()), age);
		flagOfBangsamoroBlockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(flagOfBangsamoroBlockEntity.getLevel(),
						flagOfBangsamoroBlockEntity.getBlockPos().getX(),
						flagOfBangsamoroBlockEntity.getBlockPos().getY(),
						flagOfBangsamoroBlockEntity.getBlockPos().getZ()), age);
		flagOfBangsamoroBlockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(flagOfBangsamoroBlockEntity.getLevel(),
						flagOfBangsamoroBlockEntity.getBlockPos().getX(),
						flagOfBangsamoroBlockEntity.getBlockPos().getY(),
						flagOfBangsamoroBlockEntity.getBlockPos().getZ()), age);
		flagOfBangsamoroBlockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(flagOfBangsamoroBlockEntity.getLevel(),
						flagOfBangsamoroBlockEntity.getBlockPos().getX(),
						flagOfBangsamoroBlockEntity.getBlockPos().getY(),
						flagOfBangsamoroBlockEntity.getBlockPos().getZ()), age);
		flagOfBangsamoroBlockEntity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(flagOfBangsamoroBlockEntity.getLevel(),
						flagOfBangsamoroBlockEntity.getBlockPos().getX(),
						flagOfBangsamoroBlockEntity.getBlockPos().getY(),
						flagOfBangsamoroBlockEntity.getBlockPos().getZ()), age);
		flagOfBangsamoroBlockEntity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(flagOfBangsamoroBlockEntity.getLevel(),
						flagOfBangsamoroBlockEntity.getBlockPos().getX(),
						flagOfBangsamoroBlockEntity.getBlockPos().getY(),
						flagOfBangsamoroBlockEntity.getBlockPos().getZ()), age);
		// From this state on, the condition depends only on the client's local player and not on
		// this block, so all flags of this type switch these animations together.
		flagOfBangsamoroBlockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		flagOfBangsamoroBlockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	@Override
	public void render(FlagOfBangsamoroBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		// Refreshing the state first means the model below sees this frame's time and the current
		// set of running animations.
		updateRenderState(blockEntity, partialTick);
		// Every transform up to popPose applies only to this block entity, which leaves the
		// caller's pose stack unchanged for whatever is drawn next.
		poseStack.pushPose();
		// Flips X and Y so that entity-style model coordinates, whose Y axis points down, come out
		// upright in the world.
		poseStack.scale(-1, -1, 1);
		// Applied after the flip, this offset of (-0.5, -0.5, 0.5) moves the origin by +0.5 on
		// each world axis, to the centre of the block, so the facing rotation below turns the
		// model about that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfBangsamoroBlock.FACING);
		// NORTH, and any other facing value, matches no case and keeps the model's unrotated
		// orientation.
		switch (direction) {
			case EAST :
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST :
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH :
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
		}
		// Because Y is still flipped, this raises the origin one more block in world terms, 1.5
		// blocks above the block's lower face in total, which is the height that entity-style
		// model coordinates count down from.
		poseStack.translate(0, -1, 0);
		// The cutout type drops fully transparent texture pixels instead of blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Runs after the pose transforms are set but before drawing, so the animated part poses
		// are in place when renderToBuffer walks the model.
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		model.renderToBuffer(poseStack, vertexConsumer, light, overlay);
		poseStack.popPose();
	}

	/**
	 * The class-level client-only subscription means this registration runs on the client alone,
	 * where rendering classes exist.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BANGSAMORO.get(), FlagOfBangsamoroRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the flag_pole model, so that animations can be driven by
	 * the block entity's own animation states instead of by an entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Pairs the block entity's animation states with flag_pole animations in a fixed order;
		 * several states may run at once, and each running one adds its transforms to the same
		 * parts.
		 */
		public void setupBlockEntityAnim(FlagOfBangsamoroBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Keyframe animation adds offsets to each part's current pose. Without this reset the
			// offsets from earlier frames, or from other block entities sharing this model, would
			// pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call does nothing while its state is stopped. While it is running, elapsed time
			// is measured from the state's start tick at speed 1. For example, a state started at
			// tick 1000 and drawn at ageInTicks 1200.25 is sampled 200.25 ticks, about 10 seconds,
			// into its animation.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called after all the keyframe animations, so any pose changes made by the parent
			// model's own setupAnim are applied on top of the animated poses.
			super.setupAnim(renderState);
		}
	}
}

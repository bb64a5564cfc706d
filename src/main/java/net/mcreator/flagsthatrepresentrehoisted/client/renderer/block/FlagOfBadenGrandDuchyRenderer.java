/*
 * Draws the block entity as a Modelflag_pole, textured with one fixed flag image. On every frame,
 * render first decides which of the block entity's 26 animation states should be running. The
 * first six conditions are checked from the block's level and position, and the other twenty from
 * the local client player. It then orients the pose stack for the block's facing. The nested model
 * resets its parts, applies every animation state at the render state's tick age, and draws into
 * an entity-cutout buffer. A static client-side event handler registers the renderer for the block
 * entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBadenGrandDuchyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBadenGrandDuchyBlockEntity;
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
 * The client dist restriction means the static subscriber below is only registered on the client,
 * where the renderer classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBadenGrandDuchyRenderer implements BlockEntityRenderer<FlagOfBadenGrandDuchyBlockEntity> {
	/**
	 * Built once per renderer and shared by every block entity of this type. Its part poses are
	 * reset and re-animated on each render call, so it keeps no per-block state between frames.
	 */
	private final FlagOfBadenGrandDuchyRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single instance is reused for all blocks this renderer draws. This file only writes
	 * ageInTicks, and it overwrites it in updateRenderState before each use, so one block's age
	 * never carries into the next block.
	 */
	private final LivingEntityRenderState renderState = new LivingEntityRenderState();

	/**
	 * Package-private because it is only reached through the constructor reference passed to
	 * registerBlockEntityRenderer.
	 */
	FlagOfBadenGrandDuchyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfBadenGrandDuchyRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// The part before the colon is the namespace and the rest is the texture path inside that
		// namespace's assets.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_baden_grand_duchy.png");
	}

	/**
	 * Must run before the model is animated, because it starts or stops the states that
	 * setupBlockEntityAnim reads in the same frame.
	 */
	private void updateRenderState(FlagOfBadenGrandDuchyBlockEntity blockEntity, float partialTick) {
		// The truncated tick count is used as the start time for animateWhen. ageInTicks adds the
		// fractional partialTick so motion can interpolate between ticks. For example, game time
		// 1200 with partialTick 0.25 gives a start time of 1200 and an age of 1200.25.
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = gameTime + partialTick;
		// animateWhen starts the state at gameTime only if it is stopped and the condition is
		// true, and stops it when the condition is false. A state that is already playing keeps
		// its original start time, so its animation does not restart every frame.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// From here on, the conditions read only the local player, not the block. Every block
		// entity of this type therefore makes the same choice for these twenty states in a given
		// frame.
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

	@Override
	public void render(FlagOfBadenGrandDuchyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// The states are updated first so the pose drawn this frame matches this frame's
		// conditions.
		updateRenderState(blockEntity, partialTick);
		// Pushed here so the flip, rotation and offsets below are popped after drawing and do not
		// affect later renderers sharing the stack.
		poseStack.pushPose();
		// Flipping X and Y puts the model into entity-model space, where Y points down. In that
		// flipped space, the next translate of (-0.5, -0.5, 0.5) moves the origin to the block's
		// centre, which is (0.5, 0.5, 0.5) in block coordinates.
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-0.5f, -0.5f, 0.5f);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfBadenGrandDuchyBlock.FACING);
		// The rotation about Y happens at the block centre, so the model turns in place. NORTH is
		// the model's unrotated orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			case NORTH -> {
			}
		}
		// In the flipped space, -1 on Y is one block upward in the world. Starting from the centre
		// at 0.5, this leaves the model origin 1.5 blocks above the block's base.
		poseStack.translate(0f, -1f, 0f);
		// The cutout render type keeps or discards texels by alpha, with no blending, and is keyed
		// by this renderer's texture.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// The animations must be set up before renderToBuffer, because drawing uses whatever pose
		// the parts hold at that moment.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Balances the pushPose above. Leaving this out would leave the block's transforms on the
		// caller's stack.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is called with each provider context to create the renderer
		// for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BADEN_GRAND_DUCHY.get(), FlagOfBadenGrandDuchyRenderer::new);
	}

	/**
	 * Adds a per-block-entity animation entry point to the flag-pole model, so the block entity's
	 * own animation states drive it instead of an entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBadenGrandDuchyBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds onto a part's current pose. Resetting every part first makes
			// each frame start from the default pose, so last frame's offsets do not pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call only has an effect while its state is started. It samples the animation at
			// the time elapsed since that state's start, at a speed multiplier of 1. Several
			// started states can add onto the same parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			// States 4 to 25 pair in order with the idle0 to idle21 animations.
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
			// From this line on, the idle numbers run one below the condition procedure numbers
			// because no FlagAnim13 condition is used. State 17 therefore plays idle13 under
			// FlagAnim14's condition.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Called last, with the same render state, after all keyframe animations have been
			// applied to the parts.
			super.setupAnim(state);
		}
	}

}

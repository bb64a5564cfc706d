/*
 * Draws the flag block entity on the client each frame. render first calls updateRenderState,
 * which writes the frame's age into one shared LivingEntityRenderState and starts or stops the
 * block entity's 26 animation states from playback-condition procedures. render then turns the
 * pose stack to match the block's FACING value. Last, the nested model resets its parts, applies
 * each running animation and draws into an entity-cutout buffer. One render-state instance serves
 * every block entity this renderer draws, so updateRenderState must run before
 * setupBlockEntityAnim in each render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfJammuAndKashmirBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJammuAndKashmirBlockEntity;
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
 * Registers its static handlers on the event bus only for the client distribution, where the
 * renderer classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfJammuAndKashmirRenderer implements BlockEntityRenderer<FlagOfJammuAndKashmirBlockEntity> {
	/**
	 * Baked from the flag_pole layer, with an extra method that applies the block entity's
	 * animation states.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One fixed texture, bound again through entityCutout on every render call.
	 */
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here, and it is overwritten at the start of each render, so
	 * nothing carries over between block entities.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is only reached through the constructor reference passed to
	 * registerBlockEntityRenderer.
	 */
	FlagOfJammuAndKashmirRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_jammu_and_kashmir.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Turns the block entity's level time and condition procedures into animation state for this
	 * frame, and must run before the model is posed.
	 */
	private void updateRenderState(FlagOfJammuAndKashmirBlockEntity animatable, float partialTick) {
		// The long game time is cut to an int tick, which animateWhen records as the start tick.
		// ageInTicks adds the fraction of a tick, so game time 1200 with partialTick 0.25 gives
		// 1200.25.
		int ticks = (int) animatable.getLevel().getGameTime();
		this.renderState.ageInTicks = ticks + partialTick;
		// animateWhen starts the state at this tick if the condition is true and the state is
		// stopped, and stops it when the condition is false. A state that keeps running keeps its
		// first start tick, so its animation is not restarted each frame.
		animatable.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ticks);
		animatable.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ticks);
		animatable.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ticks);
		animatable.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ticks);
		// The first six conditions read the level at this block's coordinates, so they depend only
		// on the world around the block.
		animatable.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ticks);
		animatable.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), ticks);
		// From here on the conditions take the local client player instead of the block position,
		// so each client can see a different animation for the same block.
		animatable.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		// Procedure numbers skip 13 from this line on, so the procedure number becomes the state
		// index minus three, for example animationState17 with FlagAnim14. Above this line it was
		// the state index minus four.
		animatable.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		animatable.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Places the model in the block, faces it by FACING and draws it with the pose this frame's
	 * animation states set.
	 */
	@Override
	public void render(FlagOfJammuAndKashmirBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Comes first because setupBlockEntityAnim reads the ageInTicks and animation states this
		// call writes.
		updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end, so the flip, turn and shifts below do not leak into the
		// next block's render.
		poseStack.pushPose();
		// Mirrors X and Y, the same flip used for entity models, so the model stands upright in
		// the world.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// In the flipped space this moves the origin to world (+0.5, +0.5, +0.5), the block's
		// centre, so the turn below pivots there.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfJammuAndKashmirBlock.FACING);
		// NORTH, or any value without a case, matches nothing and gets no turn, so north is the
		// model's default facing.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// Flipped Y makes this a one-block lift in world terms. With the earlier half block, the
		// origin ends 1.5 blocks above the block's bottom face.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout drops fully transparent texels instead of blending them.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the parts before renderToBuffer, which draws whatever pose the parts hold at that
		// moment.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Links the block entity type to this renderer when the client registers renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits BlockEntityRendererProvider, which passes in the Context.
		// get() needs the type to be registered by the time this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_JAMMU_AND_KASHMIR.get(), FlagOfJammuAndKashmirRenderer::new);
	}

	/**
	 * Adds a way to drive the flag_pole model from a block entity's animation states instead of an
	 * entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part, then lays each running animation over the rest pose at the current
		 * age, at speed 1.
		 */
		public void setupBlockEntityAnim(FlagOfJammuAndKashmirBlockEntity animatable, LivingEntityRenderState renderState) {
			// Without this reset, keyframe offsets from the last frame would add up on the same
			// parts every frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate changes parts only while the state is started, and it takes elapsed time
			// from ageInTicks minus the start tick. Several running states stack their effects in
			// this order.
			this.animate(animatable.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			// From here the animation index is the state index minus four all the way down, for
			// example state4 with idle0 and state25 with idle21, unlike the procedure numbering in
			// updateRenderState.
			this.animate(animatable.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs after every keyframe animation, with the same render state, so anything it sets
			// on the parts lands on top of them.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws the Albania flag block entity as an animated flag-pole model on the client. On each render
 * call, the renderer first switches every animation state on the block entity on or off using a
 * playback-condition procedure, then aligns the pose stack to the block's FACING property. A
 * nested model subclass then resets every part, applies each started animation at a shared age,
 * and the model is drawn with the Albania texture. One renderer instance holds a single render
 * state and a single model and reuses both for every block entity it draws, so both are
 * overwritten before each use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlbaniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlbaniaBlockEntity;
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
 * Static methods marked with SubscribeEvent are subscribed on the client side only, so the
 * renderer is never registered on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAlbaniaRenderer implements BlockEntityRenderer<FlagOfAlbaniaBlockEntity> {
	/**
	 * Model built from the baked flag-pole layer; its part poses change on every render and carry
	 * over between block entities, so each call resets them first.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor and used for every draw of this block entity type.
	 */
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here; it is the clock for all keyframe animations and is also
	 * passed to the parent model's setupAnim.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is created through the constructor reference passed at registration.
	 */
	FlagOfAlbaniaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_albania.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * poseTicks is the level's game time cast to int, and ageInTicks adds the frame fraction to
	 * it. For example, game time 1200 with partialTick 0.25 gives poseTicks 1200 and ageInTicks
	 * 1200.25. Each animateWhen call starts its AnimationState at poseTicks when the condition is
	 * true and the state is not yet running, and stops it when the condition is false.
	 */
	private void updateRenderState(FlagOfAlbaniaBlockEntity blockEntity, float partialTick) {
		int poseTicks = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = poseTicks + partialTick;
		// The first six conditions are evaluated against this block's own level and coordinates,
		// so they can differ from one flag block to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				poseTicks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				poseTicks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				poseTicks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				poseTicks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				poseTicks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				poseTicks);
		// From here on, the conditions take only the client's local player and not the block, so
		// every flag block gets the same result for these states in a given frame.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		// No FlagAnim13 procedure is used, so from this state onward the procedure number is the
		// state index minus three instead of minus four.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), poseTicks);
	}

	/**
	 * Called per block entity per frame; the update below must run first because
	 * setupBlockEntityAnim reads the animation states and ageInTicks it sets.
	 */
	@Override
	public void render(FlagOfAlbaniaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTicks);
		// Paired with popPose at the end so the flip, rotation and offsets do not leak into other
		// renderers that share the stack.
		poseStack.pushPose();
		// Flipping X and Y puts the model in the upside-down space used by entity-style models.
		// The translate that follows is measured in that flipped space, so in block terms the
		// origin moves to (0.5, 0.5, 0.5), the block center.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// getValue throws if the state lacks FACING, so the block must define that property.
		Direction facing = blockState.getValue(FlagOfAlbaniaBlock.FACING);
		// The rotation turns about the block center because the centering translate came first.
		// NORTH, and any other value, leaves the model unrotated.
		switch (facing) {
			case EAST ->
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST ->
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH ->
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}
		// Because Y is flipped, this raises the origin one block in world terms, to (0.5, 1.5,
		// 0.5) of the block space. It comes after the rotation, which leaves Y unchanged.
		poseStack.translate(0, -1, 0);
		// entityCutout draws texels fully opaque or fully discarded by alpha, with no blending.
		VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses must be set after the transforms above and before drawing, since renderToBuffer
		// reads the current part poses.
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		model.renderToBuffer(poseStack, vc, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Ties the registered block entity type to this renderer when the client collects block entity
	 * renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference receives the provider context, which supplies the baked model
		// layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALBANIA.get(), FlagOfAlbaniaRenderer::new);
	}

	/**
	 * Subclasses the flag-pole model to gain a setup method that reads animation states from the
	 * block entity instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAlbaniaBlockEntity blockEntity, LivingEntityRenderState state) {
			// animate adds keyframe transforms to the current pose, so without this reset
			// transforms would pile up across frames and leak from one block entity to the next.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call has an effect only while its state is started, and it uses
			// ageInTicks and the state's start tick to pick the keyframe time, at speed 1.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			// From here on, the animation number is the state index minus four, from state 4 with
			// idle0 through state 25 with idle21. Later calls are applied on top of earlier ones
			// when they move the same parts.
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
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// The parent's setupAnim runs last with the same render state, after all keyframe
			// animations have been applied.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws one flag-pole block entity each frame by driving a shared keyframe model from per-entity
 * animation states. At construction the model is built from a baked layer and a fixed texture is
 * resolved. Each render call first runs playback conditions to start or stop every animation
 * state, then positions the pose stack from the block's FACING value, applies the running
 * animations to the model and writes it to a cutout buffer. Registration happens on the client
 * event bus, which hands the game a constructor reference that it calls with the renderer context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNewCaledoniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewCaledoniaBlockEntity;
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
 * Subscribed only on the client distribution, so the static registration handler below is never
 * run on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNewCaledoniaRenderer implements BlockEntityRenderer<FlagOfNewCaledoniaBlockEntity> {
	/**
	 * One model instance serves every block entity of this type, so its part poses are reset and
	 * rebuilt on each render call rather than kept between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Resolved once and reused for every draw; the part before the colon is the namespace and the
	 * rest is the path inside the resources.
	 */
	private final ResourceLocation texture;
	/**
	 * Shared scratch state holding only the animation clock. It is overwritten by
	 * updateRenderState just before each use, so values from a previous block entity never leak
	 * into the next draw.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is reached only through the constructor reference passed during
	 * renderer registration.
	 */
	FlagOfNewCaledoniaRenderer(BlockEntityRendererProvider.Context context) {
		// The baked layer supplies the part tree that the keyframe animations later move by name.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_new_caledonia.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because the animations read both the clock set here
	 * and the started or stopped states toggled here.
	 */
	private void updateRenderState(FlagOfNewCaledoniaBlockEntity entity, float partialTick) {
		// Whole game ticks serve as the start marker for animateWhen, while the fraction is added
		// only to the playback clock below.
		int ticks = (int) entity.getLevel().getGameTime();
		// Adding partialTick smooths playback between ticks. For example, game time 1200 with
		// partialTick 0.25 gives ageInTicks 1200.25.
		this.renderState.ageInTicks = ticks + partialTick;
		// animateWhen starts the state at the given tick when its condition is true and the state
		// is not yet running, and stops it when the condition is false. A state that stays true
		// therefore keeps its original start tick instead of restarting each frame.
		entity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				ticks);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
				entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
				entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
				entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
				entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
				entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		// From this state on, the condition takes the local client player rather than the block's
		// level and position, so the result can differ between viewers of the same block.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		// The condition class, the state index and the animation name do not share a number here
		// or below: state 17 pairs with FlagAnim14 and with idle13 in setupBlockEntityAnim.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Called by the game for each visible block entity of this type, with partialTick as the
	 * fraction of the current tick already elapsed.
	 */
	@Override
	public void render(FlagOfNewCaledoniaBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(entity, partialTick);
		// Keeps every transform below local to this block, and popPose at the end restores the
		// stack for the renderers that follow.
		poseStack.pushPose();

		// Flips X and Y so the model, which is built in entity-model space with Y growing
		// downward, is drawn the right way up.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// Because the stack is already flipped, this offset works out to +0.5 on each world axis:
		// (-0.5·-1, -0.5·-1, 0.5·1). That puts the origin at the block's center, so the turn below
		// spins the model in place.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = entity.getBlockState();
		// Reads the facing property from the block state, which is why the rotation follows the
		// placed block.
		Direction direction = blockState.getValue(FlagOfNewCaledoniaBlock.FACING);

		// Each case turns about the vertical axis by a multiple of 90 degrees, chosen by the
		// facing value.
		switch (direction) {
			case EAST :
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
				break;
			case WEST :
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
				break;
			case SOUTH :
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
				break;
			// NORTH, and any other value, keeps the model's unrotated orientation.
			default :
				break;
		}

		// The Y axis is still flipped, so this moves the origin up by one block, to a height of
		// 1.5 above the block's lower corner. Turning about Y does not change height, so the
		// offset is the same for every facing.
		poseStack.translate(0.0f, -1.0f, 0.0f);

		// The cutout render type discards fully transparent texels without blending, which suits a
		// flag texture with hard-edged holes.
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set before renderToBuffer, which draws the parts wherever they currently
		// sit.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		// The light and overlay values from the caller are passed through unchanged, so the flag
		// takes the lighting at its block.
		this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * The provider is the constructor reference; the game calls it with a context when it builds
	 * its block-entity renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NEW_CALEDONIA.get(), FlagOfNewCaledoniaRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the shared flag-pole model, so the animation states held
	 * by the block entity can drive it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies all 26 states in a fixed order, each paired with one keyframe definition at
		 * speed 1. Only states that are currently running move any parts.
		 */
		public void setupBlockEntityAnim(FlagOfNewCaledoniaBlockEntity entity, LivingEntityRenderState renderState) {
			// Keyframe animation offsets are added on top of each part's current pose, so without
			// this reset the offsets from earlier frames would pile up and the parts would drift.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Elapsed time for a running state is measured from the start tick recorded by
			// animateWhen up to ageInTicks.
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

			// Runs after the keyframe animations, so it sees and can act on the poses they
			// produced.
			super.setupAnim(renderState);
		}
	}
}

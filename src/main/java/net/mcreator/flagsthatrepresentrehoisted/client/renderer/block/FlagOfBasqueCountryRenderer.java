/*
 * Draws one flag block's block entity on the client, using a baked pole model, one texture, and a
 * set of animation states stored on the block entity. On each frame, render first switches those
 * states on or off from condition procedures and the level clock. It then places and turns the
 * pose stack by the block's facing. Last, it resets the model, applies each keyframe animation
 * whose state is running, and draws the result. The renderer is registered from a client-only
 * event, and one render state object is shared by every block this renderer instance draws. That
 * object carries only the animation clock.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBasqueCountryBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBasqueCountryBlockEntity;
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
 * Registering with Dist.CLIENT means the static registration handler below is only subscribed on
 * the client side, where rendering classes exist.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfBasqueCountryRenderer implements BlockEntityRenderer<FlagOfBasqueCountryBlockEntity> {
	/**
	 * Holds a pole model subclass with an extra entry point that can animate straight from a block
	 * entity instead of from a living entity.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Reused for every block drawn. Only ageInTicks is written, and it is rewritten at the start
	 * of each render call, so a value left by the previous block is never read.
	 */
	private final LivingEntityRenderState renderState;
	/**
	 * Resolved once in the constructor rather than per frame. Every block this renderer draws uses
	 * this single texture.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private, but still reachable as FlagOfBasqueCountryRenderer::new, which fits the
	 * provider interface that receives a Context.
	 */
	FlagOfBasqueCountryRenderer(BlockEntityRendererProvider.Context context) {
		// bakeLayer builds the part tree registered under Modelflag_pole.LAYER_LOCATION, which the
		// subclass then wraps.
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_basque_country.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because that method only reads which states are
	 * started and when.
	 */
	private void updateRenderState(FlagOfBasqueCountryBlockEntity blockEntity, float partialTick) {
		// Game time is a long holding whole ticks and partialTick is the fraction of a tick
		// already elapsed. For example, game time 1200 with partialTick 0.25 gives ageInTicks
		// 1200.25, so playback moves smoothly between ticks.
		int clientTick = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = clientTick + partialTick;
		// animateWhen starts a state at clientTick only if it is stopped and the condition is
		// true, and stops it when the condition is false. A running animation keeps its original
		// start tick across frames. Each state is checked on its own, so several can run at once.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clientTick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clientTick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clientTick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clientTick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clientTick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clientTick);
		// From here on, the conditions read the local client player instead of the block's
		// position. The same block can therefore animate differently for different viewers.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		// The pairing shifts here: animationState17 takes FlagAnim14, so from this line on each
		// state index is three above its procedure number instead of four.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clientTick);
	}

	@Override
	public void render(FlagOfBasqueCountryBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flip into entity model space and center on the block
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// The translation is in flipped space, so (-0.5, -0.5, 0.5) moves the origin to (+0.5,
		// +0.5, +0.5) in block space, the block's center. Rotations below then turn about that
		// center.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.getBlockState();
		// FACING picks one of the quarter-turn rotations about the vertical axis, so the flag
		// points the way the block was placed.
		Direction facing = blockState.getValue(FlagOfBasqueCountryBlock.FACING);
		switch (facing) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;
			// NORTH, and any other value, takes no rotation, so north is the model's own
			// orientation.
			default:
				break;
		}
		// In flipped space -1 on y is +1 block upward. Added to the earlier +0.5, this puts the
		// model origin 1.5 blocks above the block's floor, the height from which entity-style
		// models are built downward.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout drops fully transparent texels instead of blending them, so the empty parts
		// of the flag texture leave no visible pixels.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses must be set before renderToBuffer, which writes the parts as they are posed at
		// that moment.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The registry supplier is resolved here, at event time, when the block entity type is
		// already registered.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BASQUE_COUNTRY.get(), FlagOfBasqueCountryRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the pole model so the animation states on the block
	 * entity can drive it without a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Shared by every block of this type, so it must fully rebuild the pose each call rather
		 * than build on what the previous block left.
		 */
		public void setupBlockEntityAnim(FlagOfBasqueCountryBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Without this reset, keyframe offsets from the last drawn block or frame would pile
			// up on the parts, because animate adjusts the current pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies a keyframe definition only while its state is started, sampling it
			// at the time since the state's start tick, measured against ageInTicks, at speed 1.
			// Stopped states leave the reset pose as it is.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1f);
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
			// Runs after every keyframe animation with the same render state, so anything the base
			// model sets in setupAnim lands on top of the animated pose.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws an animated flag-pole model for each Gibraltar flag block entity on the client, textured
 * with the Gibraltar flag image. Each frame, render first calls updateRenderState, which turns one
 * condition procedure per animation into a start or stop of that block entity's animation state.
 * It then builds the pose for the block's facing and lets the nested model apply every running
 * animation before drawing. All block entities of this type share one model and one render state
 * held by the renderer, so both are rewritten from scratch on every render call. The static event
 * handler registers the constructor as the renderer factory for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGibraltarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGibraltarBlockEntity;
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
 * Because of the client-only subscriber annotation, the static handler below is found and run only
 * on the client, which is also the only side where this renderer exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGibraltarRenderer implements BlockEntityRenderer<FlagOfGibraltarBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses must be
	 * reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Resolved once in the constructor and used for every draw through an entity cutout render
	 * type.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused scratch object that only carries ageInTicks from updateRenderState to the model, so
	 * each render call overwrites the value left by the last one.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, but it matches the factory shape, so registerBlockEntityRenderers can pass
	 * it as a constructor reference; it runs once per renderer instance, not per block.
	 */
	FlagOfGibraltarRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer into model parts and wraps them in the nested subclass, which
		// adds the block-entity animation hook.
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_gibraltar.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Syncs the shared render state and all twenty-six animation states of this block entity with
	 * the current game tick, and must run before the model is set up.
	 */
	private void updateRenderState(FlagOfGibraltarBlockEntity blockEntity, float partialTick) {
		// Game time is a long, and the cast keeps its low 32 bits; that whole-tick value is the
		// start tick for any animation that begins this frame.
		int tickCount = (int)blockEntity.getLevel().getGameTime();
		// Adds the fraction of the tick already elapsed, so a game time of 1200 with partialTick
		// 0.25 gives an ageInTicks of 1200.25 and motion between ticks stays smooth.
		renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a stopped state at tickCount when its condition is true and stops it
		// when the condition is false, so a running animation keeps its start tick across frames.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(
				blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()
			), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(
				blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()
			), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(
				blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()
			), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(
				blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()
			), tickCount);
		// The first six conditions, from the pole ones through the one for animationState5, read
		// the block's level and position; from here on the checks look at the position only.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(
				blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()
			), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(
				blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()
			), tickCount);
		// From animationState6 on, each condition gets the local client player instead of the
		// block position, so the same block can look different to different players.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(
				Minecraft.getInstance().player
			), tickCount);
	}

	/**
	 * Called every frame for each visible block entity of this type; light and overlayLight pass
	 * straight through to the model draw.
	 */
	public void render(FlagOfGibraltarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Runs first so the animation states already reflect this tick when setupBlockEntityAnim
		// reads them below.
		updateRenderState(blockEntity, partialTick);
		// Every pose change from here to popPose stays local to this draw, and the matched popPose
		// keeps the caller's stack balanced.
		poseStack.pushPose();
		// Flips X and Y, as entity models are built with Y pointing down.
		poseStack.scale(-1, -1, 1);
		// In the flipped frame this moves the origin to the block centre, block-local (0.5, 0.5,
		// 0.5), so the facing rotation below turns the model about the middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		// getValue throws if the state has no FACING property, so the block must always define it.
		Direction facing = state.getValue(FlagOfGibraltarBlock.FACING);
		// A north-facing block keeps the base orientation; the other horizontal facings turn the
		// model about the vertical axis, and any other value, such as up or down, leaves it
		// unturned.
		switch (facing) {
			case NORTH -> {}
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			default -> {}
		}
		// With Y flipped, moving by -1 raises the origin to block-local height 1.5, so a model
		// point 24 pixels (1.5 blocks) down the model's Y axis sits on the block's floor.
		poseStack.translate(0, -1, 0);
		// Entity cutout keeps texels as either fully drawn or fully discarded, with no blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model from this block entity's states and the ageInTicks just written;
		// this has to come before renderToBuffer, or the previous block's pose would be drawn.
		model.setupBlockEntityAnim(
			blockEntity,
			renderState
		);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Runs when the client collects block entity renderers, and links the block entity type from
	 * the mod's registry to the renderer factory.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(
			FlagsThatRepresentModBlockEntities.FLAG_OF_GIBRALTAR.get(),
			FlagOfGibraltarRenderer::new
		);
	}

	/**
	 * Extends the pole model only to apply block-entity animation states, which the base model's
	 * entity setup does not take in.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Rebuilds the model pose each call: reset, then layer every animation, then hand over to
		 * the base setup.
		 */
		public void setupBlockEntityAnim(FlagOfGibraltarBlockEntity blockEntity, LivingEntityRenderState state) {
			// Clears the keyframe offsets left by the last block entity drawn with this shared
			// model; without it, offsets from different flags would stack up frame after frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its keyframes only while its state is started, with elapsed time
			// counted from that state's start tick to ageInTicks, at normal speed (1f).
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
			// Runs after all animations, so anything the base setup does to the parts is applied
			// on top of the animated pose.
			super.setupAnim(state);
		}
	}
}

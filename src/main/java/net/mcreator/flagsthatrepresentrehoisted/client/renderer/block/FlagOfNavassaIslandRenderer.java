/*
 * Draws a flag-pole block entity on the client using a shared pole model, one flag texture and
 * twenty-six animation states stored on the block entity. For each frame, render first calls
 * updateRenderState, which sets the age on a reused render state and starts or stops each
 * animation state according to its playback condition. It then moves the pose stack to the block's
 * centre, turns it to the block's facing and draws the model with a cutout render type. Inside the
 * nested model, every part is reset before the animations are applied in a fixed order.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNavassaIslandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNavassaIslandBlockEntity;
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
 * Because of this annotation, the static handler below is registered on the event bus only in the
 * client distribution.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNavassaIslandRenderer implements BlockEntityRenderer<FlagOfNavassaIslandBlockEntity> {
	/**
	 * One model instance serves every block entity of this type that this renderer draws, so its
	 * part poses must be reset before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state is reused for every call, and only ageInTicks is written to it, so
	 * updateRenderState must run before setupBlockEntityAnim in each render.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * The registration below reaches this package-private constructor through a method reference;
	 * it bakes the pole model layer from the provider context.
	 */
	FlagOfNavassaIslandRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_navassa_island.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets ageInTicks to game time plus the partial tick; for example, game time 1200 and
	 * partialTick 0.25 give 1200.25. animateWhen starts a stopped state at gameTime when its
	 * condition is true and stops it when the condition is false. The block entity must have a
	 * level, or the first line will fail.
	 */
	private void updateRenderState(FlagOfNavassaIslandBlockEntity entity, float partialTick) {
		// The game time is a long, and this cast truncates it to an int; that int is used for both
		// the age and the start tick.
		int gameTime = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + partialTick;
		// The first six conditions are read from the level and the block position, so they can
		// differ from one flag to the next.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		// From here on each condition depends only on the local player, so every flag of this type
		// in view switches these states the same way.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		// From this line the state index and the procedure number are three apart:
		// animationState17 uses FlagAnim14, and the pairing holds through animationState25 and
		// FlagAnim22.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	@Override
	public void render(FlagOfNavassaIslandBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This call has to come first because setupBlockEntityAnim reads the age and the animation
		// states it updates.
		this.updateRenderState(blockEntity, partialTicks);
		// The pushPose here is matched by the popPose at the end, so these transforms do not leak
		// into other block entities.
		poseStack.pushPose();
		// Flipping X and Y changes block space to the Y-down layout that entity models use.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// This step runs in the flipped space, so it moves the origin to the block centre (0.5,
		// 0.5, 0.5). Each rotation below then turns the model about that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		// The block state must have the FACING property; otherwise getValue throws. If the facing
		// is UP or DOWN, no case matches and the model is left unrotated, just like NORTH.
		Direction direction = state.getValue(FlagOfNavassaIslandBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case NORTH -> {
			}
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// Y is flipped, so a step of -1 here raises the origin to block height 1.5. A part drawn
		// 24 model pixels, or 1.5 blocks, below the origin therefore lands on the block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// With entityCutout, transparent texture pixels are discarded instead of blended.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Part poses have to be set before renderToBuffer, because drawing uses whatever pose each
		// part has at that moment.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		// Popping the pose restores the stack the caller passed in.
		poseStack.popPose();
	}

	/**
	 * The block entity type comes from a registry holder, so it must already be registered when
	 * this event fires. The constructor reference acts as the renderer factory.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NAVASSA_ISLAND.get(), FlagOfNavassaIslandRenderer::new);
	}

	/**
	 * This subclass adds an entry point that animates from a block entity's states, not from an
	 * entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfNavassaIslandBlockEntity entity, LivingEntityRenderState state) {
			// animate puts its keyframes on top of each part's current pose. Without this reset,
			// offsets from the previous frame, or from another flag sharing this model, would
			// build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A stopped state leaves the parts untouched. Elapsed time is ageInTicks minus the
			// tick at which the state started, played at speed 1.0.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
			// The base setupAnim runs after all keyframe animations and receives the same render
			// state.
			super.setupAnim(state);
		}
	}
}

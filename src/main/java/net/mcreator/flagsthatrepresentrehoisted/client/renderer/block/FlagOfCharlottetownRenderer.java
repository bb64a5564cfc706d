/*
 * Draws a flag-pole block entity on the client. Each frame, the game clock and a set of playback
 * conditions switch the block entity's animation states on or off. A shared model is then posed
 * from those states and drawn with the block's texture. updateRenderState always runs first in
 * each render call: it writes the age onto a reused render state and starts or stops all
 * twenty-six states. setupBlockEntityAnim then resets the model and applies each state's keyframes
 * at that age. Before drawing, the pose stack is flipped, centred and turned to the block's FACING
 * value, and a static client event handler registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCharlottetownBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCharlottetownBlockEntity;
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
 * Limited to the client side, where the renderer registration event below is fired and where the
 * local player is read.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCharlottetownRenderer implements BlockEntityRenderer<FlagOfCharlottetownBlockEntity> {

	/**
	 * One model instance is shared by every block entity this renderer draws, so its parts are
	 * reset and posed again on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor and passed to the entityCutout render type on every draw.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused across every render call and every block; only ageInTicks is written here, and it
	 * carries the age from updateRenderState to setupBlockEntityAnim within the same call.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfCharlottetownRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag pole layer from the provider context, so the renderer can only be built
		// once model layers are available.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_charlottetown.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the age and updates the block entity's animation states; it must run before
	 * setupBlockEntityAnim reads them in render.
	 */
	private void updateRenderState(FlagOfCharlottetownBlockEntity tile, float partialTick) {
		// Game time is truncated to whole ticks for starting animations; for example, game time
		// 1200 with partialTick 0.25 gives ticks 1200 and ageInTicks 1200.25.
		int ticks = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = ticks + partialTick;
		// animateWhen starts the state at the current tick when the condition becomes true and
		// stops it when the condition is false; a state that is already running keeps its original
		// start tick.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				ticks);
		tile.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		tile.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		tile.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		tile.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
						ticks);
		tile.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
						ticks);
		// From here on, each condition is evaluated against the local client player rather than
		// the block's position.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	@Override
	public void render(FlagOfCharlottetownBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile, partialTick);
		poseStack.pushPose();
		// Negating X and Y turns the model right side up, because entity-style models are authored
		// with Y pointing down.
		poseStack.scale(-1.0F, -1.0F, 1f);
		// In the flipped space this offset maps to (+0.5, +0.5, +0.5) in block space, which moves
		// the origin to the block centre so the rotation below spins around it.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = tile.getBlockState();
		Direction direction = blockState.getValue(FlagOfCharlottetownBlock.FACING);
		// NORTH, and any other FACING value, falls to the default branch with no rotation; EAST,
		// WEST and SOUTH turn the model by 90, -90 and 180 degrees about the vertical axis.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}
		// Because Y is flipped, moving -1 here shifts the model one block upward in world space;
		// the Y rotation above does not change this axis.
		poseStack.translate(0f, -1f, 0f);
		// Cutout rendering draws fully transparent texels as holes, not as solid faces.
		VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// The model is posed just before it is drawn; popPose then restores the stack for whatever
		// renders next.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHARLOTTETOWN.get(), FlagOfCharlottetownRenderer::new);
	}

	/**
	 * Extends the flag pole model with a method that poses it from a block entity's animation
	 * states instead of an entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart part) {
			super(part);
		}

		public void setupBlockEntityAnim(FlagOfCharlottetownBlockEntity tile, LivingEntityRenderState renderState) {
			// Every part is reset to its default pose first, because animate applies keyframe
			// offsets on top of the current pose; without the reset, offsets from earlier frames
			// or from other blocks would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A state that is not started leaves the parts untouched, so only the animations
			// switched on in updateRenderState take effect. Any of them that run at the same time
			// add their offsets together, and a speed of 1f plays them at normal rate.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// The base setupAnim runs last, with the same render state, after all keyframe
			// animations have been applied.
			super.setupAnim(renderState);
		}
	}

}

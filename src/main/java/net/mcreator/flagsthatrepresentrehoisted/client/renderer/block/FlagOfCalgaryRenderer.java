/*
 * Renders the flag block entity each frame as an animated pole-and-flag model with a fixed
 * texture, turned to match the block's facing. Each frame, render first calls updateRenderState,
 * which sets a shared age value and starts or stops the tile's 26 animation states from
 * playback-condition procedures. It then calls setupBlockEntityAnim on the nested model, which
 * resets every part and applies the keyframe animation paired with each state. The static handler
 * attaches this renderer to the block entity type on the client event bus, with the constructor as
 * the factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCalgaryBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCalgaryBlockEntity;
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
 * Subscribes only on the client, so the registration handler below is never attached on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCalgaryRenderer implements BlockEntityRenderer<FlagOfCalgaryBlockEntity> {

	/**
	 * One model instance is shared by every tile this renderer draws, so its part poses must be
	 * rebuilt for each tile before drawing.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every tile and frame instead of allocated per call; only ageInTicks is written
	 * here, so updateRenderState must run before the model reads it.
	 */
	private final LivingEntityRenderState renderState = new LivingEntityRenderState();

	/**
	 * Package-private; it is reached through the FlagOfCalgaryRenderer::new reference passed at
	 * registration.
	 */
	FlagOfCalgaryRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_calgary.png");
	}

	/**
	 * The animation states live on the tile, so each flag keeps its own start times while sharing
	 * the model.
	 */
	private void updateRenderState(FlagOfCalgaryBlockEntity tile, float partialTick) {
		// Game time is narrowed to int because animateWhen takes an int tick count; the fraction
		// of the current tick is added back for smooth playback, e.g. game time 1200 with
		// partialTick 0.25 gives ageInTicks 1200.25.
		int ticks = (int) tile.getLevel().getGameTime();
		renderState.ageInTicks = ticks + partialTick;
		// animateWhen starts a state at this tick if the condition is true and it is not already
		// running, and stops it when the condition is false. States 0 to 5 are judged from the
		// level and this block's position.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
		// States 6 to 25 take only the client's local player as input, not this block, so every
		// flag of this type gets the same inputs for them.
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

	/**
	 * Called once per visible tile per frame. The render state and animation states are updated
	 * before any transform, so the pose reflects this frame's conditions.
	 */
	@Override
	public void render(FlagOfCalgaryBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile, partialTick);
		// Paired with popPose at the end so this tile's scale, rotation and offsets do not leak
		// into later rendering.
		poseStack.pushPose();
		// Flips X and Y, the usual step for drawing a model whose Y axis points down the way
		// entity models are built, so the pole appears upright.
		poseStack.scale(-1, -1, 1);
		// Because the scale was applied first, this offset is given in the flipped axes. The model
		// origin ends up at the centre of the block column, which becomes the pivot for the facing
		// rotation below.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		// Reads FACING from the block state, so the block must define that property or getValue
		// throws.
		Direction direction = state.getValue(FlagOfCalgaryBlock.FACING);
		// NORTH is the model's unrotated orientation. Any direction other than the four listed
		// matches no case and also leaves the pose unrotated.
		switch (direction) {
			case NORTH -> {
			}
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			}
		}
		// Applied after the rotation, so this shift is along the model's own vertical axis. Traced
		// through all steps, the model origin lands at block-local (0.5, 1.5, 0.5).
		poseStack.translate(0, -1, 0);

		// A cutout render type discards fully transparent texels, so gaps in the flag texture show
		// through.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Must run before renderToBuffer, since the shared model holds whatever pose was last
		// applied.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs when the client registers block entity renderers. The registry lookup needs the block
	 * entity type to be registered by then.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CALGARY.get(), FlagOfCalgaryRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the pole model, which otherwise takes animations only
	 * through setupAnim with a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfCalgaryBlockEntity tile, LivingEntityRenderState state) {
			// Returns all parts to their default pose first. Without this, offsets from the
			// previous tile or frame would carry over, because animate applies transforms on top
			// of the current pose.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays its animation only while the paired state is running, with time
			// measured from that state's start tick. The last argument is a speed factor of 1, so
			// the animation plays at normal speed. Several states can run at once, and their
			// transforms then stack on the same parts in this order.
			this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// Runs after all keyframe animations, so anything the base model's setupAnim sets is
			// applied on top of the animated pose.
			super.setupAnim(state);
		}
	}
}

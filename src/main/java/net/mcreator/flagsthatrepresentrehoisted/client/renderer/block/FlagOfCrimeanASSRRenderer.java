/*
 * Draws a flag-pole block entity on the client with one model driven by many keyframe animations.
 * On each frame, render first switches the block entity's animation states on or off from
 * playback-condition procedures, then orients the pose stack by the block's FACING value and draws
 * the model with the block's texture. The nested model subclass resets every part, applies each
 * animation at the shared age in ticks, then runs the base setupAnim. The class registers itself
 * for the block entity type when the client's renderer registration event fires.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCrimeanASSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCrimeanASSRBlockEntity;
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
 * Client-only subscriber, so the static registerBlockEntityRenderers method below is found and
 * called during client setup.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCrimeanASSRRenderer implements BlockEntityRenderer<FlagOfCrimeanASSRBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses must be
	 * reset before each use.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single reused state whose only field set here is ageInTicks; it is overwritten at the
	 * start of each render call, so values from one block entity never carry over to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference at registration; the model layer is baked once per
	 * renderer, not once per block.
	 */
	FlagOfCrimeanASSRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_crimean_assr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, which reads both these animation states and
	 * renderState.ageInTicks. Each animateWhen call starts its state at tickCount if the condition
	 * is true and the state is stopped, and stops it when the condition is false.
	 */
	private void updateRenderState(FlagOfCrimeanASSRBlockEntity blockEntity, float partialTick) {
		// Game time is a long, so it is cast to int here because animateWhen takes an int tick.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of the current tick for smooth motion, e.g. game time 1200 and
		// partialTick 0.25 give ageInTicks 1200.25.
		this.renderState.ageInTicks = tickCount + partialTick;
		// The first six conditions are computed from the level and this block's position, so they
		// can differ from one placed flag to another.
		blockEntity.animationState0
				.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
						(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState1
				.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
						(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState2
				.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
						(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState3
				.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
						(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
						(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
						(blockEntity.getBlockPos().getZ())), tickCount);
		// From here on the conditions depend only on the local player, so every flag of this type
		// rendered on this client gets the same result for these states.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// The procedure numbers jump from 12 to 14 here, so from state 17 onward each state uses
		// the procedure numbered three below its own index, e.g. state 20 uses FlagAnim17.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	/**
	 * Called for each block entity on each frame with the light and overlay values to use when
	 * drawing.
	 */
	@Override
	public void render(FlagOfCrimeanASSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Refreshes time and animation states first, because the model setup further down reads
		// both.
		updateRenderState(blockEntity, partialTick);
		// The pose is pushed so that the flips, turns and shifts below affect only this block; the
		// matching popPose at the end restores it.
		poseStack.pushPose();
		// Flips X and Y as entity-style models expect. Because the translate runs after the flip,
		// (-0.5, -0.5, 0.5) moves the origin to the block's centre (+0.5 on every world axis), so
		// the turn that follows pivots about that centre.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// Reads the block's FACING property; the block state must have it, or getValue throws.
		Direction direction = blockState.getValue(FlagOfCrimeanASSRBlock.FACING);
		// NORTH and any other value fall to the default and are drawn without a turn.
		switch (direction) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			default -> {
			}
		}
		// In the flipped space this lifts the origin one block, so model height y maps to world
		// height 1.5 - y. A point at y = 1.5 (24 pixels) therefore lands on the block's bottom
		// face.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout rendering drops fully transparent texels of the flag texture rather than blending
		// them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set before renderToBuffer, which draws the parts with whatever rotations
		// and offsets they hold at that moment.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs on the client event bus because of the class annotation.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider interface, which passes a Context for baking
		// the layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CRIMEAN_ASSR.get(), FlagOfCrimeanASSRRenderer::new);
	}

	/**
	 * Extends the pole model with a setup method that takes the block entity's animation states
	 * instead of an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Pairs each of the block entity's 26 states, in order, with one animation of the pole
		 * model, then finishes with the base setup.
		 */
		public void setupBlockEntityAnim(FlagOfCrimeanASSRBlockEntity tile, LivingEntityRenderState renderState) {
			// Without this reset, keyframe changes from earlier frames or other block entities
			// would pile up on the shared parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate only changes the parts when the given state has been started, so stopped
			// states leave the pose alone; all of them use the same age and a speed of 1.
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
			// Runs after every keyframe animation, so any changes the base setupAnim makes are
			// applied on top of them.
			super.setupAnim(renderState);
		}
	}
}

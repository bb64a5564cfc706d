/*
 * Draws the flag-pole block entity as an animated model on the client. Registration hands the
 * constructor to the game, which bakes the model and parses the texture once per renderer. On each
 * draw, render first refreshes the shared render state and the entity's twenty-six animation
 * states. It then positions the pose stack from the block's facing, replays each running keyframe
 * animation onto the model, and draws it. The order matters because the model reads the start
 * ticks and ageInTicks that updateRenderState has just written.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNigeriaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigeriaBlockEntity;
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
 * Subscribing on the client side only keeps this renderer's registration off a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNigeriaRenderer implements BlockEntityRenderer<FlagOfNigeriaBlockEntity> {
	/**
	 * One baked model per renderer instance, reused for every block entity of this type; its part
	 * poses are reset and rebuilt on each draw, so it carries no per-block state between calls.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Scratch state shared by all draws through this renderer; only ageInTicks is written, and it
	 * is overwritten at the start of each render call before the model reads it.
	 */
	private final LivingEntityRenderState renderState;
	/**
	 * Parsed once in the constructor; drawn with a cutout render type, so texels are either drawn
	 * or discarded, not blended.
	 */
	private final ResourceLocation texture;

	/**
	 * Package-private; reached through the FlagOfNigeriaRenderer::new method reference that
	 * registration passes as the renderer provider, and the context supplies the baked model
	 * layer.
	 */
	FlagOfNigeriaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_nigeria.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Writes the animation clock and switches each animation state on or off. animateWhen starts a
	 * stopped state at tickCount when its condition holds and stops it when the condition fails. A
	 * state whose condition stays true keeps its original start tick, so its animation runs on
	 * instead of restarting every frame.
	 */
	private void updateRenderState(FlagOfNigeriaBlockEntity entity, float partialTicks) {
		// Game time is a long cast to int, and both the start ticks and ageInTicks use this same
		// value, so elapsed time stays consistent between them. Example: game time 1200 with
		// partialTicks 0.25 gives ageInTicks 1200.25.
		int tickCount = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) tickCount + partialTicks;
		// These first six conditions are evaluated from the level and this block's coordinates, so
		// they can react to the world around the pole.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		// The remaining twenty conditions receive only the local client player, not the block or
		// its position.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfNigeriaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run first: the animate calls made by the model below read the start ticks and
		// ageInTicks that this call sets.
		this.updateRenderState(blockEntity, partialTick);
		// Pushed so the flip, rotation and offsets below affect only this block; popPose at the
		// end undoes them.
		poseStack.pushPose();
		// Negating X and Y flips the model, as entity renderers do for entity-space models, so the
		// translations that follow are given in flipped coordinates.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// In the flipped space this moves the origin to the block centre: the -0.5 x and y offsets
		// become +0.5 in block space and z stays +0.5. As a result, the facing rotation turns the
		// model about the centre.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();
		Direction dir = state.getValue(FlagOfNigeriaBlock.FACING);
		// Only EAST, WEST and SOUTH rotate; NORTH, and any other facing value, leave the model
		// unrotated.
		switch (dir) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// Still in flipped space, so -1 in Y lifts the origin one block; the origin ends at (0.5,
		// 1.5, 0.5) from the block corner.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this particular entity immediately before drawing; because
		// one model serves all blocks, the pose must be set between these two calls for each
		// block.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Restores the stack for whatever the game renders next.
		poseStack.popPose();
	}

	/**
	 * Runs on the client when renderers are registered and binds the block entity type to this
	 * renderer's constructor, which the game then calls with a context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NIGERIA.get(), FlagOfNigeriaRenderer::new);
	}

	/**
	 * Adds a setup method that takes the block entity's animation states directly instead of
	 * deriving them from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfNigeriaBlockEntity entity, LivingEntityRenderState state) {
			// Resets every part first because keyframe animation adds to the current pose; without
			// this, transforms from the previous frame or the previous block would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A stopped state makes its animate call do nothing, while a running state samples its
			// keyframes at ageInTicks minus its start tick, at speed 1. Example: a state started
			// at tick 1000 and sampled at ageInTicks 1040.5 plays 40.5 ticks into its animation.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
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
			// Called last with the same state, so the parent's setupAnim runs after all the
			// keyframe poses are applied.
			super.setupAnim(state);
		}
	}
}

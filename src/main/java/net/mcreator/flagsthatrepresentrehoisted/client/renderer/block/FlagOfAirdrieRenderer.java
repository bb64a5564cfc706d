/*
 * Draws one flag-on-pole block entity on the client each frame. It reads the world's game time and
 * switches each of the block entity's twenty-six animation states on or off from a condition
 * procedure. It then poses a pole model with the matching keyframe animations and draws it with
 * one fixed texture. The first six conditions are checked against the level and the block
 * position, and the other twenty against the local player. updateRenderState must run before
 * setupBlockEntityAnim, because the model reads the ageInTicks value and the animation states that
 * it has just set.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAirdrieBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAirdrieBlockEntity;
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
 * The subscriber is registered only on the client distribution, so the static registration handler
 * below is never invoked on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAirdrieRenderer implements BlockEntityRenderer<FlagOfAirdrieBlockEntity> {
	/**
	 * One model instance is built per renderer and reused for every block entity it draws. Its
	 * part poses are therefore reset and reapplied on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Used only to carry the interpolated tick time into the model. It is overwritten at the start
	 * of every render, so no value from an earlier block entity is read.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration.
	 * bakeLayer builds the model's part tree from the layer the pole model registers.
	 */
	FlagOfAirdrieRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_airdrie.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * tickCount is the game time cut to an int, and ageInTicks adds the partial tick so keyframes
	 * move smoothly between ticks. For example, game time 1200 with partialTick 0.25 gives
	 * ageInTicks 1200.25. animateWhen starts a state at tickCount if its condition is true and the
	 * state is stopped, and stops it when the condition is false.
	 */
	private void updateRenderState(FlagOfAirdrieBlockEntity blockEntity, float partialTick) {
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// These six conditions take the level and the block's integer coordinates, so their result
		// depends on where the block sits.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here on, each condition takes only the local client player. The same block can
		// therefore show different animations to different players viewing it.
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
	 * The transforms below are applied in order inside one pushed pose. Reordering them moves the
	 * pivot of the facing rotation.
	 */
	@Override
	public void render(FlagOfAirdrieBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y turns the model, which is built in the entity-model frame, the right
		// way up.
		poseStack.scale(-1F, -1F, 1F);
		// In the flipped frame this offset is (+0.5, +0.5, +0.5) in world terms. It moves the
		// origin to the block's centre, so the rotation below spins about the block's vertical
		// centre line and not a corner.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		// The block state must carry the FACING property; getValue throws if it does not.
		Direction facing = state.getValue(FlagOfAirdrieBlock.FACING);
		// NORTH matches no case and gets no rotation, and any other value of the property also
		// falls through unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y was flipped, -1 here is one block upward in world space. Together with the
		// earlier step, this leaves the origin at (0.5, 1.5, 0.5) from the block's corner.
		poseStack.translate(0, -1, 0);
		// entityCutout throws away fully transparent texels, so the see-through parts of the flag
		// texture are not drawn.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set before renderToBuffer, since drawing reads the current part
		// transforms.
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Matches the pushPose above, so the scale, translations and rotation do not carry into
		// later rendering that shares this stack.
		poseStack.popPose();
	}

	/**
	 * Ties the registered block entity type to this renderer. The constructor reference is called
	 * with the context that holds the baked model layers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AIRDRIE.get(), FlagOfAirdrieRenderer::new);
	}

	/**
	 * Extends the pole model so its keyframe animations can be driven by a block entity's
	 * animation states instead of by an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Each animation state is paired with one animation and sampled at state.ageInTicks at
		 * speed 1. A state that is stopped adds nothing, so only the animations whose conditions
		 * were true in updateRenderState change the pose.
		 */
		public void setupBlockEntityAnim(FlagOfAirdrieBlockEntity blockEntity, LivingEntityRenderState state) {
			// The model is shared between blocks, so every part is returned to its default pose
			// first. Without this, transforms from the previous block or frame would pile up on
			// the parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// Runs last, so the base model's own setup works on the parts after all the keyframes
			// have been applied.
			super.setupAnim(state);
		}
	}
}

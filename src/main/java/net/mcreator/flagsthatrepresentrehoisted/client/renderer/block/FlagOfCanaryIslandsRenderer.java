/*
 * Draws the animated flag-pole model for the Canary Islands flag block on the client, textured
 * with that flag. Each frame, render first refreshes the block entity's twenty-six animation
 * states from playback-condition procedures. It then places the pose stack at the block and turns
 * it to the block's FACING. Finally the nested model resets its parts, plays each animation state
 * against its clip, and draws into an entity-cutout buffer. One render state object carries the
 * interpolated game time from the update step to the model, and a static event handler registers
 * the constructor as this block entity type's renderer factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCanaryIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCanaryIslandsBlockEntity;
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
 * Subscribed on the client distribution only, so the static registration handler below is hooked
 * up only on the client side.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCanaryIslandsRenderer implements BlockEntityRenderer<FlagOfCanaryIslandsBlockEntity> {
	/**
	 * Built once in the constructor and used for every block entity this renderer draws, so its
	 * part poses must be reset before each use (see setupBlockEntityAnim).
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused every frame only to carry ageInTicks to the animation calls; none of its other entity
	 * fields are set here.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfCanaryIslandsRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfCanaryIslandsRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_canary_islands.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is posed, because posing reads both the started/stopped states and
	 * the age written here.
	 */
	private void updateRenderState(FlagOfCanaryIslandsBlockEntity blockentity, float partialTick) {
		// animateWhen records whole ticks of level time as a start time, while the fractional
		// partialTick goes only into ageInTicks so motion stays smooth between ticks. Example:
		// game time 1200 with partialTick 0.25 gives ticks 1200 and ageInTicks 1200.25.
		int ticks = (int) blockentity.getLevel().getGameTime();
		this.renderState.ageInTicks = ticks + partialTick;
		// animateWhen starts a state only if it is stopped, keeping its original start tick while
		// the condition stays true, and stops it when the condition is false. A clip therefore
		// restarts from its beginning each time its condition turns true again. These first six
		// conditions are evaluated from the level and this block's coordinates.
		blockentity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), ticks);
		blockentity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), ticks);
		blockentity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), ticks);
		blockentity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), ticks);
		blockentity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), ticks);
		blockentity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), ticks);

		// The remaining twenty states are decided from the local client player rather than from
		// the block, so every flag of this kind gets the same on/off result from them in a given
		// frame.
		blockentity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		// From here on, state numbers, procedure numbers and clip numbers differ. State N uses
		// FlagAnim(N-3) here and clip idle(N-4) in the model, because no FlagAnim13 procedure is
		// called. Check: state17 → FlagAnim14 → idle13, and state25 → FlagAnim22 → idle21.
		blockentity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockentity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	@Override
	public void render(FlagOfCanaryIslandsBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tile, partialTick);
		poseStack.pushPose();
		// Flipping X and Y puts rendering into the Y-down orientation used by entity models. The
		// next translate is therefore in flipped units: (-0.5, -0.5, 0.5) moves the origin to
		// (0.5, 0.5, 0.5) in block coordinates, the block centre.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = tile.getBlockState();
		Direction facing = blockState.getValue(FlagOfCanaryIslandsBlock.FACING);
		// Rotation comes after centring so the model turns about the block's vertical centre line.
		// NORTH, and any facing not listed, keeps the unrotated orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		}
		// In the flipped space, -1 raises the origin one block, to 1.5 blocks above the block's
		// base. A model point 24 pixels (1.5 blocks) down from the origin therefore sits on the
		// block's floor.
		poseStack.translate(0, -1, 0);
		// entityCutout draws the texture with alpha cutout, so fully transparent texels leave gaps
		// instead of being blended.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Posing must happen after the state update and before renderToBuffer, which draws with
		// the part transforms set here.
		this.model.setupBlockEntityAnim(tile, renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Matches the pushPose above so the flip, offsets and rotation do not carry into whatever
		// is rendered next.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider and is called with the renderer context
		// to build the renderer for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CANARY_ISLANDS.get(), FlagOfCanaryIslandsRenderer::new);
	}

	/**
	 * Flag-pole model subclass that takes its pose from this block entity's animation states
	 * rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfCanaryIslandsBlockEntity blockEntity, LivingEntityRenderState state) {
			// Parts are reset first because animate adds keyframe offsets to the current pose.
			// Without the reset, transforms from the previous frame, or from another flag drawn
			// with this shared model, would carry over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate plays a clip only while its state is started, timed from the state's start
			// tick up to ageInTicks at speed 1.0. Stopped states leave the pose unchanged, so any
			// started states add their effects one after another in this order.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0f);
			// The base setupAnim runs last with the same render state, after all block-entity
			// clips are applied.
			super.setupAnim(state);
		}
	}
}

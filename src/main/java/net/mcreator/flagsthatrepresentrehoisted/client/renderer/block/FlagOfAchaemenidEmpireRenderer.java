/*
 * Draws one flag-pole block entity each frame by driving an animated entity-style model from the
 * block's stored animation states. For every render call, `updateRenderState` starts or stops each
 * of the block entity's 26 animation states: the first six are decided from the world and block
 * position, the rest from the local player. `render` then places and turns the model by the
 * block's facing and hands it to `CustomHierarchicalModel`. That model clears its pose, layers
 * every running animation at the current age and draws with this flag's texture. A client-side
 * event hook registers the renderer for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAchaemenidEmpireBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAchaemenidEmpireBlockEntity;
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
 * Subscribed only on the client side, so the registration hook below never runs on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAchaemenidEmpireRenderer implements BlockEntityRenderer<FlagOfAchaemenidEmpireBlockEntity> {
	/**
	 * One model instance serves every block of this type, so its pose must be rebuilt from scratch
	 * on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once here rather than on every frame; it names the texture that `render` binds with
	 * the cutout render type.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused across all blocks and frames; only `ageInTicks` is ever written, and it is refreshed
	 * before each use in `render`.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached only through the `::new` provider passed at registration.
	 */
	FlagOfAchaemenidEmpireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_achaemenid_empire.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is animated, because `setupBlockEntityAnim` reads both the age
	 * written here and the started or stopped states. `animateWhen` starts a state at
	 * `animationTick` if its condition holds and it is not already running. If the condition is
	 * false, it stops the state.
	 */
	private void updateRenderState(FlagOfAchaemenidEmpireBlockEntity blockEntity, float partialTicks) {
		// Whole-tick game time is used as the start tick for the animation states, so every block
		// that starts on the same tick runs in step.
		int animationTick = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of a tick between frames for smooth playback, for example game time
		// 1200 with partialTicks 0.25 gives an age of 1200.25.
		this.renderState.ageInTicks = animationTick + partialTicks;
		// These six conditions are tested against the level and this block's coordinates, so their
		// result can differ from block to block.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
		// From here on, each condition takes only the local player. As a result, every block of
		// this type in view gets the same answer for a given state on that frame.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		// Pairings go by position in this list, not by the digits in the names. For example, state
		// 17 is driven by `FlagAnim14` and, in the model below, plays `idle13`. Keep both lists
		// aligned when adding or moving an entry.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
	}

	@Override
	public void render(FlagOfAchaemenidEmpireBlockEntity tileEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(tileEntity, partialTicks);

		// Every transform below is undone by the matching `popPose`, so nothing leaks into later
		// block entities drawn with the same stack.
		poseStack.pushPose();
		// Flip the entity-style model into block space, then turn it to the block's facing
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// This offset is applied after the flip, so in block space it lands at (0.5, 0.5, 0.5),
		// the block's centre, which is the point the facing rotation turns around.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = tileEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfAchaemenidEmpireBlock.FACING);
		// Any facing value not listed here leaves the model unrotated, the same as NORTH.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			// NORTH is the model's authored direction, so it needs no turn.
			case NORTH -> {
			}
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// With Y flipped, this local -1 moves the model one block up in world space, to a total
		// height of 1.5 blocks. That matches the 24-pixel origin that entity models use, so the
		// model's base sits on the block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The cutout type drops fully transparent texels instead of blending them, which suits
		// flag cloth with cut-out shapes.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// The pose has to be computed after the stack is positioned and before `renderToBuffer`,
		// which draws whatever pose the parts hold at that moment.
		this.model.setupBlockEntityAnim(tileEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Restores the stack the caller passed in.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game builds the renderer with its
		// own context, which is where the model layer is baked from.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ACHAEMENID_EMPIRE.get(), FlagOfAchaemenidEmpireRenderer::new);
	}

	/**
	 * Exists to expose a block-entity entry point on the shared `Modelflag_pole` model, which this
	 * renderer animates with block entity states instead of an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Sets the model's pose for one block entity from that block's own states, which keep
		 * their start ticks per block even though the model itself is shared.
		 */
		public void setupBlockEntityAnim(FlagOfAchaemenidEmpireBlockEntity blockEntity, LivingEntityRenderState livingEntityRenderState) {
			// Animations add their keyframe offsets onto the current pose. Without this reset,
			// offsets from the previous frame, or from another block drawn with this model, would
			// pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call does nothing unless its state is running. Several running states are
			// applied one after another, so their offsets add together. The final 1f plays the
			// clip at normal speed.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, livingEntityRenderState.ageInTicks, 1f);
			// Runs after all the animations, with the same render state, so whatever the base
			// model's `setupAnim` applies is layered on top of the animated pose.
			super.setupAnim(livingEntityRenderState);
		}
	}
}

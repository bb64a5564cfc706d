/*
 * Draws the Lower Austria flag block on the client by posing one flag-pole model per renderer with
 * keyframe animations picked each frame. Each call to render first runs updateRenderState, which
 * starts or stops the block entity's 26 animation states from condition procedures, and then turns
 * the pose stack to face the block's FACING property. It then has CustomHierarchicalModel reset
 * and animate the model and draws it with the flag texture. The model and render state are kept on
 * the renderer, so every block entity of this type reuses them frame after frame.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLowerAustriaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLowerAustriaBlockEntity;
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
 * Dist.CLIENT keeps this subscriber to the client side, where the renderer classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLowerAustriaRenderer implements BlockEntityRenderer<FlagOfLowerAustriaBlockEntity> {
	/**
	 * One model instance serves every block entity of this type, so its part poses must be reset
	 * before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Scratch state reused on every frame; only ageInTicks is written, which feeds the keyframe
	 * clock.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because the game builds instances through the
	 * FlagOfLowerAustriaRenderer::new provider passed in at registration.
	 */
	FlagOfLowerAustriaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_lower_austria.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, since the model reads the start ticks these calls
	 * record. The state index is what ties a condition here to a keyframe set there.
	 */
	private void updateRenderState(FlagOfLowerAustriaBlockEntity blockEntity, float partialTicks) {
		// The long game time is cast to int for animateWhen. ageInTicks adds the partial tick so
		// motion stays smooth between ticks: game time 1000 with partialTicks 0.25 gives 1000.25.
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) gameTime + partialTicks;
		// animateWhen starts a stopped state at gameTime when its condition is true and stops it
		// when false. A state that stays true keeps its first start tick, so its animation runs on
		// rather than restarting.
		blockEntity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// These first six conditions read the world at this block's position, so each placed flag
		// can differ.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// From here on each condition takes only the local client player, so all flags of this
		// type switch together on that player's state.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		// The procedure names skip 13 here, so from animationState17 on the procedure numbers run
		// one above the idle names they are paired with.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	/**
	 * The pose stack is pushed and popped around the draw so the caller's transform is restored
	 * afterwards.
	 */
	public void render(FlagOfLowerAustriaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y matches the upside-down axes of entity-style models. The translate that
		// follows is in the flipped axes, so it lands the origin at the block centre, (0.5, 0.5,
		// 0.5) in block space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfLowerAustriaBlock.FACING);
		// Rotation happens about the block's vertical centre line, so the model turns in place.
		// NORTH and any direction not listed keep the model's own orientation.
		switch (direction) {
			case NORTH -> {
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			}
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			}
		}

		// In the flipped axes this moves the origin up one more block, to y = 1.5 above the
		// block's base. A model point at y = 24 pixels (24/16 = 1.5 blocks downward) then sits on
		// the block floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout drops fully transparent texels, so the texture's clear areas show no quad.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Animating must come after updateRenderState in this call, so the pose uses the start
		// ticks just set.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Called once when renderers are registered. It ties this block entity type to the
	 * constructor, and the game calls that constructor with a baking context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LOWER_AUSTRIA.get(), FlagOfLowerAustriaRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the pole model, since the base setupAnim takes only a
	 * render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}
		public void setupBlockEntityAnim(FlagOfLowerAustriaBlockEntity blockEntity, LivingEntityRenderState entityRenderState) {
			// Resetting every part first matters because the animate calls add offsets onto the
			// current pose. On the shared model, skipping it would let offsets build up across
			// frames and across flags.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Only started states move the model; stopped ones add nothing, and several started
			// states stack on the same parts. A state started at tick 1000 and sampled at
			// ageInTicks 1040.5 is 40.5 ticks into its keyframes. The last argument, 1F, plays
			// them at normal speed.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, entityRenderState.ageInTicks, 1F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, entityRenderState.ageInTicks, 1F);
			// The base model's own setupAnim runs last, after all keyframe offsets are in place.
			super.setupAnim(entityRenderState);
		}
	}
}

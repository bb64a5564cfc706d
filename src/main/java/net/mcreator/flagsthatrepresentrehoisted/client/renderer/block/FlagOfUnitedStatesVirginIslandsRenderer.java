/*
 * Draws a flag-pole block entity with a fixed flag texture, driven by keyframe animations. On each
 * frame, render first calls updateRenderState. That method sets the shared render state's age from
 * the game time and switches each of the block entity's 26 animation states on or off. Each
 * state's condition procedure reads either the block's level and position (states 0 to 5) or the
 * local client player (states 6 to 25). The nested model then resets its pose and applies every
 * animation whose state is running. The static event handler registers the renderer on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfUnitedStatesVirginIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedStatesVirginIslandsBlockEntity;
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
 * Subscribing with Dist.CLIENT keeps the static registration handler on the client side, where
 * renderers exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfUnitedStatesVirginIslandsRenderer implements BlockEntityRenderer<FlagOfUnitedStatesVirginIslandsBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its pose is rebuilt
	 * from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single reused render state; only ageInTicks is written here, and it is overwritten before
	 * each use.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Reached through the method reference in registerBlockEntityRenderers, which makes it the
	 * provider that bakes the flag_pole layer into the model.
	 */
	FlagOfUnitedStatesVirginIslandsRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfUnitedStatesVirginIslandsRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Parsed as namespace:path, so the flag image resolves inside the mod's own textures/block
		// folder.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_united_states_virgin_islands.png");
		this.renderState = new LivingEntityRenderState();
	}

	@Override
	public void render(FlagOfUnitedStatesVirginIslandsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim, which reads ageInTicks and the animation states
		// set here.
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y matches the Y-down convention that entity models use.
		poseStack.scale(-1f, -1f, 1f);
		// Because the flip is already applied, (-0.5, -0.5, 0.5) moves the origin by +0.5 on every
		// world axis, which is the block's centre. That way the facing rotation below turns the
		// model about its own middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfUnitedStatesVirginIslandsBlock.FACING);
		// No default branch, so NORTH or any other facing value leaves the model unrotated.
		switch (direction) {
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
		}
		// In the flipped space -1 is one block up in the world, so the origin ends 1.5 blocks
		// above the block's base, centred in X and Z.
		poseStack.translate(0f, -1f, 0f);
		// The cutout entity render type keeps or discards texels by alpha, so transparent parts of
		// the flag image are not drawn.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// The pose has to be animated before renderToBuffer, or the parts would be drawn in the
		// previous frame's or the default pose.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Balances the pushPose above, so the scale, translations and rotation do not leak into
		// later block entities.
		poseStack.popPose();
	}

	private void updateRenderState(FlagOfUnitedStatesVirginIslandsBlockEntity animatable, float partialTick) {
		// Game time is narrowed to int and used both as the start tick for animateWhen and as the
		// base of ageInTicks. For example, game time 1200 with partialTick 0.25 gives ageInTicks
		// 1200.25.
		final int gameTime = (int) animatable.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + partialTick;
		// animateWhen starts the state at gameTime if the condition is true and the state is
		// stopped, and stops it if the condition is false. A running state keeps its original
		// start tick, so its animation plays on without restarting.
		animatable.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), gameTime);
		animatable.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), gameTime);
		animatable.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), gameTime);
		animatable.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), gameTime);
		animatable.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), gameTime);
		animatable.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), gameTime);
		// From here on the conditions take the local client player instead of the block position.
		// Every block of this type therefore gets the same on/off result for these states in a
		// given frame, decided by the viewer.
		animatable.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		animatable.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	/**
	 * Static handler that the EventBusSubscriber annotation attaches to the renderer registration
	 * event.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer to the block entity type from the mod's registry, creating it
		// through the package-private constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_VIRGIN_ISLANDS.get(), FlagOfUnitedStatesVirginIslandsRenderer::new);
	}

	/**
	 * Extends the generated flag_pole model only to add a setup method that takes the block
	 * entity's own animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart modelPart) {
			super(modelPart);
		}

		public void setupBlockEntityAnim(FlagOfUnitedStatesVirginIslandsBlockEntity animatable, LivingEntityRenderState renderState) {
			// Returning every part to its default pose first keeps transforms from the previous
			// call, possibly made for another block entity, from stacking on the shared model.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call pairs one state with one animation and speed 1. A stopped state adds
			// nothing, so the final pose combines only the animations whose conditions held in
			// updateRenderState.
			this.animate(animatable.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// The parent's setupAnim runs last, after all keyframe animations have been applied,
			// and gets the same render state.
			super.setupAnim(renderState);
		}
	}
}

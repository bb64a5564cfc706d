/*
 * Draws one kind of flag block entity on the client, using a shared flag-pole model and one fixed
 * texture. Each frame, render first calls updateRenderState, which starts or stops 26 animation
 * states stored on the block entity according to their playback conditions. It then moves and
 * rotates the pose stack by the block's facing, and finally has the inner model reset, animate and
 * draw itself. The renderer's model and render state are reused for every block of this type, so
 * per-block animation timing lives only in the block entity's states. The static subscriber
 * registers the constructor as the factory for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustraliaAboriginalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaAboriginalBlockEntity;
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
 * The annotation limits this subscription to the client distribution, where rendering classes
 * exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAustraliaAboriginalRenderer implements BlockEntityRenderer<FlagOfAustraliaAboriginalBlockEntity> {
	/**
	 * One model instance serves every block of this type; its part poses are reset at the start of
	 * each setupBlockEntityAnim call, so a pose from one block does not carry into the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single reusable state object that only carries ageInTicks into the model; it is
	 * overwritten at the start of every render call, so its value belongs only to the block being
	 * drawn at that moment.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Bakes the flag-pole layer once per renderer instance; instances are created through the
	 * method reference passed in the registration below.
	 */
	FlagOfAustraliaAboriginalRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_australia_aboriginal.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * animateWhen starts a state at tick ticks when its condition is true and it has not yet
	 * started, and stops it when the condition is false. A state therefore keeps its original
	 * start tick while its condition stays true, and its animation runs on instead of restarting
	 * every frame.
	 */
	private void updateRenderState(FlagOfAustraliaAboriginalBlockEntity blockEntity, float partialTick) {
		// Game time is a long; the int cast keeps the whole tick used as a start tick, and
		// partialTick adds the fraction between ticks. For example, game time 1000 and partialTick
		// 0.25 give ageInTicks 1000.25, and a state started at tick 980 is then 20.25 ticks into
		// its animation.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = ticks + partialTick;
		// The first six conditions are evaluated against the level and this block's coordinates,
		// so their results can differ from block to block.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// From here on, the conditions take only the local client player, not the block position,
		// so the block being drawn does not enter into their result.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	@Override
	public void render(FlagOfAustraliaAboriginalBlockEntity blockEntity, float partialTick, PoseStack poseMatrix, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// Animation states must be updated before setupBlockEntityAnim reads them below.
		updateRenderState(blockEntity, partialTick);

		// popPose at the end undoes everything applied from here, so later renderers see the pose
		// stack unchanged.
		poseMatrix.pushPose();
		// Flips X and Y in the orientation entity models are built for. The translate that follows
		// is given in flipped space and moves the origin by +0.5 on every axis, to the block's
		// centre, so the facing rotation turns the model about that centre.
		poseMatrix.scale(-1, -1, 1);
		poseMatrix.translate(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.getBlockState();
		Direction facing = blockState.getValue(FlagOfAustraliaAboriginalBlock.FACING);

		// Rotates about the vertical axis by horizontal facing. North is the unrotated
		// orientation, and up and down keep it too, so the switch covers all six Direction values.
		switch (facing) {
			case EAST -> poseMatrix.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseMatrix.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseMatrix.mulPose(Axis.YP.rotationDegrees(180.0F));
			case NORTH -> {
			}
			case UP, DOWN -> {
			}
		}

		// In flipped space, -1 means one block up. This puts the model origin 1.5 blocks above the
		// block's bottom with Y pointing down, so a model point 24 pixels (1.5 blocks) down lands
		// on the bottom face.
		poseMatrix.translate(0.0F, -1.0F, 0.0F);

		// A cutout render type draws each texel fully or not at all, with no blending.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing has to come before drawing, since renderToBuffer uses the parts' current
		// transforms.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseMatrix, vertexConsumer, combinedLight, combinedOverlay);

		poseMatrix.popPose();
	}

	/**
	 * Passes the constructor reference as the provider for this block entity type; the game calls
	 * it with a context when it creates renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_ABORIGINAL.get(), FlagOfAustraliaAboriginalRenderer::new);
	}

	/**
	 * Subclass that lets the flag-pole model be posed from a block entity's animation states
	 * rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part, then layers each animation on top. animate only changes the pose when
		 * its state has started, so stopped states add nothing. Because the model is shared,
		 * offsets would pile up across frames and blocks without the reset. All 26 animations run
		 * at speed 1.0 against the same ageInTicks, and each measures elapsed time from its own
		 * state's start tick. Where two running animations touch the same part, their offsets
		 * combine.
		 */
		public void setupBlockEntityAnim(FlagOfAustraliaAboriginalBlockEntity blockEntity, LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);

			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);

			// The parent's setupAnim runs last, so whatever it does to the parts applies after the
			// keyframe animations.
			super.setupAnim(state);
		}
	}
}

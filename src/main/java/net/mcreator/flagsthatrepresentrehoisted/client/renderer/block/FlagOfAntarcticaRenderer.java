/*
 * Draws the Antarctica flag block entity on the client, with the flag-pole model and its keyframe
 * animations. Each frame, render first refreshes the shared render state and the block entity's
 * animation states, then positions the pose stack for the block's facing, and then lets the nested
 * model subclass apply the animations and draw. Which animations run depends on condition
 * procedures. Six of them read the world at the block's position, and twenty read the local client
 * player. The static subscriber registers a constructor reference so the game builds one renderer
 * for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAntarcticaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntarcticaBlockEntity;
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
 * Client-only subscriber, so the static registration method below is found on the event bus and
 * never loaded on a dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfAntarcticaRenderer implements BlockEntityRenderer<FlagOfAntarcticaBlockEntity> {
	/**
	 * Baked once per renderer instance and reused for every block entity of this type, so its part
	 * poses must be reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Namespace flags_that_represent, path under textures/block; the same texture is bound for
	 * every frame.
	 */
	private final ResourceLocation texture;
	/**
	 * A single mutable state shared by all block entities drawn by this renderer; only ageInTicks
	 * is written. It stays consistent because render updates it and reads it back within one call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, but reachable through the FlagOfAntarcticaRenderer::new reference in the
	 * registration method, which matches the provider's Context-taking factory.
	 */
	FlagOfAntarcticaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_antarctica.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is animated in render, because the model reads the animation
	 * states and ageInTicks that this method sets.
	 */
	private void updateRenderState(FlagOfAntarcticaBlockEntity blockEntity, float partialTick) {
		// Update tick
		int tick = (int) blockEntity.getLevel().getGameTime();
		// The long game time is truncated to int for animateWhen; adding partialTick gives a
		// smooth fractional age, e.g. game time 1200 with partialTick 0.25 gives 1200.25.
		renderState.ageInTicks = tick + partialTick;

		// Update root animation
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// Update root animation
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// Update root animation
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// Update root animation
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// Update root animation
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// Update root animation
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// Update root animation
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Update root animation
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	/**
	 * Called every frame for each visible block entity; partialTick is the fraction of the current
	 * tick that has elapsed.
	 */
	@Override
	public void render(FlagOfAntarcticaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Refreshes the animation states before any pose work, so the model below sees this
		// frame's conditions.
		updateRenderState(blockEntity, partialTick);
		// Transform vertically
		poseStack.pushPose();
		// Negating X and Y puts the pose into the upside-down orientation that entity-style models
		// are built in; Z is left unchanged.
		poseStack.scale(-1F, -1F, 1F);
		// Because it follows the scale, this moves the origin by +0.5 on every world axis, to the
		// block's centre, so the facing rotation below turns about that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		
		// Rotate according to the block's facing (north = no rotation)
		BlockState blockState = blockEntity.getBlockState();
		// Reading FACING throws if the block state lacks that property, so the block must define
		// it.
		Direction direction = blockState.getValue(FlagOfAntarcticaBlock.FACING);
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			// NORTH, and any other value, is left unrotated; the model is authored facing north.
			default -> {} // do nothing by default, only matters if north but north is default
		}
		
		// In the flipped space this raises the origin one block, so the model's own downward Y
		// axis runs from 1.5 blocks above the block's base.
		poseStack.translate(0, -1, 0);
		// Cutout rendering drops fully transparent texels without blending, which suits a flag
		// texture with hard edges.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Applies the keyframe animations to the model parts using the states and ageInTicks
		// prepared by updateRenderState.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// packedLight and packedOverlay are passed through unchanged, so the flag is lit like the
		// block it stands in.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Restores the pose stack so none of the transforms above leak into later renderers.
		poseStack.popPose();
	}

	/**
	 * Runs during the client's renderer registration; FLAG_OF_ANTARCTICA must already be
	 * registered for get() to resolve.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTARCTICA.get(), FlagOfAntarcticaRenderer::new);
	}

	/**
	 * Adds a setup step that drives the flag-pole model from a block entity's animation states
	 * instead of an entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Pairs animationState0 through animationState25 with their animation definitions in
		 * order. A definition is applied only while its state is running, and elapsed time is
		 * measured from the tick at which that state started.
		 */
		public void setupBlockEntityAnim(FlagOfAntarcticaBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds offsets onto the current part poses. Without this reset,
			// each frame's offsets would pile onto the last frame's and the parts would drift.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Speed 1f plays each definition at its authored rate against ageInTicks; the same
			// speed is used for all twenty-six pairings.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			
			// Runs last, after every keyframe animation has been applied, so any pose changes the
			// base model makes here are layered on top of them.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws a flag-pole block entity on the client by posing one shared baked model from the block
 * entity's animation states and drawing it with this flag's texture. On each frame, render first
 * refreshes a shared render state and switches every animation state on or off from
 * playback-condition procedures, then orients the model by the block's FACING value, applies the
 * keyframes and emits the vertices. Some conditions read the block's level and position, others
 * only the local client player. The render state and model are single instances reused for every
 * block entity this renderer draws.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfVancouverIslandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVancouverIslandBlockEntity;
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
 * Registered as a static client-side event subscriber so registerBlockEntityRenderers runs when
 * the client collects block entity renderers.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfVancouverIslandRenderer implements BlockEntityRenderer<FlagOfVancouverIslandBlockEntity> {
	/**
	 * Baked once per renderer from the flag_pole layer and re-posed from scratch for each block
	 * entity drawn.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Holds only the frame time for the block entity being drawn; it is overwritten at the start
	 * of every render call, so its value is meaningful only between updateRenderState and
	 * setupBlockEntityAnim in that call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is reached only through the constructor reference given to the
	 * renderer registry.
	 */
	FlagOfVancouverIslandRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_vancouver_island.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the shared frame time, then for each of the 26 animation states calls animateWhen with
	 * its condition, which starts the state at the current tick when the condition turns true and
	 * stops it when it turns false. States 0 to 5 are decided from the level and block
	 * coordinates, the rest from the local player alone, so those later states switch the same way
	 * for every block of this kind.
	 */
	private void updateRenderState(FlagOfVancouverIslandBlockEntity blockEntity, float partialTick) {
		// The level's game time is truncated to an int because animateWhen takes an int tick; the
		// fractional part is restored from partialTick on the next line.
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick gives a smooth time between game ticks; for example game time
		// 1000 and partialTick 0.25 give ageInTicks 1000.25.
		renderState.ageInTicks = gameTime + partialTick;
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// Minecraft.getInstance().player is the local player and can be null before a world is
		// joined, so these procedures receive whatever value it holds at this moment.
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
	 * Runs once per frame for each visible block entity of this type; every transform is pushed
	 * and popped here so nothing leaks into later renderers.
	 */
	@Override
	public void render(FlagOfVancouverIslandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads both the shared render state and the
		// animation states updated here.
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flips X and Y so the model, whose Y axis points downward like an entity model, is drawn
		// upright.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped frame these offsets move the origin to the block centre: minus 0.5 on
		// flipped X and Y becomes plus 0.5 in the world, and Z is not flipped.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// FACING must exist on this block's state, otherwise getValue throws.
		Direction direction = blockState.getValue(FlagOfVancouverIslandBlock.FACING);
		// The model's default orientation is kept for NORTH and any other direction, since only
		// EAST, WEST and SOUTH rotate it. The angles act in the flipped frame, so their
		// world-space direction is mirrored relative to a plain Y rotation.
		switch (direction) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
			}
		}
		// Minus one on the flipped Y axis raises the origin by one block, to 1.5 blocks above the
		// block's base, the height entity-style model coordinates are laid out from.
		poseStack.translate(0, -1f, 0);
		// entityCutout discards fully transparent texels, so holes in the flag texture show
		// through instead of drawing as solid.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing happens after the transforms but before drawing; the pose stack is not used by
		// it, only by renderToBuffer.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Binds this renderer to the FLAG_OF_VANCOUVER_ISLAND block entity type, building one renderer
	 * instance from the supplied context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VANCOUVER_ISLAND.get(), FlagOfVancouverIslandRenderer::new);
	}

	/**
	 * Subclasses the flag_pole model only to add a posing method that takes the block entity's
	 * animation states instead of an entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every part is reset to its default pose first; because the model is shared across block
		 * entities and frames, skipping the reset would let keyframes from one flag or frame carry
		 * over into the next. Each animate call changes the pose only while its state is started,
		 * with elapsed time taken from ageInTicks minus the tick the state started, at speed 1.
		 * States whose conditions are true at once apply their keyframes in this order, so a later
		 * one can overwrite parts posed by an earlier one. The base setupAnim runs last, after all
		 * keyframes.
		 */
		public void setupBlockEntityAnim(FlagOfVancouverIslandBlockEntity blockEntity, LivingEntityRenderState renderState) {
			root().getAllParts().forEach(ModelPart::resetPose);
			this.animate((blockEntity.animationState0), flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState1), flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState2), flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState3), flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState4), flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState5), flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState6), flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState7), flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState8), flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState9), flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState10), flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState11), flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState12), flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState13), flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState14), flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState15), flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState16), flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState17), flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState18), flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState19), flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState20), flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState21), flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState22), flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState23), flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState24), flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState25), flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			super.setupAnim(renderState);
		}
	}
}

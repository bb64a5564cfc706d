/*
 * Draws the flag pole model for this block entity on the client and animates it every frame.
 * render first calls updateRenderState, which writes the level's game time plus the partial tick
 * into one shared render state and starts or stops the tile's twenty-six animation states from
 * condition procedures. It then places and turns the pose stack by the block's FACING value and
 * passes tile and state to the nested model subclass. That subclass resets all parts, plays each
 * animation state's keyframes and calls the base setupAnim. registerBlockEntityRenderers links the
 * constructor to the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfDenmarkWarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDenmarkWarBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfDenmarkWarRenderer implements BlockEntityRenderer<FlagOfDenmarkWarBlockEntity> {
	/**
	 * One model instance serves every tile this renderer draws, so its part poses must be rebuilt
	 * from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * This state is shared across all tiles and frames. Only ageInTicks is written in this class,
	 * and updateRenderState must refresh it before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is reached only through the FlagOfDenmarkWarRenderer::new
	 * reference in registerBlockEntityRenderers. It bakes the flag pole layer once for this
	 * renderer.
	 */
	FlagOfDenmarkWarRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_denmark_swallowtail.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Runs at the start of every render call. It must finish before setupBlockEntityAnim, which
	 * reads both ageInTicks and the animation states it updates.
	 */
	private void updateRenderState(FlagOfDenmarkWarBlockEntity tile, float partialTicks) {
		// The level's game time is a long and is cast to int, the form animateWhen takes as the
		// start tick.
		int tickCount = (int) tile.getLevel().getGameTime();

		// Adding the partial tick lets keyframes move between whole ticks, so game time 1200 with
		// partialTicks 0.25 gives ageInTicks 1200.25.
		renderState.ageInTicks = tickCount + partialTicks;

		// animateWhen starts a state at tickCount when its condition turns true and stops it when the
		// condition turns false. The first six conditions are read from the block's own position
		// in the level.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		// From here to the end, each condition receives only the local client player and no block
		// position, so every such flag gets the same input for these states.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// The procedure numbers jump from 12 to 14 here, so from this line on the procedure number
		// is the state number minus three (state 17 uses FlagAnim14).
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfDenmarkWarBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This comes first because the model setup below reads ageInTicks and the animation states
		// this call refreshes.
		updateRenderState(tile, partialTick);

		// Push and pop keep the flip, rotation and shifts below from leaking into later draws that
		// share this pose stack.
		poseStack.pushPose();
		// X and Y are flipped so the model is drawn in this frame. The next shift works in flipped
		// space: the model origin (0,0,0) maps to (0.5-0, 0.5-0, 0+0.5), the block centre.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		Direction direction = state.getValue(FlagOfDenmarkWarBlock.FACING);
		// The rotation turns about the block centre set above. NORTH and any other value fall
		// through with no rotation, so NORTH is the model's unrotated facing.
		switch (direction) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90F));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180F));
			}
		}
		// Y is flipped here, so -1 raises the model by one block. Traced through every step, the
		// model origin lands at (0.5, 1.5, 0.5) of the block.
		poseStack.translate(0, -1F, 0);
		// entityCutout draws the texture with fully transparent pixels discarded, so cut-out areas
		// of the flag texture leave gaps.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses have to be set before renderToBuffer, because that call writes vertices from the
		// parts' current transforms.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Called once when renderers are registered. It ties the FLAG_OF_DENMARK_WAR block entity type
	 * to this renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DENMARK_WAR.get(), FlagOfDenmarkWarRenderer::new);
	}

	/**
	 * Subclasses the flag pole model to add a setup method driven by the block entity's animation
	 * states, since there is no living entity here.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Expects updateRenderState to have run in the same render call, so the states and
		 * ageInTicks match this tile and frame.
		 */
		public void setupBlockEntityAnim(FlagOfDenmarkWarBlockEntity tile, LivingEntityRenderState state) {
			// Every part goes back to its baked pose first, because the shared model still holds
			// the previous tile's or frame's keyframe offsets.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Each call plays its keyframes only while that state is started, timed from its start
			// tick to ageInTicks at speed 1. Several active states stack on the same parts in this
			// order.
			this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1F);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1F);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1F);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1F);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1F);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1F);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1F);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1F);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1F);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1F);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1F);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1F);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1F);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1F);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1F);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1F);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1F);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1F);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1F);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1F);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1F);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1F);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1F);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1F);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1F);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1F);

			// This runs after the keyframes and gets the same render state, so whatever it sets
			// lands on top of the animated poses.
			super.setupAnim(state);
		}
	}
}

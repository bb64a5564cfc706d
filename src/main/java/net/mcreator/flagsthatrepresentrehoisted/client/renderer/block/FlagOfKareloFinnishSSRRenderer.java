/*
 * Draws one flag block entity per frame with an animated flag-pole model and one fixed texture,
 * and registers itself on the client with the block entity type it serves. Each render call first
 * updates the shared render state's age and the block entity's 26 animation states from condition
 * procedures. It then orients the pose stack by the block's FACING value and builds the model pose
 * from those states. It draws the model last. The update must come before the pose setup, because
 * the setup reads both the age and the states written during the update.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfKareloFinnishSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKareloFinnishSSRBlockEntity;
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

@EventBusSubscriber(value = Dist.CLIENT) public class FlagOfKareloFinnishSSRRenderer implements BlockEntityRenderer<FlagOfKareloFinnishSSRBlockEntity> {

    /**
     * One model instance is reused for every block entity this renderer draws, so its part poses
     * are reset and rebuilt on each call instead of being kept between blocks.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once in the constructor and reused for every draw, so changing the texture path only
     * needs this line.
     */
    private final ResourceLocation texture;
	/**
	 * A single render state object shared by all blocks this renderer draws; only ageInTicks is
	 * written here, and it is overwritten per render call, so it always holds the value for the
	 * block being drawn right now.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration,
	 * which supplies the context used to bake the model layer.
	 */
	FlagOfKareloFinnishSSRRenderer(BlockEntityRendererProvider.Context ctx) {
		this.model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_karelo-finnish_ssr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Converts the level's game time into the tick count used to start animations and the
	 * fractional age used to sample them; for game time 1000 and partialTick 0.25, ticks is 1000
	 * and ageInTicks is 1000.25.
	 */
	private void updateRenderState(FlagOfKareloFinnishSSRBlockEntity entity, float partialTick) {
		// The long game time is narrowed to int, and the same truncated tick is passed to every
		// animateWhen call below so all states that start on this frame share one start tick.
		int ticks = (int)entity.getLevel().getGameTime();
		this.renderState.ageInTicks = (float)ticks + partialTick;
		// animateWhen starts a stopped state at the given tick when its condition is true and
		// stops it when false, so a state that stays true keeps its original start tick and plays
		// on from it. The first six conditions receive the level and block coordinates, so they
		// can differ from one flag block to another.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),entity.getBlockPos().getZ()), ticks);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),entity.getBlockPos().getZ()), ticks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),entity.getBlockPos().getZ()), ticks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),entity.getBlockPos().getZ()), ticks);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),entity.getBlockPos().getZ()), ticks);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),entity.getBlockPos().getZ()), ticks);
		// From here on, each condition receives only the local client player rather than the
		// block's position, so these twenty results are the same for every flag block drawn during
		// the same frame.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Updates animation state, positions the pose stack, then poses and draws the model, all
	 * inside one push/pop pair so none of these transforms reach other renderers.
	 */
	@Override public void render(FlagOfKareloFinnishSSRBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
			int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which samples the animation states at the
		// ageInTicks written here.
		this.updateRenderState(entity, partialTick);
		
		poseStack.pushPose();
		// Flipping X and Y matches how the entity-style model is laid out. With the flip in place,
		// the following translate of (-0.5, -0.5, 0.5) moves the origin to the block centre at
		// world (0.5, 0.5, 0.5).
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-0.5f, -0.5f, 0.5f);
		BlockState blockState = entity.getBlockState();
		Direction direction = blockState.getValue(FlagOfKareloFinnishSSRBlock.FACING);
		// Rotation about Y happens around the block centre set above, so the model turns in place.
		// NORTH, and any value not listed, takes the default branch and keeps the unrotated pose.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
				break;
			}
		}
		// In the flipped space this moves the origin up by one block. Tracing the whole stack, a
		// model point at y_m lands at world y 1.5 - y_m, so a point 24 pixels (1.5 units) down
		// sits on the block's floor.
		poseStack.translate(0, -1.00, 0);
		// The entity cutout render type discards fully transparent texels instead of blending
		// them, which lets the flag texture have see-through gaps.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));

        // Sets every part pose for this block before the draw call; drawing without it would reuse
        // the pose left by the previous block.
        this.model.setupBlockEntityAnim(entity, this.renderState);
        // Light and overlay values come straight from the caller, so the flag is lit like the
        // block it stands in.
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs on the client only, as set by the class annotation, and binds this renderer to the
	 * block entity type through the constructor reference.
	 */
	@SubscribeEvent public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KARELO_FINNISH_SSR.get(), FlagOfKareloFinnishSSRRenderer::new);
	}

	/**
	 * Extends the flag-pole model with a setup step that reads the animation states stored on the
	 * block entity instead of only a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
				super(root);
		}

		/**
		 * Resets every part to its default pose, then applies each of the 26 keyframe animations
		 * at ageInTicks with speed 1. animate only affects states that are started, and each
		 * active one adds its offsets on top of those before it, so overlapping animations
		 * combine.
		 */
		public void setupBlockEntityAnim(FlagOfKareloFinnishSSRBlockEntity entity, LivingEntityRenderState renderState) {
			// Without this reset, keyframe offsets from the last frame or from another block drawn
			// with the same shared model would add up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

			// Runs after all keyframes with the same render state, so anything it changes is
			// applied on top of the animated pose.
			super.setupAnim(renderState);
		}
	}
}

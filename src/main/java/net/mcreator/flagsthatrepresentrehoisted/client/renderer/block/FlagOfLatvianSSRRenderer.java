/*
 * Draws an animated flag pole for one block entity type on the client side. Each frame, render
 * first calls updateRenderState, which sets the shared render state's age from game time and
 * starts or stops each of the block entity's 26 animation states from a condition procedure. It
 * then places the model in the block by the FACING property and lets the nested model subclass
 * reset its pose and apply the keyframe definition paired with each state. That order matters,
 * because the model reads the states and the age that updateRenderState has just written. A static
 * event handler registers the renderer factory for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLatvianSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLatvianSSRBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLatvianSSRRenderer implements BlockEntityRenderer<FlagOfLatvianSSRBlockEntity> {
    /**
     * Model instance shared by every block entity this renderer draws, so its part poses must be
     * reset before each use.
     */
    private final CustomHierarchicalModel model;
	/**
	 * Fixed for the renderer's lifetime; ResourceLocation.parse throws if the string is not a
	 * valid namespace:path location.
	 */
	private final ResourceLocation texture;
    /**
     * One scratch state reused across all block entities of this type; only ageInTicks is written
     * here, and it is overwritten on every render call.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the provider passed at registration, once per renderer creation, with the
     * baked layer supplying the model's parts.
     */
    FlagOfLatvianSSRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_latvian_ssr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Syncs the block entity's animation states with the conditions for this frame and records a
	 * fractional age for the keyframe timing.
	 */
	private void updateRenderState(FlagOfLatvianSSRBlockEntity entity, float partialTick) {
		// The level's long game time is narrowed to int, and this whole-tick value becomes the
		// start tick of any state that begins playing now.
		var tickCount = (int)entity.getLevel().getGameTime();
		// Adding the partial tick smooths motion between ticks: for example game time 1000 and
		// partial tick 0.25 give an age of 1000.25.
		renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a stopped state at tickCount when its condition is true, leaves a
		// running one alone, and stops it when the condition is false. These first six conditions
		// are judged from the world and the block position.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		// From here on the conditions are judged from the local client player, not from the block
		// position, so the same flag can animate differently for each viewer.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);

	}

	/**
	 * Runs every frame for each visible block entity of this type; the pose push and pop keep the
	 * transforms local to this flag.
	 */
	@Override
    public void render (FlagOfLatvianSSRBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		updateRenderState(entity, partialTick);
		poseStack.pushPose();
        // Flips X and Y so that entity-style model coordinates, which point down, come out upright
        // in the world.
        poseStack.scale(-1, -1, 1);
        // Because it runs after the flip, this moves to the block centre in world space: (-0.5,
        // -0.5, 0.5) becomes (+0.5, +0.5, +0.5).
        poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = entity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfLatvianSSRBlock.FACING);
		// NORTH and any other direction fall through with no rotation, so the model's unrotated
		// layout faces north.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
        // Tracing a model point at height 1.5 (its feet): 1.5 - 1 = 0.5, then -0.5 gives 0, then
        // the flip gives 0, so the feet rest on the block's floor. The model origin ends up 1.5
        // blocks above it.
        poseStack.translate(0, -1, 0);
        // The cutout entity layer draws texels either fully or not at all, with no blending.
        VertexConsumer vertexconsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
		// This must run after updateRenderState, since it reads the states and the age set there.
		model.setupBlockEntityAnim(entity, renderState); // Run animation
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

	/**
	 * Hooks into the client renderer registration event so that the game builds this renderer for
	 * the block entity type.
	 */
	@SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LATVIAN_SSR.get(), FlagOfLatvianSSRRenderer::new);
    }

	/**
	 * Subclass that adds a block entity entry point to the generated model, which pairs the block
	 * entity's states with the definitions in flag_poleAnimation.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Rebuilds the model pose from scratch for one block entity, applying every definition
		 * whose state is currently running at the shared age.
		 */
		public void setupBlockEntityAnim(FlagOfLatvianSSRBlockEntity entity, LivingEntityRenderState renderState) {
			// Needed because the model is shared; without the reset, poses from the previous frame
			// or from another flag would carry over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies a definition only while its state is started, timed from the state's
			// start tick to ageInTicks, at speed 1.
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1F);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1F);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1F);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1F);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1F);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1F);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1F);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1F);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1F);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1F);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1F);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1F);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1F);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1F);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1F);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1F);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1F);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1F);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1F);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1F);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1F);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1F);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1F);
			// Runs the parent's own setupAnim last, so whatever it sets is applied on top of the
			// keyframe poses above.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws an animated flag-pole block entity. On each frame, render refreshes a shared render state
 * and the block entity's 26 animation states. It then turns the pose stack to match the block's
 * FACING property and draws the baked Modelflag_pole model with the flag_of_croatia texture.
 * updateRenderState decides which clips run: the first six conditions are worked out from the
 * level and block position, and the other twenty from the local client player alone.
 * CustomHierarchicalModel then resets the model pose and applies every started clip at the same
 * age.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCroatiaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCroatiaBlockEntity;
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
 * Client-only subscription, so the static registration method below is picked up from the event
 * bus only on the client distribution.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCroatiaRenderer implements BlockEntityRenderer<FlagOfCroatiaBlockEntity> {

    /**
     * One model instance serves every block entity this renderer draws; no pose carries over from
     * one block to the next because setupBlockEntityAnim resets all parts before animating.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once at construction and bound through the cutout render type in render.
     */
    private final ResourceLocation texture;
    /**
     * A single reusable state object, overwritten on each render call. Only ageInTicks is filled
     * in, and setupBlockEntityAnim reads it back within the same call, so no value leaks between
     * block entities.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private constructor, reached through the FlagOfCroatiaRenderer::new reference in
     * registerBlockEntityRenderers; it bakes the layer registered under
     * Modelflag_pole.LAYER_LOCATION into model parts.
     */
    FlagOfCroatiaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = (new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION)));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_croatia.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, which reads both the age written here and whether each
     * animation state has started. Each animateWhen call starts its state at tickCount when its
     * condition is true and the state is stopped, and stops it when the condition is false. A clip
     * therefore restarts from its beginning each time its condition turns true again.
     */
    private void updateRenderState(FlagOfCroatiaBlockEntity blockEntity, float partialTick) {
            
        // Game time is cut down to an int to serve as the start tick for animateWhen; the partial
        // tick is added back only for the smooth age below.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Example: game time 1200 with partialTick 0.25 gives ageInTicks 1200.25, so clips move
        // between ticks instead of stepping once per tick.
        renderState.ageInTicks = tickCount + partialTick;
                
               // The first six conditions (states 0 to 5) take the level and the block's integer
               // coordinates, so their outcome can differ from block to block.
               blockEntity.animationState0.animateWhen(
        IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
        blockEntity.getBlockPos().getX(),
        blockEntity.getBlockPos().getY(),
        blockEntity.getBlockPos().getZ()),
        tickCount
    );
               blockEntity.animationState1.animateWhen(
        IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
        blockEntity.getBlockPos().getX(),
        blockEntity.getBlockPos().getY(),
        blockEntity.getBlockPos().getZ()),
        tickCount
    );
               blockEntity.animationState2.animateWhen(
        IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
        blockEntity.getBlockPos().getX(),
        blockEntity.getBlockPos().getY(),
        blockEntity.getBlockPos().getZ()),
        tickCount
    );
               blockEntity.animationState3.animateWhen(
        FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
        blockEntity.getBlockPos().getX(),
        blockEntity.getBlockPos().getY(),
        blockEntity.getBlockPos().getZ()),
        tickCount
    );
               blockEntity.animationState4.animateWhen(
        FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
        blockEntity.getBlockPos().getX(),
        blockEntity.getBlockPos().getY(),
        blockEntity.getBlockPos().getZ()),
        tickCount
    );
               blockEntity.animationState5.animateWhen(
        FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
        blockEntity.getBlockPos().getX(),
        blockEntity.getBlockPos().getY(),
        blockEntity.getBlockPos().getZ()),
        tickCount
    );
               // From state 6 on, conditions take only the local client player and are given no
               // block position. Each block entity still keeps its own start tick in its own
               // state.
               blockEntity.animationState6.animateWhen(
        FlagAnim2PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState7.animateWhen(
        FlagAnim3PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState8.animateWhen(
        FlagAnim4PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState9.animateWhen(
        FlagAnim5PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState10.animateWhen(
        FlagAnim6PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState11.animateWhen(
        FlagAnim7PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState12.animateWhen(
        FlagAnim8PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState13.animateWhen(
        FlagAnim9PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState14.animateWhen(
        FlagAnim10PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState15.animateWhen(
        FlagAnim11PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState16.animateWhen(
        FlagAnim12PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               // Procedure numbering skips 13 here: states 17 through 25 use FlagAnim14 through
               // FlagAnim22, while setupBlockEntityAnim pairs those same states with clips idle13
               // through idle21.
               blockEntity.animationState17.animateWhen(
        FlagAnim14PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState18.animateWhen(
        FlagAnim15PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState19.animateWhen(
        FlagAnim16PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState20.animateWhen(
        FlagAnim17PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState21.animateWhen(
        FlagAnim18PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState22.animateWhen(
        FlagAnim19PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState23.animateWhen(
        FlagAnim20PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState24.animateWhen(
        FlagAnim21PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
               blockEntity.animationState25.animateWhen(
        FlagAnim22PlaybackConditionProcedure.execute((Minecraft.getInstance().player)),
        tickCount
    );
           
    }

    /**
     * Subclass of the baked model that adds an entry point taking the block entity, so the
     * animation states stored there can drive the model.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Resetting every part first matters because animate adds keyframe offsets onto the
         * current pose. Without the reset, transforms from the previous frame or from another
         * block entity would build up on the shared model.
         */
        public void setupBlockEntityAnim(FlagOfCroatiaBlockEntity blockEntity, LivingEntityRenderState state) {
            //Reset the model to its initial pose
            this.root().getAllParts().forEach(ModelPart::resetPose);
            
                // Each animate call changes the pose only if its state has started, so the clips
                // applied are the ones whose conditions were true in updateRenderState. Clip time
                // is the age minus the state's start tick. For example, a state started at tick
                // 1000 and drawn at age 1200.25 is 200.25 ticks, or 10012.5 ms, into its clip at
                // speed 1.
                this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
                this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
                this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
                this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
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
            // Runs the base model's own setupAnim with the same state, after all the clips, as the
            // last step before drawing.
            super.setupAnim(state);
        }
    }
    /**
     * Called for each visible block entity per frame. Every pose-stack change stays between
     * pushPose and popPose, so the caller's matrix is left as it was.
     */
    @Override
    public void render(FlagOfCroatiaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        //Update the render state and model animations
        updateRenderState(blockEntity,  partialTick);

        poseStack.pushPose();
        // Negating two axes equals a 180-degree turn about Z, so the model is turned upright
        // without being mirrored.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // In the flipped space these offsets move the origin to the block's centre in X and Z
        // (world +0.5 each) and half a block up. The rotation that follows therefore turns the
        // model about the block's vertical centre line.
        poseStack.translate(-0.5D, -0.5D, 0.5D);

        BlockState blockState = blockEntity.getBlockState();
		// FACING must be a property of this block's state; getValue throws if the state lacks it.
		Direction facing = blockState.getValue(FlagOfCroatiaBlock.FACING);
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			// NORTH, and any other value, keeps the unrotated orientation.
			default -> {
			}
		}

        // Y is still flipped, so this raises the origin another full block. With the earlier half
        // block, the model origin ends 1.5 blocks above the block's base, which is 24 model pixels
        // at 16 per block.
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // With the cutout render type, each texel is either drawn or thrown away by its alpha,
        // with no blending.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
        //Setup model animations and render
        model.setupBlockEntityAnim(blockEntity, renderState);
        // packedLight and packedOverlay are passed through unchanged, so the model takes the
        // lighting supplied by the caller.
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

        // Pops the pose pushed above; the single push and pop keep the stack balanced for later
        // renderers.
        poseStack.popPose();
    }

    /**
     * Called by the event bus when renderers are registered; it binds the FLAG_OF_CROATIA block
     * entity type to a factory that builds this renderer from the provided context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference runs once per renderer context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CROATIA.get(), FlagOfCroatiaRenderer::new);
    }
}

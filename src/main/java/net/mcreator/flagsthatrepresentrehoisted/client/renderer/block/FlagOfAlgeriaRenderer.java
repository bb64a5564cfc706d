/*
 * Draws a flag-pole block entity with the Algeria flag texture and animates its model parts every
 * frame. On each call, render first uses updateRenderState to copy the level's game time into a
 * shared LivingEntityRenderState. It also switches each of the block entity's 26 animation states
 * on or off from a condition procedure. Next it orients the pose stack from the block's FACING
 * value. The inner model subclass then resets all parts, applies every started clip at the
 * computed age, and draws the result into an entity-cutout buffer. A static client-side event
 * handler ties the renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlgeriaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlgeriaBlockEntity;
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
public class FlagOfAlgeriaRenderer implements BlockEntityRenderer<FlagOfAlgeriaBlockEntity> {
    /**
     * One baked model is used for every block this renderer draws, and its part poses are changed
     * on each call, so setupBlockEntityAnim must reset them before applying clips.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Only ageInTicks is written here, and the one instance is overwritten for every block entity
     * drawn. Its value is only valid between updateRenderState and setupBlockEntityAnim within the
     * same render call.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private and invoked through the constructor reference in
     * registerBlockEntityRenderers. bakeLayer builds the part tree registered under the model's
     * layer location.
     */
    FlagOfAlgeriaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_algeria.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Needs blockEntity.getLevel() to be non-null, since both the game time and the position-based
     * conditions read from it.
     */
    private void updateRenderState(FlagOfAlgeriaBlockEntity blockEntity, float partialTicks) {
        int elapsedTicks = (int) blockEntity.getLevel().getGameTime();
        // Adds the frame fraction to whole ticks so clips move smoothly between ticks, e.g. game
        // time 1200 and partialTicks 0.25 give ageInTicks 1200.25.
        renderState.ageInTicks = elapsedTicks + partialTicks;
        // Bind entity animations to block animations
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), elapsedTicks);
        // States 0 to 5 pass the level and this block's coordinates, so their outcome can differ
        // from flag to flag. animateWhen starts a state at elapsedTicks only if it is stopped, and
        // stops it when the condition is false, so a clip restarts from its beginning each time
        // its condition turns true again.
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), elapsedTicks);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), elapsedTicks);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), elapsedTicks);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), elapsedTicks);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), elapsedTicks);
        // States 6 to 25 depend only on the local client player, so every flag of this type gets
        // the same result for a given viewer.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        // The procedure numbers skip 13, so from this line each state index is three more than its
        // procedure number rather than four. That means FlagAnim14 drives state 17, which
        // setupBlockEntityAnim pairs with clip idle13.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), elapsedTicks);
    }

    /**
     * Order matters: updateRenderState must run before setupBlockEntityAnim, because the model
     * reads the age and the started states that it sets.
     */
    @Override
    public void render(FlagOfAlgeriaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity, partialTicks);

        // Begin block entity animation preserving block orientation
        poseStack.pushPose();
        // Flips X and Y into the model's coordinate convention. The following translate runs in
        // that flipped space, so (-0.5, -0.5, 0.5) moves the origin to world offset (0.5, 0.5,
        // 0.5), which is the block centre.
        poseStack.scale(-1, -1, 1);
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        // getValue throws if the block state has no FACING property, so the block this renderer is
        // bound to must define it.
        Direction direction = blockState.getValue(FlagOfAlgeriaBlock.FACING);
        // Rotations turn around the vertical axis through the block centre. NORTH matches no case
        // and keeps the model's own facing.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // In flipped space a -1 Y step raises the origin by one block, to world Y 1.5. A model
        // point 24 pixels (1.5 blocks) down the model's Y axis therefore lands at world Y 0, the
        // block's floor.
        poseStack.translate(0, -1.0f, 0);

        // entityCutout draws texels either fully or not at all, so transparent texture areas leave
        // holes rather than blending.
        VertexConsumer vertexBuilder = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Poses are set after the pose stack is fully oriented but before drawing, so
        // renderToBuffer sees this frame's animated parts.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // End block entity animation
        model.renderToBuffer(poseStack, vertexBuilder, packedLight, packedOverlay);
        // Matches the pushPose above so the flip, rotation and translation do not carry into
        // whatever is drawn next.
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The engine calls the constructor reference with a provider context, producing the
        // renderer used for every block entity of this type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALGERIA.get(), FlagOfAlgeriaRenderer::new);
    }

    /**
     * Extends the base flag-pole model so that clip playback can be driven from a block entity's
     * animation states instead of an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Resetting every part first clears offsets left by the previous block or frame. Each
         * animate call then affects the pose only when its state is started, and keyframe offsets
         * add onto the part pose, so two started clips that touch the same part combine.
         */
        public void setupBlockEntityAnim(FlagOfAlgeriaBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Reset transforms of all parts
            root().getAllParts().forEach(ModelPart::resetPose);
            // With speed 1.0F a clip's time is ageInTicks minus the tick its state started. For
            // example, a start at tick 1000 and an age of 1040.5 put the clip 40.5 ticks, or 2025
            // ms, into its timeline.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
            // State 3, switched by the FlagStill1R2 condition, plays clip idle_still_2r3.
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
            // State 17 plays clip idle13 but is switched by the FlagAnim14 condition in
            // updateRenderState.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
            // After the last clip, super.setupAnim(renderState) runs the base model's own
            // per-frame setup on top of these offsets, using the same render state.
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);

            // Update the transforms related to the animations
            super.setupAnim(renderState);
        }
    }

}

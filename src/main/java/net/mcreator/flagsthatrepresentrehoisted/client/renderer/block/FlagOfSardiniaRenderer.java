/*
 * Draws the Sardinia flag block entity on the client with the flag pole model, a fixed texture and
 * a set of keyframe clips. Each frame, render first calls updateRenderState, which turns each
 * animation state on the block entity on or off from its condition procedure and stores the
 * current tick. It then places the model in the block from the FACING property and hands the
 * entity and render state to CustomHierarchicalModel, which plays each clip. The renderer is
 * registered for the block entity type through the client event bus.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSardiniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSardiniaBlockEntity;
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
 * Registration runs only on the client, where the subscribed static method receives the renderer
 * registration event.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSardiniaRenderer implements BlockEntityRenderer<FlagOfSardiniaBlockEntity> {
    /**
     * One model instance is shared by every block entity this renderer draws, so its part poses
     * must be reset before each use.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * A single render state is reused across calls; only ageInTicks is written and read, and it is
     * overwritten at the start of every render.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Takes the provider context so that FlagOfSardiniaRenderer::new can serve as the renderer
     * provider, baking the flag pole layer into model parts.
     */
    FlagOfSardiniaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new net.mcreator.flagsthatrepresentrehoisted.client.renderer.block.FlagOfSardiniaRenderer.CustomHierarchicalModel(
                context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // The namespace comes before the colon and the path inside the resource pack after it.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_sardinia.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, because the clips read both the animation states
     * started here and the ageInTicks stored here.
     */
    private void updateRenderState(FlagOfSardiniaBlockEntity entity, float partialFrame) {
        // The long game time is cast to int, which keeps only its low 32 bits, so a very old world
        // can give a negative age.
        int age = (int) entity.getLevel().getGameTime();
        // Adds the partial frame to make the time smooth between ticks, e.g. tick 1010 with
        // partialFrame 0.5 gives 10.5 ticks since a clip started at tick 1000.
        this.renderState.ageInTicks = (float) age + partialFrame;
        // animateWhen starts the state at age if its condition is true and it is stopped, and
        // stops it when the condition is false. This keeps the start tick, and so the clip's
        // phase, steady while the condition holds. The first six conditions are read from the
        // level and this block's position.
        entity.animationState0.animateWhen(
                IronPolePlaybackConditionProcedure.execute(entity.getLevel(), (double) entity.getBlockPos().getX(), (double) entity.getBlockPos().getY(),
                        (double) entity.getBlockPos().getZ()),
                age);
        entity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), (double) entity.getBlockPos().getX(),
                        (double) entity.getBlockPos().getY(), (double) entity.getBlockPos().getZ()),
                age);
        entity.animationState2.animateWhen(
                IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), (double) entity.getBlockPos().getX(), (double) entity.getBlockPos().getY(),
                        (double) entity.getBlockPos().getZ()),
                age);
        entity.animationState3.animateWhen(
                FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), (double) entity.getBlockPos().getX(), (double) entity.getBlockPos().getY(),
                        (double) entity.getBlockPos().getZ()),
                age);
        entity.animationState4.animateWhen(
                FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), (double) entity.getBlockPos().getX(), (double) entity.getBlockPos().getY(),
                        (double) entity.getBlockPos().getZ()),
                age);
        entity.animationState5.animateWhen(
                FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), (double) entity.getBlockPos().getX(), (double) entity.getBlockPos().getY(),
                        (double) entity.getBlockPos().getZ()),
                age);
        // These conditions receive only the local client player and not this block's position, so
        // what they return does not depend on which flag is being drawn. Each state field here is
        // paired with its clip in setupBlockEntityAnim by field name, so a condition change must
        // keep the same field.
        entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
    }

    @Override
    public void render(FlagOfSardiniaBlockEntity blockEntity, float partialFrame, PoseStack poseStack, MultiBufferSource renderer, int lightTexture,
            int overlayTexture) {
        // Updates the animation states before any pose work, so this frame's clips are chosen from
        // this frame's conditions.
        this.updateRenderState(blockEntity, partialFrame);
        // The push is matched by the pop at the end, so none of these transforms leak into later
        // block entities sharing the stack.
        poseStack.pushPose();
        // Flips X and Y to change from block space to the Y-down space of entity models, keeping Z
        // as it is.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // These offsets apply in the flipped space, so -0.5 on X and Y moves +0.5 in the world,
        // putting the origin at the block centre (0.5, 0.5, 0.5).
        poseStack.translate(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.getBlockState();
        // Reads the horizontal direction stored in the block state, which the switch below turns
        // into a yaw about the block centre.
        Direction facing = state.getValue(FlagOfSardiniaBlock.FACING);
        // NORTH, and any other value, matches no case and leaves the model unrotated; EAST and
        // WEST turn it a quarter turn each way.
        switch (facing) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        }

        // In the flipped space this raises the origin one block, to world height 1.5, so a model
        // part 24 pixels (1.5 blocks) down lands on the block's base.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The cutout entity type draws the texture with fully transparent pixels left out, which
        // lets the flag outline show its shape.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Poses the shared model for this entity just before drawing, since the next block entity
        // will pose it again.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // Light and overlay come straight from the caller, so the flag takes the light level at
        // its position.
        model.renderToBuffer(poseStack, builder, lightTexture, overlayTexture);
        poseStack.popPose();
    }

    /**
     * Binds this renderer to the FLAG_OF_SARDINIA block entity type; the provider is called with a
     * context to build the renderer instance.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SARDINIA.get(), FlagOfSardiniaRenderer::new);
    }

    /**
     * Subclasses the pole model so it can take a block entity's animation states, which the base
     * model's setupAnim does not receive.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfSardiniaBlockEntity animatable, LivingEntityRenderState state) {
            // Clears the offsets left by the last block entity or frame, because the model
            // instance is shared and the keyframe clips below change part poses.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each state is applied only while it is started, with its clip timed from the state's
            // start tick to ageInTicks at speed 1.0, so several clips can affect the pose in the
            // same frame.
            this.animate(animatable.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(animatable.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // The base model's own setup runs last with the same render state, after all the clips
            // have been applied.
            super.setupAnim(state);
        }
    }
}

/*
 * Draws a flag-pole block entity each frame, using the baked pole model, one flag texture and
 * keyframe animations chosen for each block. render first calls updateRenderState, which turns the
 * game clock and twenty-six condition procedures into started or stopped AnimationState objects
 * stored on the block entity. The inner model class then resets every part and replays each
 * started animation at the shared render-state time. Before drawing, the pose stack is flipped,
 * centred and turned to match the block's FACING. A client-only static event handler registers the
 * constructor as the renderer factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNorwegianAntarcticDependenciesBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorwegianAntarcticDependenciesBlockEntity;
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
 * Limits event subscription to the client, where the rendering classes exist; the annotation lets
 * the static registerBlockEntityRenderers method receive the renderer registration event.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNorwegianAntarcticDependenciesRenderer
        implements
         BlockEntityRenderer<FlagOfNorwegianAntarcticDependenciesBlockEntity> {

    /**
     * Built once per renderer from the baked pole layer and reused for every block entity it
     * draws; its parts are reset before each animation pass so that earlier poses do not carry
     * over.
     */
    private final CustomHierarchicalModel model;
    /**
     * The only texture this renderer binds, so every block of this type shows the same flag image.
     */
    private final ResourceLocation texture;
    /**
     * One render state shared by all blocks this renderer draws. Only ageInTicks is written, and
     * updateRenderState overwrites it just before the model reads it, so those two calls must stay
     * in that order within render.
     */
    private final LivingEntityRenderState renderState;

    // --- Constructor assigning state and context ---
    FlagOfNorwegianAntarcticDependenciesRenderer(BlockEntityRendererProvider.Context context) {
        // bakeLayer builds the model parts from the layer definition registered under the pole
        // layer location.
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_norwegian_antarctic_dependencies.png");
        this.renderState = new LivingEntityRenderState();
    }

    // --- Update the model status and handle the animation steps ---
    private void updateRenderState(FlagOfNorwegianAntarcticDependenciesBlockEntity blockEntity, float partialTick) {
        // Game time comes from the level, so all blocks share one clock. The integer part is
        // passed to animateWhen as the start tick, while the float sum below keeps the progress
        // within the tick. For example, game time 1000 with partialTick 0.25 gives ageInTicks
        // 1000.25.
        int ageInTicks = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = ageInTicks + partialTick;
        // animateWhen starts a stopped state at the given tick when its condition is true, and
        // stops it when the condition is false. A state therefore keeps its original start tick
        // while its condition holds, and restarts from the current tick after a false frame.
        // States 0 to 5 take the level and this block's coordinates.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()), ageInTicks);
        // From state 6 onward the conditions take only the client's own player, not the block
        // position, so their result depends on which client is rendering.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
    }

    // --- The core method for rendering Block Entities ---
    @Override
    public void render(FlagOfNorwegianAntarcticDependenciesBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Runs first so that the animation states and renderState.ageInTicks are current before
        // the model is posed later in this call.
        this.updateRenderState(blockEntity, partialTick);

        // The matching popPose at the end returns the caller's stack to the state it was passed
        // in, so the flip, rotation and shifts here affect only this model.
        poseStack.pushPose();
        // Later translations happen in this scaled space, so their X and Y signs are inverted in
        // block space. The translate(-0.5, -0.5, 0.5) below lands at (0.5, 0.5, 0.5), the block's
        // centre, so the rotation turns the model about that point.
        poseStack.scale(-1.0F, -1.0F, 1.0F); // flip model right side up

        // move the pivot point to the center of the block
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        // getValue throws if the block state lacks the FACING property, so this renderer depends
        // on the block defining it.
        Direction direction = blockState.getValue(FlagOfNorwegianAntarcticDependenciesBlock.FACING);
        // Rotate based on direction
        switch (direction) {
            // Each case rotates about the positive Y axis at the centre set up above. EAST gives a
            // quarter turn one way, WEST a quarter turn the other way, and SOUTH a half turn.
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            // Any other FACING value, NORTH included, leaves the model unrotated. The closing
            // translate moves -1 along the flipped Y axis, which is +1 in block space, so the
            // model origin ends up 1.5 blocks above the block's base (0.5 from centring plus 1).
            default -> { /* No rotation needed for NORTH */ }
        }        poseStack.translate(0.0F, -1.0F, 0.0F); // shift the model by one block along the flipped Y axis

        // set up buffers and texture
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));

        // Apply animations and render
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // Draws into the entity-cutout buffer chosen above. The packedLight and packedOverlay
        // values from the caller are passed through unchanged.
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

        poseStack.popPose();
    }

    // --- Registering Block Entity Renderers ---
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so the game builds this renderer from
        // a context. get() resolves the registered block entity type at the time the event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORWEGIAN_ANTARCTIC_DEPENDENCIES.get(), FlagOfNorwegianAntarcticDependenciesRenderer::new);
    }

    // --- Private static class to handle model animation ---
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Hands the baked root straight to the pole model so that root() and its parts are
         * available to the animation code.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }
        /**
         * Expects updateRenderState to have run this frame, because it reads both the block
         * entity's animation states and state.ageInTicks.
         */
        public void setupBlockEntityAnim(FlagOfNorwegianAntarcticDependenciesBlockEntity blockEntity, LivingEntityRenderState state) {
            // Resetting every part first means each frame's pose starts from the default pose;
            // without this, the keyframe offsets from the previous frame would accumulate.
            this.root().getAllParts().forEach(ModelPart::resetPose);
                // Each call applies its keyframe definition only while the matching state is
                // started, at speed multiplier 1. States whose conditions were false this frame
                // are stopped and leave the pose untouched, and when several started states touch
                // the same part, their offsets add together.
                this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
                this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
                this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
                this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1);
                this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
                this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
                this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
                this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
                this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
                this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
                this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
                this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
                this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
                this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
                this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
                this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
                this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
                this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
                this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
                this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
                this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
                this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
                this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
                this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
                this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
                this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
            // Called after the keyframes, so whatever the pole model's own setupAnim does to the
            // parts is applied on top of the animated pose.
            super.setupAnim(state);
        }
    }
}

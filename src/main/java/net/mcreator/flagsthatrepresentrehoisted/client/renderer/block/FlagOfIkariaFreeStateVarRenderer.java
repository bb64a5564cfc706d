/*
 * Draws a flag-pole block entity on the client with a baked entity-style model, one texture and
 * keyframe animations. Each frame, render first calls updateRenderState, which sets the shared
 * render-state age from game time and starts or stops the block entity's 26 animation states
 * according to condition procedures. It then orients the pose stack from the block's FACING value.
 * Next, the nested model resets its parts, plays every animation state against its keyframe
 * definition, and the model is written to a cutout buffer. A static client event handler registers
 * the renderer's constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfIkariaFreeStateVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIkariaFreeStateVarBlockEntity;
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
 * Client-only subscription, so the renderer registration below runs only where rendering code
 * exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfIkariaFreeStateVarRenderer implements BlockEntityRenderer<FlagOfIkariaFreeStateVarBlockEntity> {
    /**
     * One model instance is shared by every block entity of this type. Its part poses are
     * overwritten on each render call, so they carry nothing between blocks.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * A single reused render state; only ageInTicks is written. It must be refreshed by
     * updateRenderState before setupBlockEntityAnim reads it in the same frame.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; it is reached through the constructor reference passed at registration,
     * which supplies the context used to bake the model layer.
     */
    FlagOfIkariaFreeStateVarRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // Namespace before the colon, path inside the resource pack after it.
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ikaria.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Feeds the current frame's time into the shared render state and switches each animation
     * state on or off. With the usual vanilla AnimationState behaviour, a true condition starts a
     * stopped state at tick age, keeping an already running one, and a false condition stops it.
     */
    private void updateRenderState(FlagOfIkariaFreeStateVarBlockEntity entity, float tickDelta) {
        // Whole ticks only: the long game time is narrowed to int, and the fraction comes from
        // tickDelta. For example, game time 1200 and tickDelta 0.25 give ageInTicks 1200.25, while
        // the states are started at 1200.
        int age = (int) entity.getLevel().getGameTime();
        renderState.ageInTicks = age + tickDelta;
        // The first six conditions are judged from the level and this block's position, so
        // neighbouring blocks or stored state can select the pole pieces and the first flag poses.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        // From here on, each condition takes the local client player instead of the block
        // position, so these states follow what the procedures read from that player.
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

    /**
     * Called once per frame for each visible block entity; partialTick smooths the animation
     * between game ticks.
     */
    @Override
    public void render(FlagOfIkariaFreeStateVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must run before the model setup below, which reads renderState.ageInTicks and the states
        // toggled here.
        updateRenderState(blockEntity, partialTick);
        // Balanced by popPose at the end, so the transforms below affect only this block.
        poseStack.pushPose();
        // Mirrors X and Y: entity-style models are authored with Y pointing down, and this turns
        // them upright.
        poseStack.scale(-1, -1, 1);
        // Inside the mirrored frame this moves by +0.5 on every world axis, to the block centre,
        // so the facing rotation below turns the model in place.
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState state = blockEntity.getBlockState();
        // The block state must carry the FACING property, or getValue throws.
        Direction direction = state.getValue(FlagOfIkariaFreeStateVarBlock.FACING);

        // NORTH, and any other value, falls through with no rotation, so the model's authored
        // orientation faces north.
        switch (direction) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                break;
        }

        // In the mirrored frame this lifts the origin one block. It then sits 1.5 blocks above the
        // block's corner, so a model part at the usual 24-pixel feet height (1.5 blocks, Y down)
        // lands on the block's floor.
        poseStack.translate(0, -1, 0);

        // Cutout rendering discards fully transparent texels without blending, which suits flag
        // shapes with cut edges.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Poses the shared model for this block entity, so it must come after updateRenderState
        // and before the model is drawn.
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * Extends the generated pole model so a block entity's many animation states can drive it, in
     * place of a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Puts the model into this frame's pose for one block entity. Only states started in
         * updateRenderState contribute motion; the elapsed time comes from state.ageInTicks, at
         * speed 1.
         */
        public void setupBlockEntityAnim(FlagOfIkariaFreeStateVarBlockEntity blockEntity, LivingEntityRenderState state) {
            // Restores every part to its baked pose first. Keyframe animation applies on top of
            // the current pose, so without this reset, transforms left by the previous block or
            // frame would build up.
            root().getAllParts().forEach(ModelPart::resetPose);
            // Applied in order onto the same parts, so when several running states move one part,
            // their effects combine.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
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
            // The parent model's own setup runs last, after all keyframe animations, with the same
            // render state.
            super.setupAnim(state);
        }
    }

    /**
     * Called once when renderers are registered; it links the block entity type to the
     * constructor, which then receives the renderer context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_IKARIA_FREE_STATE_VAR.get(), FlagOfIkariaFreeStateVarRenderer::new);
    }
}

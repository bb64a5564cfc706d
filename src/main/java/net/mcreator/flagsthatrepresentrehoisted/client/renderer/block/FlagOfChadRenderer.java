/*
 * Draws the flag-pole model on the client for this block entity type, using the flag_of_chad
 * texture. On each frame, render first switches the block entity's 26 animation states on or off
 * from condition procedures. It then centres and turns the pose stack by the block's FACING, and
 * has the nested model reset its parts and apply every keyframe clip at the shared tick time
 * before drawing. The animation states live on each block entity, while the one render state
 * belongs to the renderer and is rewritten on every call, so updateRenderState must run before
 * setupBlockEntityAnim. A static client-side event handler registers the renderer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfChadBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChadBlockEntity;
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
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT limits the subscriber to the client, where renderer registration and
 * Minecraft.getInstance() are available.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfChadRenderer implements BlockEntityRenderer<FlagOfChadBlockEntity> {

    /**
     * Baked once per renderer and shared by every block entity it draws; its part poses are reset
     * and re-animated on every render call.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Only ageInTicks is ever written; the single instance is reused for every block entity, so
     * its value holds only for the render call that just set it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private and reached through the constructor reference passed at registration; the
     * context supplies the baked model layers.
     */
    FlagOfChadRenderer(BlockEntityRendererProvider.Context ctx) {
        model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_chad.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Evaluates the conditions for this entity every frame and stores the outcome in its own
     * AnimationState objects, which keep their start tick so a running clip continues instead of
     * restarting.
     */
    private void updateRenderState(FlagOfChadBlockEntity entity, float partialTick) {
        // Update animation states
        int ticks = (int) entity.getLevel().getGameTime();
        // Whole game ticks plus the fraction of the current tick give a smooth time; for example
        // game time 1200 with partialTick 0.25 yields 1200.25.
        renderState.ageInTicks = ticks + partialTick;
        // animateWhen starts the state at the given tick when the condition becomes true and stops
        // it when false; these first six conditions take the level and this block's position.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        // From here the conditions take only the local client player as their argument, not the
        // block or its position.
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
        // State and procedure numbers part here: there is no FlagAnim13 call, so animationState17
        // is driven by FlagAnim14 and plays idle13 in the model; keep the two lists paired by
        // state index when adding or removing one.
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

    @Override
    public void render(FlagOfChadBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must precede setupBlockEntityAnim, which reads the ageInTicks and the states this call
        // has just updated.
        updateRenderState(blockEntity, partialTick);

        // Balanced by popPose at the end so the flip, offsets and rotation do not carry over to
        // whatever is drawn next.
        poseStack.pushPose();
        // Negating X and Y turns the model's Y-down layout upright in the world.
        poseStack.scale(-1f, -1f, 1f);
        // Applied after the scale, so the X and Y components are negated: the origin moves by +0.5
        // on all three axes, to the block's centre.
        poseStack.translate(-0.5f, -0.5f, 0.5f);
        Direction facing = blockEntity.getBlockState().getValue(FlagOfChadBlock.FACING);
        // Only EAST, WEST and SOUTH rotate; any other value, NORTH included, leaves the model in
        // its default orientation.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
        }
        // In the flipped space this raises the model one block, so its origin ends up centred and
        // 1.5 blocks above the block's base, as entity models usually expect.
        poseStack.translate(0, -1, 0);
        // The cutout render type discards fully transparent texels instead of blending them.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Poses the shared model for this block entity only, so it has to run right before the
        // draw of that same entity.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // packedLight and packedOverlay are passed through unchanged, so the model is lit like the
        // block itself.
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The game calls this constructor reference with a Context to build the renderer used for
        // every FLAG_OF_CHAD block entity.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHAD.get(), FlagOfChadRenderer::new);
    }

    /**
     * Extends the flag-pole model with a setup step that reads its animation states from a block
     * entity instead of a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Applies the 26 keyframe clips in state-index order at state.ageInTicks, then passes the
         * same state to the parent setupAnim.
         */
        public void setupBlockEntityAnim(FlagOfChadBlockEntity blockEntity, LivingEntityRenderState state) {
            // Reset all parts
            root().getAllParts().forEach(ModelPart::resetPose);
            // Without the reset above, offsets added by animate would build up across frames
            // because the model is reused; a stopped AnimationState adds nothing, so only playing
            // clips move parts, and speed 1f plays each at its authored rate.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            // Clip names do not follow state indices: animationState3 plays idle_still_2r3 while
            // animationState4 plays idle0.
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
            // Runs after every keyframe clip has been applied, with the same render state.
            super.setupAnim(state);
        }
    }

}

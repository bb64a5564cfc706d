/*
 * Draws an animated flag-pole model, with the North Dakota flag texture, for each block entity of
 * this type on the client. Each frame, render first asks 26 playback-condition procedures which of
 * the block entity's animation states should run. Six of them check the block's position in the
 * level and twenty check only the local player. It then turns the pose stack to match the block's
 * facing, and the inner model subclass resets every part, layers each running animation on top and
 * draws. One render-state object per renderer carries the frame time between these steps, so
 * updateRenderState must run before the model is posed.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNorthDakotaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthDakotaBlockEntity;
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

/**
 * Client-only subscriber, so the static registration handler below is hooked up without manual
 * wiring and never loads on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNorthDakotaRenderer implements BlockEntityRenderer<FlagOfNorthDakotaBlockEntity> {
    /**
     * Built once from the baked flag_pole layer and shared by every block entity this renderer
     * draws; it is re-posed from scratch on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once; the same texture is bound for every block of this type.
     */
    private final ResourceLocation texture;
    /**
     * Single reusable holder for the frame time, shared by all block entities; its ageInTicks is
     * overwritten at the start of each render before anything reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private and taking only the provider context, so it matches the constructor
     * reference passed to registerBlockEntityRenderer.
     */
    FlagOfNorthDakotaRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_north_dakota.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Syncs the block entity's animation states with their play conditions for this frame and
     * stores the interpolated time the model animations read.
     */
    private void updateRenderState(FlagOfNorthDakotaBlockEntity blockEntity, float partialTicks) {
        // Game time is a long and is narrowed here; the same int is used as the start tick for any
        // animation that begins this frame.
        int tick = (int) blockEntity.getLevel().getGameTime();
        // Adds the fraction of a tick since the last tick so motion is smooth between ticks, e.g.
        // game time 1000 with partialTicks 0.25 gives 1000.25.
        renderState.ageInTicks = tick + partialTicks;
        // animateWhen starts the state at this tick only if it is not already running, so a
        // looping animation keeps its original start time; a false condition stops it, and
        // setupBlockEntityAnim then skips it.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure
                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure
                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure
                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure
                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        // States 0 to 5 use procedures given the level and the block's coordinates, so their
        // result can differ from one flag to another.
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure
                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure
                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        // From here on the procedures get only the local player, with no level or block position,
        // so nothing about this particular block is passed to them.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        // From this state on, the procedure number runs one ahead of the animation index: state 17
        // is driven by FlagAnim14 but plays idle13 in setupBlockEntityAnim, up to state 25 with
        // FlagAnim22 and idle21.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure
                .execute(Minecraft.getInstance().player), tick);
    }

    /**
     * Called by the game for each visible block entity of this type every frame, with light and
     * overlay values already packed for the shader.
     */
    @Override
    public void render(FlagOfNorthDakotaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
            int packedOverlay) {
        // Must come before posing the model, because setupBlockEntityAnim reads the ageInTicks and
        // started states written here.
        updateRenderState(blockEntity, partialTicks);
        // Everything pushed below is undone by popPose, so these transforms never leak into other
        // blocks drawn with the same stack.
        poseStack.pushPose();
        // Flips X and Y to match the entity-model convention, in which model Y grows downward.
        poseStack.scale(-1f, -1f, 1f);
        // Applied after the flip, so the offset in block space is (+0.5, +0.5, +0.5), which moves
        // the origin to the block's centre before rotating.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        // Assumes the block state has the FACING property; getValue throws if it is absent.
        Direction facing = state.getValue(FlagOfNorthDakotaBlock.FACING);
        // NORTH, and any vertical direction, falls through with no rotation, so the model's
        // default orientation is the north-facing one.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
        }

        // In the flipped space this lifts the origin by one block, to 1.5 blocks above the block's
        // floor, so the model's 24-pixel ground line lands on the block floor.
        poseStack.translate(0f, -1f, 0f);
        // The cutout render type discards fully transparent texels, so transparent areas of the
        // texture are not drawn.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Poses the shared model for this block entity only; because the model is reused, posing
        // and drawing must happen together within this call.
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        // Restores the stack to exactly the depth it had on entry, matching the push above.
        poseStack.popPose();
    }

    /**
     * Runs once, when the client registers block entity renderers, and ties the block entity type
     * to this renderer's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The type is read from its registry holder only at event time, and the game calls the
        // constructor with a fresh context whenever renderers are built.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTH_DAKOTA.get(), FlagOfNorthDakotaRenderer::new);
    }

    /**
     * Exists to add a per-block-entity animation step on top of the flag_pole model, since the
     * base model is driven from the render state alone.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Applies every animation whose state is running for this block entity, then lets the base
         * model finish posing from the same render state.
         */
        public void setupBlockEntityAnim(FlagOfNorthDakotaBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Keyframe animation adds its offsets to each part's current pose, so without this
            // reset the changes from earlier frames or other blocks would pile up on the shared
            // model.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate does nothing for a state that is not started; running states play at speed
            // 1, and several may add onto the same parts at once.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
            // Animation indices here are always the state number minus four; only the condition
            // procedures above shift by one from state 17 on.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // Runs last, so whatever the base model's setupAnim does to the parts is applied after
            // all keyframe animations.
            super.setupAnim(renderState);
        }
    }
}

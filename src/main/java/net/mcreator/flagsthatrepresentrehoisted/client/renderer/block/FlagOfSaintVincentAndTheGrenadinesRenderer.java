/*
 * Client-side renderer that draws a flag-pole model with one flag texture on a block entity and
 * picks which of twenty-six keyframe animations play. On each frame, render first calls
 * updateRenderState, which syncs every animation state held on the block entity with a condition
 * procedure: the first six get the level and block position, the rest get the local player. It
 * then flips the pose stack, moves it to the block centre and rotates it by the block's facing.
 * Next the nested model resets its parts, applies every running animation and writes itself into a
 * cutout entity buffer. The static subscriber registers the constructor as the renderer factory
 * for this block entity type. Animation timing lives on each block entity, while the model,
 * texture and render state sit on the renderer and are reused for every block it draws.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSaintVincentAndTheGrenadinesBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintVincentAndTheGrenadinesBlockEntity;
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
 * Client-only subscriber, so registerBlockEntityRenderers is found on the event bus without manual
 * wiring and never runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSaintVincentAndTheGrenadinesRenderer implements BlockEntityRenderer<FlagOfSaintVincentAndTheGrenadinesBlockEntity> {
    /**
     * Shared across every block this renderer draws; setupBlockEntityAnim resets its poses before
     * each use so one block's pose cannot bleed into the next.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Scratch state overwritten on each render; only ageInTicks is set and read here, carrying the
     * interpolated time into the model's animate and setupAnim calls.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private and only reached through the method reference in
     * registerBlockEntityRenderers; bakeLayer needs the Modelflag_pole layer definition to be
     * registered already.
     */
    FlagOfSaintVincentAndTheGrenadinesRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_saint_vincent_and_the_grenadines.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, because the model plays only the states this method
     * has started, timed against the tick recorded here.
     */
    private void updateRenderState(FlagOfSaintVincentAndTheGrenadinesBlockEntity blockEntity, float partialTick) {
        // The whole tick is what animateWhen stores as a start time, while partialTick is added
        // only to ageInTicks so motion stays smooth between ticks, e.g. game time 1200 with
        // partialTick 0.25 gives ageInTicks 1200.25.
        int tick = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = tick + partialTick;
        // animateWhen starts the state at the current tick when the condition turns true and it is
        // not already running, and stops it when the condition is false, so the elapsed animation
        // time counts from the first frame the condition held.
        blockEntity.animationState0
                .animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState2.animateWhen(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                tick);
        // The first six states are decided from the block's own level and position; from
        // animationState6 on, the conditions depend only on the local client player, so every such
        // flag in view reacts to the same player.
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        // Procedure and state numbers diverge from here: animationState17 is driven by FlagAnim14
        // and so on up to animationState25 with FlagAnim22, so keep this mapping and the one in
        // setupBlockEntityAnim aligned when editing.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
    }

    /**
     * Called once per frame for each visible block entity of this type; every pose change below
     * stays between the push and pop.
     */
    @Override
    public void render(FlagOfSaintVincentAndTheGrenadinesBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // 更新渲染状态
        this.updateRenderState(blockEntity, partialTick);

        // Pushing here and popping after the draw keeps the flip, rotation and offsets from
        // leaking into whatever the caller renders next.
        poseStack.pushPose();
        // Flipping X and Y turns the entity-style model, which is built with Y pointing down,
        // upright in block space.
        poseStack.scale(-1f, -1f, 1f);
        // This translate runs in the flipped frame, so (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5)
        // in block space, the block centre, which makes the facing rotation below pivot about the
        // middle of the block.
        poseStack.translate(-0.5, -0.5, 0.5);

        // 获取方块的朝向并旋转相应角度
        BlockState state = blockEntity.getBlockState();
        // Reading FACING requires the block state to have that property; a block entity paired
        // with another block would throw here.
        Direction facing = state.getValue(FlagOfSaintVincentAndTheGrenadinesBlock.FACING);
        // NORTH and the vertical directions hit the default branch and keep the model's authored
        // orientation; the other three horizontal faces turn by a quarter, minus a quarter, or a
        // half turn about Y.
        switch (facing) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                break;
            default:
                break;
        }

        // 在原有的基础上移动Y轴
        poseStack.translate(0, -1, 0);

        // entityCutout drops fully transparent texels without blending, so the flag's cut-out
        // edges render crisply and sort with solid geometry.
        VertexConsumer buffer = renderer.getBuffer(RenderType.entityCutout(texture));
        // Posing must happen before renderToBuffer, which writes the parts with whatever rotations
        // and offsets they hold at that moment.
        model.setupBlockEntityAnim(blockEntity, renderState);  // 应用动画
        model.renderToBuffer(poseStack, buffer, light, overlayLight);
        poseStack.popPose();
    }

    // 自定义模型类，用于应用动画
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Takes the baked root part from the constructor above and hands it straight to the base
         * model.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Applies all twenty-six animations in a fixed order; keyframe offsets add onto the part
         * poses, so two states running together stack their effects.
         */
        public void setupBlockEntityAnim(FlagOfSaintVincentAndTheGrenadinesBlockEntity entity, LivingEntityRenderState renderState) {
            // Resetting first is required because animation offsets are added to the current pose;
            // without it they would pile up across frames and across blocks sharing this model.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate does nothing for a stopped state; for a running one it samples the keyframes
            // at the time elapsed since the state's start tick, at speed 1.
            this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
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
            // From here each state plays an idle index four below its own number (animationState17
            // plays idle13), matching the offset in updateRenderState.
            this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // Runs last, so whatever the base model's setupAnim does is applied on top of the
            // keyframe poses set above.
            super.setupAnim(renderState);
        }
    }

    /**
     * Fires during client renderer registration, by which point the block entity type registry is
     * filled, so calling get() on the deferred entry here succeeds.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference acts as the provider, so the game builds this renderer itself
        // and passes in the context used to bake the model layer.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_VINCENT_AND_THE_GRENADINES.get(), FlagOfSaintVincentAndTheGrenadinesRenderer::new);
    }
}

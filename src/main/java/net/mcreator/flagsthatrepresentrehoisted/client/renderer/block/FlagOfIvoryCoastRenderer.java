/*
 * Draws an animated flag-pole model for each placed block entity of this type on the client, using
 * one flag texture. On each frame, render first asks condition procedures which of the block
 * entity's twenty-six animation states should run, and starts or stops each one. It then orients
 * the pose stack from the block's facing. Finally the nested model subclass resets its parts and
 * applies every running animation at the interpolated age. The renderer owns one model and one
 * render state and reuses them for every block entity it draws, so each call rewrites them before
 * use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfIvoryCoastBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIvoryCoastBlockEntity;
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
 * The CLIENT dist limits this subscription to the physical client, where the renderer registration
 * event is fired.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfIvoryCoastRenderer implements BlockEntityRenderer<FlagOfIvoryCoastBlockEntity> {
    /**
     * Baked once in the constructor and shared by every block entity this renderer draws, so part
     * poses left by one draw remain until setupBlockEntityAnim resets them.
     */
    private final CustomHierarchicalModel model;

    private final ResourceLocation texture;

    /**
     * Scratch state whose only field written here is ageInTicks; updateRenderState overwrites it
     * at the start of every render call, so no value carries over from one block entity to the
     * next.
     */
    private final LivingEntityRenderState renderState;


    FlagOfIvoryCoastRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ivory_coast.png");
        renderState = new LivingEntityRenderState();
    }


    /**
     * Builds the animation clock and switches each animation state on the block entity. ageInTicks
     * adds the frame's partial tick to whole game ticks: at game time 1000 with partialTick 0.25
     * it becomes 1000.25, so playback moves smoothly between ticks while start times stay on whole
     * ticks.
     */
    private void updateRenderState(FlagOfIvoryCoastBlockEntity blockEntity,float partialTick){
        // The cast keeps only the low 32 bits of the long game time, and that int is passed as the
        // start tick to each animateWhen below.
        int tickCount = (int)blockEntity.getLevel().getGameTime();
        renderState.ageInTicks = tickCount + partialTick;
        // animateWhen starts the state at this tick if the condition is true and the state is not
        // already running, and stops it when the condition is false, so a state keeps its first
        // start time for as long as its condition holds. The first six conditions are evaluated
        // from the level and the block's integer coordinates.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()),tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()),tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()),tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()),tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()),tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),blockEntity.getBlockPos().getX(),blockEntity.getBlockPos().getY(),blockEntity.getBlockPos().getZ()),tickCount);
        // From here on each condition receives only the local client player, not the block
        // position, so these twenty states depend on that player rather than on which block is
        // being drawn.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),tickCount);
    }

    @Override

    public void render(FlagOfIvoryCoastBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // States must be updated before setupBlockEntityAnim reads them; otherwise a state started
        // this frame would not show until the next one.
        updateRenderState(blockEntity,partialTick);
        // Matched by popPose at the end, so the flip, translations and rotation do not leak into
        // later renderers that share this pose stack.
        poseStack.pushPose();
        // Flipping X and Y turns the model upside down to match entity models whose Y axis points
        // down. Tracing the steps below, which act on vertices in reverse order: model y = 1.5
        // becomes 0.5, then 0, and stays 0 after the flip, so it lands on the block's base; model
        // x = 0 ends at 0.5, the block's centre.
        poseStack.scale(-1, -1, 1);
        // Because this comes after the flip, it places the origin at +0.5 on every axis in block
        // space, the block centre, so the facing rotation pivots around the middle of the block.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        Direction direction = state.getValue(FlagOfIvoryCoastBlock.FACING);
        // Only SOUTH, WEST and EAST rotate; NORTH, and any other value the property could hold,
        // falls through unrotated since there is no default branch.
        switch (direction) {
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
        }
        // In flipped space this raises the model origin one more block, to 1.5 blocks above the
        // block's base, which is the height the trace above relies on.
        poseStack.translate(0.0F, - 1F, 0.0F);
        // entityCutout discards texels whose alpha is below the cutout threshold, so transparent
        // areas of the flag texture become holes instead of blending.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * The method reference passes the constructor that takes a Context as the provider, so the
     * game creates renderer instances itself.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_IVORY_COAST.get(), FlagOfIvoryCoastRenderer::new);
    }



        /**
         * Subclass of the flag pole model that adds a posing step driven by a block entity's
         * animation states instead of an entity.
         */
        private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }


        public void setupBlockEntityAnim(FlagOfIvoryCoastBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Every part must be reset first because the model is shared between block entities;
            // without this, poses from the previous draw could carry into this one.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call applies its animation only while the paired state is started, timed from
            // that state's start tick at speed 1. When several states are running, they act on the
            // same parts in this order.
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
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // The parent's setupAnim runs last, with the same render state, after all keyframe
            // animations have been applied.
            super.setupAnim(renderState);
        }
    }
}

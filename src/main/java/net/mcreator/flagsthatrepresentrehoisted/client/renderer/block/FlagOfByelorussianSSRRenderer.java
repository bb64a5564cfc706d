/*
 * Draws the flag-pole block entity on the client. Each frame, render first refreshes a reused
 * LivingEntityRenderState and twenty-six animation states stored on the block entity. It then
 * places and turns the pose stack by the block's FACING and binds the flag texture with a cutout
 * render type. Finally it hands off to the nested model, which resets all parts and applies the
 * keyframe clip for each running state before the base model's own setup. The static subscriber
 * registers the constructor as the renderer factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfByelorussianSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfByelorussianSSRBlockEntity;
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
 * Dist.CLIENT keeps this subscriber on the client side, where the model, texture and player
 * lookups used below exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfByelorussianSSRRenderer implements BlockEntityRenderer<FlagOfByelorussianSSRBlockEntity> {
    /**
     * Baked once from Modelflag_pole's layer, then posed again on every render call, so no pose is
     * meant to survive from one call to the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * One fixed texture for the whole model; ResourceLocation.parse rejects a string that is not a
     * valid namespace:path, so a bad literal fails when the renderer is built rather than at draw
     * time.
     */
    private final ResourceLocation texture;
    /**
     * Scratch state reused by every call; only ageInTicks is written here, and it is overwritten
     * at the start of each render before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Kept package-private because it is only reached through the
     * FlagOfByelorussianSSRRenderer::new factory passed at registration.
     */
    FlagOfByelorussianSSRRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_byelorussian_ssr.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Builds the animation clock and switches each animation state on or off. animateWhen starts a
     * state that is stopped when its condition is true and stops it when false, with the integer
     * tick as the start time. ageInTicks adds the partial tick for smooth motion, e.g. game time
     * 1200 and partialTick 0.25 give 1200.25.
     */
    private void updateRenderState(FlagOfByelorussianSSRBlockEntity blockEntity, float partialTick) {
        // The long game time is narrowed to int, so only values up to Integer.MAX_VALUE keep their
        // meaning; the same truncated value feeds both ageInTicks and the start times.
        int ticks = (int)blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = (float)ticks + partialTick;
        // The first six conditions are decided from the block's level and its position, passed as
        // doubles. These six states drive the pole clips and the first two flag clips paired with
        // them in setupBlockEntityAnim.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), ticks);
        // The remaining twenty conditions depend only on the local client player, so every block
        // of this type reaches the same on/off result for these states in a given frame.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        // The pairing is by position: from animationState17 on, the procedure number is three
        // below the state index instead of four. Match a state to its procedure by line, not by
        // number.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    }

    /**
     * updateRenderState must run first so the model below sees this frame's started or stopped
     * states and clock.
     */
    public void render(FlagOfByelorussianSSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        // Every transform until popPose is local to this block; the matching popPose restores the
        // stack for the next renderer.
        poseStack.pushPose();
        // Flipping X and Y puts the model in the usual upside-down entity-model space. In that
        // flipped space the translate lands the origin on the block centre: a point x becomes -(x
        // - 0.5), so model x = 0 maps to block x = 0.5, and likewise for y and z.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.getBlockState();
        Direction direction = state.getValue(FlagOfByelorussianSSRBlock.FACING);
        // The turn is about the block centre because the origin was moved there first. Only EAST,
        // WEST and SOUTH rotate; any other FACING value, such as NORTH, falls out of the switch
        // and leaves the model unturned.
        switch (direction) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        }

        // Together with the steps above, a model-space height y ends up at 1.5 - y blocks in the
        // block. So model y = 1.5 (24 pixels) lands on the block's bottom face.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // entityCutout discards fully transparent texels instead of blending them, so cut-out
        // parts of the texture leave holes rather than tinted areas.
        VertexConsumer buffer = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Poses are set just before drawing because the model is shared. The transforms applied
        // here belong only to this block entity and this frame.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, buffer, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Gives the event a factory that builds one renderer from the provider context for this block
     * entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BYELORUSSIAN_SSR.get(), FlagOfByelorussianSSRRenderer::new);
    }

    /**
     * Adds a setup entry point that reads animation states straight off the block entity instead
     * of from an entity render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart part) {
            super(part);
        }

        /**
         * Resetting every part first stops rotations and offsets from the last frame, or from
         * another block of this type, from stacking up. animate then applies a clip only for a
         * state that is running, sampling it at ageInTicks.
         */
        public void setupBlockEntityAnim(FlagOfByelorussianSSRBlockEntity blockEntity, LivingEntityRenderState state) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // A speed of 1.0 makes clip time follow ageInTicks directly, measured from the tick
            // passed when that state was started.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // The base model's setupAnim runs last, so whatever it changes applies on top of the
            // keyframe poses above.
            super.setupAnim(state);
        }
    }
}

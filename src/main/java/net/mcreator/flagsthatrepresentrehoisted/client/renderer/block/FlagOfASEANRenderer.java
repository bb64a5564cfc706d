/*
 * Draws the ASEAN flag block entity as an animated flag-pole model on the client, registering
 * itself when block entity renderers are registered. Each frame, updateRenderState converts the
 * level's game time into ticks, then starts or stops the block entity's twenty-six animation
 * states from condition procedures. Six conditions are checked at the block's position and twenty
 * against the local player. render then orients the pose stack by the block's FACING value and has
 * the nested model reset its parts, apply every running animation and draw with the flag texture.
 * The single render state and model are reused for every flag this renderer draws, so they hold
 * only per-frame data.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfASEANBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfASEANBlockEntity;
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
 * Subscribes only on the client distribution, so the static registration method below never runs
 * on a dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfASEANRenderer implements BlockEntityRenderer<FlagOfASEANBlockEntity> {

    /**
     * Baked once from the flag_pole layer and reused for every ASEAN flag, which is why
     * setupBlockEntityAnim resets all parts before posing.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Used only to carry ageInTicks to the model. It is overwritten at the start of each render
     * call, so no value survives from one block entity to the next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the constructor reference passed at registration, with the provider context
     * that bakes the model layer.
     */
    FlagOfASEANRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_asean.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, because the model reads both ageInTicks and the
     * started or stopped animation states from here.
     */
    private void updateRenderState(FlagOfASEANBlockEntity tile, float partialTick) {
        // Game time is a long and is cast to int here. The same whole-tick value is written to the
        // render state and used as the start tick for any animation that begins this frame.
        int animTick = (int) tile.getLevel().getGameTime();
        // Adds the fraction of the current tick so animations move smoothly between ticks. For
        // example, game time 1000 with partialTick 0.25 gives an ageInTicks of 1000.25.
        this.renderState.ageInTicks = animTick + partialTick;

        // animateWhen starts the state when the condition holds and stops it when it does not. A
        // state that is already running keeps its original start time, so the animation is not
        // restarted every frame.
        tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), animTick);
        tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), animTick);
        tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), animTick);
        tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), animTick);
        // States 0 to 5 take the level and the block's coordinates, so their result depends on
        // this block's world position.
        tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), animTick);
        tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), animTick);
        // States 6 to 25 take only the local client player, so every ASEAN flag in view gets the
        // same result from these conditions.
        tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        // From this line on, the procedure number runs three higher than the state index. For
        // example, animationState17 is driven by FlagAnim14, and animationState25 by FlagAnim22.
        tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
        tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
    }

    @Override
    public void render(FlagOfASEANBlockEntity tile, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(tile, tickDelta);

        // Paired with popPose at the end, so the scale, translations and rotation affect only this
        // block entity.
        poseStack.pushPose();
        // Flips the X and Y axes, giving the downward-Y space that entity-style models are built
        // in.
        poseStack.scale(-1f, -1f, 1f);
        // Applied after the flip, so the signs reverse in world terms. The origin moves to (+0.5,
        // +0.5, +0.5), the centre of the block.
        poseStack.translate(-0.5D, -0.5D, 0.5D);
        BlockState state = tile.getBlockState();
        Direction facing = state.getValue(FlagOfASEANBlock.FACING);
        // Only EAST, WEST and SOUTH rotate the model about the vertical axis. NORTH, and any other
        // value, leaves it unrotated.
        switch (facing) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90f));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180f));
                break;
        }
        // Y is still flipped and the Y rotation does not change the vertical axis, so -1 here
        // raises the origin one block. Combined with the earlier step, the origin sits 1.5 blocks
        // above the block's lower corner, centred horizontally.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The cutout entity render type discards transparent texels instead of blending them, so
        // the texture's alpha must be fully on or fully off.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));

        // Must come before renderToBuffer, because rendering draws the parts with whatever
        // rotations and offsets the animations have just set.
        this.model.setupBlockEntityAnim(tile, this.renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ASEAN.get(), FlagOfASEANRenderer::new);
    }

    /**
     * Subclass of the flag-pole model that can be posed directly from a block entity's animation
     * states.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Called every frame with the shared model. Without the reset on the next line, transforms
         * left by the previous frame or by another flag would carry over into this pose.
         */
        public void setupBlockEntityAnim(FlagOfASEANBlockEntity tile, LivingEntityRenderState renderState) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Every running state applies its keyframes at full speed, with elapsed time measured
            // from ageInTicks back to that state's start tick. States that are stopped apply
            // nothing, so several clips can stack on the same parts.
            this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
            // From here on, the clip number is four lower than the state index. For example,
            // animationState4 plays idle0 and animationState25 plays idle21.
            this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
            this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
            this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
            this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
            this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
            this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
            this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
            this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
            this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
            this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
            this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
            this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
            this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
            this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // Runs after all keyframes have been applied, so any pose the parent model sets is
            // layered on top of the animated pose.
            super.setupAnim(renderState);
        }
    }
}

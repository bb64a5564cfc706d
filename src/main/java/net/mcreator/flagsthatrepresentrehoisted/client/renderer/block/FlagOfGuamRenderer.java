/*
 * Draws an animated flag-pole block entity on the client. Each frame, render first refreshes the
 * block entity's animation states from playback-condition procedures. It then places the pose
 * stack from the block's FACING property. Finally, the nested model subclass resets its parts,
 * applies the keyframe animation tied to each state and draws with the flag texture. One render
 * state per renderer instance is reused for every block entity it draws, so ageInTicks is
 * rewritten before the model reads it. A static event handler registers the constructor as the
 * renderer factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGuamBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuamBlockEntity;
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
 * Limits the event subscription to the client distribution, so the handler below is only
 * registered on the client side.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfGuamRenderer implements BlockEntityRenderer<FlagOfGuamBlockEntity> {
    // Baked once per renderer instance and shared by every block entity of this type, so its part
    // poses must be reset before each draw.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    // Only ageInTicks is written here; the same object is handed to the model for both keyframe
    // timing and the parent setupAnim call.
    private final LivingEntityRenderState renderState;

    // Package-private constructor, reached through the FlagOfGuamRenderer::new method reference at
    // registration.
    FlagOfGuamRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // ResourceLocation.parse splits at the colon into namespace and path, and throws on a
        // malformed string, so a bad path fails when the renderer is built.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_guam.png");
        this.renderState = new LivingEntityRenderState();
    }

    // Turns tick time into render time and starts or stops each animation state.
    // AnimationState.animateWhen starts a stopped state at gameTime when its condition is true and
    // stops it when false, so a state that stays true keeps its original start tick.
    private void updateRenderState(FlagOfGuamBlockEntity tile, float partialTick) {
        // Game time is narrowed to int because animateWhen takes an int tick; the same value feeds
        // ageInTicks below.
        int gameTime = (int) tile.getLevel().getGameTime();
        // Adds the sub-tick fraction for smooth motion between ticks: game time 1200 with
        // partialTick 0.25 gives ageInTicks 1200.25.
        this.renderState.ageInTicks = (float) gameTime + partialTick;
        // The first six conditions are evaluated against the block's own level and position.
        tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), (double) tile.getBlockPos().getX(), (double) tile.getBlockPos().getY(), (double) tile.getBlockPos().getZ()), gameTime);
        tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), (double) tile.getBlockPos().getX(), (double) tile.getBlockPos().getY(), (double) tile.getBlockPos().getZ()), gameTime);
        tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), (double) tile.getBlockPos().getX(), (double) tile.getBlockPos().getY(), (double) tile.getBlockPos().getZ()), gameTime);
        tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), (double) tile.getBlockPos().getX(), (double) tile.getBlockPos().getY(), (double) tile.getBlockPos().getZ()), gameTime);
        tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), (double) tile.getBlockPos().getX(), (double) tile.getBlockPos().getY(), (double) tile.getBlockPos().getZ()), gameTime);
        tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), (double) tile.getBlockPos().getX(), (double) tile.getBlockPos().getY(), (double) tile.getBlockPos().getZ()), gameTime);
        // From here on, conditions read the client's local player instead of the block, so every
        // flag of this type reacts to the same player-side state.
        tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        // The procedure numbering skips 13 here: state 17 is driven by FlagAnim14 and plays
        // idle13. Procedure number and animation index then stay one apart up to FlagAnim22 and
        // idle21.
        tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    }

    // States are updated before any model setup so the keyframes drawn this frame reflect this
    // frame's conditions.
    public void render(FlagOfGuamBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        this.updateRenderState(tile, partialTick);
        // Paired with popPose at the end, so these transforms do not leak into the next renderer
        // drawing from the same stack.
        poseStack.pushPose();
        // Flips X and Y into entity-model space, where model Y points down.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Under the flip, this local offset lands at world (+0.5, +0.5, +0.5), the block centre,
        // so the facing rotation below turns about the middle of the block.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = tile.getBlockState();
        Direction direction = blockstate.getValue(FlagOfGuamBlock.FACING);
        // NORTH and the vertical directions match no case, so they get no rotation and the model
        // keeps its authored orientation.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        }

        // In flipped space, a local Y of -1 raises the origin one block in world space, to world y
        // 1.5. That puts the model's 24-pixel ground line on the block's base.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // Cutout rendering keeps texels fully opaque or fully discarded, with no blending.
        VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
        // Must come before renderToBuffer, since it writes the part poses that the draw reads.
        this.model.setupBlockEntityAnim(tile, this.renderState);
        this.model.renderToBuffer(poseStack, consumer, light, overlay);
        poseStack.popPose();
    }

    // Called by the NeoForge event bus during renderer registration.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference fits BlockEntityRendererProvider, which receives the Context
        // that the constructor uses to bake the model layer.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GUAM.get(), FlagOfGuamRenderer::new);
    }

    // Subclass that binds the block entity's animation states to the flag-pole keyframe clips, so
    // one baked model can be posed per block entity.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart modelPart) {
            super(modelPart);
        }

        /**
         * Each call poses the shared model for a single block entity, from a clean pose, using the
         * states that updateRenderState has just refreshed.
         */
        public void setupBlockEntityAnim(FlagOfGuamBlockEntity tile, LivingEntityRenderState state) {
            // Keyframe animation adds offsets to the current part pose. Without this reset,
            // offsets would pile up across frames and carry over between block entities that share
            // the model.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Animating a stopped state changes nothing. Any number of states can be running at
            // once, and their offsets add together in this order.
            this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
            this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
            this.animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
            this.animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
            this.animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
            this.animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
            this.animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
            this.animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
            this.animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
            this.animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
            this.animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
            this.animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
            this.animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
            this.animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
            this.animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
            this.animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // Runs last, with the same shared render state, after all keyframe offsets are in
            // place.
            super.setupAnim(state);
        }
    }
}

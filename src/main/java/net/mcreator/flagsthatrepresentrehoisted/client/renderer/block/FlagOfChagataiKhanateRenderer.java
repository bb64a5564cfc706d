/*
 * Draws one flag block entity on the client with the shared flag_pole model and a single fixed
 * texture, and registers itself as that block entity's renderer through a client-only event
 * subscriber. On each frame, render first refreshes twenty-six animation states stored on the
 * block entity. The first four states depend on the level and block position, and the other
 * twenty-two depend only on the local player. render then moves the pose stack to the block centre
 * and turns it by the block's facing. The model then resets its parts, replays every running
 * animation at the interpolated game time, and draws into an entity-cutout buffer. The one
 * render-state object is overwritten on every call, so updateRenderState must run before the model
 * reads it.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfChagataiKhanateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChagataiKhanateBlockEntity;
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
 * Registers the static subscriber method only on the client distribution, so renderer registration
 * never runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfChagataiKhanateRenderer implements BlockEntityRenderer<FlagOfChagataiKhanateBlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws; each render resets and
     * re-poses all its parts, so no pose carries over from one block to the next.
     */
    private final net.mcreator.flagsthatrepresentrehoisted.client.renderer.block.FlagOfChagataiKhanateRenderer.CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Only ageInTicks is written or read here; the same object is reused and overwritten for every
     * block drawn.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the constructor reference in registerBlockEntityRenderers, once the model
     * layers can be baked from the context.
     */
    FlagOfChagataiKhanateRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new net.mcreator.flagsthatrepresentrehoisted.client.renderer.block.FlagOfChagataiKhanateRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_chagatai_khanate.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Truncates the level's long game time to int for the animation states, and keeps the partial
     * tick only in ageInTicks. For example, game time 1200 with partialTick 0.25 gives ageInTicks
     * 1200.25, while the states receive 1200.
     */
    private void updateRenderState(FlagOfChagataiKhanateBlockEntity blockEntity, float partialTick) {
        int gameTime = (int)blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = (float)gameTime + partialTick;
        // animateWhen starts a state when its condition is true and it is not already running, and
        // stops it when the condition is false. A flag that stays true therefore keeps its
        // original start time instead of restarting every frame.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        // From here on, each condition is passed only the local player, so its result is the same
        // for every flag block of this type drawn in the same frame.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    }

    @Override
    public void render(FlagOfChagataiKhanateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        // Every transform below stays inside this push/pop pair, so the caller's pose stack is
        // left as it was, even for the early facing cases.
        poseStack.pushPose();
        // Entity-style models are built upside down; flip and center them on the block
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because the axes were flipped just before, this translation lands at world (+0.5, +0.5,
        // +0.5) relative to the block corner. That is the block centre, so the facing rotation
        // below turns the model around the middle of the block.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        // Reading FACING assumes the block state carries that property; a state without it would
        // make getValue throw.
        Direction facing = state.getValue(FlagOfChagataiKhanateBlock.FACING);
        // NORTH, and any other value, matches no case and leaves the model unrotated, so north is
        // the model's built-in orientation. The rotations are applied in the flipped space set up
        // above.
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

        // With Y flipped, this minus one moves the origin one block up in the world, to 1.5 blocks
        // above the block's base. The model's parts are positioned relative to that origin.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The cutout render type discards fully transparent texels instead of blending them.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // This must follow updateRenderState in this same call, because it reads the states and
        // ageInTicks that were just refreshed.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // Renders all parts in their animated poses with the fully transformed pose stack.
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Invoked during the client's renderer-registration event; it links the registered
     * FLAG_OF_CHAGATAI_KHANATE block entity type to a new instance of this renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHAGATAI_KHANATE.get(), FlagOfChagataiKhanateRenderer::new);
    }

    /**
     * Subclasses the flag_pole model only to add a pose step that takes the block entity's
     * animation states, which the inherited setupAnim does not receive.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Poses the model in three steps: reset every part, layer each running animation on top,
         * then call the inherited setupAnim with the same render state.
         */
        public void setupBlockEntityAnim(FlagOfChagataiKhanateBlockEntity blockEntity, LivingEntityRenderState state) {
            // Resetting first is needed because the model is shared. Without it, keyframe offsets
            // from an earlier frame or another block would pile up on top of the new ones.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate only changes parts when the state has been started. It uses ageInTicks,
            // minus the state's start time, as the elapsed time at speed factor 1.0, so a stopped
            // state leaves the reset pose as it is.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
            // Animations are applied in state order. Where two running animations drive the same
            // part, the later call builds on what the earlier one left.
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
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
            // The pairing here is by state index: animationState17 plays idle13, and its condition
            // comes from FlagAnim14PlaybackConditionProcedure in updateRenderState.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // Runs after all keyframe animations, so anything the inherited method sets on the
            // parts is applied last.
            super.setupAnim(state);
        }
    }
}

/*
 * Draws the Isle of Man flag block entity on the client. Each frame, render first toggles
 * twenty-six animation states on the block entity from their playback condition procedures, then
 * places and turns the pose stack to the block's facing. The inner model then resets its parts,
 * applies every started state's clip at the current age, and draws with this flag's texture.
 * updateRenderState must run before setupBlockEntityAnim, because the latter reads the states the
 * former starts and stops. A static client event handler registers the renderer for the matching
 * block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfIsleOfManBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIsleOfManBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfIsleOfManRenderer implements BlockEntityRenderer<FlagOfIsleOfManBlockEntity> {
    /**
     * One model instance per renderer, reused for every block entity it draws, so its pose is
     * rebuilt from scratch each call.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused scratch state. Only ageInTicks is written here, and it is overwritten on every render
     * before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Invoked through the FlagOfIsleOfManRenderer::new provider at registration. The model layer
     * is baked once here rather than per frame.
     */
    FlagOfIsleOfManRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // The "namespace:path" string is parsed into a texture location used by the cutout render
        // type below.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_isle_of_man.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Brings each animation state in line with its condition for this frame and records the
     * fractional age that the model samples clips at.
     */
    private void updateRenderState(FlagOfIsleOfManBlockEntity blockEntity, float partialTick) {
        // The long game time is cast to int because animateWhen takes an int start tick. For
        // example, game time 1000 with partialTick 0.25 gives animationTick 1000 and ageInTicks
        // 1000.25.
        final int animationTick = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = (float) animationTick + partialTick;

        // animateWhen starts the state at animationTick if its condition is true and the state is
        // not yet running, and stops it if the condition is false. A clip therefore plays from the
        // tick its condition first held and restarts after any false frame. The first six
        // conditions are evaluated from the level and this block's coordinates.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
            blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
            blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
            blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
            blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
            blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
            blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), animationTick);
        // From here on the conditions take the client's local player instead of the block
        // position. Each client decides these twenty states from its own player, so two viewers of
        // one flag can see different clips.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
    }

    /**
     * Called per frame for each visible block entity of this type. light and packedOverlay are
     * passed straight through to the model draw.
     */
    @Override
    public void render(FlagOfIsleOfManBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int packedOverlay) {
        // Must come first so the states read by setupBlockEntityAnim reflect this frame's
        // conditions.
        this.updateRenderState(blockEntity, partialTick);

        // Every transform below is undone by the matching popPose, so nothing leaks into other
        // block entities drawn with the same stack.
        poseStack.pushPose();
        // Flipping X and Y puts the stack into entity-model space, where Y points down.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // In flipped space this moves the origin to (0.5, 0.5, 0.5) in block-local terms. For
        // example, the point (0,0,0) becomes (-(0-0.5), -(0-0.5), 0+0.5). Later rotations
        // therefore turn the model about the block's centre.
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntity.getBlockState();
        // getValue throws if the state lacks FACING, so the block must declare that property.
        Direction facing = blockState.getValue(FlagOfIsleOfManBlock.FACING);

        // Rotates about the vertical axis so the model's north-facing layout turns to the block's
        // facing. NORTH needs no turn, and UP or DOWN match no case and are drawn unrotated.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            case NORTH -> {}
        }

        // Because Y is flipped, -1 here lifts the origin one block in world terms, to 1.5 blocks
        // above the block's base. A Y-axis rotation leaves the height unchanged, so this holds for
        // every facing.
        poseStack.translate(0.0F, -1f, 0.0F);

        // entityCutout draws texels as fully opaque or fully discarded by alpha, with no blending.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Posing must happen after the facing transforms are set and before the draw, because
        // renderToBuffer reads the parts' current pose.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, builder, light, packedOverlay);

        poseStack.popPose();
    }

    /**
     * Handles the renderer-registration event on the client and binds this class to the mod's Isle
     * of Man flag block entity type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference is the provider, so the game builds the renderer with a
        // context that supplies the baked layer.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ISLE_OF_MAN.get(), FlagOfIsleOfManRenderer::new);
    }

    // BlockEntity-specific implementation.
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Passes the baked root straight to the flag pole model, which resolves its named parts
         * from it.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * This method is just an implementation of {@link Model#setupAnim}, which is primarily given so we can configure
         * models for animations. This is meant to be like this so the AnimationState's can be configured independently
         * of the {@link LivingEntityRenderState}.
         *
         * @param blockEntity - The BlockEntity.
         * @param renderState - The render state holding the animation age.
         */
        public void setupBlockEntityAnim(FlagOfIsleOfManBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Reset any previous animations
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // Do setup for each AnimationState
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            // Each state is paired by position with one keyframe clip. A state that is stopped is
            // skipped by animate, so only clips whose conditions held contribute. Elapsed time is
            // measured from the state's start tick to ageInTicks at speed 1.
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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
            // The last pairing, state 25, gets clip idle21. Clip indices after idle_still_1r2 run
            // four behind their state numbers, so state 4 maps to idle0.
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

            // Do any additional setup for this model
            super.setupAnim(renderState);
        }
    }
}

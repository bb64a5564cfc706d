/*
 * Draws the animated flag-pole model for the Spanish Empire flag block on the client. Each frame,
 * render first updates the block entity's 26 animation states through playback-condition
 * procedures, keyed on the block position for states 0 to 5 and on the local player for states 6
 * to 25. It then places the pose stack by the block's FACING value, and the inner model applies
 * every running animation before drawing with the flag texture. One renderer instance, with its
 * model and render state, is used for every block entity of this type, so nothing per-block
 * survives between calls except the animation states stored on the entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSpanishEmpireBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSpanishEmpireBlockEntity;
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
 * Client-only subscriber, so the static registration method below runs only on the client side.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSpanishEmpireRenderer implements BlockEntityRenderer<FlagOfSpanishEmpireBlockEntity> {
    /**
     * Shared by every flag block this renderer draws; its part poses are reset and rebuilt on each
     * render call, so leftover poses from one block never carry into the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once and passed to entityCutout for each draw.
     */
    private final ResourceLocation texture;
    /**
     * Scratch state reused across calls; updateRenderState overwrites ageInTicks before the model
     * reads it, so the call order in render must stay as it is.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the constructor reference in registerBlockEntityRenderers; baking the
     * flag-pole layer here gives the part tree that CustomHierarchicalModel animates.
     */
    FlagOfSpanishEmpireRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_spanish_empire.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Advances or halts each animation state for this frame and stores the smooth time the model
     * animates with. Every state is driven by a boolean from a playback-condition procedure; with
     * Minecraft's AnimationState, a true result starts a stopped state at the given tick and a
     * false one stops it.
     */
    private void updateRenderState(FlagOfSpanishEmpireBlockEntity blockEntity, float partialTick) {
        // Game time is a long and is cast to int for the start tick passed to animateWhen.
        // Example: game time 1000 with partialTick 0.25 gives ageInTicks 1000 here and 1000.25 in
        // the render state.
        int ageInTicks = (int) blockEntity.getLevel().getGameTime();
        // Adding the partial tick lets the animations move between whole ticks instead of stepping
        // once per tick.
        this.renderState.ageInTicks = ageInTicks + partialTick;
        // States 0 to 5 get their condition from the level and the block coordinates, so they can
        // differ between flags placed side by side.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())),
                ageInTicks);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())),
                ageInTicks);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())),
                ageInTicks);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())),
                ageInTicks);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())),
                ageInTicks);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())),
                ageInTicks);
        // From state 6 onward the condition takes only the client's player, so these states follow
        // that player rather than this block's position, and every flag of this type sees the same
        // inputs.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        // State 17 is paired with the FlagAnim14 procedure, and the pairing continues one step
        // apart through state 25 with FlagAnim22; each procedure stays tied to its state field.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
    }

    /**
     * Pose steps run in a fixed order: mirror, centre, face, lift. Reordering them changes where
     * the rotation pivots.
     */
    @Override
    public void render(FlagOfSpanishEmpireBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before setupBlockEntityAnim, which reads the animation states and ageInTicks
        // set here.
        updateRenderState(blockEntity, partialTick);
        // Matched by popPose at the end, so the transforms below do not leak into later rendering.
        poseStack.pushPose();
        // Flips the X and Y axes, so later translations on those axes move the opposite way in
        // world space.
        poseStack.scale(-1f, -1f, 1f);
        // Under the flip this moves the origin to the block centre, at 0.5, 0.5, 0.5 in block
        // space, so the facing turn pivots about the centre.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        // Reading FACING assumes the block state has that property; the switch then covers three
        // directions.
        Direction direction = blockState.getValue(FlagOfSpanishEmpireBlock.FACING);
        // NORTH, and any direction without a case, gets no rotation and is drawn in the model's
        // own orientation.
        switch (direction) {
        case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
        case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
        case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // Local Y is flipped, so minus one here lifts the origin one block up, to height 1.5 in
        // block space.
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // Cutout rendering discards fully transparent texels, so gaps in the flag texture show
        // through.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Poses the shared model for this block just before drawing, since another block may have
        // posed it last.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // Uses the light and overlay values the caller passed in, so the flag is lit like its
        // surroundings.
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Links the registered block entity type to this renderer; the constructor reference matches
     * the provider's single Context parameter.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SPANISH_EMPIRE.get(), FlagOfSpanishEmpireRenderer::new);
    }

    /**
     * Adds a setup entry point that works from a block entity rather than an entity, reusing the
     * parts and the animate method inherited from Modelflag_pole.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Rebuilds the full pose from the start: reset all parts, apply each animation whose state
         * is running, then run the base model's setup with the render state.
         */
        public void setupBlockEntityAnim(FlagOfSpanishEmpireBlockEntity blockEntity, LivingEntityRenderState state) {
            // Without this reset the keyframe offsets from the previous frame, or from another
            // block, would build on top of one another.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Every animation plays at speed 1 against the same ageInTicks. A state that is not
            // started leaves the parts as they are, so only the running ones move the model.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            // The animation and procedure names do not share one numbering; each pairing is fixed
            // by the state field's index alone.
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
            // Runs after all the animate calls, so any pose changes made by the base setup are
            // applied on top of the animated pose.
            super.setupAnim(state);
        }
    }
}

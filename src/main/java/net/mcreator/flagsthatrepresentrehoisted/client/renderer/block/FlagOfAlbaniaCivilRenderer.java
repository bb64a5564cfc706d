/*
 * Renders each FlagOfAlbaniaCivilBlockEntity on the client by posing a baked flag-pole model and
 * drawing it with one texture. Each frame, render first calls updateRenderState, which evaluates
 * 26 playback conditions and starts or stops the matching AnimationState held on the block entity.
 * It then orients the pose stack from the block's FACING value. Finally the nested model resets
 * its parts, applies the keyframe definition of every started state and draws. The renderer is
 * created through the static registration handler, and its one LivingEntityRenderState is reused
 * for every block entity it draws, so the age must be written before the model reads it within the
 * same call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlbaniaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlbaniaCivilBlockEntity;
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
 * Dist.CLIENT keeps the static event handler below from being subscribed on a dedicated server,
 * where no renderers exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAlbaniaCivilRenderer implements BlockEntityRenderer<FlagOfAlbaniaCivilBlockEntity> {

    /**
     * Baked from Modelflag_pole.LAYER_LOCATION once per renderer instance; its part poses are
     * overwritten on every render call, so no pose survives from one block entity to the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * Bound through RenderType.entityCutout in render, so texels are either fully drawn or
     * discarded, with no blending.
     */
    private final ResourceLocation texture;
    /**
     * Scratch state shared by every block entity this renderer draws; only ageInTicks is written
     * here, and it is valid only between updateRenderState and setupBlockEntityAnim of the same
     * render call.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private but still usable as the provider through the method reference in
     * registerBlockEntityRenderers, which the game calls to build the renderer.
     */
    FlagOfAlbaniaCivilRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_albania_civil.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * The first six conditions are read from the block's level and position, and the remaining
     * twenty from the local client player alone. So those twenty start or stop together on every
     * flag of this type that the client draws. The procedure numbers skip 13, so from
     * animationState17 onward the procedure number is one above the idle index the model plays,
     * for example animationState17 is driven by FlagAnim14 and plays idle13.
     */
    private void updateRenderState(FlagOfAlbaniaCivilBlockEntity blockEntity, float partialTick) {
        // The whole-tick game time is the start tick recorded when a state begins, while the
        // fractional age below is what the model samples against, which keeps motion smooth
        // between ticks.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // For example, game time 1000 and partialTick 0.25 give ageInTicks 1000.25; a state
        // started at tick 990 is then sampled 10.25 ticks into its animation.
        this.renderState.ageInTicks = tickCount + partialTick;
        // animateWhen starts the state at tickCount only if it is not already running and stops it
        // when the condition is false, so a condition that stays true keeps its original start
        // tick instead of restarting each frame.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(
                blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(),
                blockEntity.getBlockPos().getZ()
        ), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(
                blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(),
                blockEntity.getBlockPos().getZ()
        ), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(
                blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(),
                blockEntity.getBlockPos().getZ()
        ), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(
                blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(),
                blockEntity.getBlockPos().getZ()
        ), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(
                blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(),
                blockEntity.getBlockPos().getZ()
        ), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(
                blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(),
                blockEntity.getBlockPos().getZ()
        ), tickCount);
        // Unlike the states above, this and every later condition takes the player returned by
        // Minecraft.getInstance(), not the block's position.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player
        ), tickCount);
    }

    /**
     * Called once per frame for each visible block entity of this type; the pose stack push and
     * pop bracket every transform so the caller's matrix is left unchanged.
     */
    @Override
    public void render(FlagOfAlbaniaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before setupBlockEntityAnim, because the model reads both the started flags of
        // the block entity's states and renderState.ageInTicks.
        updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
        // Flips X and Y so the model, whose parts are laid out with Y pointing down, appears
        // upright; every later translation is expressed in this flipped space.
        poseStack.scale(-1, -1, 1);
        // In flipped space (-0.5, -0.5, 0.5) moves the origin to the block centre at (0.5, 0.5,
        // 0.5), so the rotation that follows turns the model about the block's own vertical axis.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfAlbaniaCivilBlock.FACING);
        // The switch has no default, so NORTH and any other FACING value leave the model
        // unrotated.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // A step of -1 on the flipped Y axis raises the origin one block, to world height 1.5; a
        // model point at y = 24 pixels (1.5 blocks) then lands on the block's floor.
        poseStack.translate(0, -1, 0);
        // The buffer is fetched after the transforms, but the vertices are only transformed when
        // renderToBuffer runs with the pose stack's current matrix.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Poses the parts from the block entity's animation states and the age written by
        // updateRenderState; the shared renderState makes this order within one call required.
        model.setupBlockEntityAnim(
                blockEntity,
                renderState
        );
        // light and overlayLight are passed through unchanged, so the model is lit like the block
        // position the game supplied.
        model.renderToBuffer(poseStack, builder, light, overlayLight);
        // Pops the matrix pushed at the top of render, undoing the flip, the rotation and both
        // translations for the next block entity.
        poseStack.popPose();
    }

    /**
     * Runs on the mod's client event bus during renderer registration.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The game builds the renderer instance from this provider, so every
        // FlagOfAlbaniaCivilBlockEntity shares that instance and its renderState.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALBANIA_CIVIL.get(), FlagOfAlbaniaCivilRenderer::new);
    }

    /**
     * Extends the generated flag-pole model only to add a pose step that reads animation states
     * from the block entity, rather than from a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Each call starts from the default pose and applies only the keyframes of states that are
         * currently started. The 26 animate calls pair animationStateN with the idle definition
         * listed beside it, all at speed 1.0F.
         */
        public void setupBlockEntityAnim(FlagOfAlbaniaCivilBlockEntity blockEntity, LivingEntityRenderState state) {
            // Without this reset, poses left by the previous frame or by another block entity
            // drawn with the same model would remain on the parts.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate does nothing for a state that is stopped, so only the states that
            // updateRenderState started affect the parts.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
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
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // Runs after all keyframes, so any pose changes made by Modelflag_pole.setupAnim are
            // applied on top of the animated pose.
            super.setupAnim(state);
        }
    }
}

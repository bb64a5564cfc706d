/*
 * Draws the animated flag-pole model for each FlagOfGibraltarCivil block entity on the client.
 * Each frame, render first has updateRenderState start or stop the entity's twenty-six animation
 * states from condition procedures. It then places and turns the pose stack from the block's
 * FACING value. Last, the nested model resets its parts, applies every running keyframe animation
 * and draws with the civil flag texture. The renderer is registered through the client event bus,
 * and one render-state object is reused for every block it draws.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGibraltarCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGibraltarCivilBlockEntity;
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
 * Restricts the static event subscription below to the client distribution, where block entity
 * renderers exist.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfGibraltarCivilRenderer implements BlockEntityRenderer<FlagOfGibraltarCivilBlockEntity> {
    /**
     * Model baked once per renderer from the flag-pole layer and shared by every block entity this
     * renderer draws; its pose is rebuilt each frame.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused across all blocks rather than made per block, so only ageInTicks is written before
     * use and nothing else in it is set here.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the constructor reference given at registration, once per built renderer,
     * with the context that bakes the model layer.
     */
    FlagOfGibraltarCivilRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_gibraltar_civil.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model is animated, because animate reads both the states toggled here
     * and the ageInTicks set here.
     */
    private void updateRenderState(FlagOfGibraltarCivilBlockEntity entity, float partialTicks) {
        // Uses level game time rather than a per-entity counter, so all flags share one clock and
        // stay in step with each other.
        int tickCount = (int) entity.getLevel().getGameTime();
        // Adds the frame fraction for smooth motion between ticks, for example game time 1200 and
        // partialTicks 0.25 give 1200.25.
        this.renderState.ageInTicks = tickCount + partialTicks;
        // animateWhen starts the state at the integer tickCount when the condition is true and it
        // is not already running, and stops it when false, so a state keeps its start tick while
        // its condition holds. These first six conditions are given the level and block position,
        // so their result can differ from block to block.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
                tickCount);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
                tickCount);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
                tickCount);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
                tickCount);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
                tickCount);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
                tickCount);
        // From here the conditions take only the local client player, so every flag of this type
        // on this client gets the same result for these states.
        entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
    }

    @Override
    public void render(FlagOfGibraltarCivilBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.updateRenderState(tile, partialTicks);
        // Pairs with popPose at the end so the flip, rotation and offsets do not leak into the
        // next renderer drawn with this stack.
        poseStack.pushPose();
        // Mirrors X and Y, the usual flip for entity-style models whose Y axis points down.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because of the flip, this local offset lands at world (0.5, 0.5, 0.5), the block centre,
        // so the facing rotation below turns the model about that centre.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = tile.getBlockState();
        Direction direction = blockstate.getValue(FlagOfGibraltarCivilBlock.FACING);
        // NORTH and any other value match no case and leave the model unrotated.
        switch (direction) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                break;
        }
        // In the flipped space local Y of -1 is world +1, putting the origin 1.5 blocks above the
        // floor, so a model part at 24 pixels (1.5 blocks) down sits on the block's bottom face.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // Cutout render type discards fully transparent texels without blending, so the flag's
        // transparent areas show the world behind.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
        // Animation must be applied after the pose stack setup but before drawing, since
        // renderToBuffer uses whatever part poses exist at that moment.
        this.model.setupBlockEntityAnim(tile, this.renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        // Restores the stack to what the caller passed in.
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_GIBRALTAR_CIVIL.get(), FlagOfGibraltarCivilRenderer::new);
    }


    /**
     * Adds a setup method to the flag-pole model that reads the block entity's animation states,
     * which the base model's setupAnim takes no entity for.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Each state below is paired with one keyframe animation, all driven by the same
         * ageInTicks at speed 1.0, so several running states can move the parts together in one
         * frame.
         */
        public void setupBlockEntityAnim(FlagOfGibraltarCivilBlockEntity entity, LivingEntityRenderState state) {
            // Clears the previous frame's pose first, because keyframe animations offset the
            // parts' current pose and would otherwise pile up frame after frame.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // A state that is not started leaves the parts untouched; a started one is sampled at
            // ageInTicks minus its start tick.
            this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
            this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
            this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
            this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
            this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
            this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
            this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
            this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
            this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
            this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
            this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
            this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
            this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
            this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
            this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
            this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // Runs the base model's own setup last, after all keyframes, with the same render
            // state.
            super.setupAnim(state);
        }

    }
}

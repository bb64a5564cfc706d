/*
 * Draws a flag-pole model with one fixed texture for a block entity on the client, driven by 26
 * animation states that live on the block entity. Each frame, render first runs updateRenderState,
 * which stamps the current time into a reusable render state and switches each animation state on
 * or off through its own playback condition procedure. It then positions the pose stack at the
 * block and turns it to the block's facing. Next, CustomHierarchicalModel resets every part and
 * applies the keyframe animation of each started state before the model is drawn. A static client
 * event handler registers the constructor as the renderer factory for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBratislavaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBratislavaBlockEntity;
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
public class FlagOfBratislavaRenderer implements BlockEntityRenderer<FlagOfBratislavaBlockEntity> {
    /**
     * One model instance serves every block entity of this type, and its parts are mutated on each
     * render, so setupBlockEntityAnim resets them before posing.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once per renderer, and every flag drawn by this renderer uses this single image.
     */
    private final ResourceLocation texture;
    /**
     * Reused across all render calls and only ageInTicks is written here; it is refreshed at the
     * start of each render, so state from the previously drawn block entity never carries over.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the method reference in registerBlockEntityRenderers; bakes the flag-pole
     * layer into model parts for this renderer.
     */
    FlagOfBratislavaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bratislava.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Requires the block entity to be in a level, since getLevel() is dereferenced. Example: game
     * time 1200 with partialTick 0.25 gives tickCount 1200 and ageInTicks 1200.25. animateWhen
     * starts a stopped state at tickCount when its condition is true and stops it when false, so a
     * condition that stays true keeps its first start tick and the animation runs on instead of
     * restarting.
     */
    private void updateRenderState(FlagOfBratislavaBlockEntity blockEntity, float partialTick) {
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = tickCount + partialTick;
        // The first six conditions, for states 0 to 5, are evaluated from the level and the
        // block's x, y, z coordinates.
        blockEntity.animationState0.animateWhen(
                IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState2.animateWhen(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState3.animateWhen(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState4.animateWhen(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState5.animateWhen(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        // States 6 to 25 take only the client's local player as input, not the block's level or
        // position. Each condition is linked to its animation only through the shared
        // animationState field, so the numbers in the procedure and animation names do not match
        // the state index.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
    }

    /**
     * updateRenderState must run first so that the animation states and ageInTicks reflect this
     * frame before the model is posed.
     */
    @Override
    public void render(FlagOfBratislavaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        // Pushing the pose and popping it at the end keeps the scale, rotation and translations
        // from leaking into other renderers.
        poseStack.pushPose();
        // Flips X and Y, because the model is authored in entity space with Y pointing down.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Applied in the flipped space, so the world offset is (+0.5, +0.5, +0.5), the block
        // centre, and the following rotation turns about that centre.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfBratislavaBlock.FACING);

        // NORTH and any facing without a case here leave the model unrotated.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }

        // With Y flipped, this moves the origin one block further up in world space, for a total
        // of 1.5 blocks above the block's base. A part 24 model pixels (1.5 blocks) below the
        // model origin therefore sits on the block's floor.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The cutout entity render type discards fully transparent texels instead of blending
        // them.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Must precede renderToBuffer, which draws whatever poses the parts currently hold.
        model.setupBlockEntityAnim(blockEntity, this.renderState);
        // The light and overlay values are passed straight through from the caller.
        model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * The registry holder is resolved with get() when the event fires. Each renderer built from
     * the constructor reference owns its own model, texture and render state.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRATISLAVA.get(), FlagOfBratislavaRenderer::new);
    }

    /**
     * Adds a way to pose the flag-pole model from the block entity's animation states, using the
     * root and animate members inherited from the model.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Resetting all parts first clears offsets left by the previous frame or by another block
         * entity drawn with this shared model. Without it, animation transforms would persist.
         * Each animate call plays one keyframe animation at speed 1 using ageInTicks and does
         * nothing for a stopped state. Several started states can pose the same parts in one
         * frame, and later calls apply on top of earlier ones.
         */
        public void setupBlockEntityAnim(FlagOfBratislavaBlockEntity blockEntity, LivingEntityRenderState state) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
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
            // Called after all keyframes are applied, so any changes the parent's setupAnim makes
            // come last.
            super.setupAnim(state);
        }
    }
}

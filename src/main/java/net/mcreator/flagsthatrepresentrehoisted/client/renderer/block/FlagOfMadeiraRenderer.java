/*
 * Draws the Madeira flag block entity on the client as an animated flag-pole model with the
 * flag_of_madeira texture. On each call, render first runs updateRenderState. That method
 * evaluates 26 playback conditions, starts or stops the matching animation state held on the block
 * entity, and copies the level's game time plus partial tick into a shared render state. render
 * then moves and rotates the pose stack using the block's FACING property. The inner model resets
 * every part, applies each started clip at that time and draws into an entity cutout buffer. The
 * model, texture and render state are fields of the renderer, so every Madeira flag it draws
 * reuses them.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMadeiraBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMadeiraBlockEntity;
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
 * Registers the static method below on the event bus for the physical client only, so the renderer
 * is only hooked up where rendering exists.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfMadeiraRenderer implements BlockEntityRenderer<FlagOfMadeiraBlockEntity> {

    /**
     * Baked flag-pole geometry wrapped so that the block entity's animation states can drive it;
     * its part poses are reset and re-animated on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Resolved once in the constructor and bound through an entity cutout render type in render.
     */
    private final ResourceLocation texture;
    /**
     * Reused scratch state; the only field touched here is ageInTicks, which is overwritten at the
     * start of every render call, so no value carries over from one block to the next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Invoked through the constructor reference in registerBlockEntityRenderers; bakeLayer builds
     * the part tree from the layer registered under Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfMadeiraRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // ResourceLocation.parse splits the string at the colon into the namespace
        // flags_that_represent and the texture path.
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_madeira.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, which reads the states set here. animateWhen(true,
     * tick) starts a state only if it is stopped, so a clip that stays enabled keeps its first
     * start tick and plays on instead of restarting every frame; animateWhen(false, tick) stops
     * the state so animate skips it.
     */
    private void updateRenderState(FlagOfMadeiraBlockEntity blockEntity, float partialTick) {
        // Update the renderState rendering animation step
        int tickCount = (int) (blockEntity.getLevel().getGameTime());
        // Whole ticks from the level clock plus the fraction of the current tick, e.g. game time
        // 1200 and partialTick 0.25 give 1200.25, which keeps motion smooth between ticks.
        renderState.ageInTicks = tickCount + partialTick;
        // The first six conditions, for states 0 to 5, are tested against the level and this
        // block's coordinates, so their result depends on the flag's own surroundings.
        if (IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()))
            blockEntity.animationState0.animateWhen(true, tickCount);
        else
            blockEntity.animationState0.animateWhen(false, tickCount);
        if (IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()))
            blockEntity.animationState1.animateWhen(true, tickCount);
        else
            blockEntity.animationState1.animateWhen(false, tickCount);
        if (IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()))
            blockEntity.animationState2.animateWhen(true, tickCount);
        else
            blockEntity.animationState2.animateWhen(false, tickCount);
        if (FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()))
            blockEntity.animationState3.animateWhen(true, tickCount);
        else
            blockEntity.animationState3.animateWhen(false, tickCount);
        if (FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()))
            blockEntity.animationState4.animateWhen(true, tickCount);
        else
            blockEntity.animationState4.animateWhen(false, tickCount);
        if (FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()))
            blockEntity.animationState5.animateWhen(true, tickCount);
        else
            blockEntity.animationState5.animateWhen(false, tickCount);
        // From here on, states 6 to 25 use conditions that take only the local client player, so
        // their result is the same for every Madeira flag in view and does not depend on the
        // block's position.
        if (FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState6.animateWhen(true, tickCount);
        else
            blockEntity.animationState6.animateWhen(false, tickCount);
        if (FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState7.animateWhen(true, tickCount);
        else
            blockEntity.animationState7.animateWhen(false, tickCount);
        if (FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState8.animateWhen(true, tickCount);
        else
            blockEntity.animationState8.animateWhen(false, tickCount);
        if (FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState9.animateWhen(true, tickCount);
        else
            blockEntity.animationState9.animateWhen(false, tickCount);
        if (FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState10.animateWhen(true, tickCount);
        else
            blockEntity.animationState10.animateWhen(false, tickCount);
        if (FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState11.animateWhen(true, tickCount);
        else
            blockEntity.animationState11.animateWhen(false, tickCount);
        if (FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState12.animateWhen(true, tickCount);
        else
            blockEntity.animationState12.animateWhen(false, tickCount);
        if (FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState13.animateWhen(true, tickCount);
        else
            blockEntity.animationState13.animateWhen(false, tickCount);
        if (FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState14.animateWhen(true, tickCount);
        else
            blockEntity.animationState14.animateWhen(false, tickCount);
        if (FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState15.animateWhen(true, tickCount);
        else
            blockEntity.animationState15.animateWhen(false, tickCount);
        if (FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState16.animateWhen(true, tickCount);
        else
            blockEntity.animationState16.animateWhen(false, tickCount);
        // Each state index links one condition here to one clip in setupBlockEntityAnim; state 17
        // is driven by FlagAnim14 and plays clip idle13, so adding or reordering conditions must
        // be matched there.
        if (FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState17.animateWhen(true, tickCount);
        else
            blockEntity.animationState17.animateWhen(false, tickCount);
        if (FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState18.animateWhen(true, tickCount);
        else
            blockEntity.animationState18.animateWhen(false, tickCount);
        if (FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState19.animateWhen(true, tickCount);
        else
            blockEntity.animationState19.animateWhen(false, tickCount);
        if (FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState20.animateWhen(true, tickCount);
        else
            blockEntity.animationState20.animateWhen(false, tickCount);
        if (FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState21.animateWhen(true, tickCount);
        else
            blockEntity.animationState21.animateWhen(false, tickCount);
        if (FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState22.animateWhen(true, tickCount);
        else
            blockEntity.animationState22.animateWhen(false, tickCount);
        if (FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState23.animateWhen(true, tickCount);
        else
            blockEntity.animationState23.animateWhen(false, tickCount);
        if (FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState24.animateWhen(true, tickCount);
        else
            blockEntity.animationState24.animateWhen(false, tickCount);
        if (FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
            blockEntity.animationState25.animateWhen(true, tickCount);
        else
            blockEntity.animationState25.animateWhen(false, tickCount);
    }

    /**
     * Called for each visible Madeira flag block entity; light and overlayLight come from the
     * caller and are passed unchanged to the model.
     */
    @Override
    public void render(FlagOfMadeiraBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Update the renderState rendering animation step
        updateRenderState(blockEntity, partialTick);

        // Manipulate the matrixStack and render the model
        poseStack.pushPose();
        // Flips X and Y so the model, whose part coordinates grow downward on Y as entity models
        // do, stands upright in the world.
        poseStack.scale(-1, -1, 1);
        // Because it comes after the flip, this offset is mirrored on X and Y, so the model origin
        // lands at the block centre (0.5, 0.5, 0.5) and the following rotation turns the model
        // about the block's vertical centre line.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        // getValue throws if the block state lacks the FACING property, so the block must keep
        // that property.
        Direction facing = state.getValue(FlagOfMadeiraBlock.FACING);
        // NORTH, and any other value without a case, leaves the model in its default orientation.
        switch (facing) {
            // Each turn is about the vertical axis through the block centre and is applied in the
            // already flipped frame.
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // In the flipped frame this moves the origin one block up, to (0.5, 1.5, 0.5) in block
        // space, so a model point at y = 24 pixels (1.5 blocks) lands on the block's bottom face.
        poseStack.translate(0, -1, 0);
        // Entity cutout drops fully transparent texels without blending, so gaps in the flag
        // texture show what lies behind.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Apply the animation and render the model
        model.setupBlockEntityAnim(blockEntity, renderState);
        // Draws with the part poses just set by setupBlockEntityAnim; the model must be animated
        // first because its parts hold only the latest pose.
        model.renderToBuffer(poseStack, builder, light, overlayLight);
        // Restores the pose stack so the flip, offsets and rotation do not leak into whatever
        // renders next.
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() resolves the registered block entity type, so this renderer is bound only to
        // FLAG_OF_MADEIRA blocks.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MADEIRA.get(), FlagOfMadeiraRenderer::new);
    }

    // custom hierarchical model class handling to apply the animation
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Hands the baked part tree to Modelflag_pole, whose root() is walked in
         * setupBlockEntityAnim.
         */
        public CustomHierarchicalModel(ModelPart sceneRoot) {
            super(sceneRoot);
        }

        /**
         * Rebuilds the pose from scratch on each call: it resets all parts, applies each started
         * clip at renderState.ageInTicks, then calls the superclass setup.
         */
        public void setupBlockEntityAnim(FlagOfMadeiraBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // The reset is needed because one model instance serves every Madeira flag and clips
            // apply their offsets on top of the current pose; without it, the previous block's or
            // previous frame's pose would pile up on the next.
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // animate does nothing for a stopped state, so only clips whose condition held in
            // updateRenderState move the parts. A started clip is sampled at ageInTicks minus its
            // start tick, e.g. started at tick 1000 and drawn at 1200.25 it is 200.25 ticks in;
            // speed 1f leaves that time unscaled.
            animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
            // Several states can be started at once; their clips are applied one after another in
            // this order, each on top of the earlier ones on any parts they share.
            animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            // Last clip in the chain; clips idle0 to idle21 are driven by states 4 to 25 in order.
            animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

            // Call the super method (responsible for applying the animation to every ModelParts)
            super.setupAnim(renderState);
        }

    }

}

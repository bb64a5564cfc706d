/*
 * Draws the Fiji flag block entity on the client with a flag pole model, one texture and keyframe
 * animations. For each draw, render first refreshes twenty-six animation states stored on the
 * block entity, each started or stopped by a condition procedure. It then orients the pose stack
 * by the block's facing, resets and animates the model from those states, and writes it into a
 * cutout buffer. One render state object is reused and its tick age is overwritten on every draw,
 * so the update step must run before the model setup. A static event handler registers the
 * renderer factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFijiBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFijiBlockEntity;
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
 * Subscribes only on the client side, so the static registration handler below runs only where
 * rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfFijiRenderer implements BlockEntityRenderer<FlagOfFijiBlockEntity> {
    /**
     * Built once per renderer from the baked flag pole layer and shared by every Fiji flag this
     * renderer draws.
     */
    private final CustomHierarchicalModel model;
    /**
     * The same texture is used for every block of this type; the facing and animations change only
     * the pose.
     */
    private final ResourceLocation texture;
    /**
     * A single instance is reused across all block entities and frames; only ageInTicks is written
     * here, so nothing else in it is refreshed per block.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the factory registered below, with the provider context that supplies baked
     * model layers.
     */
    FlagOfFijiRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // parse expects a namespace:path string and throws on characters a resource location
        // forbids, which would fail renderer construction.
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_fiji.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Needs a non-null level on the block entity. Each animateWhen call starts its state at the
     * given tick if the condition is true and the state is stopped, and stops it when the
     * condition is false, so states keep their start tick while their condition stays true.
     */
    private void updateRenderState(FlagOfFijiBlockEntity blockEntity, float partialTick) {
        // The long game time is narrowed to int before the partial tick is added, keeping only its
        // low 32 bits; for example game time 1200 with partial tick 0.25 gives an age of 1200.25.
        renderState.ageInTicks = (int) blockEntity.getLevel().getGameTime() + partialTick;
        // The first six conditions are evaluated from the level and this block's coordinates, so
        // they can differ between flags placed in different spots.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState2.animateWhen(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState3.animateWhen(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState4.animateWhen(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState5.animateWhen(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                (int) blockEntity.getLevel().getGameTime());
        // From here on the conditions take only the local player, so every Fiji flag on screen
        // gets the same on or off result for these states in a given frame.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        // The procedure numbers skip 13 here, so animationState17 is driven by FlagAnim14 while
        // the model below pairs the same state with idle13; the offset continues through
        // animationState25 and FlagAnim22.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
    }

    /**
     * Runs once per visible block entity per frame; the pose stack is left balanced through the
     * push and pop pair.
     */
    @Override
    public void render(FlagOfFijiBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
        // Must come first so the model setup below reads this frame's start and stop decisions and
        // the fresh tick age.
        updateRenderState(blockEntity, partialTicks);
        poseStack.pushPose();
        // Mirrors X and Y, the usual flip for entity-style models whose Y axis points down.
        poseStack.scale(-1F, -1F, 1F);
        // In the flipped space this lands the origin at the block's centre: world x = -1 × -0.5 =
        // 0.5, y = -1 × -0.5 = 0.5, z = 0.5.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.getBlockState();
        // getValue throws if the state has no FACING property, so this renderer relies on the
        // block defining it.
        Direction direction = blockstate.getValue(FlagOfFijiBlock.FACING);
        // The rotation is about the vertical axis through the block centre; NORTH and any other
        // value take the default branch and keep the model unrotated.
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
            default:
                break;
        }
        // Because Y is flipped, moving -1 here raises the origin one block in world terms, from
        // 0.5 to 1.5 above the block's base.
        poseStack.translate(0, -1, 0);
        // The cutout render type discards fully transparent texels instead of blending them.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Resets and re-poses the shared model for this block entity; since the model is shared,
        // this must happen right before it is drawn.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // Light and overlay are passed through unchanged from the caller.
        model.renderToBuffer(poseStack, vertexConsumer, combinedLight, combinedOverlay);
        // Restores the caller's matrix so the flip, rotation and offsets do not leak into the next
        // draw.
        poseStack.popPose();
    }

    /**
     * The registry entry must already be resolved when this event fires, since get() is called
     * here; the constructor reference matches the context-taking constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FIJI.get(), FlagOfFijiRenderer::new);
    }

    /**
     * Adds a setup step that drives the inherited flag pole animations from the block entity's
     * states instead of from an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Takes the states prepared by updateRenderState and the age from the shared render state;
         * each animate call applies its clip only while that state is started, timed from its
         * start tick.
         */
        public void setupBlockEntityAnim(FlagOfFijiBlockEntity blockEntity, LivingEntityRenderState state) {
            // Keyframe animation adds onto the current part transforms, so without this reset the
            // poses from earlier frames and other flags would stack up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Speed 1 plays each clip at normal rate, so a state started at tick 1000 and rendered
            // at age 1010.5 samples its clip 10.5 ticks in.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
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
            // Runs after all keyframes, so any pose changes the base model makes from the render
            // state land on top of the animated pose.
            super.setupAnim(state);
        }
    }
}

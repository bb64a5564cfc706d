/*
 * Draws the Barbados flag block entity on the client as a baked flag-pole model, textured with one
 * flag image, turned to the block's facing and posed by keyframe animations. For each frame,
 * render first refreshes a shared render state and the block entity's 26 animation states from
 * playback conditions. The inner model then resets its parts, applies every started animation and
 * draws. The first six conditions are checked against the level and block position, the rest
 * against the local client player. A static client event handler registers the constructor as the
 * renderer factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBarbadosBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBarbadosBlockEntity;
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
 * Subscribed on the client side only, so the registration handler below never runs on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBarbadosRenderer implements BlockEntityRenderer<FlagOfBarbadosBlockEntity> {
    /**
     * One model instance is shared by every Barbados flag this renderer draws, so its part poses
     * carry over between blocks and frames unless reset; setupBlockEntityAnim resets them first.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Only ageInTicks is ever written here; the object is reused for every block and frame, so it
     * holds whatever the most recent updateRenderState call set.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Invoked through the constructor reference registered below, so each renderer instance bakes
     * its own copy of the flag-pole layer.
     */
    FlagOfBarbadosRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new FlagOfBarbadosRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // The parsed location is kept for the life of the renderer and passed to the cutout render
        // type on every draw.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_barbados.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim in the same frame, because the model reads ageInTicks
     * from the shared render state and the started or stopped status from the block entity's
     * animation states.
     */
    private void updateRenderState(FlagOfBarbadosBlockEntity blockEntity, float partialTick) {
        // The long level time is narrowed to int, and that one value serves both as the start tick
        // for animateWhen and as the base of ageInTicks, so both count on the same clock; e.g.
        // time 1200 with partialTick 0.25 gives ageInTicks 1200.25.
        int gameTime = (int)blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = (float)gameTime + partialTick;
        // animateWhen starts the state at gameTime if the condition is true and it is stopped, and
        // stops it if the condition is false, so a condition that stays true keeps the original
        // start tick and the animation keeps playing rather than restarting.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        // From here on the conditions get only the local client player, not the block position, so
        // every Barbados flag in view gets the same true or false result for these states on a
        // given frame.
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

    /**
     * Each call restores the pose stack it was given, so the flips, rotation and offsets applied
     * here affect only this block's model.
     */
    public void render(FlagOfBarbadosBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
        // Flip into model space and centre on the block
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because it follows the scale, this translation is measured in flipped axes: (-0.5, -0.5,
        // 0.5) there equals (+0.5, +0.5, +0.5) in block space, the centre of the block.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        Direction direction = blockState.getValue(FlagOfBarbadosBlock.FACING);
        // NORTH, and any other FACING value, matches no case and is drawn unrotated; the three
        // listed directions turn the model about the vertical axis, which the centring above makes
        // pass through the block's middle.
        switch (direction) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
        }

        // With Y flipped, -1 in model space is one block upward in the world, so the model origin
        // ends up 1.5 blocks above the block's base.
        poseStack.translate((double)0.0F, (double)-1.0F, (double)0.0F);
        // The cutout entity render type lets fully transparent texels of the flag texture be
        // skipped instead of drawn.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Posing happens after the pose stack is set up but before drawing; it touches only the
        // model's parts, not the matrix.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        // Pops the matrix pushed at the start so later renderers in the frame start from the
        // caller's transform.
        poseStack.popPose();
    }

    /**
     * The constructor reference acts as the provider, so the game supplies the context whenever it
     * builds this renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BARBADOS.get(), FlagOfBarbadosRenderer::new);
    }

    /**
     * Extends the flag-pole model with a single entry point that plays the block entity's
     * animation states instead of an entity's.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart part) {
            super(part);
        }

        public void setupBlockEntityAnim(FlagOfBarbadosBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Keyframe animation adds offsets onto the current part pose, so without this reset
            // the transforms from earlier frames and from other flags sharing this model would
            // pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call does something only if its animation state is started, and it samples the
            // keyframes at the time elapsed since that state's start tick; e.g. a state started at
            // tick 1000 with ageInTicks 1020.5 is sampled 20.5 ticks, or 1025 ms, into the
            // animation, at speed 1.0.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
            // Runs the parent model's own setup with the same render state after all keyframe
            // animations have been applied, so it works on the already animated pose.
            super.setupAnim(renderState);
        }
    }
}

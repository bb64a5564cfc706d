/*
 * Draws a flag-pole block entity on the client. On each frame, render() first updates the block
 * entity's twenty-six animation states from playback-condition procedures and the world's game
 * time. It then places and turns the pose stack by the block's FACING property and draws the baked
 * flag-pole model with this flag's texture. The inner model subclass resets every part, applies
 * each animation state to its keyframe definition and finally calls the parent setupAnim. One
 * render state object belongs to the renderer and is reused for every block entity it draws, so
 * updateRenderState must write ageInTicks before setupBlockEntityAnim reads it.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfYugoslaviaNavalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaNavalBlockEntity;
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
public class FlagOfYugoslaviaNavalRenderer implements BlockEntityRenderer<FlagOfYugoslaviaNavalBlockEntity> {

    /**
     * A single model instance serves every block entity this renderer draws, and each render
     * overwrites its part poses.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;

    /**
     * Only ageInTicks is written here; the object is shared across all block entities and
     * overwritten on every frame.
     */
    private final LivingEntityRenderState renderState;

    /**
     * The constructor is reached only through the provider lambda in registerBlockEntityRenderers;
     * bakeLayer builds the ModelPart tree from the layer registered under
     * Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfYugoslaviaNavalRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // parse splits at the colon into namespace and path and throws if either part has
        // characters a resource location does not allow.
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_yugoslavia_naval.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * getLevel() is dereferenced without a check, so this must only run for a block entity placed
     * in a level, which is the case for those handed to a renderer.
     */
    private void updateRenderState(FlagOfYugoslaviaNavalBlockEntity blockEntity, float partialTick) {
        // The long game time is cast to int, which drops its high bits. Whole ticks go to
        // animateWhen and the fraction is added only to the render state. For example, game time
        // 1200 and partialTick 0.25 give 1200 to animateWhen and 1200.25 to ageInTicks.
        int ageInTicks = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = ageInTicks + partialTick;

        // animateWhen starts the state at the given tick when the condition is true and it is not
        // yet running, and stops it when the condition is false. A playing animation's clock
        // therefore counts from the tick its condition first turned true.
        blockEntity.animationState0.animateWhen(
                IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                ageInTicks);

        blockEntity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                ageInTicks);

        blockEntity.animationState2.animateWhen(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                ageInTicks);
        blockEntity.animationState3.animateWhen(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                ageInTicks);

        // States 0 to 5 are decided from the level and this block's position, so each flag can
        // differ.
        blockEntity.animationState4.animateWhen(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                ageInTicks);
        blockEntity.animationState5.animateWhen(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                ageInTicks);
        // From here on, each condition receives only the local player, with no level or position,
        // so every flag of this type on screen gets the same result for these states.
        blockEntity.animationState6.animateWhen(
                FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState7.animateWhen(
                FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState8.animateWhen(
                FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState9.animateWhen(
                FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState10.animateWhen(
                FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState11.animateWhen(
                FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState12.animateWhen(
                FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState13.animateWhen(
                FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState14.animateWhen(
                FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState15.animateWhen(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState16.animateWhen(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(
                Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState18.animateWhen(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState19.animateWhen(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState20.animateWhen(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState21.animateWhen(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState22.animateWhen(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState23.animateWhen(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState24.animateWhen(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
        blockEntity.animationState25.animateWhen(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                ageInTicks);
    }

    @Override
    public void render(FlagOfYugoslaviaNavalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The states must be refreshed before the model reads them below, or the model would show
        // the previous frame's start and stop decisions.
        updateRenderState(blockEntity, partialTick);

        // Every transform until popPose applies only to this block entity; without the matching
        // pop, they would carry over into whatever is rendered next.
        poseStack.pushPose(); // Start of pose stack

        // Scaling and rotation
        poseStack.scale(-1F, -1F, 1F);
        // After the flip, this local offset maps to world (+0.5, +0.5, +0.5), because X and Y are
        // negated: -0.5 times -1 gives 0.5. The origin now sits at the block centre, so the
        // rotations below turn the model in place.
        poseStack.translate(-0.5D, -0.5D, 0.5D);

        BlockState blockState = blockEntity.getBlockState();
        // getValue throws if the block state lacks this property, so the block must define FACING.
        Direction direction = blockState.getValue(FlagOfYugoslaviaNavalBlock.FACING);
        // NORTH and any other direction fall to the default case and keep the model's own
        // orientation; EAST, WEST and SOUTH turn it by 90, -90 and 180 degrees about the vertical
        // axis.
        switch (direction) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90F));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180F));
                break;
            default:
                break;
        } // end of switch
        // With Y flipped, -1 in local space is one block up in world space, leaving the model
        // origin 1.5 blocks above the block's base. That is the offset vanilla living-entity
        // renderers use so that a model authored with its floor at 24 pixels stands on the bottom
        // of the block.
        poseStack.translate(0F, -1F, 0F);
        // entityCutout draws texels whose alpha is below the cutoff as holes rather than blending
        // them, so the flag's transparent areas show through.
        VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(texture));

        // Poses must be set before renderToBuffer, since drawing reads the part transforms as they
        // stand at that moment.
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);

        poseStack.popPose(); // End of pose stack
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registry entry's get() is resolved when this event fires, so the block entity type
        // must already be registered. The lambda builds a new renderer each time the game asks the
        // provider for one.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_NAVAL.get(), context -> new FlagOfYugoslaviaNavalRenderer(context));
    }

    /**
     * The subclass gives this renderer a method that can call the model's animate with the block
     * entity's own states and the shared render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfYugoslaviaNavalBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Poses persist on the shared model between calls, so without this reset the offsets
            // from one block entity or frame would pile onto the next.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call applies a keyframe definition only while its state is started, sampling it
            // at ageInTicks minus the tick the state began, at speed 1. Later calls add their
            // offsets on top of earlier ones on the same parts, so overlapping animations combine.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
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
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // The parent's setupAnim runs last with the same render state, after all keyframe
            // offsets are in place.
            super.setupAnim(renderState);
        }
    }
}

/*
 * Draws the Laos flag block entity on the client, using one shared flag-pole model and a fixed
 * texture. Each frame, updateRenderState asks a set of playback-condition procedures whether each
 * of the block entity's 26 animation states should run, and records the time in the render state.
 * render then places the model to match the block's FACING value. setupBlockEntityAnim resets the
 * pose, layers every running keyframe animation at that time, and the model is drawn. The order
 * matters: the states and the time must be set before setupBlockEntityAnim reads them.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLaosBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLaosBlockEntity;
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
 * Client-only, so the static registration handler below is subscribed only where rendering
 * happens.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLaosRenderer implements BlockEntityRenderer<FlagOfLaosBlockEntity> {
    /**
     * One model instance serves every Laos flag this renderer draws. Its pose is rebuilt from
     * scratch each frame, so no pose carries over between blocks.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Used only to carry ageInTicks into the model's animate calls. There is one per renderer, so
     * each block entity's render overwrites it before it is read.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private because it is reached only through the FlagOfLaosRenderer::new reference at
     * registration. bakeLayer supplies the model's baked part tree.
     */
    FlagOfLaosRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // ResourceLocation.parse splits at the colon into namespace and path. A malformed string
        // would throw here, when the renderer is built, not during rendering.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_laos.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Expects the block entity to sit in a level: getLevel() is dereferenced at once, so a null
     * level would throw.
     */
    private void updateRenderState(FlagOfLaosBlockEntity blockEntity, float partialTick) {
        // The long game time is cast to int, which keeps its low 32 bits. Starting and stopping
        // the states uses this whole-tick value.
        int currentTicks = (int) blockEntity.getLevel().getGameTime();
        // Adds the frame fraction for smooth playback between ticks. For example, game time 1200
        // and partialTick 0.25 give an ageInTicks of 1200.25.
        this.renderState.ageInTicks = currentTicks + partialTick;
        // animateWhen starts a state at currentTicks when its condition is true and the state is
        // not yet running, and stops it when the condition is false. The first six conditions read
        // the level and this block's coordinates.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTicks);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTicks);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTicks);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTicks);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTicks);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTicks);
        // From here on, the conditions get only the local client player, passed as is. These
        // animations therefore follow the viewing player, not anything about this block.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        // The procedure number now runs three below the state index: state 17 pairs with
        // FlagAnim14, and so on through state 25 with FlagAnim22.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTicks);
    }

    @Override
    public void render(FlagOfLaosBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        // Pushes the pose so that the flip, translations and rotation below stay local to this
        // draw; popPose at the end undoes them.
        poseStack.pushPose();
        // Mirrors X and Y, so later translations and model coordinates are read in this flipped
        // space.
        poseStack.scale(-1f, -1f, 1f);
        // Under the flip, (-0.5, -0.5, 0.5) moves the origin to world (+0.5, +0.5, +0.5), the
        // block's centre. The facing rotation then turns about the vertical axis through that
        // centre.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        // Relies on the block state having FACING; getValue throws if the property is absent.
        Direction facing = blockState.getValue(FlagOfLaosBlock.FACING);
        // Only WEST, EAST and SOUTH rotate. NORTH, and any other value the property may hold, keep
        // the unrotated model.
        switch (facing) {
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            default -> {
                // Other directions keep the default orientation
            }
        }
        // With Y still flipped, -1 here raises the origin by one block, to 1.5 blocks above the
        // block's base. Model heights are then measured downward from that point.
        poseStack.translate(0, -1, 0);
        // A cutout buffer draws fully opaque texels and drops transparent ones, without blending.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Must come after updateRenderState has set the animation states and ageInTicks.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Links the block entity type to this renderer's constructor. Calling get() on the holder
     * needs that type already registered when the event fires.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LAOS.get(), FlagOfLaosRenderer::new);
    }

    /**
     * Extends the pole model with an animation entry point that takes the block entity's own
     * animation states, since there is no living entity to supply them.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfLaosBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Every part goes back to its rest pose first. The animate calls below build on the
            // current pose, so without this reset the last frame's result would feed into this
            // one.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // A state that is not running adds nothing, so several animations can share the model
            // and only the started ones move it. Time counts from the state's start tick: a state
            // started at tick 1000 with ageInTicks 1020.5 plays 20.5 ticks (1025 ms at 50 ms per
            // tick) into its keyframes, at speed 1.0.
            animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0f);
            // Animation names run four below the state index, from idle0 on state 4 to idle21 on
            // state 25. This differs from the offset used in the condition procedures.
            animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0f);
            animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0f);
            // Runs last, so any pose changes made by the base model's setupAnim land on top of the
            // keyframe results.
            super.setupAnim(renderState);
        }
    }
}

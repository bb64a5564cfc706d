/*
 * Draws a flag-pole model textured with the Burgundy duchy flag for each matching block entity on
 * the client, driven by twenty-six animation states stored on that block entity. On each render
 * call, updateRenderState first starts or stops every state: the first six from procedures
 * evaluated at the block's position in its level, the rest from procedures evaluated on the local
 * client player, all keyed to the level's game time. render then centres and turns the pose by the
 * block's FACING value. The nested model subclass resets the shared model and replays every clip
 * before the model is written to a cutout buffer. A static event handler ties the renderer to the
 * block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBurgundyDuchyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBurgundyDuchyBlockEntity;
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
 * Subscribed on the client distribution only, so registerBlockEntityRenderers runs only where
 * rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBurgundyDuchyRenderer implements BlockEntityRenderer<FlagOfBurgundyDuchyBlockEntity> {
    /**
     * One model instance serves every block this renderer draws, so its pose is rebuilt from
     * scratch on each render call rather than kept per block.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused holder whose only written field is ageInTicks, which feeds both the keyframe sampling
     * and the parent model's setupAnim.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private because it is only reached through the FlagOfBurgundyDuchyRenderer::new
     * factory given at registration.
     */
    FlagOfBurgundyDuchyRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_burgundy_duchy.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model is animated, because setupBlockEntityAnim reads both the states
     * toggled here and the ageInTicks set here.
     */
    private void updateRenderState(FlagOfBurgundyDuchyBlockEntity blockEntity, float partialTick) {
        // getLevel() is dereferenced without a check, so the block entity must be in a level; the
        // long game time is narrowed to int.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Adds the frame fraction for smooth motion between ticks, e.g. game time 1200 with
        // partialTick 0.25 gives ageInTicks 1200.25.
        this.renderState.ageInTicks = (float) tickCount + partialTick;
        // animateWhen starts the state at tickCount when the condition turns true and stops it
        // when false; while the condition stays true, the start tick is kept, so the clip keeps
        // playing from its first start.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        // From here the conditions depend on the local client player and not on the block, so the
        // same block can show different clips on different clients.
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

    @Override
    public void render(FlagOfBurgundyDuchyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Refreshes the states and ageInTicks first so the clips sampled below match this frame.
        updateRenderState(blockEntity, partialTick);
        // Pushed here and popped at the end so the flips, rotation and shifts stay local to this
        // block and do not leak into later draws.
        poseStack.pushPose();
        // Mirrors X and Y because the model's space has Y pointing down.
        poseStack.scale(-1f, -1f, 1f);
        // Offsets are in the mirrored axes, so (-0.5, -0.5, 0.5) lands the origin at the block
        // centre (0.5, 0.5, 0.5) in block space.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfBurgundyDuchyBlock.FACING);
        // The rotation turns about the block centre set above; NORTH, and any other value with no
        // case, leaves the model unrotated.
        switch (facing) {
            case EAST -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
            }
            case WEST -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
            }
            case SOUTH -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
            }
        }
        // Y is still mirrored, so moving -1 locally lifts the origin one block, to 1.5 blocks
        // above the block's base.
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // Cutout drops fully transparent texels of the flag texture instead of blending them.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Poses the shared model for this particular block entity just before drawing, since the
        // previous call may have left another block's pose.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // Uses the packed light and overlay supplied for this block so the flag is shaded like the
        // world around it.
        model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider factory, called with a context that
        // supplies the baked model layer.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURGUNDY_DUCHY.get(), FlagOfBurgundyDuchyRenderer::new);
    }

    /**
     * Adds a block-entity entry point to the pole model, which otherwise animates from a
     * living-entity render state only.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfBurgundyDuchyBlockEntity blockEntity, LivingEntityRenderState state) {
            // Keyframe animation adds offsets on top of each part's current pose, so without this
            // reset, offsets from earlier frames and other blocks would pile up.
            root().getAllParts().forEach(ModelPart::resetPose);
            // A stopped state applies nothing, so only clips whose condition held in
            // updateRenderState move the parts; speed 1f plays clips at their authored rate.
            animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
            animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
            animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
            animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
            animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
            animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
            animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
            animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
            animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
            animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
            animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
            animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
            animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
            animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
            animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
            // Runs the parent model's own setup last, with the same state, on top of the keyframed
            // pose.
            super.setupAnim(state);
        }
    }
}

/*
 * Draws the flag block entity as an animated flag-pole model with its own texture. Each frame,
 * render first has updateRenderState switch each of the block entity's 26 animation states on or
 * off from a playback-condition procedure and store the frame time in the shared renderState. It
 * then moves and turns the pose stack by the block's FACING value. Next, setupBlockEntityAnim
 * resets the model and applies the matching keyframe animations at that time before the model is
 * drawn with a cutout entity render type. A static client-side event handler registers the
 * renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBakassiBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBakassiBlockEntity;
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
 * Client-only subscriber, so the static registration handler is found on the event bus only on the
 * client dist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBakassiRenderer
implements BlockEntityRenderer<FlagOfBakassiBlockEntity> {
    /**
     * Model subclass that adds setupBlockEntityAnim, so block-entity animation states can drive a
     * model built for entities.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once in namespace:path form and reused for every draw call of this renderer.
     */
    private final ResourceLocation texture;
    /**
     * One instance serves every block entity this renderer draws, and only ageInTicks is set on
     * it. updateRenderState writes it before setupBlockEntityAnim reads it in the same render
     * call, so no value carries over from one block to the next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Invoked through the FlagOfBakassiRenderer::new provider at registration. bakeLayer builds
     * the model parts for the flag-pole layer.
     */
    FlagOfBakassiRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bakassi.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * animateWhen starts a state at currentTick if its condition is true and it is stopped, and
     * stops it when the condition is false. A state that is already running keeps its start tick,
     * so its animation keeps playing from where it was.
     */
    private void updateRenderState(FlagOfBakassiBlockEntity blockEntity, float partialTick) {
        // The cast keeps the low 32 bits of the long game time, so a world older than 2^31 ticks
        // yields a negative tick.
        int currentTick = (int)blockEntity.getLevel().getGameTime();
        // Adds the sub-tick fraction so motion is smooth between ticks, e.g. tick 1200 with
        // partialTick 0.25 gives 1200.25.
        this.renderState.ageInTicks = (float)currentTick + partialTick;
        // The first six conditions take the level and this block's coordinates, so they can differ
        // from block to block.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        // From here on, conditions take only the local client player. Every block of this type
        // therefore gets the same on/off result for these twenty states in a given frame.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
    }

    @Override
    public void render(FlagOfBakassiBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before the model setup below, so the animation states and ageInTicks match this
        // frame.
        this.updateRenderState(blockEntity, partialTick);
        // Paired with popPose at the end, so none of these transforms leak into other rendering.
        poseStack.pushPose();
        // Flips X and Y, since entity-style models are built with Y pointing down.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // In the flipped space this moves the origin to the block's center (world +0.5, +0.5,
        // +0.5), so the rotation below turns the model about its middle.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.getBlockState();
        // Reads the FACING property from the block state, so the block state must define it.
        Direction direction = blockstate.getValue(FlagOfBakassiBlock.FACING);
        // NORTH and any other value leave the model in its default orientation. SOUTH is the last
        // case, so its missing break has no effect.
        switch (direction) {
            case EAST: {
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
                break;
            }
            case WEST: {
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
                break;
            }
            case SOUTH: {
                poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
            }
        }
        // In flipped space this moves the origin one block up, to world y 1.5. A model point at y
        // 24 pixels (1.5 blocks, pointing down) then lands at the block's bottom.
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // Cutout drops fully transparent texels without blending, so the see-through parts of the
        // texture leave holes.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Poses are set after the transforms and before drawing. Rendering first would draw the
        // pose left over from the previous call.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Runs during client renderer registration. The get() call resolves the registered block
     * entity type at that point.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BAKASSI.get(), FlagOfBakassiRenderer::new);
    }

    /**
     * Exposes the protected animate helper and root parts of Modelflag_pole, driven by states
     * stored on the block entity.
     */
    private static final class CustomHierarchicalModel
    extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Each animate call applies its keyframes at state.ageInTicks only while its state is
         * started, at speed 1.0. Several running states can all move the same parts in one frame.
         */
        public void setupBlockEntityAnim(FlagOfBakassiBlockEntity blockEntity, LivingEntityRenderState state) {
            // Parts keep their pose between calls and the model is shared by all blocks. Without
            // this reset, offsets would pile up from frame to frame and from block to block.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Pairs each animation state with one animation definition, in the same order as the
            // states set in updateRenderState.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0f);
            // Runs the parent's own setup last, after the keyframe animations have been applied.
            super.setupAnim(state);
        }
    }
}

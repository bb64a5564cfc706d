/*
 * Draws the flag-pole model with the Azerbaijan flag texture for every block entity of this type,
 * on the client only. Each frame, render first asks the condition procedures which of the block
 * entity's 26 animation states should run and stores the interpolated tick in a shared render
 * state. It then orients the pose stack by the block's FACING value, resets and animates the model
 * from those states, and writes it to a cutout buffer. The nested model subclass binds each
 * animation state to one keyframe definition from flag_poleAnimation. The static subscriber method
 * hooks the renderer into NeoForge's renderer registration.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAzerbaijanBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzerbaijanBlockEntity;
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
 * Restricts this subscriber to the client distribution, so the renderer and its static
 * registration method are never loaded on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAzerbaijanRenderer implements BlockEntityRenderer<FlagOfAzerbaijanBlockEntity> {
    /**
     * Baked once per renderer from the flag-pole layer and reused for every block entity it draws,
     * so its part poses must be reset before each block is animated.
     */
    private final CustomHierarchicalModel model;
    /**
     * Every block entity of this type uses this single texture; the model geometry is shared with
     * other flags and only this path sets the design.
     */
    private final ResourceLocation texture;

    /**
     * A single render state per renderer, overwritten for each block entity just before that block
     * is drawn; only its ageInTicks is written here.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private because it is reached only through the FlagOfAzerbaijanRenderer::new
     * provider passed at registration.
     */
    FlagOfAzerbaijanRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_azerbaijan.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model is animated: it starts or stops each animation state for this
     * frame and sets the time that drives keyframe sampling.
     */
    private void updateRenderState(FlagOfAzerbaijanBlockEntity blockEntity, float deltaTicks) {
        // The long game time is truncated to int, and that same value is given to animateWhen as
        // the tick at which a newly started state begins.
        int currentGameTime = (int) blockEntity.getLevel().getGameTime();
        // Adds the partial tick for smooth motion between ticks; at game time 1200 with a partial
        // tick of 0.25, ageInTicks becomes 1200.25.
        this.renderState.ageInTicks = currentGameTime + deltaTicks;

        // animateWhen starts the state if the condition holds and it is stopped, and stops it when
        // the condition is false. The first six conditions read the level at this block's
        // coordinates, so they depend on the world around the pole.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentGameTime);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentGameTime);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentGameTime);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentGameTime);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentGameTime);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentGameTime);
        // From here on, the conditions receive only the local client player, so the result for
        // these states does not depend on which flag block is being rendered.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentGameTime);
    }

    /**
     * Called per block entity per frame; the order is update state, transform, animate, then draw,
     * all inside one push/pop pair.
     */
    @Override
    public void render(FlagOfAzerbaijanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
            int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);

        // Every transform below is undone by popPose at the end, so nothing leaks into the next
        // block entity rendered from the same stack.
        poseStack.pushPose();
        // Flipping X and Y turns the model's downward-positive Y axis the right way up, the way
        // entity models are drawn.
        poseStack.scale(-1f, -1f, 1f);
        // Because it follows the flip, this moves the origin to the block's centre, +0.5 on each
        // world axis, so the facing rotation below pivots about the middle of the block.
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState state = blockEntity.getBlockState();
        // Reads the block's FACING property.
        Direction facing = state.getValue(FlagOfAzerbaijanBlock.FACING);
        // NORTH, and any value not listed, leaves the model unrotated; EAST turns it 90°, WEST
        // −90°, and SOUTH 180° about the vertical axis.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
        }

        // In the flipped space, −1 on Y raises the origin one block, leaving it 1.5 blocks above
        // the block's lower corner once added to the earlier half-block offset.
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // entityCutout treats texels as fully opaque or fully discarded, with no blending, which
        // suits a flag texture with hard transparent edges.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Poses must be set before renderToBuffer, since the buffer receives the parts as they
        // stand at that moment.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // Uses the packed light and overlay the game supplies for this block, so the flag is lit
        // like its surroundings.
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);

        poseStack.popPose();
    }

    /**
     * Runs once on renderer registration; the constructor reference lets the game build the
     * renderer with a context able to bake model layers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZERBAIJAN.get(), FlagOfAzerbaijanRenderer::new);
    }

    /**
     * Gives access to the model's animate and root methods so block entity animation states can
     * drive a model written for entities.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Each state is paired with the definition at the same position in the list below; states
         * that are not running leave their parts unchanged. The order of states here must match
         * updateRenderState for the pairing to stay correct.
         */
        public void setupBlockEntityAnim(FlagOfAzerbaijanBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Keyframe animation adds offsets to the current pose, so without this reset the
            // offsets from earlier frames and other flag blocks would pile up on the shared model.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Every definition is sampled at the same ageInTicks with speed 1, so the time inside
            // each running animation is counted from the tick at which animateWhen started it.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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
            // Called after all keyframe animations are applied, so any pose changes made by the
            // base model's setupAnim act on the already animated parts.
            super.setupAnim(renderState);
        }
    }
}

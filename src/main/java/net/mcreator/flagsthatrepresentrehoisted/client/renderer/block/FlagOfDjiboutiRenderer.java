/*
 * Draws a flag pole model with the flag texture for each Djibouti flag block entity on the client,
 * turned to match the block's FACING value. On every frame, render first calls updateRenderState,
 * which stores the current time and starts or stops each of the block entity's 26 animation states
 * from its playback condition. The shared model is then reset, posed from those states and written
 * into the cutout buffer. The block entity's animationStateN fields are the only link between a
 * condition in updateRenderState and an animation in setupBlockEntityAnim. The renderer is
 * registered through the static client-side event subscriber.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfDjiboutiBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDjiboutiBlockEntity;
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
 * Limits this subscriber to the client, so the renderer registration never runs on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfDjiboutiRenderer implements BlockEntityRenderer<FlagOfDjiboutiBlockEntity> {

    /**
     * A single model instance serves every block entity this renderer draws, which is why
     * setupBlockEntityAnim resets all parts before posing.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * A single render state is reused for every block and every frame, and only its ageInTicks is
     * written here, so each render call overwrites the previous value.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the constructor reference passed in registerBlockEntityRenderers, which bakes
     * the flag pole layer from the context.
     */
    FlagOfDjiboutiRenderer(BlockEntityRendererProvider.Context ctx) {
        model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_djibouti.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, because that method reads both ageInTicks and the
     * animation states set here.
     */
    private void updateRenderState(FlagOfDjiboutiBlockEntity blockEntity, float partialTick) {
        // The long game time is cast to int to match animateWhen's tick argument, while ageInTicks
        // adds the partial tick for smooth motion between ticks, so game time 1200 with
        // partialTick 0.25 gives 1200.25.
        int gameTime = (int) blockEntity.getLevel().getGameTime();
        renderState.ageInTicks = gameTime + partialTick;

        // Start or stop each animation according to its playback condition
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        // The conditions for states 0 to 5 take the level and this block's position, so their
        // results can differ from one flag to the next.
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        // From state 6 on, the conditions take only the local player, so every flag of this type
        // drawn by this client gets the same result for these states in a given frame.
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
        // Condition and field numbers change their offset here: FlagAnim14 feeds animationState17,
        // and each later condition stays three below its field number, down to FlagAnim22 and
        // animationState25.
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

    @Override
    public void render(FlagOfDjiboutiBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity, partialTick);

        poseStack.pushPose();
        // Flipping X and Y turns world space into the Y-down space the model is built in, and
        // since two axes are flipped this is a 180-degree turn about Z, so faces keep their
        // winding.
        poseStack.scale(-1, -1, 1);
        // This translate works in the flipped space, so it moves the origin by +0.5 on every world
        // axis, which is the centre of the block.
        poseStack.translate(-0.5D, -0.5D, 0.5D);

        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfDjiboutiBlock.FACING);

        // Each turn is about the block centre set up above, so the model pivots in place instead
        // of moving to a neighbouring block.
        switch (facing) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90F));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180F));
                break;
            case NORTH:
            // NORTH, and any other value the property might hold, leaves the model in its
            // unrotated orientation.
            default:
                // Do nothing
                break;
        }

        // In the flipped space this lifts the origin one block in world terms, to 1.5 blocks above
        // the block's base, so model geometry 24 pixels (1.5 blocks) below the origin lands on the
        // base.
        poseStack.translate(0D, -1D, 0D);

        // With entityCutout, texels are either fully drawn or fully discarded, and there is no
        // blending.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Posing must happen after updateRenderState and before renderToBuffer, or the frame would
        // draw the previous block's or previous frame's pose.
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);

        // Balances pushPose so that the scale, rotation and translations do not carry over into
        // whatever is drawn next.
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Registers a constructor reference, so the game builds the renderer from its own context
        // instead of from an instance made here.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DJIBOUTI.get(), FlagOfDjiboutiRenderer::new);
    }

    // --- Custom Model Class ---

    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Only passes the baked root to the flag pole model.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Poses the shared model for a single block entity: every part goes back to its default
         * transform, each animation state applies its animation at ageInTicks and speed 1, and the
         * base model's setupAnim receives the same render state. Without the reset, the keyframe
         * offsets from earlier frames or other blocks would build up on the parts.
         */
        public void setupBlockEntityAnim(FlagOfDjiboutiBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Reset all parts to their default transforms
            root().getAllParts().forEach(ModelPart::resetPose);

            // Animate based on the custom BE's stored state
            animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1F);
            // The first four pairings link pole and still-flag animations to the states whose
            // conditions use the block position.
            animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1F);
            // From animationState4 onward, the animation number is the field number minus four, so
            // animationState4 plays idle0 and animationState25 plays idle21.
            animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1F);
            animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1F);
            // When several states are running at once, their animations are all applied in this
            // order to the same parts during a single frame.
            animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1F);

            // Execute the final vanilla-style hierarchical animation step
            super.setupAnim(renderState);
        }
    }
}

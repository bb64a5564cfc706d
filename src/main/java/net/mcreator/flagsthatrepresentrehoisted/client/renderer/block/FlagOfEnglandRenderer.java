/*
 * Draws the England flag-pole block entity on the client using a shared flag-pole model and a
 * fixed texture. Each frame, render first calls updateRenderState, which writes the world's game
 * time plus the partial tick into a reused render state and starts or stops each of the block
 * entity's 26 animation states according to a condition procedure. The first four states use
 * conditions given the block's level and position, and the rest use conditions given the local
 * player. The nested model then resets its parts and applies each running animation at that time,
 * and render turns the pose by the block's facing and draws it with a cutout render type. A static
 * event handler registers the constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEnglandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEnglandBlockEntity;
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
public class FlagOfEnglandRenderer implements BlockEntityRenderer<FlagOfEnglandBlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws, so its pose must be
     * rebuilt from scratch on each render call.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * A single render state is reused for every block drawn. Only ageInTicks is written, and it is
     * overwritten at the start of each render call, so it only holds the values of the block being
     * drawn at that moment.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Invoked through the method reference in registerBlockEntityRenderers, once per renderer
     * instance; it bakes the flag-pole layer into model parts.
     */
    FlagOfEnglandRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // The text before the colon is taken as the namespace and the rest as the path inside that
        // namespace's assets.
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_england.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Fills renderState and the block entity's animation states for this frame. getLevel() must be
     * non-null here. The long game time is narrowed to int, so it wraps past 2147483647 ticks.
     * Example: game time 1200 and partialTicks 0.25 give ageInTicks 1200.25, while the states are
     * compared against the whole tick 1200.
     */
    private void updateRenderState(FlagOfEnglandBlockEntity blockententity, float partialTicks) {
        int gameTime = (int) blockententity.getLevel().getGameTime();
        renderState.ageInTicks = gameTime + partialTicks;

        // animateWhen starts a stopped state at gameTime when its condition is true and stops it
        // when false. An animation therefore restarts from its first keyframe each time its
        // condition turns true again, and it keeps its start tick while the condition stays true.
        blockententity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockententity.getLevel(), blockententity.getBlockPos().getX(), blockententity.getBlockPos().getY(), blockententity.getBlockPos().getZ()), gameTime);
        blockententity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockententity.getLevel(), blockententity.getBlockPos().getX(), blockententity.getBlockPos().getY(), blockententity.getBlockPos().getZ()), gameTime);
        blockententity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockententity.getLevel(), blockententity.getBlockPos().getX(), blockententity.getBlockPos().getY(), blockententity.getBlockPos().getZ()), gameTime);
        blockententity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockententity.getLevel(), blockententity.getBlockPos().getX(), blockententity.getBlockPos().getY(), blockententity.getBlockPos().getZ()), gameTime);
        blockententity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockententity.getLevel(), blockententity.getBlockPos().getX(), blockententity.getBlockPos().getY(), blockententity.getBlockPos().getZ()), gameTime);
        blockententity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockententity.getLevel(), blockententity.getBlockPos().getX(), blockententity.getBlockPos().getY(), blockententity.getBlockPos().getZ()), gameTime);
        // From here on the conditions take the client's local player instead of the block
        // position. Every flag of this kind in view therefore gets the same result for these
        // states in the same frame.
        blockententity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        // States are paired with conditions by their place in this list, not by the number in the
        // condition's name: state 17 takes the FlagAnim14 condition, and the state number runs
        // ahead of that suffix from here to the end.
        blockententity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockententity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    }

    /**
     * Extends the flag-pole model with a setup step that reads animation states straight from the
     * block entity, in place of an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart part) {
            super(part);
        }

        /**
         * Builds the pose for one block. animate only acts on states that are started, and it uses
         * the time since the state's start tick. Example: a state started at tick 1000 with
         * ageInTicks 1010.5 plays its clip 10.5 ticks, or 0.525 seconds, in.
         */
        public void setupBlockEntityAnim(FlagOfEnglandBlockEntity entity, LivingEntityRenderState state) {
            // Because the model is shared and keyframes are applied on top of the current pose,
            // skipping this reset would carry one block's or one frame's transforms into the next.
            root().getAllParts().forEach(ModelPart::resetPose);

            // Animations are applied in list order at a speed of 1. When several states are
            // running, each one's keyframes act on the same parts one after another.
            this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
            this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
            this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
            this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
            this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
            this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
            this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
            this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
            this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
            this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
            this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
            this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
            this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
            this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
            this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);

            // Runs the model's own setupAnim with the same render state after all keyframes have
            // been applied.
            this.setupAnim(state);
        }
    }

    /**
     * Called each frame for each visible block entity of this type, with packedLight and
     * packedOverlay supplied by the caller.
     */
    @Override
    public void render(FlagOfEnglandBlockEntity blockententity, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        // Must run before setupBlockEntityAnim, which reads both ageInTicks and the started or
        // stopped states set here.
        updateRenderState(blockententity, partialTicks);
        // The push here and the pop at the end keep the flips, rotation and offsets in this method
        // from reaching the next thing drawn.
        poseStack.pushPose();

        // Basic model transforms
        poseStack.scale(-1F, -1F, 1F);
        // The translation happens after the flip, so it is scaled too: (-0.5, -0.5, 0.5) times
        // (-1, -1, 1) moves the origin by (0.5, 0.5, 0.5), the block's centre. The turn below then
        // pivots about that centre.
        poseStack.translate(-0.5, -0.5, 0.5);

        // Get facing direction from block state and apply rotation
        BlockState blockState = blockententity.getBlockState();
        // getValue throws if the block state has no FACING property, so the block must always
        // define it.
        Direction facing = blockState.getValue(FlagOfEnglandBlock.FACING);
        // Only three directions rotate. NORTH, and any other value, keeps the model's default
        // orientation, because there is no default branch.
        switch (facing) {
        case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
        case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
        case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
        }

        // Final model positioning
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // The cutout type discards fully transparent texels instead of blending them, so
        // see-through areas of the flag texture are not drawn.
        VertexConsumer builder = buffers.getBuffer(RenderType.entityCutout(texture));
        // The pose has to be built before renderToBuffer, which draws the parts as they stand at
        // that moment.
        model.setupBlockEntityAnim(blockententity, renderState);
        model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
        // Restores the pose stack to how the caller passed it in.
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference fits the provider interface, which receives the renderer
        // context and returns a new renderer for the registered block entity type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ENGLAND.get(), FlagOfEnglandRenderer::new);
    }
}

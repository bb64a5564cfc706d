/*
 * Draws an animated flag-pole model for a flag block entity on the client, textured with one fixed
 * image. Each frame, render first calls updateRenderState, which stamps the current tick into a
 * reused render state and switches 26 animation states on the block entity on or off through
 * condition procedures. It then flips, centres and turns the pose stack by the block's facing. The
 * nested model class resets every part, applies the 26 keyframe animations at that tick and runs
 * the model's own setupAnim before the mesh is written. The static event handler registers the
 * renderer against the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNetherlandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNetherlandsBlockEntity;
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
 * The client-only distribution marker keeps the registration handler, and the client rendering
 * classes it touches, from being subscribed on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNetherlandsRenderer implements BlockEntityRenderer<FlagOfNetherlandsBlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws, so its part poses must be
     * reset before each use, which setupBlockEntityAnim does.
     */
    private final CustomHierarchicalModel model;
    /**
     * Resolved once here rather than per frame; the string has the namespace:path form that
     * ResourceLocation.parse splits at the colon.
     */
    private final ResourceLocation texture;
    /**
     * Reused for every draw, and only ageInTicks is written to it. updateRenderState overwrites it
     * right before the model reads it, so no value carries over from one block entity to the next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the constructor reference in registerBlockEntityRenderers, once per renderer
     * instance, with the context that bakes model layers.
     */
    FlagOfNetherlandsRenderer(BlockEntityRendererProvider.Context context) {
        // bakeLayer turns the registered layer definition into a live tree of ModelPart objects,
        // which CustomHierarchicalModel wraps.
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_netherlands.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim in render, since that method reads both the age written
     * here and the animation states started or stopped here.
     */
    private void updateRenderState(FlagOfNetherlandsBlockEntity be, float partialTick) {
        // Game time is a long; narrowing it to int gives the tick type that animateWhen takes, and
        // the same integer becomes the start tick stored when a state begins.
        int age = (int) be.getLevel().getGameTime();
        // Adding the partial tick makes the age fractional between ticks. For example, tick 200
        // with partialTick 0.25 gives 200.25, so keyframes advance every frame rather than in
        // whole-tick steps.
        renderState.ageInTicks = age + partialTick;
        // animateWhen starts the state at age if the condition holds and the state is not already
        // running, and stops it when the condition fails. A running state keeps its original start
        // tick, so its animation does not restart every frame.
        be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), age);
        be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), age);
        be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), age);
        be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), age);
        be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), age);
        be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), age);
        // From here on the conditions receive only the local client player, not the block's level
        // or position.
        be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
    }

    /**
     * Called by the block entity render dispatcher each frame, with light and overlay already
     * packed for this block.
     */
    @Override
    public void render(FlagOfNetherlandsBlockEntity be, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedlight, int packedoverlay) {
        // Updating first means the animation states and age used below belong to this block entity
        // and this frame.
        updateRenderState(be, partialTicks);
        // Every transform pushed after this is undone by the matching popPose, so none of them
        // leak into the next block entity drawn.
        poseStack.pushPose();
        // Mirrors X and Y, the usual step for entity-style models whose Y axis points down; Z is
        // kept.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because the flip came first, these offsets apply in the mirrored frame. An offset of
        // -0.5 on X and Y moves +0.5 in world space, so the origin lands at the block's centre,
        // half a block up. The Y rotation below then turns the model about that centre rather than
        // about a corner.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = be.getBlockState();
        // Facing is read from the block state. NORTH, and any value not listed, gets no rotation
        // because the switch has no default branch.
        Direction facing = state.getValue(FlagOfNetherlandsBlock.FACING);
        switch (facing) {
            case EAST:
                poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(90.0F));
                break;
            case WEST:
                poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(-90.0F));
                break;
            case SOUTH:
                poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(180.0F));
                break;
        }
        // In the mirrored frame, -1 raises the origin by one block, to 1.5 blocks above the
        // block's base. A model part at y = 24 pixels, which is 1.5 blocks downward in model
        // space, then sits on the base.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // entityCutout draws with alpha testing and no blending, so each texture pixel is either
        // drawn opaque or dropped.
        VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Must come after updateRenderState and before renderToBuffer, because the part poses it
        // sets are what gets written out.
        model.setupBlockEntityAnim(be, renderState);
        // packedlight and packedoverlay are passed through unchanged, so the model is lit like the
        // block it sits in.
        model.renderToBuffer(poseStack, builder, packedlight, packedoverlay);
        poseStack.popPose();
    }

    /**
     * Static so the event bus can call it without an instance. It hands the game a factory rather
     * than a renderer, and the game calls that factory with a context when it builds its
     * renderers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference fits BlockEntityRendererProvider because the constructor takes
        // the single Context argument.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NETHERLANDS.get(), FlagOfNetherlandsRenderer::new);
    }

    /**
     * Adds a block-entity entry point to the flag-pole model, feeding it the AnimationState fields
     * held on the block entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Poses for one draw come from three steps in a fixed order: reset every part, apply each
         * running animation, then call setupAnim. Changing the order changes what is left on the
         * parts.
         */
        public void setupBlockEntityAnim(FlagOfNetherlandsBlockEntity be, LivingEntityRenderState state) {
            // Keyframe animation adds offsets to part positions, rotations and scales, and the
            // model is shared. Without this reset, offsets from the previous frame or from another
            // block entity would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate applies keyframes only for a started state, sampling the definition at the
            // time elapsed since its start tick; speed 1 plays it in real time, and stopped states
            // leave the parts untouched. For example, a state started at tick 200 and rendered at
            // age 210.5 is sampled 10.5 ticks, or 525 ms, in.
            this.animate(be.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(be.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(be.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(be.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
            this.animate(be.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
            this.animate(be.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
            this.animate(be.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
            this.animate(be.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
            this.animate(be.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
            this.animate(be.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
            this.animate(be.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
            this.animate(be.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
            this.animate(be.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
            this.animate(be.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
            this.animate(be.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
            this.animate(be.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
            this.animate(be.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
            this.animate(be.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            this.animate(be.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            this.animate(be.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            this.animate(be.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            this.animate(be.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            this.animate(be.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            this.animate(be.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            this.animate(be.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            // When several states run at once, their offsets are added together on the same parts.
            this.animate(be.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
            // The model's own setupAnim runs last with the same render state, after all keyframe
            // offsets are in place.
            this.setupAnim(state);
        }
    }
}

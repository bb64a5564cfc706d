/*
 * Draws a flag-pole block entity on the client using a keyframed, animated model. For each frame,
 * render first calls updateRenderState, which turns game time into a fractional tick count and
 * starts or stops twenty-six animation states held on the block entity, each gated by its own
 * condition. The nested model then resets its parts, plays every running state's animation at that
 * tick, and is drawn with the block's texture. One renderer instance, holding one model and one
 * render state, serves every block entity of this type, so both are overwritten on each call. The
 * static subscriber registers the renderer's constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSanEscobarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSanEscobarBlockEntity;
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
 * Subscribes the static registration handler below only on the client side, where renderers exist.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfSanEscobarRenderer implements BlockEntityRenderer<FlagOfSanEscobarBlockEntity> {

    // Parsed once in the constructor and drawn with a cutout render type, which discards fully
    // transparent pixels instead of blending them.
    private final ResourceLocation texture;
    // Baked once and shared by every block entity this renderer draws, so its mutable part poses
    // must be reset before each draw.
    private final CustomHierarchicalModel model;
    // Reused holder whose only job here is carrying ageInTicks from updateRenderState to the
    // model; it is rewritten for each block entity on each frame.
    private final LivingEntityRenderState renderState;

    // Invoked through the method reference in registerBlockEntityRenderers, with a context that
    // supplies the baked model layers.
    FlagOfSanEscobarRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_san_escobar.png");
        this.renderState = new LivingEntityRenderState();
    }

    // Sets the animation clock and the run state of each animation; render calls it before
    // setupBlockEntityAnim, which reads both.
    private void updateRenderState(FlagOfSanEscobarBlockEntity blockEntity, float partialTick) {
        // The long game time is truncated to int, so animation states are started and stopped on
        // whole ticks.
        int time = (int) blockEntity.getLevel().getGameTime();
        // Adds the partial tick so motion is smooth between ticks: game time 1000 with partialTick
        // 0.25 gives ageInTicks 1000.25, while animateWhen below receives 1000.
        renderState.ageInTicks = time + partialTick;

        // animateWhen starts a state at the given tick when the condition is true and the state is
        // not already running, and stops it when the condition is false. A state therefore keeps
        // its original start tick while its condition holds. The first six conditions are
        // evaluated from the level and the block's coordinates.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
        // These twenty conditions receive only the local client player, not the level or position,
        // so they cannot tell one flag of this type from another.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    }

    @Override
    public void render(FlagOfSanEscobarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must come first so the clock and states are current before the model is posed below.
        this.updateRenderState(blockEntity, partialTick);
        // Pushing here and popping at the end keeps every transform local to this draw, so the
        // caller's pose stack is left unchanged.
        poseStack.pushPose();
        // Mirrors X and Y as entity-style models expect. The next translate is applied in the
        // mirrored space, so (-0.5, -0.5, 0.5) lands at world offset (0.5, 0.5, 0.5), the block's
        // centre.
        poseStack.scale(-1, -1, 1);
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        // The block state must carry FlagOfSanEscobarBlock.FACING, because getValue fails for a
        // property the state does not have.
        Direction direction = blockState.getValue(FlagOfSanEscobarBlock.FACING);
        // Rotations turn about the vertical axis through the block centre set above. North is the
        // model's default, and any value not listed here, such as UP or DOWN, leaves the model
        // unrotated.
        switch (direction) {
            case NORTH -> {
            }
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
        }
        // In the mirrored space a step of -1 in Y moves up by one block in the world, placing the
        // model origin 1.5 blocks above the block's base.
        poseStack.translate(0, -1, 0);
        // The cutout buffer is fetched on every frame from the buffer source supplied for this
        // draw.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Posing must happen after the transforms are set and before renderToBuffer, or the draw
        // would use the poses left by the previous block entity.
        this.model.setupBlockEntityAnim(blockEntity, renderState);
        // The packed light and overlay values from the caller are passed through unchanged.
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    // Called once during client renderer registration.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference lets the game build the renderer when it supplies the context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAN_ESCOBAR.get(), FlagOfSanEscobarRenderer::new);
    }

    // Extends the flag-pole model with a method that poses it from block entity animation states
    // rather than from an entity.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * The state argument is the renderer's shared render state, so ageInTicks has already been
         * set by updateRenderState for this block entity.
         */
        public void setupBlockEntityAnim(FlagOfSanEscobarBlockEntity blockEntity, LivingEntityRenderState state) {
            // Animations write onto the current part poses, so without this reset, offsets from
            // earlier frames or from other flags sharing this model would build up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each state field is paired with one animation by position in this list, and that
            // pairing is what links a condition in updateRenderState to the motion it triggers. A
            // state that is not running adds nothing. The last argument is a speed of 1, which
            // plays animations in real time. When several states are running, they are applied one
            // after another on the same parts.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
            // Called last, so any pose change made by the parent model is applied on top of the
            // keyframed pose.
            super.setupAnim(state);
        }
    }
}

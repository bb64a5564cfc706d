/*
 * Draws the Comoros flag block on the client by posing a shared flag-pole model with keyframe
 * animations and rendering it with the flag texture. For each frame, render first calls
 * updateRenderState, which turns the level's game time into an age in ticks and starts or stops
 * each of the block entity's twenty-six animation states using condition procedures. It then moves
 * and rotates the pose stack from the block's FACING value. The nested model then resets its
 * parts, applies each animation at that age and draws into an entity cutout buffer. A client event
 * handler registers the constructor as the renderer factory for the FLAG_OF_COMOROS block entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfComorosBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfComorosBlockEntity;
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
 * Custom renderer for Flag Of Comoros that handles proper rotation based on block
 * facing
 * and applies animations from flag_poleAnimation.java
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfComorosRenderer implements BlockEntityRenderer<FlagOfComorosBlockEntity> {
    /**
     * Only one model instance exists per renderer, and it is reused for every flag block it draws,
     * so part poses left by one block entity must be cleared before the next one is posed.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once when the renderer is built; ResourceLocation.parse throws on a malformed
     * location, so a bad string fails at construction rather than during a frame.
     */
    private final ResourceLocation texture;
    /**
     * A single render state is reused across all frames and block entities; only ageInTicks is
     * written, so every other field keeps the value it was created with.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Used as the BlockEntityRendererProvider through the method reference below; bakeLayer needs
     * the Modelflag_pole layer to be registered before renderers are created.
     */
    FlagOfComorosRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_comoros.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Requires the block entity to be in a level, since getLevel() is used directly. Game time is
     * a long cast to int, which keeps only its low 32 bits. Example: game time 1000 with
     * partialTick 0.25 gives tickCount 1000 and ageInTicks 1000.25, so the animation age moves
     * smoothly between ticks while states are started on whole ticks.
     */
    private void updateRenderState(FlagOfComorosBlockEntity blockEntity, float partialTick) {
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = tickCount + partialTick;

        // Animation state updates following the standard pattern
        blockEntity.animationState0
                .animateWhen(
                        (IronPolePlaybackConditionProcedure
                                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                                        blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                        tickCount);
        // animateWhen starts the state at tickCount when its condition turns true and it is not
        // yet running, and stops it when the condition is false. The first six conditions are
        // evaluated from the level and this block's coordinates.
        blockEntity.animationState1
                .animateWhen(
                        (IronPoleSidePlaybackConditionProcedure
                                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                                        blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                        tickCount);
        blockEntity.animationState2
                .animateWhen(
                        (IronPoleTopPlaybackConditionProcedure
                                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                                        blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                        tickCount);
        blockEntity.animationState3
                .animateWhen(
                        (FlagStill1R2PlaybackConditionProcedure
                                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                                        blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                        tickCount);
        // animationState4 and animationState5 still use the block's position; every condition
        // after these uses only the client player instead.
        blockEntity.animationState4
                .animateWhen(
                        (FlagAnim0PlaybackConditionProcedure
                                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                                        blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                        tickCount);
        blockEntity.animationState5
                .animateWhen(
                        (FlagAnim1PlaybackConditionProcedure
                                .execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                                        blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                        tickCount);
        // From here each condition receives the local client player, not the block, so these
        // states depend on that player and not on which flag block is being drawn.
        blockEntity.animationState6
                .animateWhen((FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState7
                .animateWhen((FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState8
                .animateWhen((FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState9
                .animateWhen((FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState10
                .animateWhen((FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState11
                .animateWhen((FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState12
                .animateWhen((FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState13
                .animateWhen((FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState14
                .animateWhen((FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState15
                .animateWhen((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState16
                .animateWhen((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        // The numbers do not line up past this point: animationState17 is driven by FlagAnim14 and
        // is later given idle13. Pair states, procedures and animations by following this list and
        // setupBlockEntityAnim, not by the digits in their names.
        blockEntity.animationState17
                .animateWhen((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState18
                .animateWhen((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState19
                .animateWhen((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState20
                .animateWhen((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState21
                .animateWhen((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState22
                .animateWhen((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState23
                .animateWhen((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState24
                .animateWhen((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
        blockEntity.animationState25
                .animateWhen((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
    }

    /**
     * The order matters: animation states are refreshed before posing, and every pose change sits
     * between pushPose and popPose. This keeps the rotation and flip from carrying over to the
     * next block entity drawn with the same stack.
     */
    @Override
    public void render(FlagOfComorosBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        // Runs on every frame for this block entity, so condition procedures are checked each
        // frame, not once per game tick.
        updateRenderState(blockEntity, partialTick);

        poseStack.pushPose();

        // Flip vertically
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because the stack is already flipped on X and Y, this offset lands on the block centre.
        // The local point (-0.5, -0.5, 0.5) maps to (0.5, 0.5, 0.5) in block space, so the
        // rotations below turn the model about the centre rather than a corner.
        poseStack.translate(-0.5, -0.5, 0.5);

        // Get the block's facing direction from block state
        BlockState state = blockEntity.getBlockState();
        // getValue throws if the state has no FACING property, so the block tied to this entity
        // must define it.
        Direction facing = state.getValue(FlagOfComorosBlock.FACING);

        // Rotate based on block facing
        switch (facing) {
            // Turns are about the Y axis through the block centre; because the stack is mirrored,
            // the visible turn direction may not match the sign in degrees.
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            // Any facing not named above, NORTH included, falls here and leaves the pose
            // unrotated.
            default -> {
            } // NORTH needs no rotation
        }

        // In the flipped space, -1 on Y is one block up in world space. Together with the earlier
        // -0.5, the model origin ends 1.5 blocks above the block's base.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // entityCutout draws the texture with alpha cut off, so transparent pixels around the flag
        // are not drawn, and it uses the light and overlay values passed to renderToBuffer.
        VertexConsumer builder = renderer
                .getBuffer(RenderType.entityCutout(this.texture));

        // Setup model animations
        this.model.setupBlockEntityAnim(blockEntity, renderState);

        // Render the model
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);

        // Pairs with pushPose above; leaving it out would let this block's transforms leak into
        // everything rendered after it.
        poseStack.popPose();
    }

    /**
     * Runs on the client event bus when renderers are registered; the FLAG_OF_COMOROS entry must
     * already be registered when get() is called here.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_COMOROS.get(),
                FlagOfComorosRenderer::new);
    }

    /**
     * Adds a way to pose the shared Modelflag_pole from a block entity's animation states, using a
     * LivingEntityRenderState only as the carrier for the age in ticks.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Poses the model from scratch for one block entity: it clears all parts, applies each
         * animation state at ageInTicks with speed 1, and calls the parent setupAnim last, after
         * the keyframes.
         */
        public void setupBlockEntityAnim(FlagOfComorosBlockEntity blockEntity, LivingEntityRenderState state) {
            // Needed because animate adds keyframe offsets onto the current pose; without this
            // reset, poses from the previous frame or another flag block would pile up.
            this.root().getAllParts().forEach(blockPart -> blockPart.resetPose());

            // Only states that animateWhen has started contribute. Elapsed time is measured from
            // each state's start, so two flags whose conditions turned true on different ticks can
            // be at different points in the same animation.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
            // Runs after all keyframes, so any pose changes the parent setupAnim makes are applied
            // on top of the animated pose.
            super.setupAnim(state);
        }
    }
}

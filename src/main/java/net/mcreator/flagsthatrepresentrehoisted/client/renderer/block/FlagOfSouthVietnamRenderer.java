/*
 * Draws a flag-pole model with the South Vietnam flag texture at each of these blocks on the
 * client. Each render call first refreshes the block entity's 26 animation states: states 0 to 5
 * from procedures that get the level and block position, and states 6 to 25 from procedures that
 * get only the local player. It then turns the pose stack to the block's facing. A nested model
 * subclass resets every part and plays the keyframe animation for each started state before
 * drawing into an entity-cutout buffer. One renderer instance, with its shared model and render
 * state, serves every block entity of this type, and a static event handler registers it.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSouthVietnamBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthVietnamBlockEntity;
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
public class FlagOfSouthVietnamRenderer implements BlockEntityRenderer<FlagOfSouthVietnamBlockEntity> {
    /**
     * One model instance is reused for every block drawn by this renderer. setupBlockEntityAnim
     * resets all parts first, so a pose left by the previous block does not carry over.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once here rather than on every frame.
     */
    private final ResourceLocation texture;
    /**
     * Shared across all blocks of this type. Only ageInTicks is written, and it is overwritten at
     * the start of each render call, so it always holds the time for the block currently being
     * drawn.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; only reached through the FlagOfSouthVietnamRenderer::new reference in
     * registerBlockEntityRenderers. bakeLayer builds the model's part tree from the flag-pole
     * layer definition.
     */
    FlagOfSouthVietnamRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_south_vietnam.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Sets the animation clock and starts or stops each state. animateWhen starts a stopped state
     * at tickCount when its condition is true and stops it when false, so a state keeps its
     * original start tick while its condition stays true. For example, game time 1200 with
     * partialTick 0.25 gives ageInTicks 1200.25, and a state whose condition turns true now starts
     * at 1200.
     */
    private void updateRenderState(FlagOfSouthVietnamBlockEntity blockEntity, float partialTick) {
        // The long game time is narrowed to the int that animateWhen takes, keeping only its low
        // 32 bits.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Adding the partial tick lets the keyframes move smoothly between game ticks instead of
        // stepping once per tick.
        this.renderState.ageInTicks = tickCount + partialTick;

        // Update all animation states based on their conditions
        blockEntity.animationState0.animateWhen(
                IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        // States 0 to 5 pass the level and block coordinates to their procedures, so each flag
        // block can get a different result.
        blockEntity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState2.animateWhen(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState3.animateWhen(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState4.animateWhen(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        blockEntity.animationState5.animateWhen(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount
        );
        // From state 6 on, conditions get only the local client player and no position. Every flag
        // of this type therefore gets the same answer for a given player within a frame.
        blockEntity.animationState6.animateWhen(
                FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState7.animateWhen(
                FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState8.animateWhen(
                FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState9.animateWhen(
                FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState10.animateWhen(
                FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState11.animateWhen(
                FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState12.animateWhen(
                FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState13.animateWhen(
                FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState14.animateWhen(
                FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState15.animateWhen(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState16.animateWhen(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        // No FlagAnim13 procedure is used. From here the procedure number runs three above the
        // state index: FlagAnim14 drives animationState17, and so on through FlagAnim22 and
        // animationState25.
        blockEntity.animationState17.animateWhen(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState18.animateWhen(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState19.animateWhen(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState20.animateWhen(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState21.animateWhen(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState22.animateWhen(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState23.animateWhen(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState24.animateWhen(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
        blockEntity.animationState25.animateWhen(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount
        );
    }

    /**
     * Animation states are refreshed before any drawing, so the model below is posed from this
     * frame's conditions.
     */
    @Override
    public void render(FlagOfSouthVietnamBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                       MultiBufferSource renderer, int light, int overlayLight) {
        // Update animation state
        updateRenderState(blockEntity, partialTick);

        // Paired with popPose at the end, so the flip, rotation and shift made here do not leak
        // into anything drawn later with the same stack.
        poseStack.pushPose();

        // Base transformations
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Applied after the mirror, so each component is negated in block space: (-0.5, -0.5, 0.5)
        // becomes (0.5, 0.5, 0.5). This puts the origin at the block's centre, which the facing
        // rotation then pivots around.
        poseStack.translate(-0.5, -0.5, 0.5);

        // Handle block orientation
        BlockState blockstate = blockEntity.getBlockState();
        // getValue throws if the state has no FACING property, so this renderer depends on
        // FlagOfSouthVietnamBlock's states always carrying it.
        Direction direction = blockstate.getValue(FlagOfSouthVietnamBlock.FACING);

        // NORTH, and any other value, falls to the default with no rotation. SOUTH gets a half
        // turn, and WEST and EAST get quarter turns in opposite senses.
        switch (direction) {
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            default -> {}
        }

        // Shift the model by one block
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // entityCutout discards fully transparent texels instead of blending them, which suits a
        // flag texture with cut-out edges.
        VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(texture));
        // Must run before renderToBuffer, because it writes the part poses that rendering reads.
        this.model.setupBlockEntityAnim(blockEntity, renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);

        // Restores the pose stack to its state on entry to render.
        poseStack.popPose();
    }

    /**
     * Called on the client during renderer registration. It binds the registered flag block entity
     * type to this renderer's constructor, which receives the provider context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() resolves the registered block entity type, so it must already be registered when
        // this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_VIETNAM.get(),
                FlagOfSouthVietnamRenderer::new);
    }

    // Flag pole model driven by the block entity's animation states
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Hands the baked root part to Modelflag_pole unchanged.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Order matters here: reset, then all 26 keyframe animations in index order, then the
         * parent's setupAnim last. animate only affects parts when its state is started. Keyframe
         * offsets are added to the current pose, so several running states combine on the same
         * parts.
         */
        public void setupBlockEntityAnim(FlagOfSouthVietnamBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Restores every part to its initial pose. Without it, the additive keyframe offsets
            // would pile up from frame to frame and from one block to the next, since the model is
            // shared.
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // Apply all 26 animation states (0-25)
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            // State 3, which FlagStill1R2PlaybackConditionProcedure drives, plays idle_still_2r3.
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
            // Animation names run four below the state index from here on: animationState17 plays
            // idle13, through animationState25 playing idle21.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

            // Runs after the keyframes, so any part changes Modelflag_pole makes in setupAnim land
            // on top of the animated pose, using the same ageInTicks.
            super.setupAnim(renderState);
        }
    }
}

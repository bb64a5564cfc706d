/*
 * Draws the naval Australia flag block as an animated flag-pole model, registered only on the
 * client through the NeoForge renderer event. For each frame, render first calls
 * updateRenderState. That method reads the world clock and starts or stops each of the block
 * entity's 26 animation states, based on a world-position condition or a client-player condition.
 * The nested model then resets its parts, applies every running state's keyframes at the shared
 * age, and is drawn with the block's facing applied. The order matters: states must be toggled
 * before the model samples them, or the frame lags one update behind.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustraliaNavalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaNavalBlockEntity;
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
public class FlagOfAustraliaNavalRenderer implements BlockEntityRenderer<FlagOfAustraliaNavalBlockEntity> {
    /**
     * One model instance per renderer, so every block entity of this type reuses the same parts.
     * That is why the pose is reset before each animation pass.
     */
    private final FlagOfAustraliaNavalRenderer.CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused scratch state; only ageInTicks is written here. It carries the time into the model's
     * animation calls and setupAnim.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; it is reached only through the constructor reference passed to the renderer
     * registration below.
     */
    FlagOfAustraliaNavalRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the shared flag-pole geometry. Only the texture below makes this the Australian
        // naval flag.
        this.model = new FlagOfAustraliaNavalRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_australia_naval.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model is posed. It decides which animation states are started this frame
     * and how far into them the model should sample.
     */
    private void updateRenderState(FlagOfAustraliaNavalBlockEntity blockEntity, float partialTick) {
        // Casts the level's long game time to int, the tick type animateWhen takes.
        int gameTicks = (int) blockEntity.getLevel().getGameTime();
        // Adds the sub-tick fraction for smooth motion. For example, game time 200 with
        // partialTick 0.25 gives an age of 200.25.
        this.renderState.ageInTicks = gameTicks + partialTick;
        // animateWhen starts a state at the given tick when its condition is true and it is not
        // already running, and stops it when the condition is false. A condition that stays true
        // therefore keeps one continuous clip from its start tick.
        blockEntity.animationState0.animateWhen(
            IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            gameTicks);
        blockEntity.animationState1.animateWhen(
            IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            gameTicks);
        blockEntity.animationState2.animateWhen(
            IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            gameTicks);
        blockEntity.animationState3.animateWhen(
            FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            gameTicks);
        // The first six states are decided from the world at this block's position. The states
        // after this one are decided from the local client player instead.
        blockEntity.animationState4.animateWhen(
            FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTicks);
        blockEntity.animationState5.animateWhen(
            FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTicks);
        // From here on, each state index N is paired with the keyframe set at the same index in
        // setupBlockEntityAnim. Reordering a line here needs the matching change there.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
    }

    /**
     * Called once per frame per visible block entity. The pose stack is pushed and popped so the
     * flips and rotations here do not leak into other renderers.
     */
    @Override
    public void render(FlagOfAustraliaNavalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
        // Flips X and Y so the model, built in entity space with Y pointing down, appears upright
        // in the world.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // After the flip, this shift lands the origin at the centre of the block, +0.5 on each
        // world axis. The facing rotation below then turns the model about the block's own centre
        // rather than a corner.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.getBlockState();
        Direction direction = blockstate.getValue(FlagOfAustraliaNavalBlock.FACING);
        // NORTH is the unrotated orientation. EAST, SOUTH and WEST turn by 90, 180 and -90 degrees
        // about Y. Any other FACING value is not listed, so it is drawn with no rotation.
        switch (direction) {
            case NORTH -> {
            }
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
        }
        // With Y flipped, -1 here moves the origin one block up, to 1.5 blocks above the block's
        // base. Geometry drawn downward in model space starts from that height.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The cutout render type drops fully transparent texels, so the flag's unpainted areas
        // show as holes rather than solid quads.
        VertexConsumer vertexconsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // The pose must be set before drawing. renderToBuffer writes the parts as they stand at
        // that moment.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Runs only on the client because of the class-level subscriber. It binds this renderer to the
     * naval flag block entity type, and the constructor reference builds one renderer per
     * registration context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_NAVAL.get(), FlagOfAustraliaNavalRenderer::new);
    }

    /**
     * Adds a block-entity entry point to the flag-pole model. It applies the keyframes for states
     * held on a block entity, without needing a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Poses every part for one block entity. Each running state is applied in order at the
         * shared age, and later sets write over earlier ones on any part they both move.
         */
        public void setupBlockEntityAnim(FlagOfAustraliaNavalBlockEntity blockEntity, LivingEntityRenderState state) {
            // Resetting every part first matters because the model is shared. Without it, the
            // keyframe offsets from the previously drawn flag would carry over into this one.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate samples each clip by how long its state has been running relative to
            // ageInTicks, at speed 1.0. A state that was never started leaves the parts untouched.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
            // From here the sets are the numbered flag-waving clips, each tied to the state of the
            // same index toggled in updateRenderState.
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // Runs after all keyframes with the same render state. Whatever it sets on the parts
            // is applied on top of the animated pose.
            super.setupAnim(state);
        }
    }
}

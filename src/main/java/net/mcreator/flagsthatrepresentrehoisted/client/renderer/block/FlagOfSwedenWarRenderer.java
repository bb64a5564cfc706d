/*
 * Draws a flag-pole block entity as an animated entity-style model, and registers that renderer on
 * the client. Each frame, render first calls updateRenderState, which reads the game clock and
 * starts or stops twenty-six animation states held on the block entity. The first six states
 * depend on the level and block position; the other twenty depend on the local client player. The
 * model then resets its pose, plays every started state's keyframe animation at the shared age,
 * and is drawn with a pose that is flipped, centred and turned to the block's FACING.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSwedenWarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwedenWarBlockEntity;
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
 * Subscribed only on the client distribution, so the static registration method below is found and
 * run only where rendering exists.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfSwedenWarRenderer
implements BlockEntityRenderer<FlagOfSwedenWarBlockEntity> {
    /**
     * Built once from the baked model layer and reused for every block entity this renderer draws;
     * its pose is reset at the start of each setup, so nothing carries over between blocks.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once here rather than per frame; the same texture is used whatever the block's state
     * or the active animations.
     */
    private final ResourceLocation texture;
    /**
     * A single mutable render state shared by all draws of this renderer; only ageInTicks is
     * filled in, and it is rewritten in each render call before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private and taking only the provider context, so it matches the provider shape used
     * by the method reference in registerBlockEntityRenderers.
     */
    FlagOfSwedenWarRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_sweden_swallowtail.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model's animation setup, because animate only plays states that
     * animateWhen has started here.
     */
    private void updateRenderState(FlagOfSwedenWarBlockEntity blockEntity, float partialTick) {
        // Game time is a long that is cast to int. The same whole-tick value serves as the start
        // tick whenever a condition first becomes true.
        int tickCount = (int)blockEntity.getLevel().getGameTime();
        // Adds the frame's partial tick so animations move smoothly between ticks; for example,
        // game time 100 with partialTick 0.25 gives ageInTicks 100.25.
        this.renderState.ageInTicks = (float)tickCount + partialTick;
        // For each state, animateWhen starts it at tickCount when the condition is true and it is
        // not already running, and stops it when the condition is false. Several states may run at
        // once.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // These first six conditions read the level at the block's integer coordinates, so their
        // result depends on this block's surroundings.
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // From here on the conditions are given only the client's own player, not the block, so
        // every such block shows the same choice for these states.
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
        // The pairing is positional: state 17 follows FlagAnim14 and each later state follows the
        // next procedure. The model side pairs state N with a fixed animation, so any edit must
        // keep both lists aligned.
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
    public void render(FlagOfSwedenWarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlayLight) {
        // Updates the animation states first so this frame's setup sees the current conditions.
        this.updateRenderState(blockEntity, partialTick);
        // Pushes a pose so that the scale, translations and rotation below are undone by popPose
        // and do not leak into other renders.
        poseStack.pushPose();
        // Flips X and Y, putting the model's downward Y axis the right way up in the world.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // This translation runs in the flipped space, so (-0.5, -0.5, 0.5) moves the origin by
        // (+0.5, +0.5, +0.5) in block space, which is the block's centre.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        // FACING must exist on this block's state, or getValue throws.
        Direction direction = blockState.getValue(FlagOfSwedenWarBlock.FACING);
        // Rotates about the now-centred vertical axis, so the model turns in place. NORTH, or any
        // value not listed, gets no rotation: WEST gives -90°, SOUTH 180° and EAST 90°.
        switch (direction) {
            case WEST: {
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
                break;
            }
            case SOUTH: {
                poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
                break;
            }
            case EAST: {
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
            }
        }
        // Because Y is flipped, -1 here raises the origin one block in the world, to 1.5 blocks
        // above the block's bottom face.
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // The entityCutout type draws the texture with alpha cutout, so fully transparent texels
        // are discarded rather than blended.
        VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutout(this.texture));
        // The pose must be set up after the states were updated and before drawing, because
        // renderToBuffer draws the parts in whatever pose they hold.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // The packed light and overlay values are passed through unchanged from the caller.
        this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Called during renderer registration and binds this renderer to the block entity type; the
     * supplier's get is only resolved at that point.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers registerRenderers) {
        registerRenderers.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SWEDEN_WAR.get(), FlagOfSwedenWarRenderer::new);
    }

    /**
     * Adds a block-entity entry point to the shared model class so that it can be driven by
     * block-entity animation states instead of an entity.
     */
    private static final class CustomHierarchicalModel
    extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart modelPart) {
            super(modelPart);
        }

        /**
         * Builds the frame's pose in three steps: reset, then keyframe animations, then the base
         * class's setupAnim.
         */
        public void setupBlockEntityAnim(FlagOfSwedenWarBlockEntity blockEntity, LivingEntityRenderState livingEntityRenderState) {
            // Resetting every part first is required; without it, the offsets from the previous
            // frame or from another block would pile up on top of this frame's animations.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call applies an animation only while its state is started, with elapsed time
            // taken from the state's start tick, at speed 1.0. Started states are applied in list
            // order, so later ones act on the pose left by earlier ones.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, livingEntityRenderState.ageInTicks, 1.0f);
            // States 4 to 25 map in order onto idle0 to idle21, so a state index minus four gives
            // the animation's number; for example, state 10 plays idle6.
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, livingEntityRenderState.ageInTicks, 1.0f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, livingEntityRenderState.ageInTicks, 1.0f);
            // Runs last, so whatever the base model does with the render state is layered over the
            // keyframe poses rather than being reset by them.
            super.setupAnim(livingEntityRenderState);
        }
    }
}

/*
 * Renders the animated flag-pole model for the Australia flag block entity, using the block's
 * FACING value to orient it. Every frame, render first calls updateRenderState. That method turns
 * the game time into an age in ticks and starts or stops each of the block entity's 26 animation
 * states from its playback condition. setupBlockEntityAnim then resets the model and layers every
 * started state's keyframes onto it before the model is drawn. The renderer's single renderState
 * holds the age and is overwritten on each call, so it carries nothing from one block entity to
 * the next.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustraliaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaBlockEntity;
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
 * Being a client-only subscriber lets the static registration method below run on the client
 * without an instance.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAustraliaRenderer implements BlockEntityRenderer<FlagOfAustraliaBlockEntity> {

    /**
     * The model is baked once per renderer instance and posed again on every render call, so its
     * part poses are shared scratch state rather than per-block data.
     */
    private final CustomHierarchicalModel model;
    /**
     * Bound through an entity cutout render type in render.
     */
    private final ResourceLocation texture;
    /**
     * Reused for every block entity this renderer draws; only ageInTicks is written here, and
     * other fields keep their defaults.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the constructor reference registered in registerBlockEntityRenderers, once
     * per provider context.
     */
    FlagOfAustraliaRenderer(BlockEntityRendererProvider.Context context) {
        // The model layer must already be registered under Modelflag_pole.LAYER_LOCATION for
        // bakeLayer to find it.
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_australia.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, since animate plays only the states this method has
     * started.
     */
    private void updateRenderState(FlagOfAustraliaBlockEntity blockEntity, float partialTicks) {
        // Whole ticks are used as the start time that animateWhen records when a state begins.
        int ticks = (int) blockEntity.getLevel().getGameTime();
        // Adds the frame fraction to get a smooth age, e.g. game time 1200 with partialTicks 0.25
        // gives 1200.25.
        this.renderState.ageInTicks = (float) ticks + partialTicks;

        // animateWhen starts a stopped state at the current tick when its condition is true and
        // stops it when false, so a held condition keeps one start tick and the animation runs on
        // instead of restarting. The first six conditions read the level at this block's position.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);

        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);

        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);

        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);

        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);

        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
                (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);

        // From here on, each condition takes only the local client player, so these twenty states
        // turn on or off the same way for every flag this client renders, whatever its position.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        // Each state plays the keyframes it is paired with by position in setupBlockEntityAnim, so
        // animationState17, driven by FlagAnim14's condition, plays idle13, and each later state
        // keeps that same one-step shift.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

    }

    /**
     * Invoked by the game each frame for each visible block entity of this type, with partialTicks
     * being the fraction of the current tick already elapsed.
     */
    @Override
    public void render(FlagOfAustraliaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
            int packedOverlay) {
        this.updateRenderState(blockEntity, partialTicks);
        // Paired with popPose at the end so that the flip, shift and rotation do not leak into
        // whatever is drawn next with the same stack.
        poseStack.pushPose();
        // Flipping X and Y matches the entity-model convention that Modelflag_pole is built in,
        // where positive Y points down.
        poseStack.scale(-1f, -1f, 1f);
        // Inside the flipped axes this shift lands at block coordinates (0.5, 0.5, 0.5), the
        // block's centre, so the facing rotation below turns the model about its centre and keeps
        // it inside its own block.
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntity.getBlockState();
        // FACING must be a property of this block's state, or getValue fails.
        Direction direction = blockState.getValue(FlagOfAustraliaBlock.FACING);

        // NORTH and any other direction match no case and keep the model's built-in orientation.
        switch(direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
        }

        // In the flipped frame this raises the origin by one block, putting it at block height
        // 1.5, the top of the 24-pixel frame that entity models are laid out from.
        poseStack.translate(0f, -1f, 0f);
        // Entity cutout draws fully transparent texels as holes, so the flag's cut-out areas show
        // the world behind them.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
        // Posing happens after the transforms are set but before drawing, and it rebuilds every
        // part's pose from scratch on each call.
        this.model.setupBlockEntityAnim(blockEntity, renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        // Restores the stack to its state at the pushPose above.
        poseStack.popPose();
    }

    /**
     * Links the registered block entity type to this renderer's constructor, so the game builds
     * the renderer when renderers are created.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA.get(), FlagOfAustraliaRenderer::new);
    }

    /**
     * Extends the shared flag-pole model only to add a posing step that reads the animation states
     * of this particular block entity type.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Must receive a block entity that has already been through updateRenderState this frame,
         * since its states' start ticks and state.ageInTicks are read together.
         */
        public void setupBlockEntityAnim(FlagOfAustraliaBlockEntity blockEntity, LivingEntityRenderState state) {
            // Keyframe animation adds offsets to each part's current pose, so without this reset
            // the offsets from earlier frames would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // A state that was never started adds nothing. For a started one, the elapsed time is
            // ageInTicks minus its start tick at speed 1, e.g. start 1000 and age 1040.5 gives
            // 40.5 ticks, which is 2.025 seconds at 20 ticks a second. Several states can be
            // active at once, and their offsets stack in this order.
            this.animate((blockEntity).animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);

            this.animate((blockEntity).animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);

            // Last of the 26 pairings, each matching animationStateN with one keyframe definition.
            this.animate((blockEntity).animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);

            // Runs after every keyframe has been applied, so any pose changes the base model makes
            // sit on top of them.
            super.setupAnim(state);
        }

    }
}

/*
 * Renders the block entity type registered as FLAG_OF_HERM on the client, using the baked
 * Modelflag_pole layer and one fixed texture. Each frame, render first calls updateRenderState,
 * which writes the current time into a reused render state and starts or stops twenty-six
 * animation states held on the block entity. It then orients the pose stack from the block's
 * FACING value and passes the block entity to the inner model subclass, which resets the parts and
 * plays every started clip at that time. A static client-side event handler binds the constructor
 * to the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfHermBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHermBlockEntity;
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
 * Client-only subscription, so the static registration handler below is attached only on the
 * client distribution.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfHermRenderer implements BlockEntityRenderer<FlagOfHermBlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws, so its part poses must be
     * rebuilt from scratch for each block on each frame.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once per renderer; the path is relative to the flags_that_represent namespace.
     */
    private final ResourceLocation texture;
    /**
     * Shared by all blocks drawn with this renderer. Only ageInTicks is written, and it is
     * overwritten in updateRenderState before each read, so no value carries over from one block
     * to the next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private, because it is reached only through the FlagOfHermRenderer::new provider
     * reference passed at registration.
     */
    FlagOfHermRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_herm.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, which reads both renderState.ageInTicks and the
     * animation states this method updates.
     */
    private void updateRenderState(FlagOfHermBlockEntity blockEntity, float partialTick) {
        // Game time is a long, and the cast keeps its low 32 bits. This whole-tick value is the
        // one passed to animateWhen as the start time.
        int ageInTicks = (int) blockEntity.getLevel().getGameTime();
        // Adding the partial tick makes clips sample between ticks, so movement is smooth. For
        // example, game time 1000 and partialTick 0.25 give a start reference of 1000 and a sample
        // time of 1000.25.
        renderState.ageInTicks = ageInTicks + partialTick;

        // animateWhen starts a state at the given tick when the condition is true and it is not
        // already running, and stops it when the condition is false. The first six conditions
        // receive the level and this block's coordinates. State N here must stay paired with the
        // matching clip at the same index in setupBlockEntityAnim.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
        // From here on, every condition receives only the client's local player, with no block
        // position, so these calls get no input that differs between blocks.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
    }

    @Override
    public void render(FlagOfHermBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlay) {
        // The animation states are updated on every render call, so a clip starts or stops on the
        // first frame its condition changes.
        updateRenderState(blockEntity, partialTick);

        // Start of coordinate system transformation chain
        poseStack.pushPose();

        // Flip entire system for model context
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // 1. Local Centering: Center the model in the block's own coordinate space (-0.5 to 0.5)
        poseStack.translate(-0.5, -0.5, 0.5);

        // 2. Rotational Alignment: Rotate around the block's center (0.5, 0.5, 0.5)
        BlockState blockState = blockEntity.getBlockState();
        // BlockState.getValue throws if the block's state has no FACING property, so this renderer
        // depends on the block defining it.
        Direction direction = blockState.getValue(FlagOfHermBlock.FACING);
        // After the scale and the first translate, the local offset (-0.5, -0.5, 0.5) maps through
        // the flip to (0.5, 0.5, 0.5), which is the block's center. NORTH and any other value hit
        // the default case and get no rotation. Rotating about Y leaves the flipped Y axis
        // unchanged, so the later translate(0, -1, 0) moves the origin up by 1 in world space, to
        // 1.5 blocks above the block's lower corner.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            default -> {}
        }

        // 3. Translational Placement: offset along the model's Y axis
        poseStack.translate(0, -1, 0);

        // Render the model with the constructed transformation matrix
        VertexConsumer vertexBuilder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Poses the shared model for this particular block right before drawing it, because the
        // next block rendered will re-pose the same parts.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // Draws into the entityCutout buffer for this texture and passes the block's light and
        // overlay values through unchanged.
        this.model.renderToBuffer(poseStack, vertexBuilder, light, overlay);

        // End of transformation chain
        poseStack.popPose();
    }

    /**
     * Static, so the annotation can register it without an instance. It runs during the client
     * renderer-registration event.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The method reference matches BlockEntityRendererProvider: the game passes in a Context,
        // and the constructor uses it to bake the model layer.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HERM.get(), FlagOfHermRenderer::new);
    }

    // Model subclass that applies the block entity's animation states
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        /**
         * Passes the baked root straight to the parent model, so the subclass adds no parts of its
         * own.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Poses the parts from the block entity's animation states at renderState.ageInTicks.
         */
        public void setupBlockEntityAnim(FlagOfHermBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Returning every part to its default pose first keeps offsets from the previous block
            // or frame from adding up on the shared model.
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // Each call samples its clip at playback speed 1, using the time elapsed since the
            // state's recorded start tick. A state that is not started leaves the parts untouched.
            // Index N here matches condition N in updateRenderState.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1f);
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

            // Called after all keyframe clips, so whatever the parent's setupAnim does to the
            // parts is applied on top of the animated pose.
            super.setupAnim(renderState);
        }
    }
}

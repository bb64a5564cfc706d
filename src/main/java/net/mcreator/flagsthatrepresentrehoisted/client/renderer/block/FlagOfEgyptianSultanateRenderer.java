/*
 * Draws one kind of flag block on the client. On each frame it switches the block entity's 26
 * animation states on or off by calling playback-condition procedures, then poses a flag-pole
 * model from those states and draws it with this flag's texture, turned to match the block's
 * facing. Each call runs render, then updateRenderState, then
 * CustomHierarchicalModel.setupBlockEntityAnim, then renderToBuffer. One renderer holds a single
 * model and render state that every block entity of this type shares, so each call must set them
 * again before drawing. A static client-side subscriber registers the renderer's constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEgyptianSultanateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEgyptianSultanateBlockEntity;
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
 * The client-only subscription lets the event bus find the static registration method below
 * without it ever being loaded on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfEgyptianSultanateRenderer implements BlockEntityRenderer<FlagOfEgyptianSultanateBlockEntity> {

    /**
     * Shared by every block entity this renderer draws, so its part poses hold only whatever the
     * most recent render call left in them.
     */
    private final CustomHierarchicalModel model;
    /**
     * Only ageInTicks is filled in here. The type is needed because the inherited setupAnim takes
     * a LivingEntityRenderState.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Parsed once per renderer. The text before the colon becomes the namespace and the rest
     * becomes the path inside the resource pack.
     */
    private final ResourceLocation texture;

    /**
     * Package-private, and reached through the constructor reference passed at registration.
     * bakeLayer builds the part tree for the flag-pole layer from the supplied context.
     */
    FlagOfEgyptianSultanateRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new FlagOfEgyptianSultanateRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_egyptian_sultanate.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Copies the current time into the shared render state and starts or stops each of the block
     * entity's 26 animation states according to its condition. The animations later read these
     * states, so this must run before the model is posed.
     */
    private void updateRenderState(FlagOfEgyptianSultanateBlockEntity blockEntity, float partialTick) {
        // Game time is a long and the cast keeps only its low 32 bits. It is whole ticks, while
        // ageInTicks adds the partial tick, so game time 1000 with partialTick 0.25 gives
        // ageInTicks 1000.25.
        final int tickCount = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = tickCount + partialTick;

        // animateWhen starts the state at tickCount if the condition is true and it is stopped,
        // and stops it if the condition is false. A state that keeps running keeps its original
        // start tick, so the animation does not restart each frame.
        blockEntity.animationState0.animateWhen((IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                tickCount);

        blockEntity.animationState1.animateWhen((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                tickCount);

        blockEntity.animationState2.animateWhen((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                tickCount);

        blockEntity.animationState3.animateWhen((FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                tickCount);

        blockEntity.animationState4.animateWhen((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                tickCount);

        blockEntity.animationState5.animateWhen((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ())),
                tickCount);

        // This condition and the ones after it are evaluated for the local client player instead
        // of the block's level and position. As a result, every flag of this type in view starts
        // or stops these states together.
        blockEntity.animationState6.animateWhen((FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState7.animateWhen((FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState8.animateWhen((FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState9.animateWhen((FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState10.animateWhen((FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState11.animateWhen((FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState12.animateWhen((FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState13.animateWhen((FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState14.animateWhen((FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState15.animateWhen((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState16.animateWhen((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState17.animateWhen((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState18.animateWhen((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState19.animateWhen((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState20.animateWhen((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState21.animateWhen((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState22.animateWhen((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState23.animateWhen((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState24.animateWhen((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

        blockEntity.animationState25.animateWhen((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);

    }

    /**
     * Runs once per visible block entity per frame. Moving the state update or the pose setup
     * after renderToBuffer would draw the previous frame's poses.
     */
    @Override
    public void render(FlagOfEgyptianSultanateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);

        // The push is paired with the pop at the end, so the flips, rotation and offsets below
        // never leak into the next thing drawn.
        poseStack.pushPose();
        // Flipping X and Y puts the drawing into the model's own coordinates, where Y points down.
        // The translate after it runs in that flipped space, so (-0.5, -0.5, 0.5) moves to the
        // block's centre, (+0.5, +0.5, +0.5) in world terms.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(-0.5D, -0.5D, 0.5D);

        BlockState blockState = blockEntity.getBlockState();
        Direction facing = blockState.getValue(FlagOfEgyptianSultanateBlock.FACING);
        // Rotation happens about the block centre set just above. Any other facing value, NORTH
        // included, adds no rotation and leaves the model in its default orientation.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        }

        // In the flipped space, -1 on Y moves up one block in the world. The model origin
        // therefore ends 1.5 blocks above the block's lower corner.
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // Uses the cutout entity render type, in which texture pixels below the alpha cutoff are
        // thrown away rather than blended.
        VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Must come before renderToBuffer. Because the model is shared, its parts still carry the
        // previous block entity's pose until this resets and re-animates them.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);

        poseStack.popPose();
    }

    /**
     * Pairs this block entity type with the renderer's constructor. The game calls the constructor
     * with a context when it builds renderers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EGYPTIAN_SULTANATE.get(), FlagOfEgyptianSultanateRenderer::new);
    }

    /**
     * Subclass of the flag-pole model that reads animation states from a block entity instead of
     * from a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfEgyptianSultanateBlockEntity blockEntity, LivingEntityRenderState livingEntityRenderState) {
            // Keyframe animations are added onto a part's current pose. Without this reset, poses
            // would build up across frames and across the flags that share the model.
            this.root().getAllParts().forEach(ModelPart::resetPose);

			// Animate if the AnimationState for this animation is set to running.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, livingEntityRenderState.ageInTicks, 1.0F);
            // A state that is not started applies nothing. Several states that are running at once
            // all add to the same parts, and each plays at speed 1.0 from its own start tick.
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, livingEntityRenderState.ageInTicks, 1.0F);
            // From here on, state n plays animation idle(n-4). For example, state 4 plays idle0
            // and state 25 plays idle21.
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, livingEntityRenderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, livingEntityRenderState.ageInTicks, 1.0F);

            // Apply inherited animations
            super.setupAnim(livingEntityRenderState);
        }
    }

}

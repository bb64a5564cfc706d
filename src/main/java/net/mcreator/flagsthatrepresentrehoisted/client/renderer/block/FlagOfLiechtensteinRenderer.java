/*
 * Draws an animated flag-pole model for the Liechtenstein flag block entity on the client. On each
 * frame, render first calls updateRenderState, which turns every animation slot on or off from a
 * playback-condition procedure and records the time. It then orients the pose stack from the
 * block's FACING property and has the nested model reset its parts, apply every running animation
 * and write the vertices. A single renderer instance, with its one model and one render state, is
 * reused for every block entity of this type. registerBlockEntityRenderers links that renderer to
 * the block entity type at client start-up.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLiechtensteinBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLiechtensteinBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLiechtensteinRenderer implements BlockEntityRenderer<FlagOfLiechtensteinBlockEntity> {
    /**
     * The model is shared by every flag of this type drawn by this renderer, so its part poses
     * must be reset before each use.
     */
    private final CustomHierarchicalModel model;
    /**
     * Points to the Liechtenstein texture. This texture is what tells this renderer apart from the
     * other flag renderers that use the same pole model.
     */
    private final ResourceLocation texture;
    /**
     * One render state is reused across frames and block entities. Only ageInTicks is written
     * here, and it is overwritten on every render call before it is read.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private, but still reachable as the constructor reference passed to the renderer
     * registration below.
     */
    FlagOfLiechtensteinRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_liechtenstein.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model is posed: it starts or stops each AnimationState on the block
     * entity so that the animate calls later see the current on/off status.
     */
    private void updateRenderState(FlagOfLiechtensteinBlockEntity blockEntity, float partialTick) {
        // Game time is a long and is cast to int here. The same whole-tick value serves as the
        // start tick for animateWhen.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Adds the fraction of a tick for smooth motion. For example, game time 1200 with
        // partialTick 0.25 gives ageInTicks 1200.25.
        this.renderState.ageInTicks = tickCount + partialTick;
        // With the library's animateWhen, a true condition starts the state at tickCount unless it
        // is already running, and a false condition stops it. Slots 0 to 5 are decided by the
        // block's level and its integer x, y, z position.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // From slot 6 onward, each condition takes only the local client player instead of the
        // block's position, so these slots follow that player.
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
        // Slot numbers and procedure numbers part ways here: slot 17 is driven by the FlagAnim14
        // procedure and is paired with idle13 in setupBlockEntityAnim. Keep the three lists in
        // step when editing.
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
    public void render(FlagOfLiechtensteinBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Animation states are refreshed first, so that the model posed below reflects the
        // conditions of this frame.
        updateRenderState(blockEntity, partialTick);
        // Every transform below is undone by popPose at the end, so later block entities drawn
        // with the same stack are not affected.
        poseStack.pushPose();
        // Flips X and Y, putting the model, which is built with Y pointing down, the right way up
        // in the world.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because of the flip, this moves the origin by +0.5 on each world axis, which is the
        // centre of the block.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfLiechtensteinBlock.FACING);
        // Turns the model about the block centre to match the facing. NORTH, and any other value,
        // gets no rotation. For example, EAST turns it 90 degrees about +Y.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // In the flipped space, -1 on Y is one block up in the world. The model origin therefore
        // sits 1.5 blocks above the block's base (0.5 + 1.0).
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The cutout entity render type discards fully transparent texels, so the texture's alpha
        // shapes the flag cloth.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // The model is posed only after the pose stack is set up and the animation states are
        // refreshed, and just before its vertices are written.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Runs on the client only, through the EventBusSubscriber on the class. The constructor
     * reference fits the provider signature, which takes a renderer context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LIECHTENSTEIN.get(), FlagOfLiechtensteinRenderer::new);
    }

    /**
     * A thin subclass that lets the base model be driven directly by the many AnimationStates of
     * one block entity instead of by an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Poses the shared model for one block entity. Several animations may be active at once,
         * and each animate call with speed 1.0 applies its keyframes at ageInTicks on top of the
         * previous ones.
         */
        public void setupBlockEntityAnim(FlagOfLiechtensteinBlockEntity entity, LivingEntityRenderState state) {
            // Restores every part to its default pose. Without this, offsets from the previous
            // frame, or from another flag drawn with the same model, would carry over.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each animate call acts only if its state has been started, so slots whose conditions
            // were false leave the pose unchanged.
            this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
            this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1.0F);
            this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
            this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
            this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
            this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
            this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
            this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
            this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
            this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
            this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
            this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
            this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
            this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
            this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
            this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // Runs the base model's own setup last, with the same render state, after all the
            // block-entity animations have been applied.
            super.setupAnim(state);
        }
    }
}

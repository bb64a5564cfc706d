/*
 * Draws the animated Uzbek SSR flag block entity on the client. On each frame, render first
 * refreshes a shared time value and switches each of the block entity's 26 animation states on or
 * off from its condition procedure. It then positions and turns the pose stack by the block's
 * FACING value. Finally it has the nested model reset every part, layer every running animation on
 * top, and draw into an alpha-cutout buffer. The static event handler registers this renderer for
 * the block entity type, so it runs only on the client side.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfUzbekSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUzbekSSRBlockEntity;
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
public class FlagOfUzbekSSRRenderer implements BlockEntityRenderer<FlagOfUzbekSSRBlockEntity> {
    /**
     * One model instance serves every block of this type. setupBlockEntityAnim rewrites its part
     * poses before each draw, so nothing carries over from one block to the next.
     */
    private final FlagOfUzbekSSRRenderer.CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Used only to carry ageInTicks into the model. This one object is shared by all blocks this
     * renderer draws, so render must call updateRenderState before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private, because it is reached only through the constructor reference passed in
     * registerBlockEntityRenderers, which fits the provider signature of taking a context.
     */
    FlagOfUzbekSSRRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new FlagOfUzbekSSRRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_uzbek_ssr.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Both ageInTicks and the animation start ticks come from the same truncated game time, so
     * elapsed animation time is measured in one time base. For example, game time 1200 with
     * partialTicks 0.25 gives ageInTicks 1200.25. An animation started at tick 1200 is then 0.25
     * ticks in.
     */
    private void updateRenderState(FlagOfUzbekSSRBlockEntity blockEntity, float partialTicks) {
        int currentTick = (int)blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = (float)currentTick + partialTicks;
        // The first six conditions read the world at this block's coordinates. animateWhen starts
        // the state at currentTick when its condition turns true and it is not yet running. It
        // stops the state when the condition is false. While the condition stays true, the
        // original start tick is kept, so the loop does not restart every frame.
        blockEntity.animationState0.animateWhen(
                IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                currentTick
        );
        blockEntity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                currentTick
        );
        blockEntity.animationState2.animateWhen(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                currentTick
        );
        blockEntity.animationState3.animateWhen(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                currentTick
        );
        blockEntity.animationState4.animateWhen(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                currentTick
        );
        blockEntity.animationState5.animateWhen(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                currentTick
        );
        // From here to the end, each condition depends only on the local client player and not on
        // this block. Every flag of this type therefore switches these states together. The
        // procedure numbers skip 13, so states 17 to 25 are driven by FlagAnim14 to FlagAnim22.
        blockEntity.animationState6.animateWhen(
                FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState7.animateWhen(
                FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState8.animateWhen(
                FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState9.animateWhen(
                FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState10.animateWhen(
                FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState11.animateWhen(
                FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState12.animateWhen(
                FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState13.animateWhen(
                FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState14.animateWhen(
                FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState15.animateWhen(
                FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState16.animateWhen(
                FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState17.animateWhen(
                FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState18.animateWhen(
                FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState19.animateWhen(
                FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState20.animateWhen(
                FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState21.animateWhen(
                FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState22.animateWhen(
                FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState23.animateWhen(
                FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState24.animateWhen(
                FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
        blockEntity.animationState25.animateWhen(
                FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick
        );
    }

    /**
     * Called per frame for each visible block. The pose changes stay between pushPose and popPose,
     * so they never leak into whatever is drawn next.
     */
    public void render(FlagOfUzbekSSRBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        this.updateRenderState(blockEntity, partialTicks);
        poseStack.pushPose();
        // Flips X and Y to turn the model's Y-down coordinates upright. Because the scale comes
        // before the translation, the translation below moves in the flipped frame. Its (-0.5,
        // -0.5, 0.5) lands at the world-space block centre, (0.5, 0.5, 0.5) from the block corner.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        // getValue throws if the block state has no FACING property, so the block this renderer
        // serves must define it.
        Direction direction = blockState.getValue(FlagOfUzbekSSRBlock.FACING);
        // NORTH and any other value fall through with no rotation, so the model's unrotated
        // orientation is the north-facing one. EAST and WEST take opposite quarter turns and SOUTH
        // takes a half turn, all about the vertical axis after the flip.
        switch (direction) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        }

        // In the flipped frame, -1 on Y moves up one block in the world. The model origin ends up
        // at (0.5, 1.5, 0.5) from the block corner.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // entityCutout draws texels with zero alpha as holes and does not blend partial
        // transparency.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
        // Must run after updateRenderState, because the model reads the animation states and
        // ageInTicks that it just refreshed.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The registry entry is resolved with get() when the event fires, by which point the
        // deferred block entity type must already be registered.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UZBEK_SSR.get(), FlagOfUzbekSSRRenderer::new);
    }

    /**
     * Extends the generated flag pole model so that it can be posed from a block entity's
     * animation states instead of a living entity's.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Every part is reset first, because each animate call adds its keyframe values onto the
         * current pose. Without the reset, offsets from the previous frame or from another block
         * would pile up. Only states that updateRenderState has started contribute, so several
         * idle clips can stack when more than one condition holds. All of them play at speed 1.0
         * against the same ageInTicks.
         */
        public void setupBlockEntityAnim(FlagOfUzbekSSRBlockEntity blockEntity, LivingEntityRenderState renderState) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
            // From this line on, the state index runs four ahead of the clip number:
            // animationState17 plays idle13 and so on, up to animationState25 with idle21.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
            // The base model's own setupAnim runs last with the same render state, after all the
            // block-entity animations have been applied.
            super.setupAnim(renderState);
        }
    }
}

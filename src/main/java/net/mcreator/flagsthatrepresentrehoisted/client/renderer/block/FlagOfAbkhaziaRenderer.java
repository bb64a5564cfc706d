/*
 * Draws the flag block entity with the shared flag pole model and this flag's texture. On each
 * render call, updateRenderState turns the level's game time into an animation clock and starts or
 * stops each of the block entity's twenty-six animation states from a matching condition
 * procedure. The nested model then resets its parts, applies every state's keyframe set at that
 * clock, and draws into an entity cutout buffer. Before drawing, the pose stack is flipped,
 * centered and turned to the block's facing. The animation states live on the block entity, so
 * they persist between frames, while this renderer owns and reuses one model and one render state.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAbkhaziaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAbkhaziaBlockEntity;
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
 * Subscribing on the client side only is what lets the static registration method below receive
 * the renderer registration event.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAbkhaziaRenderer implements BlockEntityRenderer<FlagOfAbkhaziaBlockEntity> {

    /**
     * One model instance serves every block entity this renderer draws, which is why its part
     * poses are reset before each block's animations are applied.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once per renderer; the same texture is bound for every block of this type.
     */
    private final ResourceLocation texture;

    /**
     * Reused for every block and frame; this class writes only ageInTicks, and the value is
     * overwritten before each use.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Invoked through the method reference at registration; baking the layer builds the part tree
     * the nested model wraps.
     */
    FlagOfAbkhaziaRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_abkhazia.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, which reads both ageInTicks and the animation states
     * set here. The long game time is cast to int for the state calls, while ageInTicks keeps the
     * partial tick for smooth motion. For example, game time 1200 with a partial tick of 0.25
     * passes 1200 to animateWhen and sets ageInTicks to 1200.25.
     */
    private void updateRenderState(FlagOfAbkhaziaBlockEntity be, float partialTick) {
        int time = (int) be.getLevel().getGameTime();
        renderState.ageInTicks = time + partialTick;
        // animateWhen starts a state if its condition is true and it is stopped, and stops it if
        // the condition is false. The first six conditions depend on the level and this block's
        // position.
        be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), time);
        be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), time);
        be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), time);
        be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), time);
        be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), time);
        be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), time);
        // From here, the conditions take the local client player instead of the block, so
        // different viewers can see different flag animations on the same block.
        be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        // The pairing skips a procedure number here: state 16 uses procedure 12 but state 17 uses
        // procedure 14, so from this line the procedure number is three below the state index
        // instead of four.
        be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
        be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    }

    /**
     * Called per block entity per frame. Animation data is refreshed first, then the transforms
     * are applied in a fixed order before drawing.
     */
    @Override
    public void render(FlagOfAbkhaziaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        updateRenderState(blockEntity, partialTick);

        // Everything pushed here is undone by the matching popPose, so these transforms cannot
        // leak into whatever renders next.
        poseStack.pushPose();

        // Flipping X and Y turns the model's downward Y axis upright. Because the translate is
        // applied in the flipped space, it moves the origin by +0.5 on each world axis, to the
        // block's center, so the facing rotation turns the model about that center.
        poseStack.scale(-1, -1, 1);
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntity.getBlockState();
        Direction direction = blockState.getValue(FlagOfAbkhaziaBlock.FACING);
        // NORTH, and any vertical direction, matches none of these cases and leaves the model
        // unrotated.
        switch (direction) {
            case EAST ->
                    poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST ->
                    poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH ->
                    poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }

        // In the flipped space, this moves the origin one block up in the world, so it ends 1.5
        // blocks above the block's floor. Parts authored 24 pixels below the model origin then sit
        // on that floor.
        poseStack.translate(0, -1, 0);

        // The cutout type discards transparent texels without blending.
        VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(texture));

        // Poses must be set before renderToBuffer, since drawing reads the part transforms as they
        // stand.
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);

        poseStack.popPose();
    }

    /**
     * Links the block entity type to this renderer's constructor; the client then creates the
     * renderer through the supplied context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ABKHAZIA.get(), FlagOfAbkhaziaRenderer::new);
    }

    /**
     * Extends the shared pole model with a setup that reads animation states from this block
     * entity type instead of from a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Keyframe sets are applied in index order from state 0 to 25, all at speed 1, using the
         * same ageInTicks clock. Only states that have been started move the parts, so several can
         * be active at once.
         */
        public void setupBlockEntityAnim(FlagOfAbkhaziaBlockEntity be, LivingEntityRenderState renderState) {
            // Without this reset, poses from the previous block or frame would carry over, because
            // the model instance is shared.
            root().getAllParts().forEach(ModelPart::resetPose);
            this.animate(be.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(be.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(be.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(be.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
            // From state 4 on, each keyframe set is numbered four below its state index, so state
            // 25 plays idle21.
            this.animate(be.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
            this.animate(be.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
            this.animate(be.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
            this.animate(be.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
            this.animate(be.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
            this.animate(be.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
            this.animate(be.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
            this.animate(be.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
            this.animate(be.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
            this.animate(be.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
            this.animate(be.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
            this.animate(be.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
            this.animate(be.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
            this.animate(be.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(be.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(be.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(be.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(be.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(be.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(be.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(be.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(be.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // The base model's own setup runs last, with the same render state, after all
            // keyframes have been applied.
            super.setupAnim(renderState);
        }
    }

}

/*
 * Draws one flag-pole block entity on the client each frame, using a baked pole model and a fixed
 * flag texture. render first calls updateRenderState, which writes the animation time into a
 * shared LivingEntityRenderState and starts or stops each of the tile's twenty-six animation
 * states from playback-condition procedures. It then orients the pose stack by the block's FACING
 * value. Finally it passes the tile and the state to the nested model, which clears every part's
 * pose, applies the keyframe animations of the started states, and draws. The static event handler
 * registers the constructor as the renderer factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfTurkestanAutonomyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurkestanAutonomyBlockEntity;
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
 * Subscribes on the client distribution only, so the registration handler below never runs on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfTurkestanAutonomyRenderer implements BlockEntityRenderer<FlagOfTurkestanAutonomyBlockEntity> {

    /**
     * One model instance serves every tile this renderer draws, so part poses left by the previous
     * tile must be cleared before each new setup.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused across frames and tiles, with only ageInTicks written here; it carries the animation
     * time into the model's setupAnim.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private and reached through the method reference in registerBlockEntityRenderers,
     * which runs once for each provider context the game passes in.
     */
    FlagOfTurkestanAutonomyRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_turkestan_autonomy.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Takes the whole-tick game time as the start tick for animateWhen, and adds the partial tick
     * to give a smooth time. For example, game time 1200 with frame 0.25 gives ageInTicks 1200.25.
     * animateWhen starts a stopped state at age when its condition is true and stops it when the
     * condition is false.
     */
    private void updateRenderState(FlagOfTurkestanAutonomyBlockEntity tile, float frame) {
        int age = (int) tile.getLevel().getGameTime();
        renderState.ageInTicks = age + frame;
        // The first six conditions read the level at the block's own coordinates, so they depend
        // on the world around this flag.
        tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        // From here on the conditions take the local client player, so each client can pick its
        // own animations for the same block.
        tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        // From this state onward the condition number runs one above the animation the model pairs
        // with it. State 17 uses FlagAnim14 here and idle13 in setupBlockEntityAnim.
        tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
    }

    /**
     * Updates the animation states before the model reads them. Push and pop keep every transform
     * local to this tile.
     */
    @Override
    public void render(FlagOfTurkestanAutonomyBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlayLight) {
        updateRenderState(tile, partialTick);
        poseStack.pushPose();
        // Flips X and Y into model space. The following translate happens in the flipped space, so
        // (-0.5, -0.5, 0.5) actually shifts the origin to the block centre (0.5, 0.5, 0.5), and
        // the rotation below then turns about that centre.
        poseStack.scale(-1, -1, 1);
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = tile.getBlockState();
        Direction dir = state.getValue(FlagOfTurkestanAutonomyBlock.FACING);
        // NORTH and any direction without a case leave the model unrotated. The other cases turn
        // about the vertical axis through the block centre.
        switch (dir) {
            case NORTH:
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                break;
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                break;
        }
        // Because Y is flipped, this local step of -1 raises the origin. Traced through all the
        // transforms, the model origin lands at (0.5, 1.5, 0.5) from the block's corner.
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // The cutout entity render type draws the texture's transparent pixels as holes rather
        // than blending them.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
        // Must run before renderToBuffer so that the parts carry this frame's animated poses.
        this.model.setupBlockEntityAnim(tile, this.renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Binds the registered block entity type to this renderer's constructor when the client builds
     * its renderer table.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKESTAN_AUTONOMY.get(), FlagOfTurkestanAutonomyRenderer::new);
    }

    /**
     * Adds a tile-driven setup to the pole model, because the inherited setupAnim takes only a
     * render state and cannot see the tile's animation states.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Resets every part first, because the shared model still holds poses from the last tile
         * drawn and the keyframes would otherwise build on them. Each animate call applies its
         * keyframes only while its state is started, all at speed 1, and they are applied in index
         * order. super.setupAnim then runs last with the same state.
         */
        public void setupBlockEntityAnim(FlagOfTurkestanAutonomyBlockEntity tile, LivingEntityRenderState state) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
            this.animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
            this.animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
            this.animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
            this.animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
            this.animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
            this.animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
            this.animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
            this.animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
            this.animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
            this.animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
            this.animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
            this.animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
            this.animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
            this.animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            this.animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            this.animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            this.animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            this.animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            this.animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            this.animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            this.animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            this.animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
            super.setupAnim(state);
        }

    }

}

/*
 * Draws the Lithuanian flag block entity on the client by animating the shared flag pole model.
 * Each frame, render first calls updateRenderState, which stamps the current time into one reused
 * render state and starts or stops twenty-six AnimationStates stored on the tile according to
 * per-animation condition procedures. It then positions the pose stack from the block's FACING,
 * resets the model, layers every started animation onto it and draws it with this flag's texture.
 * The static event handler registers the renderer for the FLAG_OF_LITHUANIA block entity type on
 * the client only.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLithuaniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLithuaniaBlockEntity;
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
 * Subscribing on Dist.CLIENT keeps the static registration handler from running on a dedicated
 * server, where no renderers exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLithuaniaRenderer implements BlockEntityRenderer<FlagOfLithuaniaBlockEntity> {
    /**
     * Built once per renderer and reused for every tile, so all per-frame pose data is wiped in
     * setupBlockEntityAnim before it is applied again.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * One state object shared across all tiles this renderer draws; only ageInTicks is written,
     * and it is overwritten for each tile before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private and called only through the constructor reference in
     * registerBlockEntityRenderers; bakeLayer builds the model parts from the layer definition
     * registered under Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfLithuaniaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_lithuania.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, because the model reads both the time written here and
     * the started or stopped AnimationStates set here.
     */
    private void updateRenderState(FlagOfLithuaniaBlockEntity tile, float tickProgress) {
        // Whole ticks are what animateWhen records as an animation's start time.
        int ticks = (int) tile.getLevel().getGameTime();
        // Adding the partial tick lets keyframes advance smoothly between game ticks, for example
        // tick 1200 with progress 0.25 gives 1200.25.
        this.renderState.ageInTicks = ticks + tickProgress;

        // animateWhen starts the state at this tick when the condition turns true and stops it
        // when false, so a looping animation restarts from its first frame each time its condition
        // becomes true again. The first six conditions are judged from the level and this block's
        // position.
        tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
        tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
        tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
        tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
        tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
        tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), ticks);
        // From here the conditions depend only on the local client player, not on this block, so
        // every flag of this type seen by that player picks the same animations.
        tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        // From animationState17 onward the state index and the procedure number differ by three:
        // state 17 uses FlagAnim14, and the pairing with animations in the model stays state 17
        // with idle13.
        tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);

        tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    }

    @Override
    public void render(FlagOfLithuaniaBlockEntity tile, float tickProgress, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(tile, tickProgress);

        // The push and the matching pop keep the scale, translations and rotation below from
        // leaking into other block entities drawn with the same stack.
        poseStack.pushPose();
        // Flipping X and Y converts the pose stack into the upside-down, mirrored space that
        // entity models are built in.
        poseStack.scale(-1, -1, 1);
        // Since X and Y are already negated, this shifts the origin by +0.5 on every world axis,
        // to the block's centre, so the facing rotation turns the model about that centre.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = tile.getBlockState();
        Direction facing = blockState.getValue(FlagOfLithuaniaBlock.FACING);
        // NORTH, and any other value FACING might hold, applies no rotation and uses the model as
        // authored.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // Y is still flipped here, so -1 raises the origin one more block, leaving it 1.5 blocks
        // above the block's bottom face.
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // Cutout rendering drops fully transparent texels without blending, so the texture's
        // transparent areas come out as holes rather than tinted surfaces.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        model.setupBlockEntityAnim(tile, renderState);
        model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * The constructor reference gives the game a factory, and it builds the renderer with a
     * Context that has the baked model layers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LITHUANIA.get(), FlagOfLithuaniaRenderer::new);
    }

    /**
     * Subclassing exposes a setup step that takes the block entity's AnimationStates, which the
     * base model's state-only setupAnim cannot reach.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfLithuaniaBlockEntity tile, LivingEntityRenderState state) {
            // Keyframe animation adds offsets onto each part's current pose, so without this reset
            // the offsets from earlier frames and earlier tiles would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate only affects the model while the given state is started, so only animations
            // whose condition held in updateRenderState move parts; speed 1 plays keyframes at
            // their authored rate. When several are running, their offsets add together in this
            // order.
            this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(tile.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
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

            // Runs after all keyframe animations, so whatever the base model's setup changes is
            // applied on top of the animated pose.
            super.setupAnim(state);
        }
    }
}

/*
 * Draws a flag-pole block entity on the client, using a baked pole model, one flag texture and up
 * to twenty-six keyframe animations. Each frame, render first calls updateRenderState, which asks
 * condition procedures whether each animation should run and starts or stops the block entity's
 * AnimationState fields to match. Next, setupBlockEntityAnim resets the model and applies every
 * state at the shared age. Finally the pose is oriented from the block's FACING value and the
 * model is drawn. The static subscriber registers the renderer's constructor as the provider for
 * the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustraliaTorresStraitIslanderBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaTorresStraitIslanderBlockEntity;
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
public class FlagOfAustraliaTorresStraitIslanderRenderer
        implements
            BlockEntityRenderer<FlagOfAustraliaTorresStraitIslanderBlockEntity> {

    /**
     * Extends the pole model with a method that takes its animation states from the block entity
     * instead of from a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Rebuilds the pose from scratch every frame: parts are reset first, so offsets from
         * animations applied in earlier frames do not pile up. Each of the twenty-six states is
         * paired with one animation clip at speed 1, in a fixed order, and a state that is not
         * started adds nothing. The base setupAnim call runs last, after all clips.
         */
        public void setupBlockEntityAnim(FlagOfAustraliaTorresStraitIslanderBlockEntity be, LivingEntityRenderState renderState) {
            root().getAllParts().forEach(ModelPart::resetPose);
            this.animate(be.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(be.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(be.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(be.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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
            super.setupAnim(renderState);
        }
    }

    /**
     * One model, texture and render state serve every block entity of this type that the renderer
     * draws, so nothing tied to a single block may be left in them between calls; the animation
     * states live on the block entity instead.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * A plain holder for ageInTicks, the only field this class writes; it is overwritten at the
     * start of each render call.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; Minecraft calls it through the method reference passed in
     * registerBlockEntityRenderers, once the model layer can be baked from the context.
     */
    FlagOfAustraliaTorresStraitIslanderRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_australia_torres_strait_islander.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim in the same frame so the model reads states that match
     * the current conditions.
     */
    private void updateRenderState(FlagOfAustraliaTorresStraitIslanderBlockEntity be, float partialTick) {
        // The long game time is cast to int, so past Integer.MAX_VALUE ticks the value wraps to
        // negative.
        int tickCount = (int) be.getLevel().getGameTime();
        // Adds the frame fraction for smooth motion, e.g. game time 1000 with partialTick 0.25
        // gives age 1000.25.
        this.renderState.ageInTicks = tickCount + partialTick;
        // animateWhen starts a state at this tick when its condition is true and it is not already
        // running, and stops it when the condition is false. States 0 through 5 take their
        // condition from the level and this block's coordinates.
        be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()),
                tickCount);
        be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()),
                tickCount);
        be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()),
                tickCount);
        be.animationState3.animateWhen(
                FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
        be.animationState4.animateWhen(
                FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
        be.animationState5.animateWhen(
                FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
        // States 6 through 25 take their condition only from the local client player, so every
        // block of this type rendered in the same frame gets the same result for them; the player
        // reference is passed exactly as Minecraft holds it.
        be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
    }

    @Override
    public void render(FlagOfAustraliaTorresStraitIslanderBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
            int packedOverlay) {
        // Updates the animation states before any pose work, so the model set up below sees this
        // frame's values.
        this.updateRenderState(be, partialTick);
        // Every transform below is undone by the matching popPose at the end, leaving the caller's
        // stack unchanged.
        poseStack.pushPose();
        // Negates X and Y, turning the model's Y-down coordinates upright; the translations that
        // follow are therefore given in flipped space.
        poseStack.scale(-1f, -1f, 1f);
        // In flipped space this moves the origin to the block's centre, world offset (0.5, 0.5,
        // 0.5), so the rotation below turns the model about the middle of the block.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = be.getBlockState();
        Direction direction = blockstate.getValue(FlagOfAustraliaTorresStraitIslanderBlock.FACING);
        // Only EAST, WEST and SOUTH rotate. NORTH and any other value keep the model's default
        // orientation.
        switch (direction) {
            case EAST :
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case WEST :
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                break;
            case SOUTH :
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                break;
            default :
                break;
        }
        // With Y flipped, -1 here lifts the origin one block, to world height 1.5 above the
        // block's corner, and the model parts extend downward from that point.
        poseStack.translate(0, -1, 0);
        // Uses a cutout entity render type bound to this flag's texture, so fully transparent
        // texels are skipped rather than blended.
        VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(texture));
        this.model.setupBlockEntityAnim(be, this.renderState);
        // The light and overlay values from the caller are passed through unchanged, so the model
        // is lit like the block it sits in.
        this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * Runs on the client event bus because of the class-level subscriber annotation. It links the
     * registered block entity type to this renderer's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER.get(),
                FlagOfAustraliaTorresStraitIslanderRenderer::new);
    }
}

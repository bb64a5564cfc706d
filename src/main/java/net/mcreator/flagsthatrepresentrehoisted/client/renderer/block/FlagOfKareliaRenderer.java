/*
 * Draws the pole-and-flag model for each Karelia flag block entity on the client, animated by up
 * to twenty-six keyframe clips. Each frame, render first runs updateRenderState, which asks one
 * condition procedure per clip whether that clip should play and starts or stops the block
 * entity's matching AnimationState. It then orients the pose stack from the block's FACING value
 * and has the nested model reset its parts and apply every started clip at the shared age before
 * drawing. One LivingEntityRenderState belongs to the renderer and is shared by every block it
 * draws, so the update must come before the model setup within each render call. The static
 * subscriber binds the renderer to the block entity type when client renderers are registered.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfKareliaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKareliaBlockEntity;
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
public class FlagOfKareliaRenderer implements BlockEntityRenderer<FlagOfKareliaBlockEntity> {

    /**
     * Built once from the baked flag-pole layer and reused for every block entity this renderer
     * draws, so its part poses are rewritten on each render call.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Only ageInTicks is filled in here; it carries the animation clock from updateRenderState to
     * the model within a single render call.
     */
    private final LivingEntityRenderState renderState;

    FlagOfKareliaRenderer(BlockEntityRendererProvider.Context context) {
        // bakeLayer turns the layer definition registered under this location into a live
        // ModelPart tree.
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // The string is split at the colon into the namespace and the texture path inside that
        // namespace's assets.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_karelia.png");
        this.renderState = new LivingEntityRenderState();
    }

  /**
   * Sets the animation clock and toggles each AnimationState on or off for this frame; it must run
   * before setupBlockEntityAnim, which reads both.
   */
  private void updateRenderState(FlagOfKareliaBlockEntity entity, float partialTick) {
        // Whole game ticks serve as the start time handed to animateWhen, so a clip that turns on
        // records the tick at which it began.
        int ticks = (int) entity.getLevel().getGameTime();
        // Adding the partial tick makes motion smooth between ticks: with game time 1200 and a
        // partial tick of 0.25 the age is 1200.25.
        this.renderState.ageInTicks = ticks + partialTick;
        // animateWhen starts the state at the given tick if the condition is true and it is not
        // already running, and stops it if the condition is false, so a running clip keeps its
        // original start time and does not restart every frame.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        // The first six conditions receive the level and this block's coordinates, so their
        // answers can differ from one flag to another.
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        // From here on the conditions receive only the local client player, so their answers do
        // not depend on this block's position and every flag of this type sees the same results in
        // the same frame.
        entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        // animationState17 is paired with the FlagAnim14 condition, and each following state with
        // the next condition in order; the model method below pairs states with clips by the same
        // index.
        entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        
    }

    @Override
    public void render(FlagOfKareliaBlockEntity entity, float tickDelta, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        this.updateRenderState(entity, tickDelta);
        // Every transform below is undone by the matching popPose, so nothing leaks into the next
        // block entity drawn with this stack.
        poseStack.pushPose();
        // Flipping X and Y matches the upside-down axes of entity-style models, whose positive Y
        // points down.
        poseStack.scale(-1, -1, 1);
        // In the flipped space this moves the origin by half a block on each axis in world terms,
        // to the block's centre, so the facing rotation below turns the model about the middle of
        // the block rather than a corner.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = entity.getBlockState();
        Direction facing = blockstate.getValue(FlagOfKareliaBlock.FACING);
        // NORTH is the model's native orientation and gets no rotation; any facing not listed also
        // falls through with no rotation.
        switch (facing) {
            case EAST -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
            }
            case NORTH -> {
            }
            case WEST -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            }
            case SOUTH -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
            }
        }
        // In the flipped space this raises the origin by one block in world terms, so it ends one
        // and a half blocks above the block's lower corner, centred on X and Z.
        poseStack.translate(0, -1, 0);
        // The cutout render type skips fully transparent texels of the flag texture instead of
        // blending them.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
        // Poses are set right before drawing because the model instance is shared between all
        // blocks of this type.
        this.model.setupBlockEntityAnim(entity, this.renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * Adds a block-entity entry point to the generated flag-pole model so it can be animated from
     * a block entity's states instead of a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Sets this entity's model rotation angles
         */
        public void setupBlockEntityAnim(FlagOfKareliaBlockEntity entity, LivingEntityRenderState renderState) {
            // animate adds keyframe offsets to the current pose, so without this reset the
            // previous frame's offsets would pile up and the parts would drift.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call only takes effect when its state is started, and all states share the same
            // age; at speed 1 one game tick advances a clip by one tick of its keyframe time.
            this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
            this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
            this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
            this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
            this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
            this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
            this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
            this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
            this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
            this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
            this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
            this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
            this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
            this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
            // State 17 plays clip idle13, keeping the index pairing set up in updateRenderState.
            this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // The base model's own setupAnim runs last, after all clips are applied, with the same
            // render state.
            super.setupAnim(renderState);
        }
    }

    // Register the block entity renderer to the block entity type during the initalization phase.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, so a new renderer with its own model
        // and render state is created from the context supplied at registration.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KARELIA.get(), FlagOfKareliaRenderer::new);
    }

}

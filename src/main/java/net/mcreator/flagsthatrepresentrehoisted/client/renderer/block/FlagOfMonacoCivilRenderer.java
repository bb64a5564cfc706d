/*
 * Draws the Monaco civil flag block entity on the client as an animated flag-pole model. On each
 * frame, render first refreshes a shared render state and switches each of the block entity's
 * twenty-six animation states on or off through condition procedures. It then positions the pose
 * stack from the block's facing, and the nested model subclass resets, animates and draws its
 * parts. A static client event handler registers the constructor as the renderer factory. The
 * render state and model belong to one renderer instance and are rewritten for each block entity
 * just before it is drawn.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMonacoCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMonacoCivilBlockEntity;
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
 * Limited to the client distribution, so the static subscriber below is only registered where
 * rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMonacoCivilRenderer implements BlockEntityRenderer<FlagOfMonacoCivilBlockEntity> {
   /**
    * One model instance shared by every flag block this renderer draws; its part poses are reset
    * and rebuilt before each draw.
    */
   private final CustomHierarchicalModel model;
   /**
    * Path in namespace:path form, sampled by the cutout render type built in render.
    */
   private final ResourceLocation texture;
   /**
    * Reused across block entities and frames; only ageInTicks is written here, and it must be
    * refreshed before the model reads it.
    */
   private final LivingEntityRenderState renderState;

   /**
    * Called through the provider registered below, once per renderer instance, with the context
    * that owns the baked model layers.
    */
   FlagOfMonacoCivilRenderer(BlockEntityRendererProvider.Context context) {
      // Bakes the flag-pole layer into a part tree that the nested subclass wraps, so it can add a
      // block-entity-specific animation step.
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_monaco_civil.png");
      this.renderState = new LivingEntityRenderState();
   }

   /**
    * Must run before setupBlockEntityAnim, because that step reads both the age stored here and
    * the started or stopped states toggled here.
    */
   private void updateRenderState(FlagOfMonacoCivilBlockEntity entity, float partialTick) {
      // Whole ticks of world time; the same value is passed to every animateWhen so that each
      // started state records the start tick on the same clock as ageInTicks.
      int timer = (int)entity.getLevel().getGameTime();
      // Adds the sub-tick fraction so motion is smooth between ticks; for example, game time 1200
      // with partialTick 0.25 gives 1200.25.
      this.renderState.ageInTicks = (float)timer + partialTick;
      // The first six conditions are given the level and block coordinates; animateWhen starts a
      // state on the first true frame, keeping its start tick while it stays true, and stops it
      // when the condition turns false.
      entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), timer);
      entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), timer);
      entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), timer);
      entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), timer);
      entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), timer);
      entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), timer);
      // From here on, each condition gets only the client's local player, so these states depend
      // on that player rather than on the block's position.
      entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
      entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), timer);
   }

   /**
    * Called per visible block entity per frame, with light and overlay values passed unchanged to
    * the model.
    */
   public void render(FlagOfMonacoCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
      // Updates the animation states before any geometry is set up, so this frame's poses use this
      // frame's conditions and time.
      this.updateRenderState(blockEntity, partialTick);
      // Paired with popPose at the end, so that the flip, offsets and rotation do not leak into
      // later renderers.
      poseStack.pushPose();
      // Flips X and Y to match entity-model space, where the model's Y axis points down.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Runs in the flipped space: a scaled offset of (-0.5, -0.5, 0.5) moves the origin by (+0.5,
      // +0.5, +0.5) in block space, which is the block's centre, so the rotation below turns the
      // model about that centre.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = blockEntity.getBlockState();
      // Reads the horizontal facing property from the block's own state; this turn is the only
      // thing that differs between placements.
      Direction facing = blockstate.getValue(FlagOfMonacoCivilBlock.FACING);
      // NORTH and any other value leave the model unrotated; each listed side turns it about the
      // vertical axis through the block centre.
      switch (facing) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         // With no break, SOUTH falls through into the empty NORTH case, so it gets only the
         // 180-degree turn.
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
         case NORTH:
      }

      // Y is still flipped, so this lifts the model one block up: together with the earlier
      // offset, the origin ends 1.5 blocks above the block's base.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout render type, so fully transparent texels in the texture are discarded and do not
      // draw as solid.
      VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
      // Poses the shared model for this block entity right before the draw; skipping it would draw
      // the poses left by whichever flag was drawn last.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      // Emits the posed geometry through the current pose stack transform.
      this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
      // Restores the matrix saved by pushPose.
      poseStack.popPose();
   }

   /**
    * Handled on the client event bus while renderers are being registered.
    */
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Binds the constructor reference as the provider for this block entity type, so the game
      // builds the renderer when it needs one.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MONACO_CIVIL.get(), FlagOfMonacoCivilRenderer::new);
   }

   /**
    * Subclass that adds a pose step driven by the block entity's animation states, which the base
    * model's setupAnim does not receive.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * Every animation runs at speed 1.0 against the same age, so their timings stay aligned with
       * game ticks.
       */
      public void setupBlockEntityAnim(FlagOfMonacoCivilBlockEntity blockEntity, LivingEntityRenderState renderState) {
         // Clears all part transforms first; because the model instance is shared, poses from the
         // previous frame or another block entity would otherwise carry over.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate applies a definition only while its state is started, so the stopped states add
         // nothing this frame.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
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
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
         // Called after all the keyframe animations, so whatever the base model applies from the
         // render state is layered on top of them.
         super.setupAnim(renderState);
      }
   }
}

/*
 * Draws a block entity as an animated flag-pole model on the client. Each frame, render first
 * calls updateRenderState, which stores the frame time and starts or stops twenty-six animation
 * states on the block entity according to playback condition procedures. The nested model then
 * resets its parts and applies every clip whose state is running. It is drawn with a fixed texture
 * after the pose stack is turned to the block's FACING direction. The renderer keeps one model and
 * one render state object and reuses both for every block entity it draws, so each call overwrites
 * what the previous one left.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfUnitedKingdomVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomVarBlockEntity;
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
 * Subscribing on the client dist only lets the static registration method below receive the
 * renderer registration event without loading render classes on a dedicated server.
 */
@EventBusSubscriber(value = {Dist.CLIENT})
public class FlagOfUnitedKingdomVarRenderer implements BlockEntityRenderer<FlagOfUnitedKingdomVarBlockEntity> {
   // Built once from the baked flag pole layer; its parts are reset and posed again for each block
   // entity right before drawing.
   private final FlagOfUnitedKingdomVarRenderer.CustomHierarchicalModel model;
   // The same texture is used for every block this renderer draws, whatever its state.
   private final ResourceLocation texture;
   // Only ageInTicks is written here; it is the time input that the model's animate calls read,
   // and it is overwritten on every render call.
   private final LivingEntityRenderState renderState;

   // Package-private; instances come from the constructor reference passed in
   // registerBlockEntityRenderers, which supplies the context holding the baked model layers.
   FlagOfUnitedKingdomVarRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfUnitedKingdomVarRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      // Parsed from a fixed namespaced path; ResourceLocation.parse throws if the string is not a
      // valid location.
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_united_kingdom_var.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Must run before setupBlockEntityAnim, since it writes both the time and the started or
   // stopped flags that the model reads. animateWhen starts a state at gameTime if its condition
   // is true and it is not already running, and stops it when the condition is false, so a clip
   // keeps its start tick across frames while the condition holds.
   private void updateRenderState(FlagOfUnitedKingdomVarBlockEntity entity, float partialTick) {
      // The long game time is narrowed to int, and that one value serves as the start tick and as
      // the base of ageInTicks.
      int gameTime = (int)entity.getLevel().getGameTime();
      // Adds the fraction of the current tick so motion is smooth between ticks; game time 1000
      // with partialTick 0.25 gives 1000.25.
      this.renderState.ageInTicks = (float)gameTime + partialTick;
      // The first six conditions are evaluated from the level and the block's integer coordinates
      // widened to double.
      entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), gameTime);
      entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), gameTime);
      entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), gameTime);
      entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), gameTime);
      entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), gameTime);
      entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), gameTime);
      // From here on each condition takes only the local client player, not the block position, so
      // these states follow the viewer rather than this particular block.
      entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
   }

   @Override
   public void render(FlagOfUnitedKingdomVarBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // The animation states and time are updated before the model is posed, and the pose stack is
      // pushed so every transform below is undone by popPose.
      this.updateRenderState(entity, partialTick);
      poseStack.pushPose();
      // Flip into model space and center on the block
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Because the scale negates X and Y, this translation works out to +0.5 on each world axis,
      // which is the block centre.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockState = entity.getBlockState();
      // FACING is read from the block state, so the block must carry that property or getValue
      // throws.
      Direction direction = blockState.getValue(FlagOfUnitedKingdomVarBlock.FACING);
      // Rotates about the vertical axis through the block centre; NORTH and any other value keep
      // the model's default orientation, and WEST, being the last case, needs no break.
      switch (direction) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case NORTH:
         default:
            break;
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
      }

      // In the flipped space this moves the origin one block up in world terms, to 1.5 blocks
      // above the block's base.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // entityCutout treats fully transparent texture pixels as holes instead of blending them.
      VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Posing happens just before drawing because the model is shared; posing it for another
      // block entity in between would change what is drawn.
      this.model.setupBlockEntityAnim(entity, this.renderState);
      this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
      poseStack.popPose();
   }

   // Ties the block entity type to this renderer's constructor when the client registers
   // renderers.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_VAR.get(), FlagOfUnitedKingdomVarRenderer::new);
   }

   // Gives the flag pole model a block-entity entry point that drives its clips from the block
   // entity's animation states instead of from a living entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfUnitedKingdomVarBlockEntity blockEntity, LivingEntityRenderState renderState) {
         // Every part is reset first; otherwise transforms left from the previous block entity or
         // frame would stay on the shared parts and stack with the new clips.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each clip plays at speed 1.0 and only while its state is started, sampled at the time
         // elapsed since that start; every running clip adds its transforms to the same parts, in
         // this order.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1.0F);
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
         // The base model's own setup runs last with the same state, after all clips have been
         // applied.
         super.setupAnim(renderState);
      }
   }
}

/*
 * Draws one flag-pole block entity on the client with a keyframed model and the flag's texture.
 * Each frame, render first refreshes the block entity's 26 animation states through
 * updateRenderState. The first six states are driven by condition procedures given the level and
 * block position, and the other twenty by procedures given the local player. The nested model then
 * resets every part, applies the animation of each running state at the interpolated age, and is
 * drawn under a flipped, facing-dependent transform. One model and one render state per renderer
 * are reused for every block it draws, so updateRenderState must run before setupBlockEntityAnim
 * within each render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfKarachayCherkessiaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKarachayCherkessiaBlockEntity;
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
 * Client-only subscriber, so the static registration handler below is picked up only on the client
 * side.
 */
@EventBusSubscriber(value = {Dist.CLIENT})
public class FlagOfKarachayCherkessiaRenderer implements BlockEntityRenderer<FlagOfKarachayCherkessiaBlockEntity> {
   // Shared by every block this renderer draws; its part poses are overwritten on each render
   // call, so it holds no per-block state between calls.
   private final FlagOfKarachayCherkessiaRenderer.CustomHierarchicalModel model;
   // Bound with an entity cutout render type in render, so fully transparent texels of this
   // texture are discarded rather than blended.
   private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_karachay-cherkessia.png");
   // Only ageInTicks is written here; the same instance is reused for each block and overwritten
   // before every draw.
   private final LivingEntityRenderState renderState;

   // Package-private and reached through the method reference in registerBlockEntityRenderers;
   // bakes the flag-pole layer once for the model.
   FlagOfKarachayCherkessiaRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfKarachayCherkessiaRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.renderState = new LivingEntityRenderState();
   }

   // Each animateWhen starts its state at currentTick if the condition is true and the state is
   // stopped, and stops it when the condition is false, so a state keeps its original start time
   // while its condition stays true.
   private void updateRenderState(FlagOfKarachayCherkessiaBlockEntity be, float partialTick) {
      // Truncated to int once so every state started in this frame gets the same start tick;
      // ageInTicks keeps the fraction, e.g. game time 1200 with partialTick 0.25 gives 1200.25.
      int currentTick = (int)be.getLevel().getGameTime();
      this.renderState.ageInTicks = currentTick + partialTick;
      // These six conditions read the world at this block's coordinates, so they can differ from
      // block to block.
      be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), currentTick);
      be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), currentTick);
      be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), currentTick);
      be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), currentTick);
      be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), currentTick);
      be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), currentTick);
      // From here on, conditions take the client's own player instead of the block, so these
      // twenty states follow the viewer and are evaluated the same way for every block of this
      // type.
      be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      // Procedure numbering skips 13 here: before this line the state index is the procedure
      // number plus four (state16 and FlagAnim12), from here on it is plus three (state17 and
      // FlagAnim14).
      be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
      be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
   }

   @Override
   public void render(FlagOfKarachayCherkessiaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      // Must come first, because setupBlockEntityAnim below reads the states and ageInTicks this
      // call refreshes.
      this.updateRenderState(blockEntity, partialTick);
      poseStack.pushPose();
      // Negating both X and Y amounts to a half turn about Z, so every later translate and rotate
      // works in axes where X and Y point the opposite way in world terms.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // In the flipped axes this moves the origin by +0.5 on every world axis, to the centre of
      // the block, so the facing rotation turns the model about the block's vertical centre line.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = blockEntity.getBlockState();
      // Requires the block state to carry the FACING property; getValue throws if the property is
      // absent.
      Direction facing = blockstate.getValue(FlagOfKarachayCherkessiaBlock.FACING);
      // Rotate the model to match the block's facing; north needs no rotation
      switch(facing) {
      // Because the scale above made the local Y axis point down, a positive angle about it turns
      // the model the opposite way, seen from above, from what it would in unflipped space.
      case EAST:
         poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
         break;
      case WEST:
         poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
         break;
      // As the last case it needs no break; any facing not listed leaves the pose unchanged.
      case SOUTH:
         poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
      }

      // With Y flipped, -1 here lifts the origin one block up in world terms, to 1.5 above the
      // block's base.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // An entity cutout buffer for the flag texture; every part of the model is drawn into it
      // with the given light and overlay.
      VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
      // Poses the shared model for this block just before drawing; doing it earlier would let
      // another block's poses take its place.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
      // Matches pushPose above so the flip, rotation and offsets do not carry into whatever is
      // rendered next.
      poseStack.popPose();
   }

   // Binds the registered block entity type, resolved through its holder at registration time, to
   // this renderer's constructor.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor reference runs once per renderer context, not once per block.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KARACHAY_CHERKESSIA.get(), FlagOfKarachayCherkessiaRenderer::new);
   }

   // Adds a setup step that takes animation states straight from the block entity and uses the
   // render state only for timing.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfKarachayCherkessiaBlockEntity blockEntity, LivingEntityRenderState renderState) {
         // Needed because the model is shared: without the reset, parts that no running animation
         // touches would keep poses left by the previous block or frame.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate only changes parts while the given state is started, so only states whose
         // conditions held in updateRenderState contribute; all use speed 1.0 against the same
         // ageInTicks.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1.0F);
         // From here the animation names run in sequence with the state index minus four, from
         // idle0 for state4 up to idle21 for state25.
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
         // Unlike the condition procedures, the animation names do not skip 13: state17 plays
         // idle13 although its condition is FlagAnim14.
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
         // Runs the base model's own setup after the block-entity animations, so it works on the
         // already animated pose.
         super.setupAnim(renderState);
      }
   }
}

/*
 * Draws a flag-pole block entity on the client. Each frame, render first refreshes twenty-six
 * animation states stored on the block entity from condition procedures. It then orients the pose
 * stack by the block's FACING and binds one fixed texture. Finally it lets a private model
 * subclass apply every state's keyframes before drawing. The first six conditions read the block's
 * level and position, and the other twenty read the local client player. A single
 * LivingEntityRenderState is reused for every block this renderer draws and carries only the
 * interpolated tick age to the model.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSwedenNorwaySwedenBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwedenNorwaySwedenBlockEntity;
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
 * Subscribes the static registration handler below on the physical client only, where these
 * renderer and model classes are available.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfSwedenNorwaySwedenRenderer implements BlockEntityRenderer<FlagOfSwedenNorwaySwedenBlockEntity> {
   // One model instance is shared by every block entity this renderer draws, so its part poses are
   // reset and rebuilt on each render call rather than kept per block.
   private final CustomHierarchicalModel model;
   // Fixed texture; every instance is drawn with it whatever animations are running.
   private final ResourceLocation texture;
   // Reused scratch state: only ageInTicks is written, so any other field setupAnim might read
   // keeps its default value.
   private final LivingEntityRenderState renderState;

   // Package-private because it is reached only through the constructor reference passed at
   // registration; the model layer is baked once per renderer instance.
   FlagOfSwedenNorwaySwedenRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_swnw_sweden.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Converts world time into the animation clock and starts or stops each state. For example, a
   // game time of 1200 with partialTick 0.25 gives ageInTicks 1200.25, while animateWhen gets the
   // whole tick 1200. The library's animateWhen starts a stopped state at that tick when the
   // condition is true and stops it when false, so a state that stays true keeps its original
   // start time.
   private void updateRenderState(FlagOfSwedenNorwaySwedenBlockEntity be, float partialTick) {
      int ticks = (int)be.getLevel().getGameTime();
      this.renderState.ageInTicks = ticks + partialTick;
      // The first six conditions receive the level and block coordinates, so they can depend on
      // world data at this block's position.
      be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
      be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
      be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
      be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
      be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
      be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), ticks);
      // From here on, conditions receive only the local client player, so these twenty states
      // follow that player and not the block; every block rendered in the same frame sees the same
      // player.
      be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      // Procedure numbers jump from 12 to 14 here while state indices stay consecutive, so from
      // this line on each state index is three above its procedure number (before it was four).
      be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
      be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
   }

   // States must be updated before the model reads them, so updateRenderState runs first.
   public void render(FlagOfSwedenNorwaySwedenBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      this.updateRenderState(be, partialTick);
      // Every transform below stays local to this draw; the matching popPose at the end restores
      // the caller's stack.
      poseStack.pushPose();
      // Mirrors X and Y, then moves the origin in the mirrored space; translate(-0.5, -0.5, 0.5)
      // there lands at world offset (0.5, 0.5, 0.5), the block's centre, so the following rotation
      // turns the model about its middle.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockState = be.getBlockState();
      Direction direction = blockState.getValue(FlagOfSwedenNorwaySwedenBlock.FACING);
      // NORTH, and any value without a case, falls through with no rotation; the other horizontal
      // facings turn the model in quarter steps about Y.
      switch (direction) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         // Last case, so no break is needed.
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
      }

      // In the mirrored space, minus one on Y moves the origin one block upward in world space,
      // leaving it 1.5 blocks above the block's base corner.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // The cutout entity render type discards fully transparent texels instead of blending them.
      VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
      // Keyframes must be applied after the pose is set up and before renderToBuffer, which reads
      // the current part poses.
      this.model.setupBlockEntityAnim(be, this.renderState);
      this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
      poseStack.popPose();
   }

   // Binds this renderer's constructor to the flag block entity type; the game calls it with a
   // context whenever renderers are (re)created.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SWEDEN_NORWAY_SWEDEN.get(), FlagOfSwedenNorwaySwedenRenderer::new);
   }

   // Adds an entry point that takes the block entity, since the base model's setupAnim receives
   // only the render state and cannot reach the animation states.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfSwedenNorwaySwedenBlockEntity be, LivingEntityRenderState state) {
         // Resets every part first because the model is shared; without this, keyframe offsets
         // from the previous block or frame would carry into this one.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each animate call changes parts only while its state has been started, using ageInTicks
         // minus that state's start time at speed 1; states that were stopped leave the reset pose
         // alone, and later calls can overwrite parts earlier ones set.
         this.animate(be.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(be.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(be.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(be.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1.0F);
         this.animate(be.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
         this.animate(be.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
         this.animate(be.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
         this.animate(be.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
         this.animate(be.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
         this.animate(be.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
         this.animate(be.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
         this.animate(be.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
         this.animate(be.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
         this.animate(be.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
         this.animate(be.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
         this.animate(be.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
         this.animate(be.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
         this.animate(be.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
         this.animate(be.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
         this.animate(be.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
         this.animate(be.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
         this.animate(be.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
         this.animate(be.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
         this.animate(be.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
         this.animate(be.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
         this.animate(be.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
         // Runs after all keyframes, so any pose changes the base model makes are layered on top
         // of the animations rather than being overwritten by them.
         super.setupAnim(state);
      }
   }
}

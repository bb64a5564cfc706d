/*
 * Draws a flag-pole block entity whose keyframe animations are chosen fresh each frame. When the
 * client registers renderers, this renderer is bound to the block entity type. Each render call
 * then refreshes the block entity's animation states from playback conditions, places the model by
 * the block's facing, resets and animates the model parts, and draws them with one texture. The
 * model and render state are single instances shared by every block this renderer draws, so each
 * call rewrites them before use. The conditions decide which animations run, and the model plays
 * whichever states are started.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBelgiumBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBelgiumBlockEntity;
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
 * Registers this class's static subscriber methods only on the physical client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBelgiumRenderer implements BlockEntityRenderer<FlagOfBelgiumBlockEntity> {
   /**
    * One baked model instance is reused for every block of this type, which is why its parts are
    * reset before each animation pass.
    */
   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;
   /**
    * Reused scratch state: only ageInTicks is written, once per render call, and the model reads
    * it right after.
    */
   private final LivingEntityRenderState renderState;

   /**
    * Package-private because it is only reached through the constructor reference given at
    * registration; the layer is baked once per renderer.
    */
   FlagOfBelgiumRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfBelgiumRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      // Parsed as namespace:path, and every part of the model samples this one texture.
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_belgium.png");
      this.renderState = new LivingEntityRenderState();
   }

   /**
    * Starts or stops each of the block entity's animation states for this frame. animateWhen
    * starts a stopped state at the given tick when its condition is true and stops it when false.
    * A state whose condition stays true keeps its first start tick, so its animation runs on
    * instead of restarting every frame.
    */
   private void updateRenderState(FlagOfBelgiumBlockEntity blockEntity, float partialTick) {
      // The tick passed to animateWhen is truncated to int, while ageInTicks adds the partial tick
      // so playback stays smooth between ticks; for example, game time 1200 and partial tick 0.25
      // give ageInTicks 1200.25, while a state started now records 1200.
      int gameTime = (int)blockEntity.getLevel().getGameTime();
      this.renderState.ageInTicks = gameTime + partialTick;
      // The first six conditions read the world at this block's position, so their answers can
      // differ from block to block.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
      // From here on each condition gets only the local client's player, so all blocks of this
      // type share the same answer for these states at a given moment.
      blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
      blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
   }

   @Override
   public void render(FlagOfBelgiumBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // States are refreshed before any drawing, so the model below sees this frame's started and
      // stopped states.
      this.updateRenderState(blockEntity, partialTick);
      // Every transform pushed here is undone at popPose, leaving the caller's matrix unchanged
      // afterwards.
      poseStack.pushPose();
      // Flips X and Y, giving the mirrored, upside-down axes that entity-style models are laid out
      // in.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Because the flip is already in effect, this offset lands at world (+0.5, +0.5, +0.5), the
      // centre of the block, so the facing rotation below turns the model about the block's own
      // vertical axis rather than its corner.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState blockstate = blockEntity.getBlockState();
      Direction direction = blockstate.getValue(FlagOfBelgiumBlock.FACING);
      // NORTH, and any other value, gets no rotation, so the model's unrotated front is the
      // north-facing placement; EAST turns 90 degrees, WEST -90 and SOUTH 180 about the up axis.
      switch(direction) {
      case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
      case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
      case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
      }

      // With Y flipped, this moves the model origin one more block up, to 1.5 blocks above the
      // block's base (0.5 from the centring plus 1).
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout rendering drops fully transparent texels instead of blending them.
      VertexConsumer vertexconsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // The pose is set after all transforms and before drawing, using the age computed in
      // updateRenderState.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      // Light and overlay values pass straight through from the caller.
      this.model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
      poseStack.popPose();
   }

   /**
    * Runs when client renderers are registered; the constructor reference becomes the factory the
    * game calls with a renderer context.
    */
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BELGIUM.get(), FlagOfBelgiumRenderer::new);
   }

   /**
    * Adds an entry point that takes the block entity directly and pairs its twenty-six animation
    * states with keyframe definitions.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfBelgiumBlockEntity blockEntity, LivingEntityRenderState state) {
         // Every part goes back to its default pose first. Without this, offsets left by the
         // previous block drawn with the same shared model would carry over and stack.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each pairing plays its keyframes only while that state is started, timed from the
         // state's start tick to ageInTicks at speed 1.0. When several states are started at once,
         // their offsets all add onto the same parts in this order.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, state.ageInTicks, 1.0F);
         // From here on, state N drives definition idle(N-4); for instance, animationState10 plays
         // idle6 and animationState25 plays idle21.
         this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
         // The base model's own setupAnim runs last, after every keyframe animation has been
         // applied.
         super.setupAnim(state);
      }
   }
}

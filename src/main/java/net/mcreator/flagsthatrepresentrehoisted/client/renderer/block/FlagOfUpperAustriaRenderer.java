/*
 * Draws a flag-pole model, textured with the Upper Austria flag image, for each block entity of
 * the FLAG_OF_UPPER_AUSTRIA type. On the client, the registration handler passes the constructor
 * to the renderer event. Each frame, render first calls updateRenderState, which stamps the render
 * time and switches the block entity's twenty-six animation states on or off using condition
 * procedures. It then places the pose stack according to the block's FACING value. Finally, the
 * nested model resets its parts, applies every running animation and draws into a cutout buffer.
 * The model and the render state are single instances reused by every render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfUpperAustriaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUpperAustriaBlockEntity;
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
 * Client-only subscriber, so the renderer and its registration handler are hooked up only on the
 * client side.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfUpperAustriaRenderer implements BlockEntityRenderer<FlagOfUpperAustriaBlockEntity> {
   // One model instance serves every flag this renderer draws, and its part poses persist between
   // calls, which is why setupBlockEntityAnim resets them first.
   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;
   // Scratch state that updateRenderState overwrites at the start of each render call and the
   // model then reads; it keeps no per-block data between calls.
   private final LivingEntityRenderState renderState;

   FlagOfUpperAustriaRenderer(BlockEntityRendererProvider.Context context) {
      // Bakes the flag_pole layer into model parts once, when the renderer is created from the
      // provider context.
      this.model = new FlagOfUpperAustriaRenderer.CustomHierarchicalModel(
         context.bakeLayer(Modelflag_pole.LAYER_LOCATION)
      );
      // Parsed once at construction; render binds this same texture through entityCutout for every
      // draw.
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_upper_austria.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Must run before setupBlockEntityAnim in the same render call, because the model reads
   // ageInTicks from renderState and the start ticks that animateWhen records here.
   private void updateRenderState(FlagOfUpperAustriaBlockEntity blockEntity, float partialTick) {
      // Game time is truncated to int because animateWhen takes an int tick.
      int time = (int)blockEntity.getLevel().getGameTime();
      // Adding the partial tick lets animations move smoothly between whole ticks. For example,
      // game time 1004 with partialTick 0.25 gives 1004.25, so an animation started at tick 1000
      // is 4.25 ticks in.
      this.renderState.ageInTicks = time + partialTick;
      // Each animateWhen starts its state at this tick when the condition is true and the state is
      // not already running, and stops it when the condition is false, so a state that stays true
      // keeps its first start tick. The first six conditions are evaluated from the level and this
      // block's coordinates.
      blockEntity.animationState0
         .animateWhen(
            IronPolePlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            time
         );
      blockEntity.animationState1
         .animateWhen(
            IronPoleSidePlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            time
         );
      blockEntity.animationState2
         .animateWhen(
            IronPoleTopPlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            time
         );
      blockEntity.animationState3
         .animateWhen(
            FlagStill1R2PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            time
         );
      blockEntity.animationState4
         .animateWhen(
            FlagAnim0PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            time
         );
      blockEntity.animationState5
         .animateWhen(
            FlagAnim1PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            time
         );
      // From here on, each condition takes the client's local player instead of the block
      // position, so its result depends on that player rather than on where the block is.
      blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      // animationState17 is driven by FlagAnim14 and plays idle13 in setupBlockEntityAnim. State
      // index, condition number and animation name line up only through these two lists, so a
      // change to one list must be mirrored in the other.
      blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
   }

   // Called for each visible block entity every frame; light and overlayLight are passed unchanged
   // to the model draw.
   public void render(FlagOfUpperAustriaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      this.updateRenderState(blockEntity, partialTick);
      // The push and the pop at the end bracket every transform, so the caller's pose stack is
      // left as it was.
      poseStack.pushPose();
      // Negating X and Y together is a 180-degree turn about Z rather than a mirror (determinant
      // +1), so the model is turned upside down without reversing face winding.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // This translate comes after the scale, so its X and Y offsets are negated, which moves the
      // origin to the block centre at (0.5, 0.5, 0.5).
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState state = blockEntity.getBlockState();
      Direction facing = state.getValue(FlagOfUpperAustriaBlock.FACING);
      // NORTH, and any value without a case, gets no rotation; the other cases turn the model
      // about the vertical axis through the block centre.
      switch (facing) {
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            break;
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
      }

      // In the flipped frame, -1 on Y is one block up in world space, which puts the model origin
      // 1.5 blocks above the block's floor.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // entityCutout treats each texel as either fully drawn or discarded, so transparent areas of
      // the texture leave holes instead of blending.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Must follow updateRenderState, which filled in renderState and the animation states that
      // this call reads.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      poseStack.popPose();
   }

   // Binds the constructor as the renderer provider for the FLAG_OF_UPPER_AUSTRIA block entity
   // type; the game later calls it with a provider context.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(
         FlagsThatRepresentModBlockEntities.FLAG_OF_UPPER_AUSTRIA.get(), FlagOfUpperAustriaRenderer::new
      );
   }

   // Subclass that drives the flag_pole model from a block entity's animation states instead of
   // from a living entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfUpperAustriaBlockEntity blockEntity, LivingEntityRenderState state) {
         // The reset is needed because the model is shared: without it, rotations and offsets left
         // by the previous flag or frame would remain and the animations below would build on
         // them.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each animate call applies its definition only while the matching state is started,
         // timed from ageInTicks minus that state's start tick at speed 1.0. Several states can
         // run at once, and all of them write into the same parts in call order.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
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
         // The parent's setupAnim runs last with the same render state, after every animation
         // above has been applied.
         super.setupAnim(state);
      }
   }
}

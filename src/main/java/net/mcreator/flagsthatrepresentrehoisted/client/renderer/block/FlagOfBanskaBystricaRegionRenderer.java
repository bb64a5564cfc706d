/*
 * Draws the flag pole block entity with a keyframe-animated model, on the client only. Each frame,
 * render first refreshes the entity's animation states: the first six follow conditions read from
 * the world at the block's position, and the other twenty follow conditions read from the local
 * player. The nested model then resets its pose, applies the clip paired with each state, and is
 * drawn after a transform that centres the model on the block and turns it to the block's FACING
 * value. A static event handler registers the renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBanskaBystricaRegionBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBanskaBystricaRegionBlockEntity;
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
 * Subscribing only for Dist.CLIENT keeps the registration handler, and with it the renderer, off
 * dedicated servers.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfBanskaBystricaRegionRenderer implements BlockEntityRenderer<FlagOfBanskaBystricaRegionBlockEntity> {
   // One model instance is shared by every block entity this renderer draws, so its part poses
   // must be reset before each animation pass.
   private final FlagOfBanskaBystricaRegionRenderer.CustomHierarchicalModel model;
   // Parsed once here rather than on every frame; it names the single texture used for all parts
   // of the model.
   private final ResourceLocation texture;
   // A single reused state object that carries only the fractional tick count into the model; no
   // other field of it is set here.
   private final LivingEntityRenderState renderState;

   // Package-private; it is reached through the constructor reference passed to
   // registerBlockEntityRenderer, which supplies the context used to bake the model layer.
   FlagOfBanskaBystricaRegionRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfBanskaBystricaRegionRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_banska_bystrica_region.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Must run before setupBlockEntityAnim, which reads both the age written here and the states
   // toggled here.
   private void updateRenderState(FlagOfBanskaBystricaRegionBlockEntity entity, float partialTick) {
      // The long game time is cast to int. It serves as the start tick that animateWhen records
      // when a state begins playing.
      int age = (int)entity.getLevel().getGameTime();
      // Whole ticks plus partial tick give smooth playback between ticks. For example, game time
      // 1200 with partialTick 0.25 gives 1200.25.
      this.renderState.ageInTicks = age + partialTick;
      // animateWhen starts the state at tick age if its condition is true and it was not already
      // running, and stops it if the condition is false. A clip therefore restarts from its first
      // frame each time its condition turns true again.
      entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      // From this state onward the condition is read from the local player rather than from the
      // block's position. All twenty of these states follow the client's player, not the block.
      entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
   }

   @Override
   public void render(FlagOfBanskaBystricaRegionBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // Refreshing first means this frame's start and stop decisions are already in effect when
      // the keyframes are applied below.
      this.updateRenderState(entity, partialTick);
      // The push here and the pop at the end keep every scale, translate and rotate in this method
      // from leaking into the next thing drawn.
      poseStack.pushPose();
      // Negating X and Y turns the model's coordinate space to match the block's.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // In the flipped space this moves the origin by half a block on each axis in world terms, to
      // the block's centre, so the rotation below turns the model about that centre.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = entity.getBlockState();
      // Reads the horizontal facing of the placed block. It assumes the block state has this
      // property, which holds when the entity belongs to that block.
      Direction direction = blockstate.getValue(FlagOfBanskaBystricaRegionBlock.FACING);
      // NORTH and every other value fall to default with no rotation. EAST turns by +90, WEST by
      // -90 and SOUTH by 180 degrees about the vertical axis.
      switch(direction) {
      case EAST:
         poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
         break;
      case WEST:
         poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
         break;
      case SOUTH:
         poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
         break;
      default:
         break;
      }

      // Because Y is negated, -1 here is one block up in world terms. With the earlier half-block
      // shift, the model origin ends 1.5 blocks above the block's lower corner.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // entityCutout draws texels that are fully transparent as holes, without blending, using
      // this renderer's texture.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Must come after the pose is set up and before drawing, since it writes the part rotations
      // and offsets that renderToBuffer reads.
      this.model.setupBlockEntityAnim(entity, this.renderState);
      // Passes the packed block light and overlay values unchanged, so the flag is lit like the
      // block it stands in.
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      // Restores the pose pushed at the start, undoing the transforms applied in this method.
      poseStack.popPose();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor reference acts as the provider. The game calls it with a context when it
      // builds its block entity renderers, and that context is used to bake the model layer.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BANSKA_BYSTRICA_REGION.get(), FlagOfBanskaBystricaRegionRenderer::new);
   }

   // Extends the pole model only to add an entry point that takes the block entity's animation
   // states instead of a living entity's.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfBanskaBystricaRegionBlockEntity entity, LivingEntityRenderState renderState) {
         // Clears every part back to its default pose, because the shared model keeps the
         // transforms from the last entity it drew.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate applies a clip only while its state is started, sampling it at the state's
         // elapsed time at speed 1.0. Stopped states leave the pose untouched, so several clips
         // can stack in order.
         this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
         this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
         // Called last, so anything the parent's setupAnim sets from the render state is applied
         // after all the keyframe clips above.
         super.setupAnim(renderState);
      }
   }
}

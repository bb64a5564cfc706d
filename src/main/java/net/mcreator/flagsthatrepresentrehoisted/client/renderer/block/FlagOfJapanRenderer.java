/*
 * Draws the flag pole block entity as an animated entity-style model with the flag texture, on the
 * client only. Each frame, render first has updateRenderState switch the block entity's twenty-six
 * animation states on or off and stamp the shared render state with the current time. It then
 * positions and turns the pose stack from the block's FACING value, and has the inner model reset
 * its parts and apply every running animation before drawing into a cutout buffer. The static
 * event handler hooks the constructor in as the renderer factory for the registered block entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfJapanBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJapanBlockEntity;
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
 * Only the client dist subscribes this class to the event bus, so the static registration handler
 * below runs only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfJapanRenderer implements BlockEntityRenderer<FlagOfJapanBlockEntity> {
   /**
    * One model instance serves every flag block entity drawn by this renderer, so its part poses
    * must be reset before each block is animated.
    */
   private final CustomHierarchicalModel model;
   /**
    * The namespace before the colon selects the resource pack domain, and the rest is the path of
    * the texture inside it.
    */
   private final ResourceLocation texture;
   /**
    * A single reused state object: render overwrites ageInTicks for each block entity before the
    * model reads it, so updateRenderState must run before setupBlockEntityAnim.
    */
   private final LivingEntityRenderState renderState;

   FlagOfJapanRenderer(BlockEntityRendererProvider.Context context) {
      // Bakes the part tree for the pole layer, and the subclass adds per-block-entity animation
      // on top of it.
      this.model = new FlagOfJapanRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_japan.png");
      this.renderState = new LivingEntityRenderState();
   }

   /**
    * Uses the block's level time rather than a per-entity tick count, so every flag in the same
    * level shares one animation clock.
    */
   private void updateRenderState(FlagOfJapanBlockEntity blockEntity, float partialTick) {
      // The long level time is narrowed to int because animateWhen takes an int tick, and that
      // value is the start tick recorded when a state begins.
      int gameTime = (int)blockEntity.getLevel().getGameTime();
      // The partial tick smooths motion between ticks; for example, time 1000 with partialTick
      // 0.25 gives ageInTicks 1000.25.
      this.renderState.ageInTicks = gameTime + partialTick;
      // animateWhen starts a stopped state at gameTime when the condition is true and stops it
      // when false, so an animation that stays on keeps its original start tick instead of
      // restarting every frame.
      blockEntity.animationState0
         .animateWhen(
            IronPolePlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            gameTime
         );
      blockEntity.animationState1
         .animateWhen(
            IronPoleSidePlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            gameTime
         );
      blockEntity.animationState2
         .animateWhen(
            IronPoleTopPlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            gameTime
         );
      blockEntity.animationState3
         .animateWhen(
            FlagStill1R2PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            gameTime
         );
      blockEntity.animationState4
         .animateWhen(
            FlagAnim0PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            gameTime
         );
      blockEntity.animationState5
         .animateWhen(
            FlagAnim1PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            gameTime
         );
      // From here on the conditions depend on the local player rather than the block position.
      // Pairing goes by state field: state6 through state16 use procedures numbered four lower,
      // and from state17 the numbers are three lower.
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
   public void render(FlagOfJapanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      this.updateRenderState(blockEntity, partialTick);
      // Keeps every transform below local to this block so that popPose hands the stack back
      // unchanged to the next renderer.
      poseStack.pushPose();
      // Flipping X and Y together is a rotation, not a mirror, and it turns the model's downward Y
      // axis upright.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Applied inside the flipped frame, (-0.5, -0.5, 0.5) moves the origin to world (0.5, 0.5,
      // 0.5), the block's centre, so the facing turns below pivot around the middle of the block.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState state = blockEntity.getBlockState();
      Direction facing = state.getValue(FlagOfJapanBlock.FACING);
      // Because the turns are applied in the flipped frame, whose Y axis points down, each one
      // spins the opposite way around world up.
      switch (facing) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            break;
         // NORTH and any other value leave the model unturned, which makes NORTH the model's base
         // orientation.
         default:
            break;
      }

      // In the flipped frame this lifts the origin one block, to world height 1.5, so a model
      // point 24 pixels (1.5 blocks) down its Y axis lands on the block's floor.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Uses a cutout entity layer, so transparent texels are discarded rather than blended.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Poses must be computed after updateRenderState and before renderToBuffer, since the model
      // draws whatever pose it last holds.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      // Pops exactly the one pose pushed above, so the stack is balanced on every path through the
      // switch.
      poseStack.popPose();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor reference serves as the renderer provider, receiving the context that
      // supplies the baked model layer.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_JAPAN.get(), FlagOfJapanRenderer::new);
   }

   /**
    * Extends the pole model so that it can be animated straight from a block entity's animation
    * states instead of from a living entity.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfJapanBlockEntity blockEntity, LivingEntityRenderState state) {
         // Clears the pose left by the previous block entity drawn with this shared model, so the
         // animations of different flags never pile up.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each state drives its own keyframe animation at speed 1.0, measured against the shared
         // ageInTicks, so its elapsed time is ageInTicks minus the tick at which the state
         // started.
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
         // Called last, after all of the keyframe animations have been applied, with the same
         // render state carrying the current ageInTicks.
         super.setupAnim(state);
      }
   }
}

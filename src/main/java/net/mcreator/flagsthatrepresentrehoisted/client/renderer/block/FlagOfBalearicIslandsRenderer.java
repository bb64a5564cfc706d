/*
 * Draws one flag-pole block entity with a keyframe-animated model and registers that renderer with
 * the client when the game fires its renderer-registration event. For each frame, render first
 * calls updateRenderState, which turns a set of condition procedures into started or stopped
 * animation states on the block entity. Some procedures read the block's level and position and
 * others read the local player. It then places the model in the block's space and rotates it to
 * the block's FACING. Last, the nested model resets its pose, applies every running animation and
 * draws into the cutout buffer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBalearicIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBalearicIslandsBlockEntity;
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
public class FlagOfBalearicIslandsRenderer implements BlockEntityRenderer<FlagOfBalearicIslandsBlockEntity> {
   /**
    * Built once per renderer from the baked flag-pole layer, so one model instance serves every
    * block entity of this type and is re-posed before each draw.
    */
   private final FlagOfBalearicIslandsRenderer.CustomHierarchicalModel model;
   private final ResourceLocation texture;
   /**
    * A single render state shared by every block entity this renderer draws; each render call
    * overwrites its ageInTicks before the model reads it, so it holds no data between blocks.
    */
   private final LivingEntityRenderState renderState;

   /**
    * Package-private and called only through the method reference in registerBlockEntityRenderers,
    * which hands in the context used to bake the model layer.
    */
   FlagOfBalearicIslandsRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfBalearicIslandsRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_balearic_islands.png");
      this.renderState = new LivingEntityRenderState();
   }

   /**
    * Must run before setupBlockEntityAnim in the same frame, because the model reads both the
    * animation states and ageInTicks set here.
    */
   private void updateRenderState(FlagOfBalearicIslandsBlockEntity blockEntity, float partialTick) {
      // The level's game time is a long and is narrowed to int here, because animateWhen takes an
      // int start tick.
      int tickCount = (int)blockEntity.getLevel().getGameTime();
      // Adds the frame fraction so animations move smoothly between ticks. For example, a state
      // started at tick 1000, drawn at tick 1010 with partialTick 0.5, gets ageInTicks 1010.5,
      // which puts it 10.5 ticks (525 ms) into its keyframes.
      this.renderState.ageInTicks = tickCount + partialTick;
      // animateWhen starts the state at tickCount only if it is stopped and the condition is true,
      // and stops it when the condition is false. A state that stays true keeps its first start
      // tick, so its animation does not restart every frame.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(
         blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
      ), tickCount);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(
         blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
      ), tickCount);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(
         blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
      ), tickCount);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(
         blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
      ), tickCount);
      blockEntity.animationState4.animateWhen(
         FlagAnim0PlaybackConditionProcedure.execute(
            blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
         ),
         tickCount
      );
      blockEntity.animationState5.animateWhen(
         FlagAnim1PlaybackConditionProcedure.execute(
            blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
         ),
         tickCount
      );
      // From here on, the conditions take the client's local player rather than the block's
      // position, so every flag of this type that the same player sees gets the same result.
      blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
   }

   /**
    * Called for each block entity in view on each frame; partialTick is the fraction of the
    * current tick, and light and overlayLight are passed through to the model unchanged.
    */
   @Override
   public void render(FlagOfBalearicIslandsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // Updates the states before any pose change so that the animation pass below sees this
      // frame's conditions.
      this.updateRenderState(blockEntity, partialTick);
      // Every transform from here to popPose is scoped to this block, so none of it leaks into
      // later renderers that share the pose stack.
      poseStack.pushPose();
      // Flips X and Y. Two flips together are a turn about Z, not a mirror, so faces keep their
      // winding while the model's downward-pointing Y lines up with the world.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // The offset is applied in the flipped space, so (-0.5, -0.5, 0.5) lands on block
      // coordinates (0.5, 0.5, 0.5), the block's centre, which makes the following rotation pivot
      // there.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState state = blockEntity.getBlockState();
      Direction facing = state.getValue(FlagOfBalearicIslandsBlock.FACING);
      // Turns the model about the block centre to match FACING; each case maps one horizontal
      // direction to a fixed multiple of 90 degrees.
      switch (facing) {
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            break;
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         // NORTH, and any other FACING value, falls through with no rotation, so the model's
         // unrotated orientation is the one used for north.
         default:
            break;
      }

      // In the flipped space this moves the origin one block up in the world, so it ends at (0.5,
      // 1.5, 0.5) relative to the block corner before the model draws.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // entityCutout drops fully transparent texels, so the flag texture can have see-through
      // areas without blending.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Re-posing must happen after the transforms are set and before renderToBuffer, because the
      // buffer is filled from the part poses at draw time.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      // Pairs with pushPose above; leaving it out would shift every later block in the frame by
      // this block's transforms.
      poseStack.popPose();
   }

   /**
    * Runs on the client only, through the class-level subscriber, and ties the block entity type
    * to this renderer's constructor.
    */
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(
         FlagsThatRepresentModBlockEntities.FLAG_OF_BALEARIC_ISLANDS.get(), FlagOfBalearicIslandsRenderer::new
      );
   }

   /**
    * Extends the flag-pole model only to add a set-up method that takes the block entity's
    * animation states in place of a living entity.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * Each animation state is paired with one keyframe animation. The order of the animate calls
       * only matters where two animations touch the same part.
       */
      public void setupBlockEntityAnim(FlagOfBalearicIslandsBlockEntity blockEntity, LivingEntityRenderState renderState) {
         // Keyframe animation adds its offsets on top of a part's current pose, so without this
         // reset the offsets from earlier frames, or from other blocks sharing this model, would
         // pile up.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // The animation is applied only while its state is started, and its elapsed time comes
         // from ageInTicks minus that state's start tick, at speed 1.0.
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
         // Passes the same render state to the parent model after all keyframe animations are
         // applied, so anything the parent does to the pose runs last.
         super.setupAnim(renderState);
      }
   }
}

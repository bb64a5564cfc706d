/*
 * Draws the Nepal flag pole block entity on the client with an animated model. Each frame, render
 * calls updateRenderState, which starts or stops 26 animation states kept on the block entity and
 * sets a shared tick clock. render then orients the pose stack from the block's FACING property,
 * and the nested model resets its parts, applies every running animation and draws. The renderer
 * holds one model and one render state, which are reused for every flag it draws, so the
 * update-then-animate order inside render must be kept. A static event handler registers the
 * renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNepalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNepalBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole_nepal;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_pole_nepalAnimation;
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
 * Marked for the client side only, so the registration handler below is subscribed only where
 * rendering exists.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfNepalRenderer implements BlockEntityRenderer<FlagOfNepalBlockEntity> {
   // One model instance serves every Nepal flag drawn by this renderer, so its part poses are
   // valid only between setupBlockEntityAnim and renderToBuffer within a single render call.
   private final CustomHierarchicalModel model;
   // Namespace flags_that_represent with a path under textures/block; the same location is used
   // for every block entity this renderer draws.
   private final ResourceLocation texture;
   // A single reused state object; only ageInTicks is written, and it is overwritten at the start
   // of each render call before the model reads it.
   private final LivingEntityRenderState renderState;

   // Package-private; the constructor reference in registerBlockEntityRenderers matches the
   // provider signature that takes a Context.
   FlagOfNepalRenderer(BlockEntityRendererProvider.Context context) {
      // Bakes the mesh registered under the model's layer location and wraps it in the nested
      // subclass that knows how to read the block entity's animation states.
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole_nepal.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_nepal.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Runs once per render call and must precede setupBlockEntityAnim, because the model reads both
   // the states and ageInTicks it sets.
   private void updateRenderState(FlagOfNepalBlockEntity blockEntity, float partialTick) {
      // The long game time is narrowed to int. The same value is passed as the start tick to every
      // animateWhen call, so start ticks and ageInTicks share one clock.
      int tickCount = (int) blockEntity.getLevel().getGameTime();
      // Adds the frame fraction for smooth playback; for example, game time 1000 with partialTick
      // 0.25 gives ageInTicks 1000.25.
      this.renderState.ageInTicks = (float) tickCount + partialTick;
      // animateWhen starts a state at tickCount when its condition is true and the state is not
      // already running, and stops it when the condition is false. The first six conditions are
      // evaluated from the level and this block's coordinates.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
            blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
            blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
            blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
            blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
            blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
            blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      // From here on, each condition receives only the local client player rather than the block
      // position, so each of these states is driven by the viewing player, not by anything stored
      // at this block.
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

   // Called per block entity per frame with the interpolation fraction, the shared buffer source,
   // packed light and overlay values.
   public void render(FlagOfNepalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // Must run before setupBlockEntityAnim below; otherwise the model would animate with the
      // previous frame's states and clock.
      this.updateRenderState(blockEntity, partialTick);
      // Paired with popPose at the end so the flip, rotation and offsets do not leak into the next
      // block entity drawn.
      poseStack.pushPose();
      // Mirrors X and Y. Every later translate is in this flipped space, so its X and Y signs act
      // reversed in block space.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Because of the flip, (-0.5, -0.5, 0.5) lands at block-space (0.5, 0.5, 0.5), the block
      // centre, so the facing rotation below turns the model about the centre instead of a corner.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState state = blockEntity.getBlockState();
      Direction facing = state.getValue(FlagOfNepalBlock.FACING);

      // Only EAST, WEST and SOUTH rotate. Any other facing, NORTH included, keeps the unrotated
      // pose.
      switch (facing) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         // SOUTH has no break and falls into the empty NORTH case, which adds nothing, so SOUTH
         // gets only the 180-degree turn.
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
         case NORTH:
      }

      // In flipped space a -1 Y step moves the origin up one block, so the model origin ends at
      // block-space (0.5, 1.5, 0.5).
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // The cutout entity type draws each texel either fully or not at all, based on its alpha,
      // without blending.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Poses must be set after the transforms above and before drawing, since renderToBuffer
      // reads the current part poses.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      poseStack.popPose();
   }

   // Invoked during client renderer registration; the type comes from a deferred holder, so get()
   // is only valid once registration has produced it.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NEPAL.get(), FlagOfNepalRenderer::new);
   }

   // Subclass of the generated model that exposes one entry point turning the block entity's
   // animation states into part poses.
   private static final class CustomHierarchicalModel extends Modelflag_pole_nepal {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * Applies every animation whose state is running, then the base setupAnim, using the clock
       * set by updateRenderState.
       */
      public void setupBlockEntityAnim(FlagOfNepalBlockEntity blockEntity, LivingEntityRenderState state) {
         // Clears last frame's poses first. The model is shared and animate adds keyframe offsets,
         // so skipping this would stack motion from earlier frames and from other flags.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each call has effect only if its state was started. It plays the keyframes at elapsed
         // time ageInTicks minus the start tick, at speed 1.0. The first six clips come from the
         // Nepal-specific animation set.
         this.animate(blockEntity.animationState0, flag_pole_nepalAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_pole_nepalAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_pole_nepalAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_pole_nepalAnimation.idle_still, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState4, flag_pole_nepalAnimation.idle0, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState5, flag_pole_nepalAnimation.idle1, state.ageInTicks, 1.0F);
         // Clips from here on come from the general flag pole animation set, paired one-to-one
         // with states 6 to 25.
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
         // Runs last, so any pose changes in the base setupAnim are applied on top of the keyframe
         // animations.
         super.setupAnim(state);
      }
   }
}

/*
 * Draws a flag-pole block entity using one baked hierarchical model and a fixed texture, turned to
 * match the block's facing. On every frame, render first updates the block entity's 26 animation
 * states from playback-condition procedures. The first six procedures read the level and block
 * position, and the other twenty read only the local client player. It then resets the model's
 * pose, applies each running keyframe animation at a shared age-in-ticks, and draws into an
 * entity-cutout buffer. One LivingEntityRenderState per renderer carries that time from
 * updateRenderState to the model, so the update has to run before the animation setup.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMontrealBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontrealBlockEntity;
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
 * Because the subscriber is bound to the client distribution, the static registration method below
 * is only hooked up on the client, where the renderer classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMontrealRenderer implements BlockEntityRenderer<FlagOfMontrealBlockEntity> {

   /**
    * The subclass adds a hook that turns the block entity's own animation states into keyframe
    * poses on this single model instance, which is reused for every flag this renderer draws.
    */
   private final CustomHierarchicalModel model;
   /**
    * Parsed once and then passed to entityCutout on every frame, so a wrong path shows up as a
    * missing texture rather than an error at render time.
    */
   private final ResourceLocation texture;
   /**
    * A single mutable state object shared by every block entity this renderer draws; only
    * ageInTicks is written, and it is overwritten at the start of each render call.
    */
   private final LivingEntityRenderState renderState;

   /**
    * Invoked through the constructor reference at registration, and it bakes the flag-pole layer
    * into model parts.
    */
   FlagOfMontrealRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_montreal.png");
      this.renderState = new LivingEntityRenderState();
   }

   /**
    * AnimationState.animateWhen starts a state at the given tick only if it is stopped, and stops
    * it when the condition is false. A condition that stays true therefore keeps its original
    * start time and the animation runs on without restarting each frame.
    */
   private void updateRenderState(FlagOfMontrealBlockEntity animatable, float partialTick) {
      int tick = (int) animatable.getLevel().getGameTime();
      // Adding partialTick gives smooth time between ticks; for example, game time 1200 with
      // partialTick 0.25 gives ageInTicks 1200.25, which the keyframe sampling uses.
      renderState.ageInTicks = tick + partialTick;
      // These first six conditions depend on the block's level and coordinates, so they can differ
      // from one flag to another.
      animatable.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tick);
      animatable.animationState1
         .animateWhen(IronPoleSidePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tick);
      animatable.animationState2
         .animateWhen(IronPoleTopPlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tick);
      animatable.animationState3
         .animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()),
            tick);
      animatable.animationState4
         .animateWhen(FlagAnim0PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tick);
      animatable.animationState5
         .animateWhen(FlagAnim1PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tick);
      // From here on the conditions receive only the local player, so every flag of this type
      // switches these states together for the same viewer, whatever its position.
      animatable.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      animatable.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
   }

   /**
    * The order matters: states are refreshed, the pose is transformed, the model is posed, then
    * drawn, and the stack is restored.
    */
   public void render(FlagOfMontrealBlockEntity animatable, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
      this.updateRenderState(animatable, partialTick);
      poseStack.pushPose();
      // Flipping X and Y matches the upside-down coordinate frame that entity-style models are
      // built in; after the flip, translate(-0.5, -0.5, 0.5) maps to (+0.5, +0.5, +0.5) in block
      // space, which is the centre of the block.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState blockState = animatable.getBlockState();
      Direction direction = blockState.getValue(FlagOfMontrealBlock.FACING);
      // The rotation is about the block centre set up above; NORTH, and any other value, leaves
      // the model unrotated.
      switch (direction) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case SOUTH:   
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         case NORTH:
      }

      // Because Y is flipped, -1 here moves the origin one block up, so the model origin ends 1.5
      // blocks above the block's base and centred horizontally, which is the frame entity models
      // expect.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // The cutout render type drops fully transparent texels, so gaps in the flag texture show
      // through instead of drawing as solid.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // This relies on updateRenderState having just set ageInTicks and the states for this block
      // entity, because the model and the render state are shared.
      this.model.setupBlockEntityAnim(animatable, this.renderState);
      this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
      // Popping balances the earlier push so that the flip, rotation and offsets do not carry over
      // to the next block entity drawn from the same stack.
      poseStack.popPose();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor reference is the provider, so the game builds the renderer with its
      // context when renderers are created.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MONTREAL.get(), FlagOfMontrealRenderer::new);
   }

   /**
    * A private model subclass whose setupBlockEntityAnim drives the inherited animate calls from a
    * block entity instead of from a living entity.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfMontrealBlockEntity animatable, LivingEntityRenderState renderState) {
         // Keyframe animation is applied on top of each part's current pose, and the model is
         // shared, so without this reset the offsets from the previous frame or the previous flag
         // would build up.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each animate call only takes effect if its state is started; the elapsed time from that
         // state's start to ageInTicks, at speed 1.0, selects the keyframe. Several states active
         // together all add to the same parts, in this order.
         this.animate(animatable.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
         this.animate(animatable.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
         // The base model's setupAnim runs last, with the same render state, after all keyframe
         // offsets have been applied.
         super.setupAnim(renderState);
      }
   }
}

/*
 * Draws one flag-pole block entity per call, using keyframe animations that are switched on and
 * off every frame by condition procedures. render first calls updateRenderState, which stamps the
 * shared renderState with the current time and starts or stops each of the entity's 26 animation
 * states. It then moves the pose stack to the block and its facing, and lets the nested model
 * subclass rebuild the pose from those states and draw it. One model and one renderState are
 * shared by every block entity this renderer draws, so both are fully rewritten on each render
 * call. The static event handler registers the renderer on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfOTSBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOTSBlockEntity;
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
 * Registers the class on the client distribution only, so the static handler below is found there
 * and never runs on a dedicated server.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfOTSRenderer implements BlockEntityRenderer<FlagOfOTSBlockEntity> {
   // Shared by every block entity of this type; its part poses are reset and rebuilt on every
   // render call, so no pose carries over from one block to the next.
   private final FlagOfOTSRenderer.CustomHierarchicalModel model;
   private final ResourceLocation texture;
   // Reused for every block entity; only ageInTicks is written here, and it is overwritten before
   // each use.
   private final LivingEntityRenderState renderState;

   // Package-private because it is reached only through the constructor reference passed at
   // registration; bakeLayer builds the part tree for the flag-pole layer.
   FlagOfOTSRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfOTSRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_turkic_states.png");
      this.renderState = new LivingEntityRenderState();
   }

   // AnimationState.animateWhen starts a state at the given tick if the condition is true and it
   // is stopped, and stops it if the condition is false, so a state that stays true keeps its
   // original start tick and plays on without restarting.
   private void updateRenderState(FlagOfOTSBlockEntity entity, float partialTick) {
      // Assumes the entity has a level; the long game time is cast to int, keeping only its low 32
      // bits, so values past Integer.MAX_VALUE wrap to negative.
      int TICK = (int)entity.getLevel().getGameTime();
      // Adds the frame fraction for smooth motion: game time 1000 with partialTick 0.25 gives
      // ageInTicks 1000.25.
      this.renderState.ageInTicks = (float)TICK + partialTick;
      // The first six conditions are evaluated from the level and this block's coordinates, passed
      // as doubles.
      entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), TICK);
      entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), TICK);
      entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), TICK);
      entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), TICK);
      entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), TICK);
      entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), (double)entity.getBlockPos().getX(), (double)entity.getBlockPos().getY(), (double)entity.getBlockPos().getZ()), TICK);
      // From here on, each condition takes only the local client player, so its result is the same
      // for every flag drawn in that frame, whatever the block's position.
      entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      // Procedure numbers jump from 12 to 14 here, so from this line on the state index is three
      // more than the procedure number instead of four.
      entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
      entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), TICK);
   }

   @Override
   public void render(FlagOfOTSBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      // Must run before the model is posed, so the animation states and ageInTicks reflect this
      // frame.
      this.updateRenderState(entity, partialTick);
      // Everything pushed here is undone by popPose at the end, so the caller's pose stack is
      // returned unchanged.
      poseStack.pushPose();
      // Mirrors X and Y, as entity renderers do, because the model is built in a space where Y
      // grows downward.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Applied inside the flipped space, so the origin lands at world (0.5, 0.5, 0.5), the block
      // centre, and the facing rotation below turns about that centre.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState blockState = entity.getBlockState();
      // The block state must carry FACING, or getValue throws.
      Direction facing = blockState.getValue(FlagOfOTSBlock.FACING);
      // NORTH, and any facing without a case, keeps the model's own orientation.
      switch (facing) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
      }

      // Y is still flipped and the rotation is about Y, so a model-space point y ends at world 1.5
      // − y. The model origin therefore sits 1.5 blocks up, and geometry at model y = 1.5 blocks
      // (24 pixels) rests on the block floor.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout rendering draws texture pixels as either fully opaque or discarded, with no
      // blending.
      VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
      // The pose has to be built before renderToBuffer, because drawing reads the current part
      // transforms.
      this.model.setupBlockEntityAnim(entity, this.renderState);
      // The packed light and overlay supplied by the caller are forwarded to the model, so the
      // flag is lit like the block it stands in.
      this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
      poseStack.popPose();
   }

   // The registry entry behind FLAG_OF_OTS must already be registered when this event fires,
   // because get() is called here.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor reference is the provider; the game calls it with a context to create the
      // renderer.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTS.get(), FlagOfOTSRenderer::new);
   }

   // Gives the entity-style flag-pole model an entry point that reads animation states from a
   // block entity instead of a living entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfOTSBlockEntity entity, LivingEntityRenderState state) {
         // Clears the transforms left by the previous frame or the previous block, since animate
         // applies its keyframes onto the current part poses.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate only affects parts while its state is started, so stopped states add nothing.
         // Started states are applied in this order onto the same parts, each at speed 1.0 against
         // ageInTicks.
         this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
         this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
         this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
         this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
         this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
         this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
         this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
         this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
         this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
         this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
         this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
         this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
         this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
         this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
         this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
         this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
         this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
         this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
         this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
         this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
         this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
         this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
         this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
         // Runs after the keyframe pass with the same state, so whatever the base model's setup
         // changes lands on top of the animated pose instead of being cleared by the reset above.
         super.setupAnim(state);
      }
   }
}

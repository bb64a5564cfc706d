/*
 * Draws one animated flag-pole block entity with the flag_of_moravia_margraviate texture each
 * frame. render first calls updateRenderState, which starts or stops the block entity's 26
 * animation states from condition procedures and stores the frame time in a reused render state.
 * It then moves and rotates the pose stack by the block's FACING and passes the block entity to a
 * nested model subclass. That subclass resets every part, applies each started state's keyframe
 * animation, calls the base setupAnim, and draws. The update must run before the model setup,
 * because the setup reads the states and ageInTicks that the update writes.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMoraviaMargraviateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoraviaMargraviateBlockEntity;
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
 * Block entity renderer whose static registration hook is found through the event-bus annotation;
 * the instance methods run on each frame for each block entity of the registered type.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfMoraviaMargraviateRenderer implements BlockEntityRenderer<FlagOfMoraviaMargraviateBlockEntity> {
   // One model instance is shared by every block this renderer draws, so its pose must be rebuilt
   // from scratch on each render call.
   private final CustomHierarchicalModel model;
   // Parsed once here rather than on each frame; the same location is used for every block drawn.
   private final ResourceLocation texture;
   // Reused carrier for the frame time; only ageInTicks is written, and it is overwritten on every
   // render call, so it always holds the value for the block currently being drawn.
   private final LivingEntityRenderState renderState;

   // Invoked by the provider passed in registerBlockEntityRenderers; bakes the pole model's layer
   // from the context once per renderer.
   FlagOfMoraviaMargraviateRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_moravia_margraviate.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Refreshes all 26 states in order. For each one, animateWhen starts the state at tickCount if
   // its condition is true and it is not yet running, and stops it if the condition is false, so a
   // state that stays true keeps its original start tick.
   private void updateRenderState(FlagOfMoraviaMargraviateBlockEntity blockEntity, float partialTick) {
      // Game time is a long and is cast to int here for animateWhen; the same int is used as the
      // start tick for every state in this call.
      int tickCount = (int)blockEntity.getLevel().getGameTime();
      // Adds the fraction of the current tick so motion is smooth between ticks, e.g. game time
      // 1200 and partialTick 0.25 give ageInTicks 1200.25.
      this.renderState.ageInTicks = (float)tickCount + partialTick;
      // The first six conditions take the level and this block's coordinates, so their results can
      // differ from one flag block to another.
      blockEntity.animationState0
         .animateWhen(
            IronPolePlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            tickCount
         );
      blockEntity.animationState1
         .animateWhen(
            IronPoleSidePlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            tickCount
         );
      blockEntity.animationState2
         .animateWhen(
            IronPoleTopPlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            tickCount
         );
      blockEntity.animationState3
         .animateWhen(
            FlagStill1R2PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            tickCount
         );
      blockEntity.animationState4
         .animateWhen(
            FlagAnim0PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            tickCount
         );
      blockEntity.animationState5
         .animateWhen(
            FlagAnim1PlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            tickCount
         );
      // The remaining twenty conditions take only the local client player, so they give the same
      // result for every flag block in view.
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
      // The numbering shifts here: states 6 to 16 use FlagAnim2 to FlagAnim12, and states 17 to 25
      // use FlagAnim14 to FlagAnim22.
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

   // Per-frame entry point. It updates the states, builds the transform, sets up the pose and
   // draws, all inside one push and pop.
   public void render(FlagOfMoraviaMargraviateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // Must come first, since setupBlockEntityAnim reads the states and ageInTicks that this call
      // writes.
      this.updateRenderState(blockEntity, partialTick);
      // Paired with popPose at the end, so the scale, translations and rotation stay local to this
      // block and the caller's stack is left unchanged.
      poseStack.pushPose();
      // Flips X and Y, turning the Y-down space that entity-style models use upright, at the cost
      // of mirroring X.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Applied in the flipped space, so the model origin lands at the block centre: (-1·-0.5,
      // -1·-0.5, 1·0.5) = (0.5, 0.5, 0.5).
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState state = blockEntity.getBlockState();
      Direction facing = state.getValue(FlagOfMoraviaMargraviateBlock.FACING);
      // Rotates about the Y axis through the block centre set above. Any facing not listed,
      // including NORTH, gets no rotation.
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

      // Because Y is still flipped, this raises the origin by one block in world terms, from 0.5
      // to 1.5 above the block's base.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // The cutout entity type discards transparent texels without blending, so the flag's texture
      // edges show as hard cut-outs.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Poses the shared model for this block just before drawing, so no other block's pose is
      // drawn with it.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      poseStack.popPose();
   }

   // Binds the block entity type to this renderer through the constructor reference, so the game
   // creates renderer instances with a baking context.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Registration runs only on the client because of the subscriber's Dist.CLIENT.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MORAVIA_MARGRAVIATE.get(), FlagOfMoraviaMargraviateRenderer::new);
   }

   // Extends the pole model with a setup method that takes the block entity's animation states,
   // which the base setupAnim(state) call shown here does not receive.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfMoraviaMargraviateBlockEntity blockEntity, LivingEntityRenderState state) {
         // Keyframe animation offsets a part's current pose. Without this reset, offsets from the
         // previous frame or from another block would pile up on the shared model.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each call affects the parts only while its state is started, so a stopped state adds
         // nothing. If only states 0 and 4 are running, only idle and idle0 move the parts. The
         // last argument, 1.0F, plays each animation at normal speed.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         // Pairings are not one-for-one by number from here: state 3 plays idle_still_2r3, and
         // state n plays idle(n-4) for n from 4 to 25.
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
         // Runs after all keyframe calls, so anything the base model sets from the render state is
         // applied on top of the animated pose.
         super.setupAnim(state);
      }
   }
}

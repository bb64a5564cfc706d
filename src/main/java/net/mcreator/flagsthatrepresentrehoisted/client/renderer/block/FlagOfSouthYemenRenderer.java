/*
 * Draws a flag-pole model for each South Yemen flag block entity on the client, using a renderer
 * registered through the event handled below. Each frame, render first calls updateRenderState,
 * which sets a shared render-state age from game time and starts or stops the block entity's
 * twenty-six animation states from condition procedures. It then places the pose stack from the
 * block's FACING value. The nested model then resets its parts, applies every running keyframe
 * animation and draws with the flag texture.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSouthYemenBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthYemenBlockEntity;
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
 * One instance serves every block entity of this type, so the model and render-state fields are
 * shared across them and rewritten on each render call.
 */
@EventBusSubscriber({Dist.CLIENT}) public class FlagOfSouthYemenRenderer implements BlockEntityRenderer<FlagOfSouthYemenBlockEntity> {
   // Baked once in the constructor from the flag-pole layer; its part poses are reset and
   // reapplied on every render, so no pose from one block carries over to the next.
   private final CustomHierarchicalModel model;
   // Parsed once; the same texture is bound for every flag of this type whatever its facing or
   // animation.
   private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_south_yemen.png");
   // Only ageInTicks is written; the object is reused for all blocks rather than allocated per
   // frame, so it must be updated before each model setup, as render does.
   private final LivingEntityRenderState renderState = new LivingEntityRenderState();

   // Package-private because it is reached only through the constructor reference passed at
   // registration, which the game calls with a context able to bake model layers.
   FlagOfSouthYemenRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
   }

   // Example: game time 1000 and delta 0.25 give ageInTicks 1000.25, while each state is toggled
   // against the whole tick 1000; a state started at tick 990 is then 10.25 ticks into its
   // animation when the model reads it.
   private void updateRenderState(FlagOfSouthYemenBlockEntity blockEntity, float delta) {
      // The long game time is narrowed to int so the same whole-tick value feeds both ageInTicks
      // and the start tick recorded by animateWhen.
      int tickCount = (int)blockEntity.getLevel().getGameTime();
      this.renderState.ageInTicks = (float)tickCount + delta;
      // animateWhen starts a state at tickCount if it is not already running and its condition
      // holds, and stops it when the condition fails, so a state keeps its first start tick while
      // its condition stays true. States 0 to 5 check the level at this block's position.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      // From here on the conditions get only the local client player and nothing about the block,
      // so these states cannot depend on this block's position.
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
      // Condition numbering skips 13 here, so from state 17 on each state uses the condition
      // numbered one above the animation it drives; for example state17 uses FlagAnim14 and plays
      // idle13.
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

   // Runs each frame for each visible block entity; partialTick is the fraction of the current
   // tick already elapsed and is used only to smooth the animation age.
   public void render(FlagOfSouthYemenBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      // Must come before setupBlockEntityAnim below, which reads the states and age set here.
      this.updateRenderState(blockEntity, partialTick);
      // Pushing a pose keeps the flips, rotation and offsets local to this block; popPose at the
      // end restores the caller's matrix.
      poseStack.pushPose();
      // Mirrors X and Y so the model, whose Y axis points down, draws upright.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Because of the flip, these offsets move the origin +0.5 on every world axis, to the centre
      // of the block, so the rotation below turns the model in place.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = blockEntity.getBlockState();
      Direction direction = blockstate.getValue(FlagOfSouthYemenBlock.FACING);
      // NORTH, and any value not listed, leaves the model unrotated; SOUTH falls into the empty
      // default, which adds nothing.
      switch (direction) {
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
         default:
      }

      // With Y flipped, -1 here raises the origin one block in the world, leaving it 1.5 blocks
      // above the block's lower corner and centred horizontally.
      poseStack.translate(0.0D, -1.0D, 0.0D);
      // The cutout entity render type drops fully transparent texels, so gaps in the flag texture
      // stay see-through.
      VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
      // Sets part poses from this block's states just before drawing; since the model is shared,
      // setup and draw must stay together for each block.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
      poseStack.popPose();
   }

   // Called through the client-only subscriber on the class; the constructor reference is used by
   // the game to build the renderer with a baking context.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_YEMEN.get(), FlagOfSouthYemenRenderer::new);
   }

   // Extends the flag-pole model only to add a setup method that takes this block entity's
   // animation states.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart modelPart) {
         super(modelPart);
      }

      public void setupBlockEntityAnim(FlagOfSouthYemenBlockEntity block, LivingEntityRenderState renderState) {
         // Keyframe animation applies its offsets on top of each part's current pose, so every
         // part is reset first; otherwise the previous frame's or another block's pose would stack
         // up.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each call samples its animation at ageInTicks relative to the state's start tick at
         // speed 1.0 and does nothing while the state is stopped; several running states apply one
         // after another onto the same parts.
         this.animate(block.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
         this.animate(block.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
         // Hands the render state to the base model's own setupAnim after the keyframes, so
         // whatever it does works on the already animated pose.
         super.setupAnim(renderState);
      }
   }
}

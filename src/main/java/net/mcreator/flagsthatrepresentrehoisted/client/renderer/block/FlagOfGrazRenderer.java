/*
 * Draws each FlagOfGrazBlockEntity with the flag-pole model and the flag_of_graz texture, choosing
 * which of 26 keyframe animations play. Each frame, render first syncs the block entity's
 * animation states with condition procedures. It then moves the model onto the block and turns it
 * to the block's FACING. Finally it poses the model from those states through the nested model
 * subclass. The first six conditions read the block's level and position, and the other twenty
 * read the local player. A static event handler registers the renderer for the FLAG_OF_GRAZ block
 * entity type on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGrazBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGrazBlockEntity;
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
 * Client-only subscriber, so the registration handler below is only picked up on the client side.
 */
@EventBusSubscriber(value = {Dist.CLIENT})
public class FlagOfGrazRenderer implements BlockEntityRenderer<FlagOfGrazBlockEntity> {
   // Sampled through the model's UVs by the cutout render type in render.
   private static final ResourceLocation TEXTURE = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_graz.png");
   // One model instance per renderer, reposed from scratch for every block entity it draws, so no
   // pose carries over from one flag to the next.
   private final CustomHierarchicalModel model;
   // Used only to carry ageInTicks into the model; the same object is shared by every block entity
   // this renderer draws and is overwritten at the start of each render call.
   private final LivingEntityRenderState renderState;

   // Invoked through the constructor reference in registerBlockEntityRenderers; bakes the
   // flag_pole layer once per renderer.
   FlagOfGrazRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.renderState = new LivingEntityRenderState();
   }

   // animateWhen starts a stopped state at the given tick when its condition is true and stops it
   // when false, so a state whose condition stays true keeps its first start tick and plays on
   // instead of restarting every frame.
   private void updateRenderState(FlagOfGrazBlockEntity blockEntity, float partialTick) {
      // Start ticks use whole game ticks while ageInTicks adds the partial tick for smooth
      // playback: at game time 1200 with partialTick 0.25, ageInTicks is 1200.25, and a state
      // started at 1190 is 10.25 ticks into its animation.
      int tick = (int)blockEntity.getLevel().getGameTime();
      this.renderState.ageInTicks = (float)tick + partialTick;
      // These six conditions get the level and block coordinates, so their result can differ from
      // one flag to another.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
      // From here the conditions see only the local player, so every flag drawn in the same frame
      // gets the same on/off result, though each flag keeps its own start ticks.
      blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      // State 17 takes the FlagAnim14 condition and plays idle13 below; pairing is by state index,
      // so keep this list and the animate calls aligned when adding or removing one.
      blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
      blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
   }

   // Called per block entity per frame with the current interpolation fraction, light and overlay
   // values.
   @Override
   public void render(FlagOfGrazBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlayLight) {
      // Must come before setupBlockEntityAnim, which reads ageInTicks and the states refreshed
      // here.
      this.updateRenderState(blockEntity, partialTick);
      // The push/pop pair keeps these transforms from leaking into whatever is drawn next.
      poseStack.pushPose();
      // Flips X and Y, since entity-style models are built with Y pointing down.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // In the flipped frame this lands at world offset (0.5, 0.5, 0.5), the block's centre, so
      // the rotations below turn the model about the centre instead of a corner.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState state = blockEntity.getBlockState();
      Direction facing = state.getValue(FlagOfGrazBlock.FACING);
      // NORTH is the model's own orientation; the other horizontal facings are quarter or half
      // turns about Y.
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
         // NORTH, and any other value the property may hold, leaves the model unrotated.
         default:
            break;
      }

      // With Y flipped this moves up one block, leaving the origin 1.5 blocks above the block's
      // base, so a model point at y = 1.5 (24 pixels) lands on the bottom face.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout drops fully transparent texture pixels instead of blending them.
      VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutout(TEXTURE));
      // Poses parts from the states just refreshed; drawing before this would show the previous
      // flag's pose.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
      poseStack.popPose();
   }

   // Run by the event bus during renderer registration; the constructor reference becomes the
   // provider called with the renderer context.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GRAZ.get(), FlagOfGrazRenderer::new);
   }

   // Adds a block-entity entry point to the flag_pole model, reading AnimationState fields off the
   // block entity rather than a living entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfGrazBlockEntity tileEntity, LivingEntityRenderState state) {
         // Resetting first matters because animate offsets parts from their current pose; without
         // it each frame's keyframes would stack onto the last frame's.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each call moves parts only while its state is started, using ageInTicks minus that
         // state's start tick as elapsed time at speed 1.0; when several states are active, their
         // offsets combine on the same parts.
         this.animate(tileEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
         this.animate(tileEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
         // Runs last with the same render state, after every keyframe offset has been applied.
         super.setupAnim(state);
      }
   }
}

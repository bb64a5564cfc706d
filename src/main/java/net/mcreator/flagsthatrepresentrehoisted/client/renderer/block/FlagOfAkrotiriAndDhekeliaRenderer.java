/*
 * Draws a flag-pole block entity on the client, using a baked hierarchical model and one fixed
 * flag texture. On each frame, render first refreshes the block entity's twenty-six animation
 * states from playback-condition procedures. It then turns the pose stack to match the block's
 * FACING property. Last, the nested model resets its parts, applies every running animation and
 * draws into an entity-cutout buffer. The animation states live on the block entity, so they last
 * across frames, while the renderer keeps only one reusable render state that carries the current
 * age in ticks.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAkrotiriAndDhekeliaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAkrotiriAndDhekeliaBlockEntity;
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
 * A client-only event subscriber, so the static registration method below runs only where
 * rendering exists.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfAkrotiriAndDhekeliaRenderer implements BlockEntityRenderer<FlagOfAkrotiriAndDhekeliaBlockEntity> {

   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;
   // One instance is reused for every block entity this renderer draws. Only ageInTicks is written
   // here, and it is overwritten at the start of each render call before anything reads it.
   private final LivingEntityRenderState renderState;


   // Package-private; it is reached only through the constructor reference passed at registration,
   // once per renderer context.
   FlagOfAkrotiriAndDhekeliaRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_akrotiri_and_dhekelia.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Turns world time and the playback conditions into started or stopped animation states. The
   // long game time is cast to int, and partialTick is added to form a fractional age: game time
   // 1000 with partialTick 0.25 gives ageInTicks 1000.25. animateWhen starts a state at tickCount
   // when its condition is true and the state is stopped, and stops it when the condition is
   // false.
   private void updateRenderState(FlagOfAkrotiriAndDhekeliaBlockEntity blockEntity, float partialTick) {
      int tickCount = (int) blockEntity.getLevel().getGameTime();
      this.renderState.ageInTicks = tickCount + partialTick;
      // The first six conditions read this block's level and integer coordinates, so their results
      // can differ from block to block.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      // From here on, the conditions get only the local client player, not this block's level or
      // position.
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
      // The condition names skip 13 here. From this line on, each condition's number is three
      // below its state index; before it the gap is four (FlagAnim12 drives state 16, FlagAnim14
      // drives state 17).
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

   @Override
   public void render(FlagOfAkrotiriAndDhekeliaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // States are refreshed before any drawing, so the animations used below match this frame's
      // conditions.
      this.updateRenderState(blockEntity, partialTick);
      // Every transform until popPose stays local to this block entity and is undone before the
      // next one renders.
      poseStack.pushPose();
      // Flips X and Y, so a model built with Y pointing down is drawn upright. Every later
      // translate is read in this flipped space.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // In flipped space this lands on world offset (0.5, 0.5, 0.5), the block's center: x is -1 ×
      // -0.5 = 0.5, and the same for y. The facing rotation below therefore pivots about the
      // center.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      final BlockState state = blockEntity.getBlockState();
      final Direction direction = state.getValue(FlagOfAkrotiriAndDhekeliaBlock.FACING);
      // NORTH, and any direction not listed, gets no rotation, so the model's unrotated
      // orientation is the one used for NORTH.
      switch(direction) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            break;
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180));
            break;
      }
      // Because Y is flipped, -1 here moves one block up in the world, taking the model origin
      // from height 0.5 to 1.5 above the block's base.
      poseStack.translate(0, -1, 0);
      // The entity cutout type draws the flag texture and discards fully transparent pixels
      // instead of blending them.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
      // Part poses must be set before renderToBuffer reads them. Calling it after would draw last
      // frame's pose.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      // The packed block light and overlay values are passed through unchanged.
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      poseStack.popPose();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Links the registered block entity type to this renderer. The constructor reference is
      // called with the context that supplies the baked model layer.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AKROTIRI_AND_DHEKELIA.get(), FlagOfAkrotiriAndDhekeliaRenderer::new);
   }
   // Extends the pole model so it can take its animation states from a block entity instead of a
   // living entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {

      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * It must run after updateRenderState, because it reads both the started states and
       * ageInTicks from that step.
       */
      public void setupBlockEntityAnim(FlagOfAkrotiriAndDhekeliaBlockEntity blockEntity, LivingEntityRenderState state) {
         // Animations are applied on top of each part's current pose. Without this reset, offsets
         // from earlier frames would pile up and the parts would drift.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each call plays its animation only while the paired state is started. Elapsed time is
         // measured from the state's start tick against ageInTicks, at speed 1, so several started
         // states can affect the same parts in one frame.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);
         // From here, state index n drives idle(n − 4): state 4 plays idle0, and state 25 plays
         // idle21.
         this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
         this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
         this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
         this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
         this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
         this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
         this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
         this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
         this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
         this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
         this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
         this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
         this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
         // The base model's own setup runs last, with the same render state, after all
         // block-entity animations have been applied.
         super.setupAnim(state);
      }
   }
}

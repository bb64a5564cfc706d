/*
 * Draws the Montana flag block entity on the client using the shared flag-pole model and a single
 * flag texture. Each frame, render first calls updateRenderState, which turns game time into an
 * age value and starts or stops twenty-six animation states held on the block entity, based on
 * playback-condition procedures. It then moves the pose stack to the block's center and turns it
 * to the block's FACING. Next it has the nested model reset its parts, apply every running
 * animation and draw into a cutout buffer. The static event handler registers this renderer for
 * the mod's Montana flag block-entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMontanaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontanaBlockEntity;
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
 * Subscribes only on the client distribution, so the static registration handler below is never
 * wired up on a dedicated server.
 */
@EventBusSubscriber(value = {Dist.CLIENT})
public class FlagOfMontanaRenderer implements BlockEntityRenderer<FlagOfMontanaBlockEntity> {
   // Built once per renderer from the baked flag-pole layer; its part poses are rewritten every
   // frame, so it carries no per-block state from one frame to the next.
   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;
   // One render state reused for every block entity this renderer draws; only ageInTicks is
   // written, and it is written in the same render call that reads it.
   private final LivingEntityRenderState renderState = new LivingEntityRenderState();

   // Package-private; instances are created through the constructor reference handed over in
   // registerBlockEntityRenderers.
   FlagOfMontanaRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_montana.png");
   }

   // Must run before setupBlockEntityAnim in each frame, because that method reads the age and the
   // start ticks recorded here.
   private void updateRenderState(FlagOfMontanaBlockEntity blockEntity, float partialTick) {
      int tickCount = (int)blockEntity.getLevel().getGameTime();
      // Whole ticks plus the fraction of the current tick, so keyframes advance smoothly between
      // ticks; for example, game time 1200 with partialTick 0.25 gives 1200.25.
      this.renderState.ageInTicks = (float)tickCount + partialTick;
      // animateWhen starts a stopped state at tickCount when its condition is true and stops it
      // when false, so a state keeps its first start tick while the condition stays true and
      // replays from its first keyframe after any false frame.
      blockEntity.animationState0
         .animateWhen(
            IronPolePlaybackConditionProcedure.execute(
               blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()
            ),
            tickCount
         );
      // Like the line above and the next four, this condition receives the level and this block's
      // own coordinates, so its result can differ from one flag to another.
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
      // From state 6 onward the conditions receive only the local client player, never this
      // block's position, so nothing block-specific reaches them.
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
      // Each state index here is paired with the same-index animate call in setupBlockEntityAnim;
      // renaming or renumbering a procedure or an animation means editing both places to keep the
      // pairs aligned.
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

   // Called each frame for every block entity of this type that is drawn; the transforms below
   // place and orient the model before it is posed and drawn.
   public void render(
      FlagOfMontanaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight
   ) {
      this.updateRenderState(blockEntity, partialTick);
      // Every transform below is undone by the matching popPose, so the caller's stack is left as
      // it was.
      poseStack.pushPose();
      // Mirrors X and Y, as entity-style models expect; every later translation is expressed in
      // this flipped space.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Because the scale is already applied, this offset lands at (+0.5, +0.5, +0.5) in block
      // space, which is the block's center, so the rotations that follow pivot about the middle of
      // the block.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState state = blockEntity.getBlockState();
      Direction facing = state.getValue(FlagOfMontanaBlock.FACING);

      // NORTH, and any other facing value, falls through with no rotation; the three listed
      // facings turn about the vertical axis inside the flipped space.
      switch(facing) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
      }

      // With Y flipped, this moves the origin up one block, to 1.5 blocks above the block's base;
      // a model part at 24 pixels (1.5 blocks) therefore lands at 1.5 - 1.5 = 0, the block's
      // floor.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout rendering either keeps texels or discards them, with no blending of partly
      // transparent pixels.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Poses the parts from the states and age set in updateRenderState; this must happen after
      // the pose-stack setup and before renderToBuffer draws them.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      poseStack.popPose();
   }

   // Binds the block-entity type to this renderer's constructor; the registry later calls it with
   // the context used to bake the flag-pole layer.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(
         FlagsThatRepresentModBlockEntities.FLAG_OF_MONTANA.get(), FlagOfMontanaRenderer::new
      );
   }

   // Adds a single entry point that resets, animates and poses the flag-pole parts from a block
   // entity's animation states instead of from an entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfMontanaBlockEntity blockEntity, LivingEntityRenderState state) {
         // Animations add offsets to part poses, so without this reset each frame's keyframes
         // would stack on top of the previous frame's result.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate applies a definition only while its state is started, sampling it at the time
         // elapsed since that state's start tick at speed 1; stopped states leave the parts
         // untouched, so several running states can combine on the same parts.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         // This state's on/off flag comes from the FlagStill1R2 procedure in updateRenderState,
         // even though the animation it plays carries a different name.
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
         // Runs after all keyframes, so whatever the base model's setupAnim does acts on the
         // already-animated pose instead of being overwritten by it.
         super.setupAnim(state);
      }
   }
}

/*
 * Draws a flag-on-pole block entity on the client with a shared pole model and one fixed flag
 * texture. Each frame, render first calls updateRenderState, which builds an animation clock from
 * game time plus partial tick and starts or stops each of the block entity's twenty-six animation
 * states from a playback-condition procedure. It then turns the pose to the block's facing, and
 * setupBlockEntityAnim applies every started state to the model before drawing. The model and
 * renderState are held per renderer instance and reused for every block entity of this type, so
 * each draw must reset and rebuild them in that order.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMauritiusCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMauritiusCivilBlockEntity;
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
 * Client-only event-bus subscriber, so the renderer registration below runs only on the client
 * distribution.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfMauritiusCivilRenderer implements BlockEntityRenderer<FlagOfMauritiusCivilBlockEntity> {
   // Baked once in the constructor and shared by every block entity this renderer draws, which is
   // why its pose is reset before each draw.
   private final FlagOfMauritiusCivilRenderer.CustomHierarchicalModel model;
   // Parsed once per renderer; the namespace and path must match a texture resource shipped with
   // the mod or the model renders with a missing texture.
   private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_mauritius_civil.png");
   // Reused across draws; only ageInTicks is written here, and the same value is read back in
   // setupBlockEntityAnim and passed to the model's setupAnim.
   private final LivingEntityRenderState renderState = new LivingEntityRenderState();

   // Package-private, reached only through the method reference in registerBlockEntityRenderers.
   FlagOfMauritiusCivilRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfMauritiusCivilRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
   }

   // getLevel() is dereferenced with no check, so the block entity must have a level when
   // rendered. Example: game time 1200 with partialTick 0.25 gives ageInTicks 1200.25, while each
   // animateWhen receives the whole tick 1200. The long game time is narrowed to int by the cast.
   private void updateRenderState(FlagOfMauritiusCivilBlockEntity blockEntity, float partialTick) {
      int tickCount = (int)blockEntity.getLevel().getGameTime();
      this.renderState.ageInTicks = (float)tickCount + partialTick;
      // animateWhen starts the state at tickCount if the condition is true and the state is not
      // yet started, and stops it if false. The first four conditions take the level and the
      // block's integer position widened to double.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      // FlagAnim0 and FlagAnim1 also take the level and position, so their results can differ from
      // block to block.
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), tickCount);
      // From here to the end, conditions receive only the local player, so nothing about this
      // block is passed in; the player field can be null when no player is loaded.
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
      // From this line on, the state index runs ahead of the procedure number (state 17 uses
      // FlagAnim14 and no FlagAnim13 is called), so keep this mapping aligned with the idle
      // keyframes in setupBlockEntityAnim.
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
   public void render(FlagOfMauritiusCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      this.updateRenderState(blockEntity, partialTick);
      // Paired with popPose at the end, so the transforms below do not leak into later block
      // entities.
      poseStack.pushPose();
      // Flipping X and Y puts the model in entity-model orientation, where positive Y points down.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // In the flipped space this offset is world (+0.5, +0.5, +0.5), the block's centre, so the
      // facing rotation below turns the model about that centre.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = blockEntity.getBlockState();
      Direction direction = blockstate.getValue(FlagOfMauritiusCivilBlock.FACING);
      // NORTH, and any facing not listed, falls through with no rotation, so north is the model's
      // default orientation.
      switch (direction) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         case SOUTH:
            // Last case, so no break is needed.
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
      }

      // Because Y is flipped, this moves the origin up by one block in world terms, making the
      // total vertical offset 0.5 + 1.0 = 1.5 above the block's base.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout rendering keeps fully opaque texels and discards transparent ones without blending,
      // suiting a flag texture with hard edges.
      VertexConsumer vertexconsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Must come after the pose setup only for readability; it changes part poses, not the
      // PoseStack, but it must precede renderToBuffer.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      // The packed light and overlay from the caller are passed through unchanged.
      this.model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
      poseStack.popPose();
   }

   // Maps the registered block entity type to this class's constructor; the game then creates
   // renderer instances with a context used to bake the model layer.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MAURITIUS_CIVIL.get(), FlagOfMauritiusCivilRenderer::new);
   }

   // Adds a block-entity driven animation step to the shared pole model, which otherwise animates
   // from a render state alone.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * Rebuilds the full pose for one block entity; callers must run updateRenderState first so
       * the states' started flags and ageInTicks are current.
       */
      public void setupBlockEntityAnim(FlagOfMauritiusCivilBlockEntity blockEntity, LivingEntityRenderState state) {
         // The model instance is shared, so every part returns to its default pose; without this,
         // the last block entity's pose would carry into this one.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate applies a definition only while its state is started, timing it from when the
         // state started up to ageInTicks at speed 1.0. States are applied in index order, so
         // several can act on the model in one frame.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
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
         // State 17 is paired with idle13 here while its condition is FlagAnim14, matching the
         // shifted numbering in updateRenderState.
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
         // Runs after all keyframe animations, so whatever the base model's setupAnim sets is
         // applied last, on top of them.
         super.setupAnim(state);
      }
   }
}

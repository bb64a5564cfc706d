/*
 * Draws an animated flag-and-pole block entity on the client. Each frame, render first refreshes
 * the block entity's twenty-six animation states from condition procedures, then turns the pose
 * stack to match the block's FACING. A nested model subclass then lays every running keyframe
 * animation over freshly reset parts and draws them with one fixed texture. The static event
 * handler registers the constructor as the renderer factory for this block entity type. One
 * LivingEntityRenderState belongs to each renderer instance and is reused for every block entity
 * it draws; this file sets only its ageInTicks.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfUnitedStatesOfAmericaBetsyRossBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity;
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
 * The subscription is limited to Dist.CLIENT, so the registration handler below runs only on the
 * client, where these client-only renderer classes exist.
 */
@EventBusSubscriber(value = {Dist.CLIENT})
public class FlagOfUnitedStatesOfAmericaBetsyRossRenderer implements BlockEntityRenderer<FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity> {
   // The baked flag_pole layer wrapped in a subclass that adds the block-entity animation step;
   // one instance is shared by all block entities drawn by this renderer.
   private final FlagOfUnitedStatesOfAmericaBetsyRossRenderer.CustomHierarchicalModel model;
   private final ResourceLocation texture;
   // Reused for every block entity this renderer draws, so ageInTicks must be rewritten before
   // each model setup, as updateRenderState does.
   private final LivingEntityRenderState renderState;

   // Package-private because it is only reached through the
   // FlagOfUnitedStatesOfAmericaBetsyRossRenderer::new method reference handed to the registration
   // event.
   FlagOfUnitedStatesOfAmericaBetsyRossRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new FlagOfUnitedStatesOfAmericaBetsyRossRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_united_states_of_america_betsy_ross.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Game time is truncated to an int, e.g. game time 1200 with partialTick 0.25 gives time 1200
   // and ageInTicks 1200.25. Each animateWhen call starts its state at that tick when the
   // condition turns true and the state is not already running, and stops it when the condition is
   // false.
   private void updateRenderState(FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity blockEntity, float partialTick) {
      // The long-to-int cast keeps only the low 32 bits, so past 2,147,483,647 ticks the value
      // becomes negative.
      int time = (int)blockEntity.getLevel().getGameTime();
      this.renderState.ageInTicks = time + partialTick;
      // The first six conditions get the level and this block's coordinates, so their outcome can
      // differ from one placed flag to the next.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
      // From here on the conditions get only the local player, not the block position, so every
      // flag of this type gets the same outcome for these states within a frame.
      blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      // The procedure numbering skips 13 here: FlagAnim14 drives animationState17, and from this
      // point each procedure number is three below its state index.
      blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
      blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
   }

   // updateRenderState has to run before setupBlockEntityAnim, because the model reads both the
   // animation states and ageInTicks that it has just written.
   public void render(FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      this.updateRenderState(blockEntity, partialTicks);
      // Pushed here and popped at the end, so the flip, rotation and offsets do not leak into
      // whatever the dispatcher draws next.
      poseStack.pushPose();
      // scale(-1, -1, 1) equals a 180-degree turn about Z, which makes model +Y point down. The
      // translate of (-0.5, -0.5, 0.5) in the flipped frame therefore lands at world offset (0.5,
      // 0.5, 0.5), the centre of the block.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockState = blockEntity.getBlockState();
      Direction facing = blockState.getValue(FlagOfUnitedStatesOfAmericaBetsyRossBlock.FACING);
      // NORTH and any other value fall through with no rotation. Local Y is world -Y after the
      // flip, so each angle turns the opposite way about the world vertical axis.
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

      // In the flipped frame, local -1 on Y is one block up in world space, putting the origin at
      // 1.5 blocks. Model geometry at 24 pixels (1.5 blocks) down in model space then sits on the
      // bottom face of the block.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // entityCutout draws the texture with alpha cutout rather than blending, so transparent
      // texels are discarded.
      VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
      // Sets the pose before renderToBuffer reads part transforms; the parts are shared, so this
      // must happen for every block entity and every frame.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
      poseStack.popPose();
   }

   // Called by the NeoForge event bus during renderer registration. Each renderer instance created
   // through this factory builds its own model, texture and render state.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS.get(), FlagOfUnitedStatesOfAmericaBetsyRossRenderer::new);
   }

   // Extends the generated flag_pole model with a step that takes its animation states from a
   // block entity instead of a living entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * Parts are reset first because the model instance is shared by every block entity this
       * renderer draws; without the reset, the previous block's pose would carry over. animate
       * only applies a clip whose state has been started, and clips that are running together
       * combine on the same parts.
       */
      public void setupBlockEntityAnim(FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity blockEntity, LivingEntityRenderState state) {
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // States 0 to 3 drive idle, idle_side, idle_top and idle_still_1r2. From animationState4
         // on, each state drives the idle clip numbered four lower, e.g. animationState25 drives
         // idle21 and animationState17 drives idle13.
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
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
         // The base setupAnim runs last with the shared render state, so anything it sets is
         // applied on top of the keyframe animations above.
         super.setupAnim(state);
      }
   }
}

/*
 * Draws the Bangladesh civil flag-pole block entity on the client, choosing each frame which of
 * the block entity's 26 animation states are running. render first calls updateRenderState, which
 * sets the shared animation clock and starts or stops every state from a condition procedure: the
 * first six read the level and this block's coordinates, and the other twenty read only the local
 * player. render then moves the pose stack to the block centre, turns it to the block's facing,
 * and has the inner model reset, animate and draw itself. One renderer, model and render state
 * serve every block entity of this type, so the state update must come before the model setup in
 * each render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBangladeshCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBangladeshCivilBlockEntity;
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
 * Subscribed only on the client distribution, so the static registration method below is never
 * wired up on a dedicated server.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfBangladeshCivilRenderer implements BlockEntityRenderer<FlagOfBangladeshCivilBlockEntity> {
   // Flag-pole model with one added step that turns a block entity's animation states into part
   // transforms, since the inherited setupAnim only takes a render state.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * Resets every part to its default pose first: the model is shared by all flag blocks of
       * this type, so without the reset transforms left by the previous block or frame would pile
       * up. Each animationStateN is then matched to one clip, always at speed 1.0, and a clip
       * whose state is stopped adds nothing. The inherited setupAnim runs last, so anything it
       * sets goes on top of the clips.
       */
      public void setupBlockEntityAnim(FlagOfBangladeshCivilBlockEntity blockEntity, LivingEntityRenderState entityRenderState) {
         this.root().getAllParts().forEach(ModelPart::resetPose);
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, entityRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, entityRenderState.ageInTicks, 1.0F);
         super.setupAnim(entityRenderState);
      }
   }

   // Shared by all flag blocks of this type and re-posed in every render call, so it holds no
   // per-block state between frames.
   private final CustomHierarchicalModel model;
   // Single texture used for every part of the model.
   private final ResourceLocation texture;
   // Reused for every block rather than created per frame; only ageInTicks is written, just before
   // the model reads it.
   private final LivingEntityRenderState renderState;

   // Package-private and reached through the method reference in registerBlockEntityRenderers.
   // bakeLayer builds the part tree from the layer registered under Modelflag_pole.LAYER_LOCATION.
   FlagOfBangladeshCivilRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      // Namespace flags_that_represent, path textures/block/flag_of_bangladesh_civil.png.
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bangladesh_civil.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Runs once per rendered frame per block, before any animation is applied.
   private void updateRenderState(FlagOfBangladeshCivilBlockEntity entity, float partialTicks) {
      // Whole game tick, passed to animateWhen so that a state started now counts its clip time
      // from this tick.
      int age = (int)entity.getLevel().getGameTime();
      // Adds the frame's fraction of a tick for smooth motion, e.g. game time 1200 with
      // partialTicks 0.25 gives 1200.25.
      this.renderState.ageInTicks = (float)age + partialTicks;
      // animateWhen starts the state at this tick if the condition is true and the state is
      // stopped, and stops it if the condition is false. These first six conditions depend on the
      // block's own level and position, so neighbouring flags can differ.
      entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
      // From here on the condition reads only the local player, so all flags of this type switch
      // these twenty clips together.
      entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
   }

   // Called by the game for each visible block entity of this type, with the light and overlay
   // already packed for that block.
   public void render(FlagOfBangladeshCivilBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
      this.updateRenderState(entity, partialTicks);
      // Matched by popPose at the end, so none of these transforms leak into the next block drawn.
      poseStack.pushPose();
      // Mirrors X and Y, since the model's Y axis points down.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Applied after the mirror, so in block space this offset is (+0.5, +0.5, +0.5): the origin
      // moves to the block centre and the rotation below turns about it.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState state = entity.getBlockState();
      // getValue throws if the block state has no FACING property, so the block must keep that
      // property.
      Direction dir = state.getValue(FlagOfBangladeshCivilBlock.FACING);
      // NORTH keeps the model's authored orientation; any direction without a case, such as UP or
      // DOWN, also gets no rotation.
      switch (dir) {
         case EAST:
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         // Falls through into NORTH, which is empty, so only the 180 degree turn applies; code
         // added under NORTH would also run for SOUTH.
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
         case NORTH:
      }

      // Taken through the mirror, this lifts the model one block in world space, leaving its
      // origin 1.5 blocks (24 pixels) above the block's base, so parts placed 24 pixels below the
      // origin in the downward Y axis rest on the block floor.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout drawing drops fully transparent texels instead of blending them.
      VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutout(this.texture));
      // Must follow updateRenderState in the same call, so the clips read this frame's running
      // states and clock.
      this.model.setupBlockEntityAnim(entity, this.renderState);
      // The parts are drawn with the pose stack as it stands after the facing rotation, before
      // popPose restores it.
      this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
      poseStack.popPose();
   }

   // Called once when the client registers renderers, tying this block entity type to a factory
   // that builds one renderer from the provider context.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BANGLADESH_CIVIL.get(), FlagOfBangladeshCivilRenderer::new);
   }
}

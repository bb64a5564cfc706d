/*
 * Draws the China PR flag block entity on the client as an animated flag-pole model. On each
 * frame, render first calls updateRenderState, which stores the interpolated time in a shared
 * LivingEntityRenderState and starts or stops each of the block entity's twenty-six animation
 * states based on a condition procedure. render then turns the pose stack to match the block's
 * FACING, and the nested model resets its parts, applies every started animation at that time and
 * draws into an entity cutout buffer. A static client event handler registers this renderer for
 * the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfChinaPRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinaPRBlockEntity;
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

@EventBusSubscriber(value = {Dist.CLIENT})
public class FlagOfChinaPRRenderer implements BlockEntityRenderer<FlagOfChinaPRBlockEntity> {
   // Baked once per renderer from the flag_pole layer and shared by every block entity it draws.
   // This is workable only because setupBlockEntityAnim resets all parts before each block entity
   // is posed.
   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;
   // Carries only ageInTicks here. One instance serves every block entity of this type, so its
   // value holds only from updateRenderState to setupBlockEntityAnim within a single render call.
   private final LivingEntityRenderState renderState;

   // Package-private, and reached through the constructor reference in
   // registerBlockEntityRenderers.
   FlagOfChinaPRRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_china_pr.png");
      this.renderState = new LivingEntityRenderState();
   }

   // Syncs the block entity's animation states with their conditions and records the time the
   // keyframes are sampled at. It must run before the model is set up in the same frame.
   private void updateRenderState(FlagOfChinaPRBlockEntity blockEntityIn, float partialTick) {
      // Game time comes from the block entity's own level. The cast keeps the low 32 bits of the
      // long tick count.
      int tickCount = (int)blockEntityIn.getLevel().getGameTime();
      // Adds the fraction of the current tick so motion stays smooth between ticks. For example,
      // tick 1000 with partialTick 0.25 gives ageInTicks 1000.25.
      this.renderState.ageInTicks = (float)tickCount + partialTick;
      // animateWhen starts a stopped state at tickCount when the condition is true and stops it
      // when false. A state that is already running keeps its original start tick, so its
      // animation does not restart on every frame.
      blockEntityIn.animationState0
         .animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntityIn.getLevel(), blockEntityIn.getBlockPos().getX(), blockEntityIn.getBlockPos().getY(), blockEntityIn.getBlockPos().getZ()), tickCount);
      blockEntityIn.animationState1
         .animateWhen(
            IronPoleSidePlaybackConditionProcedure.execute(blockEntityIn.getLevel(), blockEntityIn.getBlockPos().getX(), blockEntityIn.getBlockPos().getY(), blockEntityIn.getBlockPos().getZ()),
            tickCount
         );
      blockEntityIn.animationState2
         .animateWhen(
            IronPoleTopPlaybackConditionProcedure.execute(blockEntityIn.getLevel(), blockEntityIn.getBlockPos().getX(), blockEntityIn.getBlockPos().getY(), blockEntityIn.getBlockPos().getZ()),
            tickCount
         );
      blockEntityIn.animationState3
         .animateWhen(
            FlagStill1R2PlaybackConditionProcedure.execute(blockEntityIn.getLevel(), blockEntityIn.getBlockPos().getX(), blockEntityIn.getBlockPos().getY(), blockEntityIn.getBlockPos().getZ()),
            tickCount
         );
      // These first six conditions receive the level and the block's integer coordinates, so they
      // can depend on the world around this block.
      blockEntityIn.animationState4
         .animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntityIn.getLevel(), blockEntityIn.getBlockPos().getX(), blockEntityIn.getBlockPos().getY(), blockEntityIn.getBlockPos().getZ()), tickCount);
      blockEntityIn.animationState5
         .animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntityIn.getLevel(), blockEntityIn.getBlockPos().getX(), blockEntityIn.getBlockPos().getY(), blockEntityIn.getBlockPos().getZ()), tickCount);
      // The remaining twenty conditions receive only the client's local player and none of the
      // block's level or position. Every block entity therefore passes them the same argument
      // during a frame.
      blockEntityIn.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
      blockEntityIn.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
   }

   @Override
   public void render(FlagOfChinaPRBlockEntity blockEntityIn, float partialTick, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
      // Done first so the animation states and ageInTicks reflect this frame before
      // setupBlockEntityAnim reads them.
      this.updateRenderState(blockEntityIn, partialTick);
      // Paired with popPose at the end, so these transforms don't leak into whatever renders after
      // this block entity.
      matrixStackIn.pushPose();
      // Flips X and Y, which turns an entity-style model (with Y pointing down) right side up.
      matrixStackIn.scale(-1.0F, -1.0F, 1.0F);
      // Because the scale came first, this offset lands the local origin at the block centre (0.5,
      // 0.5, 0.5), and the following rotation turns about that point.
      matrixStackIn.translate(-0.5, -0.5, 0.5);
      BlockState state = blockEntityIn.getBlockState();
      // getValue throws if the state has no FACING property, so this renderer depends on the block
      // state defining it.
      Direction direction = state.getValue(FlagOfChinaPRBlock.FACING);
      // NORTH and any value without a case leave the model unrotated. EAST and WEST turn it a
      // quarter turn in opposite directions, and SOUTH turns it half a turn.
      switch (direction) {
         case EAST:
            matrixStackIn.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            matrixStackIn.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         case SOUTH:
            matrixStackIn.mulPose(Axis.YP.rotationDegrees(180.0F));
      }

      // Tracing the whole stack, local (0,0,0) ends at (0.5, 1.5, 0.5) in block space. A part 24
      // pixels (1.5 blocks) below the model origin therefore sits on the block's floor.
      matrixStackIn.translate(0.0F, -1.0F, 0.0F);
      // Cutout drawing discards fully transparent texels rather than blending them.
      VertexConsumer builder = bufferIn.getBuffer(RenderType.entityCutout(this.texture));
      // Poses must be set before renderToBuffer, which draws the parts as they stand at that
      // moment.
      this.model.setupBlockEntityAnim(blockEntityIn, this.renderState);
      // Light and overlay are passed through unchanged, so the model is lit like the block it
      // stands in.
      this.model.renderToBuffer(matrixStackIn, builder, combinedLightIn, combinedOverlayIn);
      matrixStackIn.popPose();
   }

   // Runs on the client only, because the class subscribes with Dist.CLIENT. The renderer provider
   // reference builds one renderer from the context the event supplies.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(
         FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_PR.get(), FlagOfChinaPRRenderer::new
      );
   }

   // Extends the flag-pole model so it can be driven by a block entity's animation states and a
   // shared render state, instead of by a living entity.
   private static final class CustomHierarchicalModel
      extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * Resets the pose, then layers each started animation at ageInTicks, then runs the base
       * setupAnim. Calling it twice with the same inputs gives the same pose.
       */
      public void setupBlockEntityAnim(FlagOfChinaPRBlockEntity blockEntity, LivingEntityRenderState renderState) {
         // Returns every part to its default pose first. Without this, transforms left from the
         // previous block entity or frame would carry into this one.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Each call affects the parts only while its state is started, so stopped states add
         // nothing. Every call uses a speed of 1.0, so keyframe time advances at one unit per
         // tick.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
         // The state-to-animation pairing runs by position in this list, not by name. Changing an
         // entry here changes which condition in updateRenderState controls that animation.
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
         // Runs last with the same render state, so anything it sets on the parts takes effect
         // after the keyframe animations above.
         super.setupAnim(renderState);
      }
   }
}

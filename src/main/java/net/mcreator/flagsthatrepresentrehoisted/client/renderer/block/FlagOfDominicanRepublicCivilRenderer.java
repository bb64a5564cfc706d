/*
 * Draws one flag-on-pole block entity on the client with the shared pole model and one flag
 * texture, animating it from a set of playback conditions. Each frame, render first calls
 * updateRenderState, which sets a render-time clock and starts or stops twenty-six animation
 * states stored on the block entity. It then places the model in the block, facing the block's
 * FACING value, and hands the block entity and clock to the inner model class. The inner model
 * resets every part, layers each started animation onto it, and then the model is written to the
 * vertex buffer. The static subscriber registers the constructor as this block entity type's
 * renderer factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfDominicanRepublicCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDominicanRepublicCivilBlockEntity;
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
 * The class is only subscribed on the client side, so the registration method below runs only
 * where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfDominicanRepublicCivilRenderer implements BlockEntityRenderer<FlagOfDominicanRepublicCivilBlockEntity> {
   /**
    * One model, texture and render state exist per renderer instance and are reused for every
    * block entity of this type, so per-frame values must be rewritten before each use.
    */
   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;
   /**
    * Only ageInTicks of this state is set here; it carries the frame time from updateRenderState
    * to the model's animate calls.
    */
   private final LivingEntityRenderState renderState;

   /**
    * Package-private, but reachable as FlagOfDominicanRepublicCivilRenderer::new, which the
    * registration method passes to the event as the renderer factory.
    */
   FlagOfDominicanRepublicCivilRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      // Parsed as namespace "flags_that_represent" and path "textures/block/...png", which is the
      // image the cutout buffer below samples.
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_dominican_republic_civil.png");
      this.renderState = new LivingEntityRenderState();
   }

   /**
    * Must run before setupBlockEntityAnim in each render, because the shared renderState holds
    * whichever block entity was updated last.
    */
   private void updateRenderState(FlagOfDominicanRepublicCivilBlockEntity blockEntity, float partialTick) {
      // Game time is a long truncated to int; the same whole tick is what animateWhen records as
      // the start tick when a state starts.
      int tickCount = (int)blockEntity.getLevel().getGameTime();
      // The partial tick smooths motion between ticks: at game time 130 with partialTick 0.5,
      // ageInTicks is 130.5.
      this.renderState.ageInTicks = (float)tickCount + partialTick;
      // animateWhen starts a stopped state at tickCount when its condition is true, keeps an
      // already running state running, and stops it when false. The first six conditions read the
      // level at this block's coordinates.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      // From here on the conditions take the local client player instead of the block position, so
      // the result depends on who is viewing rather than on the block alone.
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
      // States are paired with conditions by the animationState field index, not by the number in
      // the procedure name: state 17 is driven by FlagAnim14 here and plays idle13 in the model.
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

   /**
    * Called every frame for each visible block entity; light and overlayLight are passed through
    * unchanged to the model.
    */
   public void render(FlagOfDominicanRepublicCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      this.updateRenderState(blockEntity, partialTick);
      // The push here and the pop at the end keep this block's transforms from leaking into later
      // draws that share the pose stack.
      poseStack.pushPose();
      // Flipping X and Y together flips the model's vertical axis relative to the world.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Applied after the flip, so in world terms this moves the origin to the block centre (0.5,
      // 0.5, 0.5), which makes the rotations below turn about the block's vertical centre line.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState state = blockEntity.getBlockState();
      Direction facing = state.getValue(FlagOfDominicanRepublicCivilBlock.FACING);
      // Any FACING value other than EAST, WEST or SOUTH, including NORTH, leaves the model in its
      // own orientation.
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
         default:
            break;
      }

      // In the flipped space, -1 on Y raises the origin one block, so it ends at block-relative
      // (0.5, 1.5, 0.5).
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // entityCutout discards transparent texels instead of blending them, so the flag's outline
      // comes from the texture's alpha.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Animations must be applied after the pose transforms are set and before renderToBuffer,
      // which reads the part poses as they stand at that moment.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      poseStack.popPose();
   }

   /**
    * Called once by the client event bus during renderer registration; the provider then builds
    * renderer instances through the constructor.
    */
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DOMINICAN_REPUBLIC_CIVIL.get(), FlagOfDominicanRepublicCivilRenderer::new);
   }

   /**
    * A subclass of the shared pole model that adds one entry point, mapping this block entity's
    * animation states onto the model's keyframe definitions.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * The caller must have refreshed state.ageInTicks for this block entity first.
       */
      public void setupBlockEntityAnim(FlagOfDominicanRepublicCivilBlockEntity blockEntity, LivingEntityRenderState state) {
         // Each animation builds on the current part poses, and one model instance serves every
         // block entity of this type. Without this reset, offsets would pile up across frames and
         // carry from one flag to the next.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate does nothing for a stopped state. A started one is sampled at the time elapsed
         // since its start tick: started at tick 100 and drawn at 130.5, that is 30.5 ticks, about
         // 1.525 seconds at 20 ticks per second.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
         // All twenty-six calls run in a fixed order on the same parts, so if several conditions
         // hold at once their effects combine rather than one replacing another.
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
         // The base model's own setup runs last with the same render state, after the whole
         // keyframe pass.
         super.setupAnim(state);
      }
   }
}

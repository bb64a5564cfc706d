/*
 * Draws the Cyprus kingdom flag block entity on the client as a baked flag-pole model with its own
 * texture. For each frame, render first calls updateRenderState, which sets the shared render
 * state's age from game time plus partial tick and starts or stops each of the block entity's
 * twenty-six animation states from a condition procedure. It then orients the pose stack by the
 * block's FACING and hands the block entity to the nested model, which resets the parts, applies
 * every animation state to its paired keyframe definition, and runs the base setupAnim before
 * drawing. A static event handler registers the renderer's constructor for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCyprusKingdomBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCyprusKingdomBlockEntity;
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
 * Limits the static event handler below to the client distribution, where block entity renderers
 * exist.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfCyprusKingdomRenderer implements BlockEntityRenderer<FlagOfCyprusKingdomBlockEntity> {
   // Built once per renderer and shared by every block entity of this type, so per-block pose data
   // must be reset before each use.
   private final CustomHierarchicalModel model;
   // Parsed once from a namespace:path string. It is bound to the cutout render type on every
   // draw.
   private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cyprus_kingdom.png");
   // One instance is reused for all block entities this renderer draws. Only ageInTicks is
   // written, and it is overwritten at the start of each render call before the model reads it.
   private final LivingEntityRenderState renderState = new LivingEntityRenderState();

   // Package-private because it is only reached through the constructor reference passed at
   // registration. The baked layer gives the model its part tree.
   FlagOfCyprusKingdomRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
   }

   // Sets the fractional age used by the keyframes and toggles each animation state. animateWhen
   // starts a stopped state at the given tick when its condition is true and stops it when false,
   // so a state keeps its original start tick while the condition stays true.
   private void updateRenderState(FlagOfCyprusKingdomBlockEntity blockEntity, float partialTick) {
      // The long game time is narrowed to an int. That whole tick is the start tick handed to
      // animateWhen, while the render state keeps the fractional value. For example, game time
      // 1000 and partialTick 0.25 give ageInTicks 1000.25 and a start tick of 1000.
      int ageInTicks = (int)blockEntity.getLevel().getGameTime();
      this.renderState.ageInTicks = ageInTicks + partialTick;
      // The first six conditions receive the level and this block's coordinates, so they can vary
      // from one flag to another.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
      // From here on the conditions receive only the client's local player and no position, so the
      // block's location does not reach them.
      blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      // The procedure numbers skip 13 here. State 17 is driven by FlagAnim14 and, in the model,
      // plays idle13, so from this line on a procedure's number is one higher than the keyframe
      // index it ends up selecting.
      blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
      blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
   }

   @Override
   public void render(FlagOfCyprusKingdomBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // Must run before setupBlockEntityAnim, which reads both the age and the started or stopped
      // animation states set here.
      this.updateRenderState(blockEntity, partialTick);
      // Paired with popPose at the end so none of these transforms leak into whatever is rendered
      // next.
      poseStack.pushPose();
      // Flips X and Y, the usual conversion for entity-style models, which are laid out with Y
      // pointing down.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Applied after the flip, so the offsets act on mirrored axes. (-0.5, -0.5, 0.5) becomes
      // (0.5, 0.5, 0.5) in block space, which puts the origin at the block's centre, and the
      // rotations below turn about that centre.
      poseStack.translate(-0.5D, -0.5D, 0.5D);
      BlockState blockstate = blockEntity.getBlockState();
      // FACING must be a property of this block's state, or getValue throws.
      Direction direction = blockstate.getValue(FlagOfCyprusKingdomBlock.FACING);
      // Any direction other than the three listed, NORTH included, gets no rotation and uses the
      // model's default heading.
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

      // In the flipped frame, -1 on Y moves the origin one block up in the world, to 1.5 above the
      // block's floor. A model point 1.5 units (24 pixels) below the origin therefore lands on the
      // bottom face. The Y-axis rotation above does not change this height.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout discards fully transparent texels without blending, so gaps in the flag texture
      // show through.
      VertexConsumer vertexconsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Poses the shared model for this particular block entity immediately before drawing, since
      // another block may have posed it last.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      // Light and overlay values pass straight through from the caller.
      this.model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
      poseStack.popPose();
   }

   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // The constructor reference matches the provider signature, which takes a context and
      // returns a renderer.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CYPRUS_KINGDOM.get(), FlagOfCyprusKingdomRenderer::new);
   }

   // Adds a block-entity entry point to the flag-pole model so it can be driven by the block
   // entity's animation states rather than a living entity.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      /**
       * Resets, then layers up to twenty-six keyframe animations, then runs the base setup, all at
       * the same ageInTicks.
       */
      public void setupBlockEntityAnim(FlagOfCyprusKingdomBlockEntity blockEntity, LivingEntityRenderState renderState) {
         // Animations apply on top of the current part pose. Without this reset, poses from the
         // previous frame, or from another flag drawn with this shared model, would accumulate.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate only has an effect when its state is started, and it plays at speed 1.0
         // measured from that state's start tick. Several states can be active at once and are
         // applied in this order, each on top of the previous.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, renderState.ageInTicks, 1.0F);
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
         // Called last, so whatever the base model's setupAnim changes is applied after all the
         // keyframe animations.
         super.setupAnim(renderState);
      }
   }
}

/*
 * Draws each flag block entity of this type as the baked flag pole model with a fixed flag
 * texture, animated by keyframe clips that are switched on or off every frame. render first calls
 * updateRenderState, which writes the frame time into a shared render state and starts or stops
 * each of the block entity's twenty-six animation states from a condition procedure. It then
 * orients the pose stack by the block's facing and hands the block entity and render state to the
 * nested model, which resets its parts and applies every running clip before drawing. The
 * renderer's model and render state are single instances reused for every block it draws, so each
 * frame must run update, setup and draw in that order. A static client event handler registers the
 * constructor as this block entity type's renderer factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfScotlandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfScotlandBlockEntity;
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
 * Loaded only on the client distribution, and the annotation makes the event bus find the static
 * registerBlockEntityRenderers handler below without manual registration.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfScotlandRenderer implements BlockEntityRenderer<FlagOfScotlandBlockEntity> {
   /**
    * One model instance per renderer, shared by every flag it draws; because animation setup
    * changes its part poses, each frame must reset them before applying clips.
    */
   private final CustomHierarchicalModel model;
   /**
    * Parsed once and handed to the cutout render type on every render call.
    */
   private final ResourceLocation texture;
   /**
    * Scratch state reused across all blocks; only ageInTicks is written here, and it is
    * overwritten on every render call before the model reads it.
    */
   private final LivingEntityRenderState renderState;

   /**
    * Package-private; called through the FlagOfScotlandRenderer::new reference whenever the game
    * builds block entity renderers, and bakes the flag pole layer from the provider context.
    */
   FlagOfScotlandRenderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_scotland.png");
      this.renderState = new LivingEntityRenderState();
   }

   /**
    * Sets the time base and the playback switches for one block entity. Each animateWhen call
    * starts its state at tickCount if the condition is true and the state is stopped, and stops it
    * when false, so a clip restarts from its beginning whenever its condition turns true again.
    */
   private void updateRenderState(FlagOfScotlandBlockEntity blockEntity, float partialTick) {
      // Uses the level's game time rather than the block entity's age, so all flags share one
      // clock; the long is narrowed to int for the animation states' start tick.
      int tickCount = (int)blockEntity.getLevel().getGameTime();
      // Adds the fraction of the current tick for smooth motion between ticks: game time 1200 with
      // partialTick 0.25 gives ageInTicks 1200.25.
      this.renderState.ageInTicks = (float)tickCount + partialTick;
      // The first six conditions receive the level and the block's coordinates, so their result
      // can differ from block to block.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
      // From here on the conditions receive only the local client player, not the block, so their
      // result does not depend on which flag is being drawn; the player reference can be null when
      // no player is loaded and is passed as is.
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
      // This state pairs with the condition numbered 14 here and with clip idle13 in
      // setupBlockEntityAnim; the state index, not the numbers in the names, links the two lists.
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
   public void render(FlagOfScotlandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
      // Must run before setupBlockEntityAnim, because it sets ageInTicks and the started or
      // stopped flags that the model reads.
      this.updateRenderState(blockEntity, partialTick);
      poseStack.pushPose();
      // Flips X and Y, since entity-style models are authored with Y pointing down.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // In the flipped space this moves the origin to the block centre: model point (0,0,0)
      // becomes (-0.5,-0.5,0.5), and the scale maps it to (0.5,0.5,0.5) in block coordinates, so
      // the rotations below turn the model about the centre.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState state = blockEntity.getBlockState();
      // The block state must carry FACING, or getValue throws.
      Direction facing = state.getValue(FlagOfScotlandBlock.FACING);
      // NORTH, and any other facing not listed, leaves the model unrotated; the angles turn about
      // the +Y axis of the flipped space.
      switch(facing) {
      case SOUTH:
         poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
         break;
      case WEST:
         poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
         break;
      case EAST:
         poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
      }

      // Because Y is flipped, -1 here lifts the origin one block, to 1.5 blocks above the block's
      // bottom, matching the usual 24-pixel root height of entity-style model layers so the
      // model's base rests on the bottom face.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout rendering discards transparent texels without blending, so the flag's transparent
      // areas show the world behind them.
      VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
      // Applies the clips after the pose transforms are set; the model parts, not the pose stack,
      // carry the animation.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      // Light and overlay come straight from the caller, so the model is lit like the block
      // position it occupies.
      this.model.renderToBuffer(poseStack, builder, light, overlayLight);
      // Balances pushPose so the flip, rotation and offsets do not leak into whatever is rendered
      // next.
      poseStack.popPose();
   }

   /**
    * Runs when the client registers renderers; the method reference lets the game build a renderer
    * from each provider context.
    */
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SCOTLAND.get(), FlagOfScotlandRenderer::new);
   }

   /**
    * Wraps the generated flag pole model so its keyframe clips can be driven by the block entity's
    * animation states instead of an entity's.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart root) {
         super(root);
      }

      public void setupBlockEntityAnim(FlagOfScotlandBlockEntity blockEntity, LivingEntityRenderState state) {
         // Applying a clip offsets part transforms from their current values, so without this
         // reset the offsets from the previous frame, or from another flag drawn with the same
         // shared model, would stack up.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // A clip only contributes while its state is started; its time is (ageInTicks minus start
         // tick) times 50 milliseconds, so a state started at tick 1200 and drawn at ageInTicks
         // 1210.5 plays at 525 ms, and clips that move the same part add together.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1.0F);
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
         // Called last, so any pose changes the base model makes from the render state apply on
         // top of the keyframe offsets.
         super.setupAnim(state);
      }
   }
}

/*
 * Renders one kind of flag-pole block entity with a baked pole model, a fixed texture and a set of
 * keyframe animations. Each frame, render first calls updateRenderState, which turns each of the
 * block entity's 26 animation states on or off from a playback condition. It then turns the pose
 * stack toward the block's FACING value and has the model reset its parts, apply every keyframe
 * animation whose state is running, and draw itself. The model and the render state belong to the
 * renderer and are rewritten on every call, so each render call begins by refreshing them. A
 * static event handler registers the renderer on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAntarcticaVar2Block;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntarcticaVar2BlockEntity;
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
 * Client-only renderer whose static handler is picked up by the event bus; one instance is built
 * per baked context and draws every block entity of its type.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAntarcticaVar2Renderer implements BlockEntityRenderer<FlagOfAntarcticaVar2BlockEntity> {
   /**
    * Shared model whose part poses are reset and re-animated on every render call, so no pose
    * carries over between frames or between blocks.
    */
   private final CustomHierarchicalModel model;
   private final ResourceLocation texture;
   /**
    * Reused render state that only carries the animation clock (ageInTicks) into the model; it is
    * overwritten by updateRenderState before each use.
    */
   private final LivingEntityRenderState renderState;

   /**
    * Bakes the pole layer once and parses the texture location once, so per-frame rendering does
    * no lookups.
    */
   FlagOfAntarcticaVar2Renderer(BlockEntityRendererProvider.Context context) {
      this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
      this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_antarctica_b.png");
      this.renderState = new LivingEntityRenderState();
   }

   /**
    * Feeds the block entity's animation states from its playback conditions and stores the frame
    * time for the model. Each animateWhen call receives the whole-tick age, so a state that
    * switches on records that tick as its start. The render state gets the smooth time, for
    * example game time 1000 with partialTicks 0.25 gives ageInTicks 1000.25.
    */
   private void updateRenderState(FlagOfAntarcticaVar2BlockEntity blockEntity, float partialTicks) {
      // Game time is cast to int, so the tick value handed to animateWhen drops any part above the
      // int range.
      int age = (int)blockEntity.getLevel().getGameTime();
      this.renderState.ageInTicks = age + partialTicks;
      // The first six conditions read the level at this block's coordinates, so they depend on the
      // block and its surroundings.
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
      // From here on, each condition reads only the local client player, not the block, so these
      // animations switch the same way for every block of this type on screen.
      blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
      blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
   }

   @Override
   public void render(FlagOfAntarcticaVar2BlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
      this.updateRenderState(blockEntity, tickDelta);
      // Pushes a pose so the flip, rotation and offsets below apply only to this draw and are
      // undone by popPose at the end.
      poseStack.pushPose();
      // Flips X and Y, as entity-style models are built upside down relative to block space.
      poseStack.scale(-1.0F, -1.0F, 1.0F);
      // Applied in the flipped frame, so local (-0.5, -0.5, 0.5) lands on world (0.5, 0.5, 0.5),
      // the centre of the block, and the rotation below turns about that centre.
      poseStack.translate(-0.5, -0.5, 0.5);
      BlockState blockState = blockEntity.getBlockState();
      // FACING selects the yaw. NORTH and the vertical or unknown values keep the default
      // orientation.
      Direction direction = blockState.getValue(FlagOfAntarcticaVar2Block.FACING);
      switch (direction) {
         case EAST:
            // EAST has no break, but it falls through only into the cases that break, so it ends
            // with a single 90 degree turn.
            poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
         case NORTH:
         case DOWN:
         case UP:
         default:
            break;
         case SOUTH:
            poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            break;
         case WEST:
            // WEST is the last case, so its -90 degree turn also ends the switch without a break.
            poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
      }

      // Because Y is flipped, -1 here moves the origin one block up in world space, to y = 1.5 of
      // the block, where the model's own offsets expect it.
      poseStack.translate(0.0F, -1.0F, 0.0F);
      // Cutout entity rendering with this renderer's single texture; each call fetches the buffer
      // from the source again.
      VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
      // Poses the shared model for this block entity right before drawing, so each block is drawn
      // with its own animation states.
      this.model.setupBlockEntityAnim(blockEntity, this.renderState);
      this.model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
      poseStack.popPose();
   }

   /**
    * The constructor reference is the provider; the game calls it with a context, which supplies
    * the baked model layer.
    */
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Registers on the client event bus through the class-level subscriber.
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTARCTICA_VAR_2.get(), FlagOfAntarcticaVar2Renderer::new);
   }

   /**
    * Pole model extended with a setup step that takes a block entity's animation states and not an
    * entity's.
    */
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart part) {
         super(part);
      }

      /**
       * Builds the pose for one frame. Every part is reset first, since animate adds keyframe
       * values onto whatever pose the shared parts currently hold, and leftovers from the last
       * block drawn would otherwise pile up. Each state is paired with one keyframe definition at
       * speed 1.0. A state that is not running leaves its parts unchanged, so more than one
       * running state can combine on the same parts.
       */
      public void setupBlockEntityAnim(FlagOfAntarcticaVar2BlockEntity blockEntity, LivingEntityRenderState renderState) {
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // animate takes its timing from the state's recorded start and ageInTicks, so the
         // keyframe time is the time elapsed since the state started.
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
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
         // The base model's own setup runs last with the same render state, so whatever it sets is
         // applied after all the keyframe poses above.
         super.setupAnim(renderState);
      }
   }
}

/*
 * Draws the Cuba naval jack flag block entity on the client, using the flag pole model and this
 * flag's texture. On each frame, render first switches the block entity's twenty-six animation
 * states on or off from condition procedures. It then orients the pose by the block's facing,
 * poses the model from those states and draws it. The animation states belong to each block
 * entity, while the model, texture and render state belong to the renderer and are reused for
 * every block of this type. A static client event handler registers the constructor as this block
 * entity type's renderer factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCubaNavalJackBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCubaNavalJackBlockEntity;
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

@EventBusSubscriber({Dist.CLIENT})
public class FlagOfCubaNavalJackRenderer implements BlockEntityRenderer<FlagOfCubaNavalJackBlockEntity> {
   // Built once per renderer from the baked flag pole layer and shared by every block it draws;
   // each render call resets and rebuilds its part poses, so no pose carries over from one block
   // to the next.
   private final CustomHierarchicalModel model;
   // Parsed from a namespace:path string once per renderer and bound to every model this renderer
   // draws.
   private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cuba_naval_jack.png");
   // A single render state shared by all blocks this renderer draws. Only ageInTicks is written,
   // in updateRenderState, and it must be written before setupBlockEntityAnim reads it within the
   // same render call.
   private final LivingEntityRenderState renderState = new LivingEntityRenderState();

   // Invoked through the method reference passed at registration; bakeLayer looks up the geometry
   // registered under the flag pole model's layer location.
   FlagOfCubaNavalJackRenderer(BlockEntityRendererProvider.Context pContext) {
      this.model = new FlagOfCubaNavalJackRenderer.CustomHierarchicalModel(pContext.bakeLayer(Modelflag_pole.LAYER_LOCATION));
   }

   // Turns the world clock into animation time and switches each animation state. animateWhen
   // starts a state at gameTick when its condition is true and the state is not already running,
   // and stops it when the condition is false. A running clip therefore keeps its first start tick
   // across frames. The first six conditions get the level and this block's coordinates. The rest
   // get only the local player, so they give the same answer for every block of this type.
   private void updateRenderState(FlagOfCubaNavalJackBlockEntity blockEntity, float partialTick) {
      // The long game time is narrowed to int because animateWhen takes an int tick.
      int gameTick = (int)blockEntity.getLevel().getGameTime();
      // Adds the fraction of a tick elapsed since the last tick so motion stays smooth between
      // ticks; for example, game time 1200 with a partial tick of 0.25 gives 1200.25.
      this.renderState.ageInTicks = (float)gameTick + partialTick;
      blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), gameTick);
      blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), gameTick);
      blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), gameTick);
      blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), gameTick);
      blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), gameTick);
      blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (double)blockEntity.getBlockPos().getX(), (double)blockEntity.getBlockPos().getY(), (double)blockEntity.getBlockPos().getZ()), gameTick);
      blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
      blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
   }

   // The order matters: states are refreshed, the pose stack is transformed, the model is posed
   // from the refreshed states, and only then are vertices written.
   public void render(FlagOfCubaNavalJackBlockEntity blockEntityIn, float pPartialTick, PoseStack poseStackIn, MultiBufferSource multiBufferSourceIn, int pPackedLight, int pPackedOverlay) {
      // Must run before setupBlockEntityAnim below, which reads both the animation states and
      // ageInTicks set here.
      this.updateRenderState(blockEntityIn, pPartialTick);
      // Paired with popPose at the end so these transforms do not leak into whatever is drawn
      // next.
      poseStackIn.pushPose();
      // Negating X and Y moves into model space, where Y points down; two sign flips together make
      // a half turn about Z, so face winding is unchanged.
      poseStackIn.scale(-1.0F, -1.0F, 1.0F);
      // Because it follows the scale, this moves by +0.5 along every world axis and puts the
      // origin at the block's centre, the pivot for the facing rotation below.
      poseStackIn.translate(-0.5D, -0.5D, (double)0.5F);
      BlockState blockstate = blockEntityIn.getBlockState();
      // getValue throws if the block's state has no FACING property, so this renderer must only be
      // bound to blocks that define it.
      Direction direction = blockstate.getValue(FlagOfCubaNavalJackBlock.FACING);
      // North, and any value not listed, keeps the model's own orientation; east and west turn it
      // a quarter turn either way about the vertical axis, and south a half turn.
      switch (direction) {
         case EAST:
            poseStackIn.mulPose(Axis.YP.rotationDegrees(90.0F));
            break;
         case WEST:
            poseStackIn.mulPose(Axis.YP.rotationDegrees(-90.0F));
            break;
         case NORTH:
         default:
            break;
         case SOUTH:
            poseStackIn.mulPose(Axis.YP.rotationDegrees(180.0F));
            break;
      }

      // In the flipped space this raises the origin one block, to 1.5 blocks above the block's
      // bottom, so a model point 24 pixels (1.5 blocks) below its origin lands on the block's
      // floor.
      poseStackIn.translate(0.0F, -1.0F, 0.0F);
      // The cutout entity render type discards transparent texels instead of blending them, so
      // clear areas of the texture leave holes in the model.
      VertexConsumer vertexconsumer = multiBufferSourceIn.getBuffer(RenderType.entityCutout(this.texture));
      // Poses the parts from this block entity's own states and the shared ageInTicks.
      this.model.setupBlockEntityAnim(blockEntityIn, this.renderState);
      // The packed light and overlay are passed through unchanged from the caller.
      this.model.renderToBuffer(poseStackIn, vertexconsumer, pPackedLight, pPackedOverlay);
      poseStackIn.popPose();
   }

   // Found by the class-level subscriber annotation and run on the client only. It registers the
   // constructor as the provider for this block entity type, so the registry entry must already
   // resolve when get() is called here.
   @SubscribeEvent
   public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CUBA_NAVAL_JACK.get(), FlagOfCubaNavalJackRenderer::new);
   }

   // Adds a block-entity entry point to the flag pole model, whose own setupAnim takes only a
   // render state.
   private static final class CustomHierarchicalModel extends Modelflag_pole {
      public CustomHierarchicalModel(ModelPart pRoot) {
         super(pRoot);
      }

      /**
       * Rebuilds the pose from scratch each frame. animate moves parts only for states that are
       * currently started, and its offsets are added to the current pose, so several active clips
       * combine. The reset first is what stops one frame's offsets from piling onto the next.
       * Every clip plays at speed 1.0 against the same ageInTicks, in the listed order.
       */
      public void setupBlockEntityAnim(FlagOfCubaNavalJackBlockEntity blockEntity, LivingEntityRenderState pRenderState) {
         this.root().getAllParts().forEach(ModelPart::resetPose);
         this.animate(blockEntity.animationState0, flag_poleAnimation.idle, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, pRenderState.ageInTicks, 1.0F);
         this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, pRenderState.ageInTicks, 1.0F);
         // Runs the parent setup last, with the same render state, after all of the block entity's
         // clips have been applied.
         super.setupAnim(pRenderState);
      }
   }
}

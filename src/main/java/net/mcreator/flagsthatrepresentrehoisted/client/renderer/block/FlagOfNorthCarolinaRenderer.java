/*
 * Draws the animated flag-pole model for the North Carolina flag block each frame. render first
 * calls updateRenderState. That method sets a shared age value from the level's game time and
 * switches each of the block entity's 26 animation states on or off from a playback condition.
 * render then positions the pose stack for the block's facing and has the nested model reset its
 * parts, apply the keyframe animation tied to each state and draw into a cutout buffer. The model
 * and render state are single instances held by the renderer, so each block entity of this type
 * overwrites them before its own draw.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNorthCarolinaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthCarolinaBlockEntity;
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
 * Registered only for the client distribution, so the static registration method below is found on
 * the event bus there.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfNorthCarolinaRenderer
  implements BlockEntityRenderer<FlagOfNorthCarolinaBlockEntity>
{
  // Built once from the baked flag-pole layer and reused for every block entity drawn by this
  // renderer, which is why setupBlockEntityAnim resets all part poses before animating.
  private final CustomHierarchicalModel model;
  // One texture covers all parts; the string must be a valid namespace:path pair, since
  // ResourceLocation.parse rejects illegal characters with an exception during construction.
  private final ResourceLocation texture;
  // Used here only to carry ageInTicks; its value belongs to whichever block entity was updated
  // last, so it is only meaningful between updateRenderState and the model setup within the same
  // render call.
  private final LivingEntityRenderState renderState;
  
  // Invoked through the provider when renderers are created; the context supplies the baked model
  // layers.
  FlagOfNorthCarolinaRenderer(BlockEntityRendererProvider.Context context)
  {
    this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
    this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_north_carolina.png");
    this.renderState = new LivingEntityRenderState();
  }
  
  // Must run before the model is set up, because the animation states it starts or stops decide
  // which keyframe animations setupBlockEntityAnim applies.
  private void updateRenderState(FlagOfNorthCarolinaBlockEntity blockEntity, float partialTick)
  {
    // The level's game time is a long and is narrowed to int because AnimationState.animateWhen
    // takes an int tick; this tick becomes the start time of any state that begins playing now.
    int tickCount = (int)blockEntity.getLevel().getGameTime();
    // Adds the frame's partial tick so animations move smoothly between game ticks, e.g. game time
    // 1200 with partialTick 0.25 gives an age of 1200.25.
    this.renderState.ageInTicks = (tickCount + partialTick);
    // animateWhen starts the state at tickCount when the condition is true and it is not already
    // running, and stops it when the condition is false, so a state keeps its first start time
    // while its condition stays true. The first six conditions are evaluated from the level and
    // this block's coordinates.
    blockEntity.animationState0.animateWhen(
      IronPolePlaybackConditionProcedure.execute(
      blockEntity.getLevel(), 
      blockEntity.getBlockPos().getX(), 
      blockEntity.getBlockPos().getY(), 
      blockEntity.getBlockPos().getZ()), 
      tickCount);
    blockEntity.animationState1.animateWhen(
      IronPoleSidePlaybackConditionProcedure.execute(
      blockEntity.getLevel(), 
      blockEntity.getBlockPos().getX(), 
      blockEntity.getBlockPos().getY(), 
      blockEntity.getBlockPos().getZ()), 
      tickCount);
    blockEntity.animationState2.animateWhen(
      IronPoleTopPlaybackConditionProcedure.execute(
      blockEntity.getLevel(), 
      blockEntity.getBlockPos().getX(), 
      blockEntity.getBlockPos().getY(), 
      blockEntity.getBlockPos().getZ()), 
      tickCount);
    blockEntity.animationState3.animateWhen(
      FlagStill1R2PlaybackConditionProcedure.execute(
      blockEntity.getLevel(), 
      blockEntity.getBlockPos().getX(), 
      blockEntity.getBlockPos().getY(), 
      blockEntity.getBlockPos().getZ()), 
      tickCount);
    blockEntity.animationState4.animateWhen(
      FlagAnim0PlaybackConditionProcedure.execute(
      blockEntity.getLevel(), 
      blockEntity.getBlockPos().getX(), 
      blockEntity.getBlockPos().getY(), 
      blockEntity.getBlockPos().getZ()), 
      tickCount);
    blockEntity.animationState5.animateWhen(
      FlagAnim1PlaybackConditionProcedure.execute(
      blockEntity.getLevel(), 
      blockEntity.getBlockPos().getX(), 
      blockEntity.getBlockPos().getY(), 
      blockEntity.getBlockPos().getZ()), 
      tickCount);
    // From here on the conditions receive only the local client player, not the block's level or
    // position, so these states get the same input for every block of this type.
    blockEntity.animationState6.animateWhen(
      FlagAnim2PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState7.animateWhen(
      FlagAnim3PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState8.animateWhen(
      FlagAnim4PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState9.animateWhen(
      FlagAnim5PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState10.animateWhen(
      FlagAnim6PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState11.animateWhen(
      FlagAnim7PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState12.animateWhen(
      FlagAnim8PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState13.animateWhen(
      FlagAnim9PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState14.animateWhen(
      FlagAnim10PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState15.animateWhen(
      FlagAnim11PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState16.animateWhen(
      FlagAnim12PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState17.animateWhen(
      FlagAnim14PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState18.animateWhen(
      FlagAnim15PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState19.animateWhen(
      FlagAnim16PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState20.animateWhen(
      FlagAnim17PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState21.animateWhen(
      FlagAnim18PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState22.animateWhen(
      FlagAnim19PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState23.animateWhen(
      FlagAnim20PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState24.animateWhen(
      FlagAnim21PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
    blockEntity.animationState25.animateWhen(
      FlagAnim22PlaybackConditionProcedure.execute(
      Minecraft.getInstance().player), 
      tickCount);
  }
  
  @Override
  public void render(FlagOfNorthCarolinaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight)
  {
    updateRenderState(blockEntity, partialTick);
    // Everything between this push and the pop at the end stays local to this block, so the flips,
    // rotation and offsets do not stack onto the next thing rendered.
    poseStack.pushPose();
    // Negating both X and Y is a half-turn about Z rather than a mirror, so faces keep their
    // winding; it maps the entity model's downward-growing Y axis onto the world's upward one.
    poseStack.scale(-1.0F, -1.0F, 1.0F);
    // Because this offset is applied in the flipped space, it lands at world offset (0.5, 0.5,
    // 0.5), the block's centre, so the rotation that follows turns the model about that centre.
    poseStack.translate(-0.5D, -0.5D, 0.5D);
    BlockState state = blockEntity.getBlockState();
    Direction facing = state.getValue(FlagOfNorthCarolinaBlock.FACING);
    // NORTH, and any other facing value, gets no rotation, so the model's default orientation is
    // the north-facing one; the WEST case needs no break because it is last.
    switch (facing)
    {
    case EAST: 
      poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
      break;
    case SOUTH: 
      poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
      break;
    case WEST: 
      poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
    }
    // In the flipped space this raises the origin one block in world terms, ending at (0.5, 1.5,
    // 0.5) from the block's corner, the height from which the model's Y coordinates count
    // downward.
    poseStack.translate(0.0F, -1.0F, 0.0F);
    // entityCutout discards fully transparent texels, so see-through areas of the flag texture
    // need no depth sorting.
    VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
    // Relies on updateRenderState having run at the top of this method, so the animation states
    // and age belong to this block entity.
    this.model.setupBlockEntityAnim(blockEntity, this.renderState);
    this.model.renderToBuffer(poseStack, builder, light, overlayLight);
    // Balances the push above; an unbalanced stack would shift everything rendered later in the
    // frame.
    poseStack.popPose();
  }
  
  // Runs when the client registers renderers, binding the block entity type to a factory that
  // builds this renderer from the provider context.
  @SubscribeEvent
  public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
  {
    // The package-private constructor is reached through the method reference.
    event.registerBlockEntityRenderer(
      FlagsThatRepresentModBlockEntities.FLAG_OF_NORTH_CAROLINA.get(), 
      FlagOfNorthCarolinaRenderer::new);
  }
  
  // Flag-pole model subclass whose animation setup is driven by this block entity's animation
  // states and not by a living entity.
  private static final class CustomHierarchicalModel
    extends Modelflag_pole
  {
    public CustomHierarchicalModel(ModelPart root)
    {
      super(root);
    }
    
    public void setupBlockEntityAnim(FlagOfNorthCarolinaBlockEntity blockEntity, LivingEntityRenderState state)
    {
      // Keyframe animations add offsets to the current part poses, and this model instance is
      // shared by all blocks, so without this reset poses from earlier frames and other blocks
      // would pile up.
      root().getAllParts().forEach(ModelPart::resetPose);
      // Each animate call plays its definition only while the paired state is running, timed from
      // the state's start tick against ageInTicks at speed 1.0; when several states run at once
      // their offsets on shared parts combine.
      animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
      animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
      // The base model's own setup runs last, after every keyframe offset is in place.
      super.setupAnim(state);
    }
  }
}

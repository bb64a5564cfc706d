/*
 * Draws a lime-textured flag-pole block entity whose parts move by keyframe animations. Each
 * frame, render first calls updateRenderState, which fills the shared render state with the
 * animation clock and switches each of the entity's 26 animation states on or off through its own
 * playback-condition procedure. It then mirrors, centres, rotates (by the block's FACING value)
 * and lifts the pose stack. Finally the nested model subclass resets every part, applies each
 * running state's animation and calls the base setupAnim before drawing into a cutout buffer. A
 * static client-side event handler registers the renderer for the lime flag block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.LimeFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.LimeFlagBlockEntity;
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
 * The annotation subscribes the class for the client distribution only, so
 * registerBlockEntityRenderers below is picked up without being called directly.
 */
@EventBusSubscriber(Dist.CLIENT)
public class LimeFlagRenderer implements BlockEntityRenderer<LimeFlagBlockEntity> {
  /**
   * One model instance serves every lime flag this renderer draws, which is why its parts are
   * reset before each setup.
   */
  private final CustomHierarchicalModel model;

  private final ResourceLocation texture = ResourceLocation.parse(
      "flags_that_represent:textures/block/lime_flag.png");

  /**
   * A single reused render state shared by every entity drawn here; only ageInTicks is written,
   * and it is overwritten on each render call.
   */
  private final LivingEntityRenderState renderState = new LivingEntityRenderState();

  /**
   * Called through the constructor reference registered below; bakes the layer that Modelflag_pole
   * exposes as its LAYER_LOCATION.
   */
  LimeFlagRenderer(BlockEntityRendererProvider.Context context) {
    this.model =
        new CustomHierarchicalModel(
            context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
  }

  /**
   * Builds the animation clock and updates each animation state from its condition, using the
   * well-known AnimationState.animateWhen rule: a true condition starts a stopped state at the
   * given tick, leaving a running one untouched, and a false one stops it. For example, game time
   * 1200 with partialTick 0.25 gives ageInTicks 1200.25, and a state started at tick 1200 is 0.25
   * ticks into its animation.
   */
  private void updateRenderState(LimeFlagBlockEntity entity, float partialTick) {
    // Game time is narrowed to int because animateWhen takes an int tick; the fractional
    // partialTick is added only to ageInTicks.
    final var time = (int) entity.getLevel().getGameTime();
    renderState.ageInTicks = time + partialTick;

    // States 0 to 5 read their conditions from the block's level and integer position.
    entity.animationState0.animateWhen(
        IronPolePlaybackConditionProcedure.execute(
            entity.getLevel(),
            entity.getBlockPos().getX(),
            entity.getBlockPos().getY(),
            entity.getBlockPos().getZ()),
        time);
    entity.animationState1.animateWhen(
        IronPoleSidePlaybackConditionProcedure.execute(
            entity.getLevel(),
            entity.getBlockPos().getX(),
            entity.getBlockPos().getY(),
            entity.getBlockPos().getZ()),
        time);
    entity.animationState2.animateWhen(
        IronPoleTopPlaybackConditionProcedure.execute(
            entity.getLevel(),
            entity.getBlockPos().getX(),
            entity.getBlockPos().getY(),
            entity.getBlockPos().getZ()),
        time);
    entity.animationState3.animateWhen(
        FlagStill1R2PlaybackConditionProcedure.execute(
            entity.getLevel(),
            entity.getBlockPos().getX(),
            entity.getBlockPos().getY(),
            entity.getBlockPos().getZ()),
        time);
    entity.animationState4.animateWhen(
        FlagAnim0PlaybackConditionProcedure.execute(
            entity.getLevel(),
            entity.getBlockPos().getX(),
            entity.getBlockPos().getY(),
            entity.getBlockPos().getZ()),
        time);
    entity.animationState5.animateWhen(
        FlagAnim1PlaybackConditionProcedure.execute(
            entity.getLevel(),
            entity.getBlockPos().getX(),
            entity.getBlockPos().getY(),
            entity.getBlockPos().getZ()),
        time);
    // States 6 to 25 get only the local client player, with no level or block position passed in.
    entity.animationState6.animateWhen(
        FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState7.animateWhen(
        FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState8.animateWhen(
        FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState9.animateWhen(
        FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState10.animateWhen(
        FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState11.animateWhen(
        FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState12.animateWhen(
        FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState13.animateWhen(
        FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState14.animateWhen(
        FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState15.animateWhen(
        FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState16.animateWhen(
        FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState17.animateWhen(
        FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState18.animateWhen(
        FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState19.animateWhen(
        FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState20.animateWhen(
        FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState21.animateWhen(
        FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState22.animateWhen(
        FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState23.animateWhen(
        FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState24.animateWhen(
        FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
    entity.animationState25.animateWhen(
        FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
  }

  /**
   * Order matters: updateRenderState must run before setupBlockEntityAnim, which reads ageInTicks
   * and the states it just updated.
   */
  @Override
  public void render(
      LimeFlagBlockEntity entity,
      float partialTick,
      PoseStack poseStack,
      MultiBufferSource bufferSource,
      int light,
      int overlay) {
    this.updateRenderState(entity, partialTick);
    poseStack.pushPose();
    // Mirrors X and Y, so later translations along those axes run in the opposite world direction.
    poseStack.scale(-1.0F, -1.0F, 1.0F);
    // In the mirrored space this moves the origin by +0.5 on every world axis, to the block's
    // centre, so the facing rotation below turns the model about its middle.
    poseStack.translate(-0.5, -0.5, 0.5);

    BlockState blockstate = entity.getBlockState();
    Direction direction = blockstate.getValue(LimeFlagBlock.FACING);
    // NORTH, and any other FACING value, matches no case and leaves the model unrotated.
    switch (direction) {
      case SOUTH:
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        break;
      case WEST:
        poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
        break;
      case EAST:
        poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
        break;
    }

    // Because Y is mirrored, this lifts the origin one block in world space, leaving it 1.5 blocks
    // above the block's lower corner.
    poseStack.translate(0.0F, -1.0F, 0.0F);

    // entityCutout draws the texture with fully transparent pixels discarded rather than blended.
    final var vertexConsumer =
        bufferSource.getBuffer(RenderType.entityCutout(texture));
    this.model.setupBlockEntityAnim(entity, renderState);
    this.model.renderToBuffer(poseStack, vertexConsumer, light, overlay);
    // Popping the pose pushed above keeps these transforms from leaking into whatever is rendered
    // next.
    poseStack.popPose();
  }

  /**
   * Binds the LIME_FLAG block entity type to this renderer's constructor; the game supplies the
   * context when it builds the renderer.
   */
  @SubscribeEvent
  public static void registerBlockEntityRenderers(
      EntityRenderersEvent.RegisterRenderers event) {
    event.registerBlockEntityRenderer(
        FlagsThatRepresentModBlockEntities.LIME_FLAG.get(),
        LimeFlagRenderer::new);
  }

  /**
   * Subclass of the flag-pole model that drives its keyframe animations from the block entity's
   * animation states instead of an entity's.
   */
  private static final class CustomHierarchicalModel extends Modelflag_pole {
    public CustomHierarchicalModel(ModelPart modelPart) {
      super(modelPart);
    }

    public void setupBlockEntityAnim(
        LimeFlagBlockEntity entity, LivingEntityRenderState renderState) {
      // Keyframe animation adds offsets onto a part's current pose, so without this reset the
      // offsets of the previous frame, or of another flag sharing this model, would pile up.
      root().getAllParts().forEach(ModelPart::resetPose);
      // Each call has an effect only while its state is started, and every one runs at speed 1 on
      // the same ageInTicks clock.
      this.animate(
          entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
      this.animate(
          entity.animationState1,
          flag_poleAnimation.idle_side,
          renderState.ageInTicks,
          1f);
      this.animate(
          entity.animationState2,
          flag_poleAnimation.idle_top,
          renderState.ageInTicks,
          1f);
      this.animate(
          entity.animationState3,
          flag_poleAnimation.idle_still_2r3,
          renderState.ageInTicks,
          1f);
      // From here animationStateN drives idle(N-4); for example animationState10 plays idle6 and
      // animationState25 plays idle21.
      this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
      this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
      this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
      this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
      this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
      this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
      this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
      this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
      this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
      this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
      this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
      this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
      this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
      this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
      this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
      this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
      this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
      this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
      this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
      this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
      this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
      this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

      // The base setupAnim runs after all keyframes, so any pose changes it makes apply on top of
      // them.
      super.setupAnim(renderState);
    }
  }
}

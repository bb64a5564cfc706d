/*
 * Draws one block entity type as the flag_pole model with a single texture, turned to match the
 * block's FACING value. Each frame, render first calls updateRenderState, which sets the render
 * state's age from the level's game time and starts or stops the entity's 26 animation states. Six
 * of those states follow checks on the level and block position, and twenty follow checks on the
 * client's own player. The nested model then resets its parts, applies every running animation at
 * that age and draws into the buffer. The renderer class is registered for this block entity type
 * through a client-side event.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEquatorialGuineaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEquatorialGuineaCivilBlockEntity;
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
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Only the client dist subscribes, so the static registration method below is never run on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfEquatorialGuineaCivilRenderer implements BlockEntityRenderer<FlagOfEquatorialGuineaCivilBlockEntity> {
  /**
   * One model instance serves every block entity of this type drawn by this renderer, so its part
   * poses are overwritten on each render call.
   */
  private final CustomHierarchicalModel model;
  /**
   * Parsed once per renderer and reused for every draw; the path is resolved in the
   * flags_that_represent namespace.
   */
  private final ResourceLocation texture;
  /**
   * One mutable state is shared by all block entities of this type, and only ageInTicks is written
   * here, so each render must refresh it before the model reads it.
   */
  private final LivingEntityRenderState renderState;

  /**
   * Package-private because it is only reached through the constructor reference passed at
   * registration; bakeLayer needs the Modelflag_pole layer to be registered already.
   */
  FlagOfEquatorialGuineaCivilRenderer(BlockEntityRendererProvider.Context context) {
    this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
    this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_equatorial_guinea_civil.png");
    this.renderState = new LivingEntityRenderState();
  }

  /**
   * Refreshes the shared age, then lets each condition procedure start or stop one animation state
   * on the entity, pairing each state with the model animation of the same slot in
   * setupBlockEntityAnim.
   */
  private void updateRenderState(FlagOfEquatorialGuineaCivilBlockEntity entity, float partialTicks) {
    int gameTime = (int) entity.getLevel().getGameTime();
    // Adding the partial tick gives smooth in-between frames, for example game time 1200 and
    // partialTicks 0.25 give ageInTicks 1200.25.
    this.renderState.ageInTicks = gameTime + partialTicks;

    // animateWhen starts the state at gameTime if the condition is true and it is not already
    // running, and stops it if the condition is false, so the recorded start tick stays fixed
    // while the condition holds.
    entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
    entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
    entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
    entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
    entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
    entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
    // From here the conditions take the local player instead of the block position, so every flag
    // of this type in view gets the same result for these states on a given frame.
    entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    // The numbering shifts here: from animationState17 on, the procedure number is the state index
    // minus three, for example state 17 uses FlagAnim14 and state 25 uses FlagAnim22.
    entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
  }

  @Override
  public void render(FlagOfEquatorialGuineaCivilBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
    // Has to run before the model setup below, which reads ageInTicks and the start ticks this
    // call records.
    updateRenderState(entity, partialTick);

    // Paired with popPose at the end, so the flip, rotation and offsets do not reach later
    // renderers that share this pose stack.
    poseStack.pushPose();

    // entity models are built upside down; flip and centre the model in the block
    poseStack.scale(-1, -1, 1);
    // Runs after the flip, so in block space it moves the model origin to (0.5, 0.5, 0.5), the
    // centre of the block, and the facing rotation below turns about that point.
    poseStack.translate(-0.5, -0.5, 0.5);
    BlockState blockState = entity.getBlockState();
    // Relies on the block state carrying FACING; getValue throws if the property is absent.
    Direction facing = blockState.getValue(FlagOfEquatorialGuineaCivilBlock.FACING);
    // NORTH and any other value match no case and keep the model unrotated.
    switch (facing) {
      case EAST : poseStack.mulPose(Axis.YP.rotationDegrees(90F)); break;
      case WEST : poseStack.mulPose(Axis.YP.rotationDegrees(-90F)); break;
      case SOUTH : poseStack.mulPose(Axis.YP.rotationDegrees(180F)); break;
    }
    // Runs in the flipped frame, so it moves up in block space: a model point at y = 1.5 (24
    // pixels) ends at block-space height 0, the bottom of the block.
    poseStack.translate(0F, -1F, 0F);

    // Cutout rendering drops fully transparent texels instead of blending them.
    VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(texture));
    // Called between updateRenderState and renderToBuffer, so the draw uses this frame's poses and
    // not those left by another flag.
    this.model.setupBlockEntityAnim(entity, this.renderState);
    this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);

    poseStack.popPose();
  }

  /**
   * Hands the constructor reference to the event as the provider, so the game builds the renderer
   * with its own context.
   */
  @SubscribeEvent
  public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    // The registry holder is resolved with get() only when this event fires, by which point the
    // block entity type is registered.
    event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EQUATORIAL_GUINEA_CIVIL.get(), FlagOfEquatorialGuineaCivilRenderer::new);
  }

  /**
   * Adds a setup method that takes the block entity directly and drives the model from its
   * animation states.
   */
  private static final class CustomHierarchicalModel extends Modelflag_pole {
    public CustomHierarchicalModel(ModelPart root) {
      super(root);
    }

    public void setupBlockEntityAnim(FlagOfEquatorialGuineaCivilBlockEntity entity, LivingEntityRenderState renderState) {
      // The shared model keeps whatever pose it was last given, and animate works on top of the
      // current pose, so without this reset poses from an earlier flag or frame would pile up.
      this.root().getAllParts().forEach(ModelPart::resetPose);

      // Each call has an effect only while its state is running, and its progress is ageInTicks
      // minus the state's start tick, at speed 1.
      this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
      this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
      this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
      this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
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

      // Runs the parent model's setup with the same state after all animations, so any pose change
      // it makes is applied on top of theirs.
      super.setupAnim(renderState);
    }
  }
}

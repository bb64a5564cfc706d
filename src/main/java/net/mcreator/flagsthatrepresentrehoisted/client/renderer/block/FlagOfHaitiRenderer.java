/*
 * Draws the animated flag-pole model for each flag-of-Haiti block entity on the client, using the
 * flag_of_haiti texture. Each frame, render first refreshes the shared render state and switches
 * each of the block entity's twenty-six animation states on or off from its condition procedure.
 * It then sets up the pose stack from the block's FACING value and lets the nested model apply
 * every started animation before drawing. The first six conditions read the block's level and
 * position; the other twenty read only the local client player.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfHaitiBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHaitiBlockEntity;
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
 * Because of this client-only subscription, the static registration method below is hooked up
 * automatically on the client and never on a dedicated server.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfHaitiRenderer implements BlockEntityRenderer<FlagOfHaitiBlockEntity> {
  // One baked model serves every flag block entity this renderer draws, so its part poses carry
  // over between calls unless they are reset.
  private final CustomHierarchicalModel model;
  // The texture is bound through the cutout render type in render.
  private final ResourceLocation texture;
  // A single render state is reused for every block entity, so its ageInTicks is rewritten at the
  // start of each render call before anything reads it.
  private final LivingEntityRenderState renderState;

  // This constructor is package-private and is reached through the FlagOfHaitiRenderer::new
  // provider passed at registration. ResourceLocation.parse throws if the path is not a valid
  // resource location.
  FlagOfHaitiRenderer(BlockEntityRendererProvider.Context context) {
    this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
    this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_haiti.png");
    this.renderState = new LivingEntityRenderState();
  }

  // Runs once per frame for the block entity being drawn, before the model reads the animation
  // states and ageInTicks.
  private void updateRenderState(FlagOfHaitiBlockEntity blockEntity, float partialTick) {
    // The long game time is cast to int and then combined with the fraction of the current tick;
    // for example, game time 1200 with partialTick 0.25 gives an ageInTicks of 1200.25.
    int tickCount = (int) blockEntity.getLevel().getGameTime();
    this.renderState.ageInTicks = (float) tickCount + partialTick;
    // animateWhen starts the state at tickCount when the condition is true and stops it when false.
    // This must run before setupBlockEntityAnim, which only plays started states.
    blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
    blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
    blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
    blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
    blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
    blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
    // From here on, the conditions take only the local client player. Their result is therefore
    // the same for every flag of this type drawn in the same frame, whatever each block's
    // position.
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

  // Work happens in a fixed order: the animation states are updated, the pose is transformed, the
  // model is animated and then it is drawn. All transforms stay between the push and the pop, so
  // they do not leak into the rendering of other blocks.
  public void render(FlagOfHaitiBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
    this.updateRenderState(blockEntity, partialTick);
    poseStack.pushPose();
    // Flipping X and Y turns the model, which is authored in entity space with Y pointing down,
    // the right way up.
    poseStack.scale(-1.0F, -1.0F, 1.0F);
    // Because the scale is applied first, this offset moves the origin by +0.5 on each world axis.
    // That puts it at the block's center, so the facing rotation below turns the model around the
    // middle of the block.
    poseStack.translate(-0.5, -0.5, 0.5);
    BlockState state = blockEntity.getBlockState();
    Direction direction = state.getValue(FlagOfHaitiBlock.FACING);
    // NORTH and UP have no case, so like DOWN they keep the unrotated orientation. EAST and WEST
    // get quarter turns about Y, and SOUTH gets a half turn.
    switch (direction) {
      case DOWN:
        break;
      case EAST:
        poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
        break;
      case WEST:
        poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
        break;
      case SOUTH:
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        break;
    }

    // In the flipped space this raises the origin one block in world terms, leaving it 1.5 blocks
    // above the block's base before the model is drawn.
    poseStack.translate(0.0F, -1.0F, 0.0F);
    // entityCutout discards fully transparent texels instead of blending them, so see-through
    // parts of the flag texture leave no visible fill.
    VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
    // This must come after updateRenderState, because it reads the animation states and ageInTicks
    // that were just set.
    this.model.setupBlockEntityAnim(blockEntity, this.renderState);
    this.model.renderToBuffer(poseStack, builder, light, overlayLight);
    poseStack.popPose();
  }

  // Links the FLAG_OF_HAITI block entity type to this renderer. A new renderer instance, with its
  // own model and render state, is built from the provider context whenever the game asks for it.
  @SubscribeEvent
  public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HAITI.get(), FlagOfHaitiRenderer::new);
  }

  // Extends the flag-pole model with a setup step that reads the animation states straight from
  // the block entity instead of from an entity.
  private static final class CustomHierarchicalModel extends Modelflag_pole {
    public CustomHierarchicalModel(ModelPart root) {
      super(root);
    }

    public void setupBlockEntityAnim(FlagOfHaitiBlockEntity blockEntity, LivingEntityRenderState state) {
      // Every part's pose is reset first, because the model is shared. Without this, offsets from
      // the previous frame or from another flag block would pile up.
      this.root().getAllParts().forEach(ModelPart::resetPose);
      // animate only affects the model when the given state has been started. Each started
      // animation adds its keyframe offsets to the parts, so several active states stack on the
      // same parts, and a stopped state leaves the reset pose untouched.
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
      // The parent model's own setupAnim runs last, after all the keyframe animations, with the
      // same render state.
      super.setupAnim(state);
    }
  }
}

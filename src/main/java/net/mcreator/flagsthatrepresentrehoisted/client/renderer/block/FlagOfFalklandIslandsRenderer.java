/*
 * Draws the Falklands flag block entity on the client. It uses a flag-pole model baked from the
 * Modelflag_pole layer, covers it with one flag texture and poses it with 26 keyframe clips. On
 * each frame, render first runs updateRenderState, which turns condition procedures into start and
 * stop calls on the block entity's animation states. It then turns the pose stack to match the
 * block's FACING value. Last, the inner model resets its parts and applies every running clip
 * before drawing. The render state object is shared across calls to render, so it is rewritten
 * before each use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFalklandIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFalklandIslandsBlockEntity;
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
 * Subscribing only on the client distribution keeps the registration handler from running on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfFalklandIslandsRenderer implements BlockEntityRenderer<FlagOfFalklandIslandsBlockEntity> {

  /**
   * Baked once per renderer and reused for every block entity; its part poses are reset and
   * reapplied on each render, so no pose carries over from one flag to the next.
   */
  private final CustomHierarchicalModel model;
  /**
   * Every flag drawn by this renderer uses this single texture; parse splits the string at the
   * colon into a namespace and a path.
   */
  private final ResourceLocation texture;
  /**
   * Only ageInTicks is written and read here, so one shared state serves every block entity as
   * long as it is written before each draw.
   */
  private final LivingEntityRenderState renderState;

  /**
   * Package-private because only the method reference in registerBlockEntityRenderers calls it;
   * the context supplies the baked model layers.
   */
  FlagOfFalklandIslandsRenderer(BlockEntityRendererProvider.Context context) {
    this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
    this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_falkland_islands.png");
    this.renderState = new LivingEntityRenderState();
  }

  /**
   * Advances the shared clock and syncs each of the block entity's 26 animation states with its
   * playback condition. animateWhen starts a state when its condition is true and the state is not
   * already running, and stops it when the condition is false, so a clip restarts from its first
   * frame whenever its condition turns true again. The whole tick passed here is the recorded
   * start time, while ageInTicks keeps the fraction for smooth playback.
   */
  private void updateRenderState(FlagOfFalklandIslandsBlockEntity blockEntity, float partialTick) {
    // Game time is a long; narrowing it to int gives the tick type that animateWhen takes.
    int ticks = (int) blockEntity.getLevel().getGameTime();
    // Example: game time 1000 and partialTick 0.25 give 1000.25, so a clip started at tick 990 is
    // 10.25 ticks into playback.
    renderState.ageInTicks = ticks + partialTick;
    // The first six conditions read the world at this block's position, so their results depend on
    // the block and its surroundings.
    blockEntity.animationState0.animateWhen(
        IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
            blockEntity.getBlockPos().getZ()), ticks);
    blockEntity.animationState1.animateWhen(
        IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
            blockEntity.getBlockPos().getZ()), ticks);
    blockEntity.animationState2.animateWhen(
        IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
            blockEntity.getBlockPos().getZ()), ticks);
    blockEntity.animationState3.animateWhen(
        FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
            blockEntity.getBlockPos().getZ()), ticks);
    blockEntity.animationState4.animateWhen(
        FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
            blockEntity.getBlockPos().getZ()), ticks);
    blockEntity.animationState5.animateWhen(
        FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
            blockEntity.getBlockPos().getZ()), ticks);
    // From here on the conditions take only the local client player, so they give the same answer
    // for every flag of this type in view. A condition's number and the clip it drives need not
    // match, because each pair is linked through its state field.
    blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
  }

  /**
   * Called each frame for each visible block entity. The pose stack is pushed and popped around
   * all transforms so none of them leak into the next block's rendering.
   */
  @Override
  public void render(FlagOfFalklandIslandsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
      int overlayLight) {
    this.updateRenderState(blockEntity, partialTick);
    poseStack.pushPose();
    // Flips X and Y, as entity-style models use a downward Y axis; flipping two axes is a
    // 180-degree turn about Z rather than a mirror, so faces keep their winding.
    poseStack.scale(-1, -1, 1);
    // In the flipped frame these offsets move the origin to the block's centre, (0.5, 0.5, 0.5) in
    // world terms, so the turns below spin the model about its own middle.
    poseStack.translate(-0.5, -0.5, 0.5);
    BlockState blockstate = blockEntity.getBlockState();
    // getValue throws if the state lacks FACING, so this renderer must only be bound to blocks
    // that have that property.
    Direction direction = blockstate.getValue(FlagOfFalklandIslandsBlock.FACING);
    // NORTH and any other value fall to the default branch and keep the model's authored
    // orientation; EAST and WEST are quarter turns in opposite directions and SOUTH is a half
    // turn.
    switch (direction) {
      case EAST -> {
        poseStack.mulPose(Axis.YP.rotationDegrees(90));
      }
      case WEST -> {
        poseStack.mulPose(Axis.YP.rotationDegrees(-90));
      }
      case SOUTH -> {
        poseStack.mulPose(Axis.YP.rotationDegrees(180));
      }
      default -> {
      }
    }
    // Moving one unit along the flipped Y raises the origin one more block in world space, leaving
    // it 1.5 blocks above the block's lower corner, and the model's downward coordinates are
    // measured from that point.
    poseStack.translate(-0, -1, -0);
    // Cutout drops fully transparent texels without blending, so clear areas of the flag texture
    // render as holes.
    VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
    // Poses must be computed after updateRenderState has set the clock and started or stopped the
    // states, which is why the calls come in this order.
    this.model.setupBlockEntityAnim(blockEntity, this.renderState);
    this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
    poseStack.popPose();
  }

  /**
   * Binds this renderer's constructor to the block entity type; the registry entry is resolved
   * with get() only when the event fires.
   */
  @SubscribeEvent
  public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FALKLAND_ISLANDS.get(), FlagOfFalklandIslandsRenderer::new);
  }

  /**
   * Adds a block-entity animation hook to the flag-pole model.
   */
  private static final class CustomHierarchicalModel extends Modelflag_pole {
    public CustomHierarchicalModel(ModelPart root) {
      super(root);
    }

    /**
     * Resets every part to its baked pose first; without this, clip offsets from earlier frames
     * would pile up. Each state is then fed its clip at speed 1. A clip contributes only while its
     * state is running, and the running clips are applied in state order.
     */
    public void setupBlockEntityAnim(FlagOfFalklandIslandsBlockEntity blockEntity, LivingEntityRenderState state) {
      this.root().getAllParts().forEach(ModelPart::resetPose);
      this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
      this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
      // Called last, so the base model's setupAnim runs after all the clips have posed the parts.
      super.setupAnim(state);
    }
  }
}

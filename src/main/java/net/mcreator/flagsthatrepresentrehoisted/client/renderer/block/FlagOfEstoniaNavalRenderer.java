/*
 * Draws a flag-pole block entity with one baked model and one fixed texture, turned to match the
 * block's horizontal facing. On each frame, render first refreshes twenty-six animation states
 * kept on the block entity from playback-condition procedures. The inner model subclass then
 * resets its parts, applies every running animation at the shared age, and draws into a cutout
 * buffer. The renderer is built through the provider method reference in the client
 * renderer-registration event. One render-state object per renderer is reused by every block
 * entity it draws, so each call overwrites its age before use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEstoniaNavalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEstoniaNavalBlockEntity;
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
 * Client-only subscription, so the static registration method runs only on the client side and
 * hooks renderer setup.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfEstoniaNavalRenderer implements BlockEntityRenderer<FlagOfEstoniaNavalBlockEntity> {
/**
 * Built once per renderer from the baked pole layer and shared by every block entity of this type,
 * so its part poses must be reset before each draw.
 */
private final CustomHierarchicalModel model;
private final ResourceLocation texture;
/**
 * Only ageInTicks is set on this state; it carries the interpolated time into the model's animate
 * and setupAnim calls.
 */
private final LivingEntityRenderState renderState;

/**
 * Package-private constructor, invoked by the provider through the method reference passed at
 * registration.
 */
FlagOfEstoniaNavalRenderer(BlockEntityRendererProvider.Context context) {
this.model = new CustomHierarchicalModel((context.bakeLayer(Modelflag_pole.LAYER_LOCATION)));
this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_estonia_naval.png");
this.renderState = new LivingEntityRenderState();
}

/**
 * Starts or stops each animation state before the model reads them, so it must run before
 * setupBlockEntityAnim in the same frame.
 */
private void updateRenderState(FlagOfEstoniaNavalBlockEntity blockEntity, float partialTicks) {
// The long game time is narrowed to int, and that whole tick is passed to animateWhen as the start
// tick. For example, game time 1200 with partialTicks 0.25 gives ageInTicks 1200.25.
int ticks = (int) blockEntity.getLevel().getGameTime();
this.renderState.ageInTicks = ticks + partialTicks;
// animateWhen starts a stopped state at the given tick when the condition holds and stops it when
// the condition is false. A state that is already running keeps its original start tick, so its
// animation continues without jumping.
blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
// The first six conditions are evaluated from this block's level and position, so they depend on
// the world around the block.
blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
// From here on, the conditions read only the local client player, so these states follow the
// viewer and not the block. Every block of this type in view gets the same result from them.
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

@Override
public void render(FlagOfEstoniaNavalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
this.updateRenderState(blockEntity, partialTick);
poseStack.pushPose();
// Flipping X and Y converts to entity-model space, where model Y grows downward.
poseStack.scale(-1.0f, -1.0f, 1.0f);
// In the flipped frame, local (-0.5, -0.5, 0.5) maps to world (0.5, 0.5, 0.5), the centre of the
// block, so the rotations below turn the model about that centre.
poseStack.translate(-0.5, -0.5, 0.5);

BlockState blockState = blockEntity.getBlockState();
// Reads the block's FACING property; getValue throws if the state lacks that property.
Direction direction = blockState.getValue(FlagOfEstoniaNavalBlock.FACING);
// North leaves the model unrotated, and the other horizontal faces turn it about the vertical axis
// by a quarter or half turn. Any value not listed applies no rotation.
switch(direction) {
case EAST: {
poseStack.mulPose(Axis.YP.rotationDegrees(90));
break;
}
case WEST: {
poseStack.mulPose(Axis.YP.rotationDegrees(-90));
break;
}
case SOUTH: {
poseStack.mulPose(Axis.YP.rotationDegrees(180));
break;
}
case NORTH: {
break;
}
}
// Because Y is flipped, local -1 moves the origin one block up in world terms, ending 1.5 blocks
// above the block's base.
poseStack.translate(0.0f, -1f, 0.0f);
// Cutout render type: texels are either drawn or discarded by alpha, with no blending.
VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
// The pose is set up on the shared model right before drawing, because another block entity's
// render may have left it in a different pose.
this.model.setupBlockEntityAnim(blockEntity, this.renderState);
this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
// Balances the pushPose above so the scale, rotation and translations do not leak into later
// renders.
poseStack.popPose();
}



/**
 * Static so the event bus can call it without an instance.
 */
@SubscribeEvent
public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
// Binds this renderer to the registered block entity type, and the game calls the constructor with
// its context when renderers are built.
event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ESTONIA_NAVAL.get(), FlagOfEstoniaNavalRenderer::new);
}

/**
 * Adds a setup step that drives the pole model from a block entity's animation states instead of
 * from an entity.
 */
private static final class CustomHierarchicalModel extends Modelflag_pole {
public CustomHierarchicalModel(ModelPart root) {
super(root);
}

public void setupBlockEntityAnim(FlagOfEstoniaNavalBlockEntity blockEntity, LivingEntityRenderState renderState) {
// Keyframe animation adds offsets onto each part's current pose. Without this reset, poses from
// the previous frame, or from another block entity using the shared model, would build up.
this.root().getAllParts().forEach(ModelPart::resetPose);
// Each call has an effect only if its state has been started. It samples the definition at the
// time elapsed since that start, at speed 1, and later calls stack on top of earlier ones.
this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
// Runs the base model's own setup last with the same state, so whatever it changes is applied
// after the keyframed poses.
super.setupAnim(renderState);
}
}
}

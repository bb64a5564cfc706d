/*
 * Draws an animated flag-pole block entity on the client, using one hierarchical model and one
 * texture. Each render call first updates the block entity's animation states from condition
 * procedures. The first six conditions read the block's level and position; the rest read only the
 * local player. It then moves and turns the pose to match the block's FACING. Finally the inner
 * model resets all parts, applies every started animation and draws into an entity-cutout buffer.
 * The renderer keeps one render state whose age is written by updateRenderState and read by
 * setupBlockEntityAnim, so those two calls must stay in that order.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSpanishFirstRepublicBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSpanishFirstRepublicBlockEntity;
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
 * Subscribing only on the client dist keeps the static registration handler below off dedicated
 * servers, where these rendering classes are not loaded.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSpanishFirstRepublicRenderer implements BlockEntityRenderer<FlagOfSpanishFirstRepublicBlockEntity> {
/**
 * One model serves every block entity this renderer draws, so its part poses are shared scratch
 * data that each frame resets before animating.
 */
private final CustomHierarchicalModel model; 
/**
 * Parsed once from the namespace and path; every block entity of this type draws with this single
 * texture.
 */
private final ResourceLocation texture; 
/**
 * Reused for every render call and overwritten each time; only ageInTicks is set here, so it
 * carries no per-block data from one frame to the next.
 */
private final LivingEntityRenderState renderState; 




/**
 * Invoked through the constructor reference passed at registration; the model layer is baked here
 * once.
 */
FlagOfSpanishFirstRepublicRenderer(BlockEntityRendererProvider.Context context) { 
this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION)); 
this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_spanish_republic_first.png"); 
this.renderState = new LivingEntityRenderState(); 



} 

private void updateRenderState(FlagOfSpanishFirstRepublicBlockEntity blockEntity, float partialTick) { 
// The long game time is cast to int and serves two purposes: it is the base of ageInTicks and the
// tick passed to animateWhen. For example, game time 1200 with partialTick 0.25 gives ageInTicks
// 1200.25.
int gameTimeInt = (int) blockEntity.getLevel().getGameTime(); 

this.renderState.ageInTicks = gameTimeInt + partialTick; 

// animateWhen starts a stopped state at gameTimeInt when the condition is true and stops it when
// false, so a state that stays true keeps its original start tick. These first six conditions
// depend on the block's world and position.
blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt); 

blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt); 

blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt); 

blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt); 

blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt); 

blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt); 

// From here on the conditions take only the local player, so within one frame every block of this
// type gets the same result for these states.
blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

// The procedure number runs one ahead of the state index from here, because FlagAnim13 is not
// used. The pairing with animations is by state index: animationState17 is driven by FlagAnim14
// and plays idle13.
blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);

blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),gameTimeInt);




} 

@Override
public void render(FlagOfSpanishFirstRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) { 
// Must run before setupBlockEntityAnim, which reads the ageInTicks set here.
updateRenderState(blockEntity, partialTick); 
// Every transform up to the matching popPose applies only to this block, leaving the caller's
// stack unchanged.
poseStack.pushPose(); 
// Flipping X and Y matches the downward-Y convention of entity-style models. Because of that flip,
// the translate after it moves the origin by +0.5 on every world axis, to the block centre, so the
// facing rotation turns about the centre.
poseStack.scale(-1,-1,1); 
poseStack.translate(-0.5,-0.5,0.5); 

BlockState blockstate = blockEntity.getBlockState(); 
// NORTH and any other value fall to the empty default and keep the model's unrotated orientation.
// WEST turns -90, SOUTH 180 and EAST 90 degrees about Y.
Direction direction = blockstate.getValue(FlagOfSpanishFirstRepublicBlock.FACING); 
switch (direction) { 

case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90)); 

case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180)); 

case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90)); 
default -> { 

} 
} poseStack.translate(0, -1, 0); 

// Cutout rendering drops transparent texels without blending, so the texture's transparent areas
// stay invisible.
VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(texture)); 
// Poses must be set before renderToBuffer, which draws whatever pose each part holds at that
// moment.
model.setupBlockEntityAnim(blockEntity, renderState); 
model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
// Restores the stack pushed at the start of render.
poseStack.popPose(); 

} 

@SubscribeEvent
public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) { 
event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SPANISH_FIRST_REPUBLIC.get(), FlagOfSpanishFirstRepublicRenderer::new); 

} 

/**
 * Adds an entry point that takes the block entity, because its animation states live there rather
 * than in the render state the base setupAnim receives.
 */
private static final class CustomHierarchicalModel extends Modelflag_pole { 
public CustomHierarchicalModel(ModelPart root) { 
super(root); 










} 

public void setupBlockEntityAnim(FlagOfSpanishFirstRepublicBlockEntity blockEntity, LivingEntityRenderState renderState) {
// Animations write offsets on top of each part's current pose, so without this reset the
// transforms would pile up from frame to frame and a stopped animation's last pose would remain.
root().getAllParts().forEach(ModelPart::resetPose);

// animate does nothing for a state that is not started, so only animations whose conditions held
// in updateRenderState move parts. Several can run at once, all at speed 1 against the same age.
this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f); 
this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f); 
this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f); 
this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f); 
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
// Runs after every animation with the same render state, so anything the base model sets on the
// parts comes after the animated offsets.
super.setupAnim(renderState); 

} 
} 
}

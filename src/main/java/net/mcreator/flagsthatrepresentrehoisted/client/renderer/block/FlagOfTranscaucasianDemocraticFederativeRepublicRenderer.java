/*
 * Draws a flag-pole block entity with an animated, hierarchical model and a single flag texture,
 * turned to match the block's facing. Each frame, render first calls updateRenderState, which
 * switches the block entity's twenty-six animation states on or off from condition procedures and
 * stamps the shared render state with the current time. It then sets up the pose stack and lets
 * the nested model apply every running animation before drawing. A client-only event handler
 * registers the renderer for its block entity type so the game builds one from a provider context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfTranscaucasianDemocraticFederativeRepublicBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfTranscaucasianDemocraticFederativeRepublicRenderer implements BlockEntityRenderer<FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity> {
	/**
	 * Built once from the baked flag-pole layer; its part poses are reset and rebuilt on every
	 * render call, so no pose carries over between blocks or frames.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One instance is shared by every block entity this renderer draws and is overwritten each
	 * frame, so it holds only the age for the block currently being drawn.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfTranscaucasianDemocraticFederativeRepublicRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Parsed once here rather than per frame; the path is resolved against the mod's texture
		// resources when the cutout render type binds it.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_transcaucasian_federation.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity be, float partialTick) {
		// The long game time is truncated to int both for the start tick passed to animateWhen and
		// for the age, which stays exact for about 2.1 billion ticks.
		int gameTime = (int) be.getLevel().getGameTime();
		// Adds the fraction of a tick since the last update so keyframes move smoothly between
		// ticks, e.g. game time 1000 with partialTick 0.25 gives age 1000.25.
		this.renderState.ageInTicks = gameTime + partialTick;
		// animateWhen starts a state at gameTime if its condition is true and it is not already
		// running, and stops it when the condition is false, so an animation replays from its
		// start each time its condition turns true again.
		be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		// From this state on, the conditions take the local client player instead of the level and
		// block position, so they depend on that player rather than on this block.
		be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		// Procedure numbers skip 13 here while state numbers keep counting, so FlagAnim14 drives
		// animationState17, which setupBlockEntityAnim pairs with idle13, and each later pair
		// stays shifted the same way.
		be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	@Override
	public void render(FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity be, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads both the animation states and the age
		// set here.
		updateRenderState(be, partialTick);
		// Every transform below is undone by the matching popPose, so nothing leaks into the next
		// block entity drawn from the same stack.
		poseStack.pushPose();
		// Flipping X and Y (a half turn about Z) puts the stack in the frame the model's parts are
		// laid out in, with Y pointing down.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// Applied in the flipped frame, these offsets land at world (+0.5, +0.5, +0.5), the centre
		// of the block, so the following rotation turns the model about its middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = be.getBlockState();
		Direction facing = blockState.getValue(FlagOfTranscaucasianDemocraticFederativeRepublicBlock.FACING);
		// NORTH, and also UP or DOWN if the property ever held them, fall into the default branch
		// and get no rotation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
			default -> {
			}
		}
		// In the flipped frame -1 on Y lifts the origin one block in world space, to 1.5 blocks
		// above the block's base, which is where a Y-down model places its root.
		poseStack.translate(0.0f, -1.0f, 0.0f);
		// The cutout type discards fully transparent texels, so cut-out parts of the texture show
		// what is behind them.
		VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutout(texture));
		model.setupBlockEntityAnim(be, renderState);
		// packedLight and packedOverlay from the caller are passed straight through, so the model
		// is lit like the block's own position.
		model.renderToBuffer(poseStack, vc, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Because the class subscribes only on the client distribution, this registration never runs
	 * on a dedicated server.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider; the game calls it with a context,
		// which the constructor uses to bake the model layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC.get(), FlagOfTranscaucasianDemocraticFederativeRepublicRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the flag-pole model so animations can be driven by the
	 * block entity's states instead of by an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}
		public void setupBlockEntityAnim(FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity be, LivingEntityRenderState state) {
			// Clears the offsets left by the previous frame or block; without this, keyframe
			// changes would pile up across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its animation only while that state is running, sampling keyframes
			// at ageInTicks at speed 1.0; stopped states add nothing, so several running states
			// stack on the same parts in this order.
			this.animate(be.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0f);
			this.animate(be.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0f);
			this.animate(be.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0f);
			this.animate(be.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0f);
			this.animate(be.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0f);
			this.animate(be.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0f);
			this.animate(be.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0f);
			this.animate(be.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0f);
			this.animate(be.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0f);
			this.animate(be.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0f);
			this.animate(be.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0f);
			this.animate(be.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0f);
			this.animate(be.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0f);
			this.animate(be.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0f);
			this.animate(be.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0f);
			this.animate(be.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0f);
			this.animate(be.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0f);
			this.animate(be.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0f);
			this.animate(be.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0f);
			this.animate(be.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0f);
			this.animate(be.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0f);
			this.animate(be.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0f);
			this.animate(be.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0f);
			this.animate(be.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0f);
			this.animate(be.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0f);
			this.animate(be.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0f);
			// The model's own setupAnim runs last, after all keyframes, with the same shared
			// render state.
			super.setupAnim(state);
		}
	}
}

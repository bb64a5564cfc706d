/*
 * Draws a flag-on-pole block entity with an animated model and one fixed texture, and registers
 * that renderer on the client. Each frame, render first calls updateRenderState, which stamps the
 * render state with the current tick and switches each of the block entity's twenty-six animation
 * states on or off from a condition procedure. The first six conditions read the world at the
 * block's position and the remaining twenty read the local player. render then turns the pose
 * stack to the block's facing and passes the block entity and render state to the nested model
 * class, which resets every part, applies each started keyframe animation and draws into an entity
 * cutout buffer. The animation states live on each block entity, while the renderer and its render
 * state are shared by every block of this type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEdmontonBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEdmontonBlockEntity;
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
 * The static registration method below is picked up by the event bus only on the client side.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfEdmontonRenderer implements BlockEntityRenderer<FlagOfEdmontonBlockEntity> {
	/**
	 * Built once from the baked layer and reused for every block of this type, so its part poses
	 * are rewritten on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture location, parsed once in the constructor rather than on every frame.
	 */
	private final ResourceLocation texture;

	FlagOfEdmontonRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_edmonton.png");
		// Only ageInTicks is ever written, so the render state serves as a carrier for the
		// animation clock that setupBlockEntityAnim and super.setupAnim read.
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Scratch state shared by all blocks drawn by this renderer; it is safe only because each
	 * render call fills it and uses it at once.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Must run before the model is posed, because setupBlockEntityAnim reads both the animation
	 * states and ageInTicks that this method sets.
	 */
	private void updateRenderState(FlagOfEdmontonBlockEntity blockEntity, float partialTick) {
		// The cast keeps the low 32 bits of the long game time, and this whole-tick value is what
		// animateWhen records as the start tick.
		int time = (int) blockEntity.getLevel().getGameTime();
		// The fractional partial tick is added so keyframe playback moves smoothly between ticks;
		// for example, tick 200 with partialTick 0.25 gives ageInTicks 200.25.
		this.renderState.ageInTicks = time + partialTick;
		// animateWhen starts a stopped state at the given tick when the condition is true and
		// stops it when false, so a state that stays true keeps its original start time and its
		// animation keeps playing from there.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		// From here on the conditions take the local player instead of the block's position, so
		// every flag of this type switches these animations on or off together for the viewer.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		// Procedure numbers and animation names part ways here: state 17 is driven by FlagAnim14
		// and plays idle13, and each later state keeps that one-step gap, so a new condition must
		// be matched by its state index, not by its number.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
	}

	@Override
	public void render(FlagOfEdmontonBlockEntity blockEntity, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Animation states are refreshed before any drawing, so the pose below reflects this
		// frame's conditions.
		updateRenderState(blockEntity, partialTick);
		// Every transform until popPose is scoped to this block and does not leak into later block
		// entities.
		poseStack.pushPose();
		// Flipping X and Y matches the model's Y-down entity layout; two negated axes amount to a
		// 180 degree turn about Z, not a mirror, so faces keep their winding.
		poseStack.scale(-1f, -1f, 1f);
		// Applied in the flipped space, this moves the origin to the block centre: x -0.5 becomes
		// world +0.5, y -0.5 becomes world +0.5, and z stays +0.5.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfEdmontonBlock.FACING);
		// NORTH and any other facing fall through with no rotation, so the model's default
		// orientation is north.
		switch (direction) {
			// Because X and Y are already flipped, a positive angle here turns the model the
			// opposite way in world space.
			case EAST -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(180));
		}
		// In flipped space this raises the origin by one block to world y 1.5, so a model point 24
		// pixels, or 1.5 blocks, down lands on the bottom of the block.
		poseStack.translate(0, -1, 0);
		// The cutout render type drops fully transparent texels, which lets the flag and pole have
		// see-through gaps without sorting.
		VertexConsumer vb = renderer.getBuffer(RenderType.entityCutout(texture));
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Drawing uses the light and overlay values passed in by the caller unchanged.
		model.renderToBuffer(poseStack, vb, light, overlayLight);
		// Restores the stack to how the caller passed it in, undoing the flip, centring, rotation
		// and raise together.
		poseStack.popPose();
	}

	/**
	 * The constructor reference acts as the provider, so the game builds this renderer from the
	 * context it supplies, which bakes the model layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EDMONTON.get(), FlagOfEdmontonRenderer::new);
	}

	/**
	 * Subclass of the pole model that can be posed from a block entity's animation states and not
	 * from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfEdmontonBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds offsets to each part's current pose, so without this reset
			// the previous frame's offsets would pile up on every render.
			root().getAllParts().forEach(ModelPart::resetPose);
			// animate only applies a clip whose state is started, so stopped states leave the pose
			// untouched, and several started clips add their offsets together at speed 1.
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
			// Called last, so any pose changes the parent model makes come after all keyframe
			// animations.
			super.setupAnim(state);
		}
	}
}

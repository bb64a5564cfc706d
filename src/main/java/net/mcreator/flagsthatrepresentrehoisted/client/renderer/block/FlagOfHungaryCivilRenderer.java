/*
 * Draws the Hungary civil flag block entity with a shared, baked flag-pole model and its texture.
 * Each frame, render first calls updateRenderState, which starts or stops the block entity's 26
 * animation states from condition procedures, then positions the pose stack and has
 * CustomHierarchicalModel apply the running keyframe animations before drawing. The renderer
 * instance, its model and its render state are reused across every block entity of this type, so
 * each render call overwrites them before use. The static event handler registers the constructor
 * as the renderer factory on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfHungaryCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryCivilBlockEntity;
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
 * Subscribes on the client side only, so the static registration handler below runs only where
 * rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfHungaryCivilRenderer implements BlockEntityRenderer<FlagOfHungaryCivilBlockEntity> {
	/**
	 * One model instance serves every block entity drawn by this renderer, so its part poses must
	 * be reset and reapplied on every render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture applied to the whole model through the cutout render type chosen in render.
	 */
	private final ResourceLocation texture;
	/**
	 * Scratch state reused across calls: updateRenderState rewrites ageInTicks each frame before
	 * setupBlockEntityAnim reads it, so no value carries over between block entities.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor, called through the FlagOfHungaryCivilRenderer::new factory
	 * passed at registration.
	 */
	FlagOfHungaryCivilRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer once per renderer, so every instance of this block shares the
		// same geometry.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_hungary_civil.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Updates the shared render time and the block entity's animation states for the current
	 * frame, and must run before setupBlockEntityAnim reads them.
	 */
	private void updateRenderState(FlagOfHungaryCivilBlockEntity entity, float partialTick) {
		// Whole game ticks, used as the start tick passed to animateWhen.
		int age = (int) entity.getLevel().getGameTime();
		// Adds the sub-tick fraction so animations move smoothly between ticks, e.g. tick 1000
		// with partialTick 0.25 gives ageInTicks 1000.25.
		renderState.ageInTicks = age + partialTick;

		// animateWhen starts a state at the given tick if its condition is true and it was
		// stopped, and stops it when the condition is false. The first six conditions read the
		// level and this block's position, so they depend on the block's surroundings.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),entity.getBlockPos().getY(),entity.getBlockPos().getZ()), age);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),entity.getBlockPos().getY(),entity.getBlockPos().getZ()), age);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),entity.getBlockPos().getY(),entity.getBlockPos().getZ()), age);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),entity.getBlockPos().getY(),entity.getBlockPos().getZ()), age);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),entity.getBlockPos().getY(),entity.getBlockPos().getZ()), age);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),entity.getBlockPos().getY(),entity.getBlockPos().getZ()), age);
		// From here on each condition reads only the local client player, so these states follow
		// that player rather than this block, and every block of this type sees the same input.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	/**
	 * Runs every frame for each visible block entity; light and overlayLight are forwarded to the
	 * model unchanged.
	 */
	@Override
	public void render(FlagOfHungaryCivilBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {
		// Must come first so the animation states and ageInTicks are current when the model is
		// posed below.
		updateRenderState(entity, partialTick);
		// Pushes a pose so the transforms below are undone by popPose and do not leak into later
		// rendering.
		poseStack.pushPose();
		// Flips X and Y to match the upside-down axes entity-style models are built in; later
		// translations therefore act in flipped space.
		poseStack.scale(-1f, -1f, 1f);
		// In flipped space this moves the origin to the block centre, world offset (+0.5, +0.5,
		// +0.5), so the facing rotation below turns the model about its own middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = entity.getBlockState();
		// Reads the facing property; the rotation is chosen from it, and NORTH or any other value
		// falls through with no rotation.
		Direction facing = state.getValue(FlagOfHungaryCivilBlock.FACING);
		switch (facing) {
			// Rotates about the Y axis through the block centre so the flag faces the way the
			// block was placed, e.g. EAST turns it 90 degrees.
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Y is still flipped, so this lifts the origin one block, giving a world height of 0.5 + 1
		// = 1.5 above the block's base; Y rotation does not change this height.
		poseStack.translate(0.0f, -1f, 0.0f);
		// Uses the entity cutout render type so fully transparent texture pixels are discarded
		// rather than blended.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));

		// Poses the shared model for this block entity just before drawing, since the previous
		// call may have left another block's pose.
		model.setupBlockEntityAnim(entity, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);

		poseStack.popPose();
	}

	/**
	 * Runs on the client when the renderer-registration event fires and binds this renderer's
	 * factory to the block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, so the game creates the renderer with
		// its own context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HUNGARY_CIVIL.get(), FlagOfHungaryCivilRenderer::new);
	}

	/**
	 * Adds a pose step to the flag-pole model that takes animation states from the block entity
	 * rather than from a living entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part, applies each animation whose state is running, then runs the base
		 * setupAnim. Each animate call passes speed 1 and takes its time from state.ageInTicks, so
		 * stopped states leave the pose unchanged.
		 */
		public void setupBlockEntityAnim(FlagOfHungaryCivilBlockEntity entity, LivingEntityRenderState state) {
			// Clears pose changes left by the previous frame or another block entity, so keyframe
			// offsets do not pile up from one frame to the next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Several states can run at once; their keyframes are applied one after another in
			// this order onto the same parts.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs after all keyframe animations, with the same render state carrying ageInTicks.
			super.setupAnim(state);
		}
	}
}

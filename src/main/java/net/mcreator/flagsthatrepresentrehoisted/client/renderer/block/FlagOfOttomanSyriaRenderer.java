/*
 * Draws a flag-pole model with this flag's texture for each block entity of its type on the
 * client, turned to match the block's facing and driven by 26 animation states stored on the block
 * entity. On every frame, render first calls updateRenderState, which writes the current game time
 * plus partial tick into the shared renderState and starts or stops each animation state from its
 * playback-condition procedure. setupBlockEntityAnim then resets the model, plays every animation
 * at that age and applies the base model's own setup. The static registration handler ties the
 * renderer to the block entity type, and the game builds the renderer from a provider context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfOttomanSyriaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanSyriaBlockEntity;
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
 * Registers the static subscriber methods on the client side, so the registration handler runs
 * only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfOttomanSyriaRenderer implements BlockEntityRenderer<FlagOfOttomanSyriaBlockEntity> {
	// Our hierarchical model and texture
	private final CustomHierarchicalModel model;
	/**
	 * Resolved once in the constructor and reused for every draw, so all flags of this type share
	 * one texture location.
	 */
	private final ResourceLocation texture;

	// Required for animations
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the method reference in
	 * registerBlockEntityRenderers, which the renderer provider calls with the baked-model
	 * context.
	 */
	FlagOfOttomanSyriaRenderer(BlockEntityRendererProvider.Context context) {
		// Make sure to bind the correct model layer location so the model knows how to render
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));

		// Texture of this flag
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ottoman_syria.png");

		// Initialize the state object you'll use for animation
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * The renderer keeps one renderState for all block entities it draws, so this must run just
	 * before each block entity's model setup or the age from the previous block would be used.
	 * animateWhen starts a state at tickCount when its condition is true and it is not running,
	 * keeps a running state going, and stops it when the condition is false.
	 */
	private void updateRenderState(FlagOfOttomanSyriaBlockEntity blockEntity, float partialTick) {
		// Game time is a long that is cut down to int here; the same whole tick is used both as
		// the start tick for animations and as the base of the age.
		int tickCount = (int) blockEntity.getLevel().getGameTime();

		// Adding the partial tick gives smooth motion between ticks; for example game time 1200
		// with partialTick 0.25 gives an age of 1200.25.
		this.renderState.ageInTicks = tickCount + partialTick;

		// The first six conditions are evaluated against the world at this block's coordinates, so
		// they can differ from one flag to the next.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);

		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);

		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);

		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);

		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);

		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);

		// From here on every condition reads only the local client player, so all flags of this
		// type drawn in the same frame get the same result for these states.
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

	/**
	 * Called once per frame for each visible block entity of this type; light and overlayLight are
	 * passed through to the model unchanged.
	 */
	@Override
	public void render(FlagOfOttomanSyriaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Update state data that may change over time + for our animations
		updateRenderState(blockEntity, partialTick);

		// Every transform below is undone by the matching popPose at the end, so nothing leaks
		// into the next block drawn.
		poseStack.pushPose();
		// Entity-style models are built with Y pointing down, so X and Y are flipped before
		// drawing to put the model the right way up.
		poseStack.scale(-1, -1, 1);
		// Because of the flip, this moves the origin by +0.5 on every world axis, placing it at
		// the centre of the block space.
		poseStack.translate(-0.5, -0.5, 0.5); // Center the render on the block's origin
		final BlockState state = blockEntity.getBlockState();
		// Rotating about Y after centring turns the model in place; NORTH and any other value fall
		// to the default and keep the model's own orientation.
		switch (state.getValue(FlagOfOttomanSyriaBlock.FACING)) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}
		// In the flipped space this lifts the origin one block up, so the model origin sits 1.5
		// blocks above the block's corner, which matches the 24-pixel offset that entity models
		// are laid out with.
		poseStack.translate(0, -1, 0);

		// The cutout entity render type drops fully transparent texels, so the flag's empty areas
		// show through without blending.
		final VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));

		// Set our entity data and render
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Draws every part of the model with the current pose, using the block's light and overlay
		// values.
		model.renderToBuffer(poseStack, builder, light, overlayLight);

		// Prevents your next render from being messed up
		poseStack.popPose();
	}

	/**
	 * Runs when the client registers renderers; the block entity type is looked up through its
	 * registry holder, so it must already be registered by then.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// We have to manually register any renderers we make for our Block Entities
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_SYRIA.get(), FlagOfOttomanSyriaRenderer::new);
	}

	/**
	 * Extends the flag-pole model only to add a way to drive its animations from a block entity
	 * rather than a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Must be called after updateRenderState so the animation states and ageInTicks are
		 * current for this block entity.
		 */
		public void setupBlockEntityAnim(FlagOfOttomanSyriaBlockEntity blockEntity, LivingEntityRenderState state) {
			// We must reset everything! You will see odd behavior if excluded
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays an animation only while its state is started, at the time elapsed
			// from the state's start tick to ageInTicks, at speed 1. The keyframes are added onto
			// the part poses, which is why the reset above is needed; without it the offsets would
			// pile up from frame to frame. When several states are active at once, their offsets
			// are added together in this order.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);

			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);

			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);

			// State 3 pairs with the still variant of the flag, while states 4 to 25 pair in order
			// with the numbered waving animations idle0 to idle21.
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);

			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);

			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);

			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);

			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);

			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);

			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);

			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);

			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);

			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);

			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);

			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);

			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);

			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);

			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);

			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);

			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);

			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);

			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);

			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);

			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);

			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);

			// This is the last keyframe animation, so the inherited setup that follows acts on the
			// fully animated pose.
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);

			// Only after everything else has been set up should we apply inherited
			// transformations on top of the existing pose
			super.setupAnim(state);
		}
	}
}

/*
 * Draws a flag pole block entity on the client with one fixed texture, animated by up to
 * twenty-six keyframe animations. The static handler registers the renderer for its block entity
 * type. Each frame, render first calls updateRenderState, which sets the shared render state's
 * animation time and starts or stops each animation state stored on the block entity according to
 * its playback-condition procedure. render then places the model by the block's FACING and has the
 * model wrapper apply every started animation before drawing. Animation states live on each block
 * entity, so every placed flag keeps its own start ticks, while the model and render state are
 * shared by all of them.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEastGermanyOppositionBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEastGermanyOppositionBlockEntity;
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
public class FlagOfEastGermanyOppositionRenderer implements BlockEntityRenderer<FlagOfEastGermanyOppositionBlockEntity> {
	// The model and texture we're going to use
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single instance serves every block entity this renderer draws; only ageInTicks is used,
	 * and it is overwritten at the start of each render call, so nothing carries over between
	 * blocks.
	 */
	private final LivingEntityRenderState renderState; // our render state, carrying the animation time

	// Register the renderer for this block entity
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so a new renderer, with a freshly baked
		// model, is built from each Context the game supplies.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_GERMANY_OPPOSITION.get(), FlagOfEastGermanyOppositionRenderer::new);
	}

	/**
	 * The model is baked from the flag pole layer, and the texture is given in namespace:path
	 * form; ResourceLocation.parse throws if that string has characters a resource location does
	 * not allow.
	 */
	FlagOfEastGermanyOppositionRenderer(BlockEntityRendererProvider.Context context) {
		// Create an instance of our model, to be used later to render the model
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Store a path to our texture
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_east_germany_opposition.png");
		// Create our render state
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Worked example: game time 1000 and partialTick 0.25 give ageInTicks 1000.25, while the
	 * animation states receive the whole tick 1000 as their start time. The long game time is cast
	 * to int, so only its low 32 bits are used.
	 */
	private void updateRenderState(FlagOfEastGermanyOppositionBlockEntity entity, float partialTick){
	    // Use the level's game time as the animation ticks
	    final int ticks = (int) entity.getLevel().getGameTime();
	    // Inform our render state about our ticks. Partial ticks are a measure of frames for the current tick, and it's added to make our animations look smooth
	    // Failure to add partial ticks would cause our animations to be in sync with the tick rate rather than frame rate
	    this.renderState.ageInTicks = (float) ticks + partialTick;
	    // Start each animation when its playback condition is true
	    entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		// animateWhen starts a state at the given tick only if it is not already running and stops
		// it when the condition is false, so a state that stays true keeps its first start tick
		// and plays on. The first six conditions take the level and this block's position.
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		// From here on the conditions take only the local client player, not the block, so every
		// flag of this type receives the same input here; only their start ticks differ.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Must run updateRenderState before setupBlockEntityAnim, since the latter reads the
	 * ageInTicks and started states the former has just set.
	 */
	@Override
	public void render(FlagOfEastGermanyOppositionBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(entity, partialTicks); // update our render state

		// Pairs with popPose at the end so the transforms below apply only to this block and leave
		// the caller's stack balanced.
		poseStack.pushPose();
		// Mirrors X and Y, the same flip entity renderers use, so a model built in entity model
		// space, where Y grows downward, appears upright.
		poseStack.scale(-1, -1, 1);
		// Because the flip comes first in the matrix, these offsets land at block-local X 0.5 and
		// Y 0.5, centring the following rotation on the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = entity.getBlockState();
		// getValue throws if the block state has no FACING property, so this renderer only suits
		// blocks that define it.
		Direction direction = blockstate.getValue(FlagOfEastGermanyOppositionBlock.FACING);
		// NORTH, and any other value, leaves the model unrotated, so the model's unrotated pose is
		// what a north-facing block shows.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}
		// Worked example: a model point at X 0, Z 0 and height 1.5, where entity models place the
		// ground, moves to Y 0.5 here, to -1.0 after the earlier offset, and to 0 after the flip,
		// landing at the centre of the block's bottom face.
		poseStack.translate(0, -1, 0);

		// Retrieve the vertex builder for the render type used with this texture
		VertexConsumer vertexBuilder = buffer.getBuffer(RenderType.entityCutout(this.texture));

		// Sets up the pose on the shared model just before drawing, so the pose reflects this
		// block entity and not the one drawn before it.
		this.model.setupBlockEntityAnim(entity, this.renderState); // animate the model with the usual animate() method

		// Uses the light and overlay values the caller passed for this block, with the vertex
		// consumer obtained from the texture's cutout render type.
		model.renderToBuffer(poseStack, vertexBuilder, packedLight, packedOverlay);

		// Restores the stack pushed above; skipping it would leave this block's transforms on
		// every later draw.
		poseStack.popPose();
	}

	/** Model wrapper that applies the block entity's animation states to the flag pole model. */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Takes the baked root part and passes it unchanged to Modelflag_pole.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part first because the model is shared by all block entities of this type
		 * and keyframe animations add to the current pose; without the reset, offsets from earlier
		 * frames and other blocks would pile up. Each animate call then applies its animation at
		 * speed 1 only if its state is started, in order, each adding to the pose left by the
		 * calls before it.
		 */
		public void setupBlockEntityAnim(FlagOfEastGermanyOppositionBlockEntity entity, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1f);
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

			// Runs after all keyframe animations, so anything the base model's setupAnim sets is
			// applied on top of them.
			super.setupAnim(renderState);
		}
	}
}

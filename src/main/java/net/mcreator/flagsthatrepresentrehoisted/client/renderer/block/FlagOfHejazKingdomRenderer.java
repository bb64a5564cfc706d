/*
 * Draws one animated flag-pole model for each flag block entity of this kind on the client, using
 * a single baked model and a single texture. On each frame, render first refreshes the shared
 * render state and switches each of the block entity's 26 animation states on or off through its
 * playback-condition procedure. It then sets up the pose stack for the block's facing and has the
 * inner model reset its parts and apply every started animation before drawing.
 * registerBlockEntityRenderers ties this renderer to the block entity type when the client
 * registers renderers.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfHejazKingdomBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHejazKingdomBlockEntity;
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
 * The subscriber annotation has the static registerBlockEntityRenderers method picked up on the
 * client side only; one renderer instance is built from the constructor reference and used to draw
 * every block entity of this type.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfHejazKingdomRenderer implements BlockEntityRenderer<FlagOfHejazKingdomBlockEntity> {
	/**
	 * Model wrapper whose animation entry point skips entity state and reads the animation states
	 * stored on the block entity.
	 */
	private final CustomHierarchicalModel<?> model;
	private final ResourceLocation texture;
	/**
	 * One render state for every block this renderer draws; only ageInTicks is used, and render
	 * overwrites it before any read, so it holds values for the block being drawn and nothing
	 * more.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfHejazKingdomRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the pole geometry from the layer registered under Modelflag_pole.LAYER_LOCATION;
		// the renderer cannot be built until that layer has been registered.
		this.model = new CustomHierarchicalModel<>(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_hejaz.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is animated: it sets the clock that animate reads and starts or
	 * stops each animation state for this frame.
	 */
	private void updateRenderState(FlagOfHejazKingdomBlockEntity blockEntity, float partialTick) {
		// Game time is a long and is cast to int here; the same int is passed to every animateWhen
		// call, so start ticks and ageInTicks share one time base.
		int gameTickCount = (int) blockEntity.getLevel().getGameTime(); // Get the current game tick (Minecraft time)
		// Adding the partial tick gives smooth motion between ticks. For example, an animation
		// started at tick 1000 and drawn at tick 1010 with partialTick 0.5 gives ageInTicks
		// 1010.5, which is 10.5 ticks, or 525 ms, into the animation.
		renderState.ageInTicks = gameTickCount + partialTick; // Update age in ticks for animations
		// animateWhen starts a state only if it is stopped, keeping its first start tick while the
		// condition holds, and stops it once the condition is false. The first six conditions read
		// the level and this block's position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTickCount);
		// From here on the conditions take only the local client player, not the block, so every
		// block of this type in view gets the same on or off result for these states.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		// States keep their order, but the procedure numbers skip 13: animationState17 is driven
		// by FlagAnim14 and animationState25 by FlagAnim22, while setupBlockEntityAnim pairs those
		// states with idle13 and idle21.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
	}

	@Override
	public void render(FlagOfHejazKingdomBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		// Updated before any pose work so that the model sees this frame's animation states.
		this.updateRenderState(blockEntity, partialTick);
		// Every transform below is undone by the matching popPose, so nothing carries over to the
		// next block entity drawn from the same stack.
		poseStack.pushPose();
		// Flips X and Y to match the upside-down layout of entity-style models.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because the scale is already applied, this offset works out to (+0.5, +0.5, +0.5) in
		// block space, which moves the origin to the block's centre before the rotation below.
		poseStack.translate(-0.5F, -0.5F, 0.5F);
		BlockState blockstate = blockEntity.getBlockState();

		// Rotation logic based on block facing direction
		Direction direction = blockstate.getValue(FlagOfHejazKingdomBlock.FACING);
		// Turns the model about the vertical axis through the block centre; NORTH is the unrotated
		// case, and any facing not listed falls to the default and is also left unrotated.
		switch (direction) {
			case NORTH -> {
			}
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
			default -> {
			}
		}

		// Under the flipped Y axis this raises the origin by one more block, to 1.5 blocks above
		// the block floor, so a model part at 24 pixels (1.5 blocks) down sits on the floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// A cutout render type keeps or drops each texel by its alpha, so transparent parts of the
		// flag texture leave holes without any blending.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Setup the block entity animation, passing in the render state with the current age
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Draws with the packed light and overlay values that the caller passes to render.
		this.model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
		// Pops the pose pushed at the start of render, leaving the stack as it was handed in.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The supplier is resolved here, during the registration event, so the block entity type
		// has to be registered before this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HEJAZ_KINGDOM.get(), FlagOfHejazKingdomRenderer::new);
	}

	/**
	 * Adds a block entity animation entry point to the generated pole model; the type parameter is
	 * not used by any code in this class.
	 */
	private static final class CustomHierarchicalModel<T extends FlagOfHejazKingdomBlockEntity> extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		// Only deal with block entity animations, bypassing the entity state
		public void setupBlockEntityAnim(FlagOfHejazKingdomBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// animate adds keyframe offsets to the parts' current poses, so without this reset the
			// offsets would build up from frame to frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// animate only affects parts when the given state is started; it plays the animation
			// at speed 1 from the time since that state's start tick. Any number of states can be
			// started at once, and their offsets add together.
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
			// Index shift: animationState17 plays idle13, and every later state plays the idle
			// with a number four lower than the state's index.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			// The super.setupAnim call comes after all 26 animate calls, so whatever it sets on
			// the parts is applied on top of the keyframe poses.
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

			// Call base model setupAnim with the render state
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws a flag-pole model for each block entity of this type on every frame, with its parts
 * animated according to a set of playback conditions. Each render call first runs
 * updateRenderState, which turns the game time plus the partial tick into an age value and
 * switches each of the block entity's twenty-six animation states on or off from its condition
 * procedure. The nested model subclass then resets every part's pose and applies the keyframe
 * animation paired with each state. The model is drawn with one cutout texture, turned to match
 * the block's FACING value. A client-side event subscription registers the renderer for the block
 * entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCrimeaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCrimeaBlockEntity;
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
 * Subscribes on the client distribution only, so registerBlockEntityRenderers is picked up from
 * the event bus there and the rendering classes are used only on that side.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCrimeaRenderer implements BlockEntityRenderer<FlagOfCrimeaBlockEntity> {

	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * reset before each use in setupBlockEntityAnim.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One reusable render state for all block entities drawn by this renderer; only ageInTicks is
	 * written, and it is overwritten at the start of every render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the FlagOfCrimeaRenderer::new method
	 * reference passed in registerBlockEntityRenderers; the model comes from the baked
	 * Modelflag_pole layer.
	 */
	FlagOfCrimeaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Fixed texture for every block of this type, bound through entityCutout in render.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_crimea.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the shared age and updates each animation state in turn. animateWhen starts a state at
	 * the given tick when its condition is true and it is not already running, and stops it when
	 * the condition is false. Animation time is therefore measured from the tick at which the
	 * condition first held.
	 */
	private void updateRenderState(FlagOfCrimeaBlockEntity blockEntity, float partialTick) {
		// Game time is a long narrowed to int because animateWhen takes an int tick; for example,
		// a game time of 1000 with partialTick 0.25 gives ageInTicks 1000.25 and start tick 1000.
		int tick = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTick;
		// The first six conditions (states 0 to 5) are evaluated from the level and this block's
		// coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// From state 6 onward each condition is evaluated against the client's local player
		// instead of the block position, so every block of this type reads the same player.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	/**
	 * The steps run in a fixed order: the animation states are updated, the pose stack is
	 * transformed, the animations are applied, and the model is drawn. The stack must be popped at
	 * the end because the same PoseStack is passed on to other renderers.
	 */
	@Override
	public void render(FlagOfCrimeaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Mirrors X and Y, because the model's coordinates have Y pointing down. Any translation
		// after this point moves the opposite way in world X and Y.
		poseStack.scale(-1f, -1f, 1f);
		// Because of the flip, this moves the origin by +0.5 in world X, +0.5 in world Y and +0.5
		// in Z. The origin is now at the block's horizontal centre, half a block up, so the
		// rotation below turns the model about the block's middle.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();

		Direction facing = state.getValue(FlagOfCrimeaBlock.FACING);
		// NORTH, and any other FACING value, matches no case and keeps the unrotated orientation;
		// the other three turn the model about the vertical axis through the block centre.
		switch (facing) {
			case SOUTH ->
				poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			case WEST ->
				poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case EAST ->
				poseStack.mulPose(Axis.YP.rotationDegrees(90f));
		}
		// In the flipped space this raises the origin one more world block, to 1.5 blocks above
		// the block's base. A model built with its base 24 pixels (1.5 blocks) below its origin
		// therefore sits on the block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// The cutout render type drops fully transparent texels instead of blending them, so
		// transparent parts of the texture leave holes in the model.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		//CustomHierarchicalModel override
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Draws the posed model using the packed light and overlay values the caller supplied for
		// this block.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);

		// Restores the stack to its state before pushPose so the scale, translations and rotation
		// do not leak into later draws.
		poseStack.popPose();
	}

	/**
	 * Links the registered FLAG_OF_CRIMEA block entity type to this renderer; the game calls the
	 * constructor with a provider context when it builds renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CRIMEA.get(), FlagOfCrimeaRenderer::new);
	}

	/**
	 * Subclass of the flag-pole model that drives its inherited animate calls from the block
	 * entity's AnimationState fields and a shared render state, rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfCrimeaBlockEntity blockEntity, LivingEntityRenderState livingEntityRenderState) {
			// Every part goes back to its default pose first. The model is shared and animation
			// offsets are applied on top of the current pose, so skipping this would let poses
			// from earlier frames or other blocks build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call plays its keyframe definition at speed 1, with time measured from
			// when the state was started. A state whose condition is off is not started, so it
			// adds nothing to the pose.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, livingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, livingEntityRenderState.ageInTicks, 1f);
			// Runs the parent's setupAnim last, after all keyframe animations, using the same
			// render state whose ageInTicks was set in updateRenderState.
			super.setupAnim(livingEntityRenderState);
		}
	}
}

/*
 * Draws an animated flag-pole model for each block entity of this flag block, with a fixed flag
 * texture, turned to match the block's FACING property. On each frame, render first updates the
 * shared render state's age and switches each of the entity's 26 animation states on or off
 * through its playback-condition procedure. It then resets and poses the model from those states
 * and writes it to the cutout buffer. The first six conditions read the world at the block's
 * position, and the other twenty read the local client player. The renderer is registered on the
 * client event bus and built once per bake through its context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfJohnstonAtollBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJohnstonAtollBlockEntity;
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
 * Registering on the client side only keeps the renderer, and the client-only classes it uses, off
 * a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfJohnstonAtollRenderer implements BlockEntityRenderer<FlagOfJohnstonAtollBlockEntity> {

	/**
	 * Adds a pose step keyed to this block entity on top of the generated flag-pole model.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Poses the model in three steps: it clears every part back to its default pose, layers
		 * every keyframe animation whose state is running at renderState.ageInTicks with speed 1,
		 * and finally runs the base setupAnim. animationState0 to animationState3 drive the pole
		 * and still-flag clips, and animationState4 onward drive idle0 to idle21 in order.
		 */
		public void setupBlockEntityAnim(FlagOfJohnstonAtollBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Resetting first is needed because animate adds onto the current part transforms, and
			// the model instance is reused across frames and blocks, so skipping it would pile
			// last frame's pose onto this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A state that is not started adds nothing, so several clips can blend at once when
			// more than one condition is true.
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
			// Called last so that the base model's own setupAnim step applies after the keyframe
			// animations.
			super.setupAnim(renderState);
		}
	}

	/**
	 * One baked model is shared by every block of this type that this renderer draws, so its pose
	 * is only valid between setupBlockEntityAnim and renderToBuffer inside a single render call.
	 */
	private final FlagOfJohnstonAtollRenderer.CustomHierarchicalModel model;
	/**
	 * The path is parsed as namespace then path, pointing at the block texture folder of the
	 * flags_that_represent namespace.
	 */
	private final ResourceLocation texture;
	/**
	 * A single reused state object that only carries ageInTicks here; each render call overwrites
	 * it before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is only reached through the constructor reference passed to the
	 * registration event.
	 */
	FlagOfJohnstonAtollRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the shared flag_pole layer, so any block renderer using the same layer gets the
		// same geometry.
		this.model = new FlagOfJohnstonAtollRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_johnston_atoll.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, because it both sets the animation
	 * time and starts or stops the states the model reads.
	 */
	private void updateRenderState(FlagOfJohnstonAtollBlockEntity blockEntity, float partialTicks) {
		// The cast keeps the low 32 bits of the long game time; this integer tick is what a state
		// records as its start time when it is started.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick makes the animation time smooth between ticks, for example tick
		// 1200 at partialTicks 0.25 gives 1200.25.
		this.renderState.ageInTicks = tickCount + partialTicks;

		// animateWhen starts the state at tickCount if the condition is true and it is not already
		// running, and stops it if the condition is false, so a clip keeps its phase while its
		// condition stays true.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here on the conditions take only the client player, not the block position, so
		// these states depend on that player's state and not on the block.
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
	 * Called by the client once per visible block entity per frame, with partialTicks as the
	 * fraction of the current tick.
	 */
	@Override
	public void render(FlagOfJohnstonAtollBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Done before any pose work so that the states and the age are current when the model is
		// posed below.
		this.updateRenderState(blockEntity, partialTicks);
		// Every transform below is undone by the matching popPose, so the caller's stack is left
		// unchanged.
		poseStack.pushPose();
		// Entity-style models are built with Y pointing down, so X and Y are flipped to draw the
		// model upright; Z is left as is.
		poseStack.scale(-1F, -1F, 1F);
		// In the flipped space this moves the origin by plus 0.5 on each world axis, to the
		// block's centre, so the facing rotation turns the model about the middle of the block and
		// not its corner.
		poseStack.translate(-0.5f, -0.5f, 0.5f);
		// Reads the block state on each call so that a change of facing shows on the next frame.
		BlockState blockstate = blockEntity.getBlockState();
		// FACING is read from the block class and chooses one of four yaw turns.
		Direction direction = blockstate.getValue(FlagOfJohnstonAtollBlock.FACING);
		// Maps each horizontal facing to a yaw about the block centre: EAST is 90 degrees, WEST is
		// -90 and SOUTH is 180.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			// NORTH, and any value not listed, needs no turn, so the model keeps its built-in
			// orientation.
			default -> {
			}
		}
		// With Y flipped, minus one in model space is one block up in the world, which puts the
		// model origin 1.5 blocks above the block's base (0.5 from the centring plus 1.0 here).
		// That matches the 24-pixel origin height of entity models, so the model's feet sit on the
		// block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout draws texels as fully opaque or fully cut away, so transparent parts of the
		// flag texture leave holes with no blending.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Posing happens after the pose-stack setup but only changes model parts, so the order
		// relative to the transforms above does not matter; it only has to come after
		// updateRenderState.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// The light and overlay values from the caller are passed through unchanged, so the flag
		// is lit like its block position.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Restores the stack state saved by pushPose, so the flips, translations and rotation made
		// here do not affect the next renderer.
		poseStack.popPose();
	}

	/**
	 * Runs when the client collects renderers, linking this block entity type to a factory that
	 * builds one renderer from the provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, and get() resolves the registered
		// block entity type, which must already be registered when this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_JOHNSTON_ATOLL.get(), FlagOfJohnstonAtollRenderer::new);
	}

}

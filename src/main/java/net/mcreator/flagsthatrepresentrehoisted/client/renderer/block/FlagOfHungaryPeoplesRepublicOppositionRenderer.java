/*
 * Draws the animated flag-pole model for one flag block on the client, using one texture and
 * turning the model to match the block's facing. Each frame, render first runs updateRenderState,
 * which starts or stops every animation state stored on the block entity according to its playback
 * condition and records the current age in ticks. It then positions the pose stack, and the nested
 * model class resets the parts, applies every running animation at that age and draws. A static
 * client-only event handler registers the renderer for the block entity type, and the game builds
 * one renderer from each context it passes.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfHungaryPeoplesRepublicOppositionBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryPeoplesRepublicOppositionBlockEntity;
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
public class FlagOfHungaryPeoplesRepublicOppositionRenderer
		implements
			BlockEntityRenderer<FlagOfHungaryPeoplesRepublicOppositionBlockEntity> {
	/**
	 * One model instance is shared by every block entity of this type, so its part poses must be
	 * rebuilt from scratch on every render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor; the path is in the mod's namespace under textures/block.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused scratch state holding only the animation clock; each render call overwrites
	 * ageInTicks before the model reads it, so nothing carries over between block entities.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and matching the provider signature, so registerBlockEntityRenderers can
	 * pass it as a constructor reference; the model parts are baked from the flag pole layer in
	 * the given context.
	 */
	FlagOfHungaryPeoplesRepublicOppositionRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation
				.parse("flags_that_represent:textures/block/flag_of_hungary_peoples_republic_opposition.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the age and drives the block entity's animation states, so it must run before
	 * setupBlockEntityAnim reads them.
	 */
	private void updateRenderState(FlagOfHungaryPeoplesRepublicOppositionBlockEntity blockEntity, float partialTicks) {
		// Game time is a long and is narrowed to int here; the same whole tick is used as the
		// start tick for animateWhen and, with partialTicks added, as the smooth age, so a state
		// started at tick 1000 and drawn at partialTicks 0.25 plays 0.25 ticks into its clip.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTicks;
		// animateWhen starts the state at the given tick if the condition holds and it is not
		// already running, and stops it otherwise, so a condition that stays true keeps its
		// original start tick and the clip plays on from there rather than restarting.
		blockEntity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		// The first six conditions are given the level and the block position, so they can differ
		// from one block to another.
		blockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
						blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
						blockEntity.getBlockPos().getZ()),
				tickCount);
		// States 4 and 5 also use the block's level and position, like the pole states above.
		blockEntity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		// From here on each condition gets only the local client player, so every block of this
		// type within view gets the same answer for that state in a given frame.
		blockEntity.animationState6
				.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState7
				.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState8
				.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState9
				.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState10
				.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState11
				.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState12
				.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState13
				.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState14
				.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState15
				.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState16
				.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// State 17 uses condition FlagAnim14 and each later state uses the next numbered
		// condition, so the state index and the condition number are not equal from here on.
		blockEntity.animationState17
				.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState18
				.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState19
				.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState20
				.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState21
				.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState22
				.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState23
				.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState24
				.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState25
				.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	/**
	 * Called by the game for each visible block entity of this type with the current partial tick,
	 * light and overlay.
	 */
	@Override
	public void render(FlagOfHungaryPeoplesRepublicOppositionBlockEntity blockEntity, float partialTicks,
			PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must come first so that the animation states and the age are current when the model is
		// set up below.
		updateRenderState(blockEntity, partialTicks);
		// Paired with popPose at the end so the flips, turns and shifts below do not leak into
		// whatever is drawn next.
		poseStack.pushPose();

		// Flip model to correct orientation
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// Because of the flip just above, this moves the origin by +0.5 on every world axis,
		// putting it at the centre of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		// The facing comes from the block state, so the block class must declare this FACING
		// property or getValue throws.
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfHungaryPeoplesRepublicOppositionBlock.FACING);

		// The turn is about the vertical axis through the block centre; NORTH, and any other value
		// not listed, matches no case and keeps the default orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In the flipped frame this raises the origin one block, to height 1.5 in block space;
		// with the model's own y axis pointing down, a point 24 model units (1.5 blocks) below the
		// origin lands on the block floor.
		poseStack.translate(0.0f, -1.0f, 0.0f);
		// entityCutout drops fully transparent texels instead of blending them, and binds this
		// renderer's single texture.
		VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(texture));
		// Uses the shared renderState that updateRenderState has just filled for this block
		// entity.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Adds one setup step to the generated flag pole model that reads animation states from the
	 * block entity rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Pairs state 0 with idle, 1 with idle_side, 2 with idle_top, 3 with idle_still_1r2, and
		 * then state n with idle(n-4) for states 4 to 25.
		 */
		public void setupBlockEntityAnim(FlagOfHungaryPeoplesRepublicOppositionBlockEntity blockEntity,
				LivingEntityRenderState renderState) {
			// Resetting every part to its baked pose is needed because keyframes would otherwise
			// add onto poses left by the previous frame or by another block entity sharing this
			// model.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call only changes the parts when its state has been started, and uses
			// the time since that start, measured against ageInTicks, at speed 1.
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
			// Runs the parent model's own setup last, after all keyframes for this frame have been
			// applied.
			super.setupAnim(renderState);
		}
	}

	/**
	 * Client-side event handler, found through the class's EventBusSubscriber annotation, so the
	 * renderer is registered only where rendering exists.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the mod's registered block entity type to this renderer; the constructor reference
		// is called with the context that supplies the baked model layers.
		event.registerBlockEntityRenderer(
				FlagsThatRepresentModBlockEntities.FLAG_OF_HUNGARY_PEOPLES_REPUBLIC_OPPOSITION.get(),
				FlagOfHungaryPeoplesRepublicOppositionRenderer::new);
	}
}

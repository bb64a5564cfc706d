/*
 * Draws a flag-pole model with the Sudan flag texture for each FlagOfSudanBlockEntity on the
 * client, and registers this renderer with NeoForge at startup. Each frame, render first calls
 * updateRenderState, which sets the shared LivingEntityRenderState's age and starts or stops the
 * entity's twenty-six animation states from condition procedures. It then turns the pose stack to
 * match the block's FACING and hands the entity and render state to the nested model. The model
 * resets every part, applies the keyframe animation for each state and then runs its parent
 * setupAnim before drawing. updateRenderState must run before setupBlockEntityAnim in the same
 * frame, because the model reads the age and states written there.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSudanBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSudanBlockEntity;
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
public class FlagOfSudanRenderer implements BlockEntityRenderer<FlagOfSudanBlockEntity> {
	/**
	 * The nested subclass is used instead of a plain Modelflag_pole so it can read this block
	 * entity's animation-state fields directly.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Built once per renderer, so every Sudan flag shares this one texture.
	 */
	private final ResourceLocation texture;
	/**
	 * One mutable state serves every block entity this renderer draws. Each render call overwrites
	 * ageInTicks before the model reads it, so nothing carries over between blocks.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * This constructor is package-private and is reached through the FlagOfSudanRenderer::new
	 * factory passed at registration.
	 */
	FlagOfSudanRenderer(final BlockEntityRendererProvider.Context context) {
		// Bakes the geometry registered under the flag-pole layer location into the ModelPart tree
		// the model animates.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// parse reads the text before the colon as the namespace and the rest as the path inside
		// that namespace's assets.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_sudan.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Writes the interpolated age and updates every animation state on the block entity. Only
	 * render calls this, once per frame before the model is posed.
	 */
	private void updateRenderState(FlagOfSudanBlockEntity blockEntity, float partialTicks) {
		// The level's game time is a long. The cast keeps an int tick, which animateWhen takes as
		// the start time for a state that begins this frame.
		int gameTick = (int) blockEntity.getLevel().getGameTime();
		// Adds the partial tick so motion is smooth between game ticks: game time 1000 with
		// partialTicks 0.25 gives ageInTicks 1000.25.
		this.renderState.ageInTicks = gameTick + partialTicks;

		// Animation(s) Condition(s)

		blockEntity.animationState0
				.animateWhen(
						IronPolePlaybackConditionProcedure
								.execute(blockEntity.getLevel(),
										blockEntity.getBlockPos().getX(),
										blockEntity.getBlockPos().getY(),
										blockEntity.getBlockPos().getZ()),
						gameTick);
		// The first six states test the block's level and coordinates, so their result depends on
		// this block and its surroundings.
		blockEntity.animationState1
				.animateWhen(
						IronPoleSidePlaybackConditionProcedure
								.execute(blockEntity.getLevel(),
										blockEntity.getBlockPos().getX(),
										blockEntity.getBlockPos().getY(),
										blockEntity.getBlockPos().getZ()),
						gameTick);
		blockEntity.animationState2
				.animateWhen(
						IronPoleTopPlaybackConditionProcedure
								.execute(blockEntity.getLevel(),
										blockEntity.getBlockPos().getX(),
										blockEntity.getBlockPos().getY(),
										blockEntity.getBlockPos().getZ()),
						gameTick);
		blockEntity.animationState3
				.animateWhen(
						FlagStill1R2PlaybackConditionProcedure
								.execute(blockEntity.getLevel(),
										blockEntity.getBlockPos().getX(),
										blockEntity.getBlockPos().getY(),
										blockEntity.getBlockPos().getZ()),
						gameTick);
		blockEntity.animationState4
				.animateWhen(
						FlagAnim0PlaybackConditionProcedure
								.execute(blockEntity.getLevel(),
										blockEntity.getBlockPos().getX(),
										blockEntity.getBlockPos().getY(),
										blockEntity.getBlockPos().getZ()),
						gameTick);
		blockEntity.animationState5
				.animateWhen(
						FlagAnim1PlaybackConditionProcedure
								.execute(blockEntity.getLevel(),
										blockEntity.getBlockPos().getX(),
										blockEntity.getBlockPos().getY(),
										blockEntity.getBlockPos().getZ()),
						gameTick);
		// From here on, the conditions take only the local client player. For these states every
		// flag of this type gets the same answer in a given frame.
		blockEntity.animationState6.animateWhen(
				FlagAnim2PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState7.animateWhen(
				FlagAnim3PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState8.animateWhen(
				FlagAnim4PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState9.animateWhen(
				FlagAnim5PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState10.animateWhen(
				FlagAnim6PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState11.animateWhen(
				FlagAnim7PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState12.animateWhen(
				FlagAnim8PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState13.animateWhen(
				FlagAnim9PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState14.animateWhen(
				FlagAnim10PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState15.animateWhen(
				FlagAnim11PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState16.animateWhen(
				FlagAnim12PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		// FlagAnim13 is not imported or called. animationState17 takes its condition from
		// FlagAnim14, and each later state moves up by one procedure number.
		blockEntity.animationState17.animateWhen(
				FlagAnim14PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState18.animateWhen(
				FlagAnim15PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState19.animateWhen(
				FlagAnim16PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState20.animateWhen(
				FlagAnim17PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState21.animateWhen(
				FlagAnim18PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState22.animateWhen(
				FlagAnim19PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState23.animateWhen(
				FlagAnim20PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		blockEntity.animationState24.animateWhen(
				FlagAnim21PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
		// The last state is driven by FlagAnim22, so the twenty-six states here match the
		// twenty-six animate calls in setupBlockEntityAnim one to one.
		blockEntity.animationState25.animateWhen(
				FlagAnim22PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player),
				gameTick);
	}

	/**
	 * Called by the game for each visible block entity of this type, with the light and overlay
	 * values already packed for the vertex format.
	 */
	@Override
	public void render(FlagOfSudanBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below, which reads renderState.ageInTicks and the
		// states updated here.
		updateRenderState(blockEntity, partialTicks);
		// Every transform below is undone by popPose at the end, so other renderers sharing this
		// stack see it unchanged.
		poseStack.pushPose();
		// Flipping X and Y turns the model's Y-down axis upright and keeps its handedness, since
		// two axes are flipped.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped space (-0.5, -0.5, 0.5) moves the origin to the block centre (0.5, 0.5,
		// 0.5). The facing rotation below then turns the model about the centre of its own block.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();
		// The block's FACING property decides the model's yaw. This assumes the state always has
		// that property, or getValue would throw.
		Direction facing = state.getValue(FlagOfSudanBlock.FACING);
		switch (facing) {
			// NORTH and any other value leave the model unrotated.
			default:
				break;
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180F));
				break;
		}
		// With Y flipped, this moves the origin one block up, to 1.5 blocks above the block's
		// floor. Model parts are drawn at 1/16 of their units, so model Y 24 (1.5 blocks down)
		// lands on the floor.
		poseStack.translate(0, -1, 0);
		// entityCutout draws each texel either fully opaque or not at all, so transparent areas of
		// the texture leave holes with no blending.
		VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the parts for this block entity just before drawing. The model is shared between
		// blocks, so posing and drawing must happen together in one call.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		// No colour argument is passed, so the texture is drawn without a tint.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs once when the client registers renderers. The factory makes a renderer for the
	 * FLAG_OF_SUDAN block entity type, and that renderer then handles every block of the type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SUDAN.get(), FlagOfSudanRenderer::new);
	}

	/**
	 * Adds a method that takes animation states from a block entity, since the parent model's
	 * setupAnim takes only a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every part's pose is reset first. Each active state's keyframes are then added at the
		 * shared age with intensity 1, and the parent's setupAnim is applied last on top of them.
		 */
		public void setupBlockEntityAnim(FlagOfSudanBlockEntity blockEntity, LivingEntityRenderState state) {
			// Without this reset, offsets and rotations from earlier frames or other blocks would
			// build up, because the model instance is shared and animate adds to the current pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate does nothing for a state that is stopped. A running state is sampled at the
			// time since the tick at which animateWhen started it.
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
			// Several states can run at once, and the offsets of each one that touches the same
			// part are added together.
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Perform anim updates from parent model class
			super.setupAnim(state);
		}
	}
}

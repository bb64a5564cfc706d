/*
 * Draws the Northern Cyprus flag block entity with the shared flag pole model and its own texture.
 * Each frame, render first stamps the current age into a reused render state and starts or stops
 * each of the block entity's 26 animation states from a playback condition. It then moves the pose
 * stack to the block's centre, turns it by the block's FACING, and has the nested model reset its
 * parts, apply every running animation at that age and draw. Animation states live on each block
 * entity, while one model and one render state per renderer are shared by every block it draws.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNorthernCyprusBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthernCyprusBlockEntity;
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
 * Subscribes only on the client, so the static renderer registration below runs in the client
 * distribution only.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfNorthernCyprusRenderer implements BlockEntityRenderer<FlagOfNorthernCyprusBlockEntity> {
	/**
	 * One model per renderer, reused for every block of this type; its part poses are rebuilt on
	 * each setup call, so nothing carries over from the previously drawn block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Used only to carry ageInTicks into the model; render overwrites it on every call before it
	 * is read.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is called through the FlagOfNorthernCyprusRenderer::new factory given at
	 * registration.
	 */
	FlagOfNorthernCyprusRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_northern_cyprus.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Start ticks and the age come from the same truncated game time, so elapsed animation time
	 * stays consistent. For example, game time 1200 and partialTick 0.25 give ageInTicks 1200.25.
	 * animateWhen starts a stopped state at tick when its condition is true, leaves a running one
	 * alone, and stops it when the condition turns false.
	 */
	private void updateRenderState(FlagOfNorthernCyprusBlockEntity entity, float partialTick) {
		int tick = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTick;
		// The first six conditions receive the level and this block's position, so they can differ
		// from one flag block to another.
		entity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
						entity.getBlockPos().getZ()),
				tick);
		entity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
						entity.getBlockPos().getZ()),
				tick);
		entity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
						entity.getBlockPos().getZ()),
				tick);
		entity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
						entity.getBlockPos().getZ()),
				tick);
		entity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				tick);
		entity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				tick);
		// From here the conditions receive only the local client player, so they give the same
		// answer for every flag block this client draws in a frame.
		entity.animationState6
				.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState7
				.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState8
				.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState9
				.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState10
				.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState11
				.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState12
				.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState13
				.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState14
				.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState15
				.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState16
				.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// From this state on, the condition class number is three below the state index (state 17
		// uses FlagAnim14), while setupBlockEntityAnim pairs state 17 with idle13. To match a
		// state with its condition and its animation, follow the field index, not the class names.
		entity.animationState17
				.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState18
				.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState19
				.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState20
				.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState21
				.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState22
				.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState23
				.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState24
				.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState25
				.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	/**
	 * Runs every frame for each visible block; tickDelta is the fraction of a tick since the last
	 * game tick.
	 */
	@Override
	public void render(FlagOfNorthernCyprusBlockEntity entity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come first so the start ticks and age are current before setupBlockEntityAnim reads
		// them.
		updateRenderState(entity, tickDelta);

		// Paired with popPose at the end so these transforms do not leak into other renderers
		// sharing the stack.
		poseStack.pushPose();
		// Flips X and Y so the model, whose Y axis points down, is drawn upright. The translate
		// that follows works in the flipped space: (-0.5, -0.5, 0.5) moves to world (+0.5, +0.5,
		// +0.5), the block's centre, so the facing rotation pivots in place.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);

		// Rotate the model to match the block's facing
		BlockState state = entity.getBlockState();
		// NORTH, and any value not listed, falls through the switch without a rotation, so north
		// is the model's unrotated orientation.
		Direction dir = state.getValue(FlagOfNorthernCyprusBlock.FACING);
		switch (dir) {
			case EAST:
				poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(90));
				break;
			case WEST:
				poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(180));
				break;
		}

		// In flipped space, -1 on Y moves up one block. The origin sits at 1.5 blocks above the
		// block's base, so a model point 24 pixels below the origin lands on the block's floor.
		poseStack.translate(0, -1.0F, 0);

		// entityCutout drops transparent texels without blending, so cut-out regions of the
		// texture render as holes.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));

		// Poses must be set before renderToBuffer, which draws each part at its current pose.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * Called by NeoForge during client setup to bind a renderer factory to each block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered type, so this runs only after block entity types are
		// registered.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHERN_CYPRUS.get(),
				FlagOfNorthernCyprusRenderer::new);
	}

	/**
	 * Adds an entry point that takes the block entity, since the base model's setupAnim only
	 * receives a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfNorthernCyprusBlockEntity flagCustomBlockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds onto the current part pose. Without this reset, offsets
			// would pile up across frames and across blocks sharing this model.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call only changes parts when its state is started, using time elapsed since
			// that state's start tick at speed 1. Running states are applied one after another in
			// this order.
			this.animate(flagCustomBlockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(flagCustomBlockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs after all keyframes, so whatever it changes is applied on top of the animated
			// poses.
			super.setupAnim(state);
		}
	}
}

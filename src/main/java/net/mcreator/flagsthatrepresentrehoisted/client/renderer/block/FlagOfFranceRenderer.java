/*
 * Draws the flag pole block entity on the client: at each frame `render` updates the entity's 26
 * animation states, places the model in the block by its facing, poses it and writes it to the
 * buffer with one fixed texture. `updateRenderState` stamps the shared `renderState` with the
 * current tick and starts or stops each state. The nested model then resets every part and applies
 * each animation whose state is running. The order within `render` matters, because
 * `setupBlockEntityAnim` reads the `ageInTicks` and state flags written just before it in the same
 * call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFranceBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFranceBlockEntity;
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
 * Client-only event subscriber: the static `registerBlockEntityRenderers` method is what binds
 * this renderer to the block entity type.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfFranceRenderer implements BlockEntityRenderer<FlagOfFranceBlockEntity> {
	/**
	 * A single model instance serves every block entity drawn by this renderer, so its pose is
	 * reset before each use rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused across all calls and only `ageInTicks` is written; it carries the tick from
	 * `updateRenderState` to `setupBlockEntityAnim`.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the `::new` reference at registration; bakes the flag pole layer once for
	 * this renderer.
	 */
	FlagOfFranceRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_france.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * The long game time is cast to `int`, keeping its low 32 bits, and the partial tick is added;
	 * e.g. game time 1200 with `frameTime` 0.25 gives `ageInTicks` 1200.25, while the integer 1200
	 * is the start tick that `animateWhen` records when a state starts. `animateWhen` starts a
	 * stopped state when its condition is true and stops it when false, so a state restarts from
	 * zero each time its condition turns on again.
	 */
	private void updateRenderState(FlagOfFranceBlockEntity blockEntity, float frameTime) {
		int time = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = time + frameTime;
		// The first six conditions are evaluated from the block's level and position, so they can
		// differ between flags.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		// From here each condition is given the client's own player instead of the block, so these
		// animations follow the same player-based checks for every flag of this type.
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
		// Procedure numbers skip 13 here: `animationState17` follows `FlagAnim14` and is paired
		// with `idle13` below, so from here each procedure number is one above the matching
		// `idleN` index.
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
	public void render(FlagOfFranceBlockEntity blockEntity, float frameTime, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come first so the states and tick used to pose the model reflect this frame.
		this.updateRenderState(blockEntity, frameTime);


		// Paired with `popPose` so the flips, rotation and offsets do not leak into whatever is
		// rendered next.
		poseStack.pushPose();

		// Flipping X and Y puts the model's downward-Y layout into world space; in the flipped
		// axes, (-0.5, -0.5, 0.5) lands at the block centre (0.5, 0.5, 0.5), so the facing
		// rotation below turns about the middle of the block.
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-0.5D, -0.5D, 0.5D);

		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfFranceBlock.FACING);

		// Any facing not listed, NORTH included, leaves the model unrotated.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}

		// Because Y is flipped, this lifts the origin one block to world Y 1.5, so model Y 24
		// pixels (1.5 blocks) lands on the bottom face of the block.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// Cutout drawing keeps fully transparent texels of the flag texture out of the image
		// instead of blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// The pose has to be set on the shared model right before drawing, since the previous
		// block entity left its own pose on it.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * Registers a factory, so the renderer is built by the game with a context holding the baked
	 * model layers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANCE.get(), FlagOfFranceRenderer::new);
	}

	/**
	 * Adds an entry point that poses the flag pole model from a block entity's animation states
	 * instead of a living entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfFranceBlockEntity blockEntity, LivingEntityRenderState entityIn) {
			// `animate` adds keyframe offsets onto the current pose, so without this reset the
			// offsets from the last frame or last block entity would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call has an effect only while its state is started; the elapsed time is
			// `ageInTicks` minus the start tick recorded in `updateRenderState`, played at speed
			// 1. When several states run at once, their offsets add together on shared parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, entityIn.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, entityIn.ageInTicks, 1f);

			// Runs last, after all keyframe animations, on the same render state.
			super.setupAnim(entityIn);
		}
	}
}

/*
 * Draws a flag-pole block entity on the client with one shared baked model and one cutout texture.
 * Each render call first refreshes the block entity's twenty-six animation states and the shared
 * render state's age. It then flips and centers the model, turns it to the block's facing and
 * shifts it into place before resetting, animating and drawing the model. Six states depend on the
 * block's level and position, and the other twenty depend on the local player.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFlagsThatRepresentVar2Block;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFlagsThatRepresentVar2BlockEntity;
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
 * Subscribes the static registration method to events only on the physical client.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfFlagsThatRepresentVar2Renderer implements BlockEntityRenderer<FlagOfFlagsThatRepresentVar2BlockEntity> {
	/**
	 * One baked model per renderer, shared by every block entity of this type it draws, so its
	 * pose must be reset before each use.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture = ResourceLocation
			.parse("flags_that_represent:textures/block/flag_of_flags_that_represent_var_2.png");
	/**
	 * Reused for every block entity this renderer draws. Only ageInTicks is written, and
	 * updateRenderState overwrites it before each read in setupBlockEntityAnim.
	 */
	private final LivingEntityRenderState renderState = new LivingEntityRenderState();

	/**
	 * Invoked through the constructor reference in registerBlockEntityRenderers. The model parts
	 * are baked here once rather than on every frame.
	 */
	FlagOfFlagsThatRepresentVar2Renderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfFlagsThatRepresentVar2Renderer.CustomHierarchicalModel(
				context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Must run before the model is animated, because setupBlockEntityAnim reads both the states
	 * toggled here and renderState.ageInTicks. It relies on the block entity having a level.
	 */
	private void updateRenderState(FlagOfFlagsThatRepresentVar2BlockEntity tileEntity, float partialTicks) {
		// The long game time is narrowed to int for animateWhen's tick argument. Adding
		// partialTicks gives a smooth age: game time 1200 with partialTicks 0.25 yields ageInTicks
		// 1200.25.
		int gameTicks = (int) tileEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTicks + partialTicks;
		// animateWhen starts a state at gameTicks when its condition is true and the state is not
		// already running, and stops it otherwise. While the condition holds, a state therefore
		// keeps its original start time across frames. These first six conditions are computed
		// from the level and the block's coordinates.
		tileEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tileEntity.getLevel(),
				tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
				gameTicks);
		tileEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.getLevel(),
				tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
				gameTicks);
		tileEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.getLevel(),
				tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
				gameTicks);
		tileEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.getLevel(),
				tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
				gameTicks);
		tileEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.getLevel(),
				tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
				gameTicks);
		tileEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.getLevel(),
				tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
				gameTicks);
		// From here each condition receives only the local client player and no block position.
		tileEntity.animationState6
				.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState7
				.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState8
				.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState9
				.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState10
				.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState11
				.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState12
				.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState13
				.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState14
				.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState15
				.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState16
				.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		// The procedure numbers jump from 12 to 14 here, so animationState17 pairs FlagAnim14 with
		// flag_poleAnimation.idle13 in setupBlockEntityAnim. This offset continues through
		// animationState25.
		tileEntity.animationState17
				.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState18
				.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState19
				.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState20
				.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState21
				.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState22
				.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState23
				.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState24
				.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		tileEntity.animationState25
				.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
	}

	/**
	 * packedLight and packedOverlay are passed unchanged to the model.
	 */
	@Override
	public void render(FlagOfFlagsThatRepresentVar2BlockEntity blockEntity, float partialTick,
			PoseStack poseStack, MultiBufferSource bufferSource,
			int packedLight, int packedOverlay) {
		// Updating first makes the states and age used below belong to this block entity and this
		// frame.
		updateRenderState(blockEntity, partialTick);

		// popPose at the end undoes every transform below, leaving the caller's stack as it was.
		poseStack.pushPose();
		// Flips X and Y so the model, whose Y axis grows downward like an entity model's, stands
		// upright. Together the two flips equal a half turn about Z.
		poseStack.scale(-1, -1, 1);
		// This is applied in the flipped frame, so it moves the origin by (+0.5, +0.5, +0.5) in
		// block space to the block's center. That keeps the facing rotation below centered on the
		// block.
		poseStack.translate(-0.5, -0.5, 0.5);

		// Get block rotation and apply it
		BlockState blockState = blockEntity.getBlockState();
		Direction facing = blockState.getValue(FlagOfFlagsThatRepresentVar2Block.FACING);

		// Apply rotation based on facing direction
		switch (facing) {
		// NORTH is the model's unrotated orientation. Because the frame is flipped, a positive
		// angle turns the model the opposite way about world Y. Any facing not listed falls
		// through without rotation.
		case NORTH:
			break;
		case SOUTH:
			poseStack.mulPose(Axis.YP.rotationDegrees(180));
			break;
		case EAST:
			poseStack.mulPose(Axis.YP.rotationDegrees(90));
			break;
		case WEST:
			poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			break;
		}

		// This also runs in the flipped frame, so it raises the origin one block, to 1.5 above the
		// block's base. A model point 24 pixels (1.5 units) below its origin then lands on the
		// block's bottom face.
		poseStack.translate(0, -1, 0);

		// entityCutout draws fully transparent texels as holes, without blending.
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Must come after updateRenderState and before renderToBuffer so the drawn pose reflects
		// this frame's states.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Adds a block-entity entry point to the flag-pole model, because its own setupAnim takes only
	 * a render state and cannot reach the block entity's animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfFlagsThatRepresentVar2BlockEntity entity, LivingEntityRenderState state) {
			// Clears the pose left by the previous block entity drawn with this shared model.
			// Without this, animated offsets would carry over between blocks and frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each state applies its keyframes only while it is running, at speed 1, timed by the
			// age elapsed since the state started.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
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
			// Runs the base model's own setup last, on top of the keyframe pose.
			super.setupAnim(state);
		}
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the registered block entity type to this renderer's constructor. The game calls
		// the constructor with a provider context to create the renderer.
		event.registerBlockEntityRenderer(
				FlagsThatRepresentModBlockEntities.FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2.get(),
				FlagOfFlagsThatRepresentVar2Renderer::new);
	}
}

/*
 * Draws the Alaska flag pole block entity on the client, using a baked pole model and one texture.
 * On each frame, render first refreshes the block entity's twenty-six animation states. The first
 * six are driven by condition procedures that take the block's level and coordinates, and the
 * other twenty by procedures that take the local client player. It then builds a pose from a flip,
 * a centring move, a rotation for the facing and a lift, and the inner model resets every part,
 * applies all the animations at one shared age and draws into a cutout buffer. The renderState
 * field carries ageInTicks from updateRenderState to setupBlockEntityAnim, so the update has to
 * run before the model setup.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlaskaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlaskaBlockEntity;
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
 * Dist.CLIENT limits this subscriber to the client side, so the renderer registration below only
 * runs where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAlaskaRenderer implements BlockEntityRenderer<FlagOfAlaskaBlockEntity> {
	/**
	 * One model instance per renderer serves every Alaska flag that gets drawn, which is why
	 * setupBlockEntityAnim resets all parts before posing them for the current block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once at construction and reused as the texture for the cutout render type on every
	 * frame.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused scratch state that render rewrites on each call, so its ageInTicks always belongs to
	 * the block being drawn at that moment.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Runs through the FlagOfAlaskaRenderer::new method reference given at registration, and bakes
	 * the pole geometry from the model's layer location.
	 */
	FlagOfAlaskaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_alaska.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Turns the current game time and the condition procedures into the started or stopped status
	 * of each animation state on the block entity.
	 */
	private void updateRenderState(FlagOfAlaskaBlockEntity blockEntity, float partialTick) {
		// Game time is a long, and the cast keeps only its low 32 bits; the same int is used as
		// the start tick for each animateWhen call below.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adds the partial tick so motion stays smooth between ticks. For example, tick 1200 with
		// partialTick = 0.25 gives an age of 1200.25.
		this.renderState.ageInTicks = tickCount + partialTick;
		// AnimationState.animateWhen starts the state at tickCount if the condition is true and it
		// is not already running, and stops it when the condition is false, so an animation plays
		// from the tick its condition first became true.
		blockEntity.animationState0
				.animateWhen(
						IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
								blockEntity.getBlockPos().getZ()),
						tickCount);
		blockEntity.animationState1
				.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
								blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
						tickCount);
		blockEntity.animationState2
				.animateWhen(
						IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
								blockEntity.getBlockPos().getZ()),
						tickCount);
		blockEntity.animationState3
				.animateWhen(
						FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
								blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
						tickCount);
		// States 4 and 5 are the last ones driven by the block's own position; every condition
		// below is given only the local player.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// Because these conditions read the local client player rather than the block, every
		// Alaska flag in view switches these states together for that one player.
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
		// From here on the procedure numbers skip 13, so procedure and animation names no longer
		// match one to one; the state index is what links each condition to its keyframe animation
		// in setupBlockEntityAnim.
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
	 * Updates the animation states, then transforms the pose stack, poses the model and draws it,
	 * all inside one push/pop pair.
	 */
	@Override
	public void render(FlagOfAlaskaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y turns the model's Y-down entity space upright; the translate that
		// follows is measured in this flipped frame, so (-0.5, -0.5, 0.5) moves the origin by
		// (+0.5, +0.5, +0.5) to the block's centre.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfAlaskaBlock.FACING);
		// The rotation turns about the block centre set up just above. Any other facing, including
		// NORTH, matches no case and keeps the unrotated pose.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In the flipped frame -1 on Y means one block up, which leaves the origin 1.5 blocks
		// above the block's base. Model geometry laid out with its ground 24 pixels below the
		// origin then rests on the block floor.
		poseStack.translate(0, -1, 0);
		// entityCutout discards fully transparent texels without blending, which lets see-through
		// parts of the flag texture show the world behind them.
		final VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// This has to follow updateRenderState, since it reads both the animation states and the
		// ageInTicks that the update has just written.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// overlayLight is passed in the overlay position, after the packed light.
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		// Restores the pose saved by pushPose so that the flip, rotation and lift do not carry
		// over into whatever is rendered next.
		poseStack.popPose();
	}

	/**
	 * Links the FLAG_OF_ALASKA block entity type to this renderer when the client fires the
	 * renderer registration event.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALASKA.get(), FlagOfAlaskaRenderer::new);
	}

	/**
	 * Extends the pole model with a method that poses it from a block entity's animation states
	 * instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part first because keyframe animation adds its offsets to the current part
		 * pose; without the reset, offsets from earlier frames or from other flags sharing this
		 * model would pile up. Several states can run at once, and their contributions add
		 * together in the order listed, at speed 1.0 and the shared age. A stopped state
		 * contributes nothing. After the keyframes, the parent model's own setupAnim runs with the
		 * same render state.
		 */
		public void setupBlockEntityAnim(FlagOfAlaskaBlockEntity blockEntity, LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
			super.setupAnim(state);
		}
	}
}

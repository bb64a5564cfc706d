/*
 * Draws an animated flag pole for one block entity type on the client and registers that renderer
 * at startup. Each frame, render first calls updateRenderState, which writes the current time into
 * a shared render state and starts or stops the block entity's 26 animation states from condition
 * procedures. It then positions the model in the block and applies the keyframe animations through
 * the inner model subclass before writing the vertices. The renderer, its model and its render
 * state are one set of objects reused for every block of this type, so each frame rebuilds them
 * fully before drawing.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBakerHowlandJarvisIslandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBakerHowlandJarvisIslandBlockEntity;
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
 * Subscribing only on the client side keeps the static registration method below, and the
 * client-only renderer classes it touches, off a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBakerHowlandJarvisIslandRenderer
		implements
			BlockEntityRenderer<FlagOfBakerHowlandJarvisIslandBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, so its part poses
	 * must be rebuilt each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Only ageInTicks of this state is written and read here; it carries the frame time from
	 * updateRenderState to the model's animation step.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called once through the constructor reference passed at registration; the baked layer
	 * supplies the part tree that the model subclass animates.
	 */
	FlagOfBakerHowlandJarvisIslandRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_baker_howland_jarvis_island.png");

		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, because the model reads ageInTicks
	 * from the shared render state written here.
	 */
	private void updateRenderState(FlagOfBakerHowlandJarvisIslandBlockEntity blockEntity, float partialTick) {
		// getLevel() is dereferenced without a check, so this assumes the block entity is in a
		// level while it is rendered.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of a tick to the whole game time so animations move smoothly between
		// ticks, e.g. game time 1200 and partialTick 0.25 give 1200.25.
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts the state at tickCount only if the condition is true and the state is
		// not already running, and stops it when the condition is false, so a looping animation
		// keeps its first start time rather than restarting every frame.
		blockEntity.animationState0
				.animateWhen(
						IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
								blockEntity.getBlockPos().getZ()),
						tickCount);
		blockEntity.animationState1
				.animateWhen(
						IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
								blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
						tickCount);
		blockEntity.animationState2
				.animateWhen(
						IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
								blockEntity.getBlockPos().getZ()),
						tickCount);
		blockEntity.animationState3
				.animateWhen(
						FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
								blockEntity.getBlockPos().getZ()),
						tickCount);
		blockEntity.animationState4
				.animateWhen(
						FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
								blockEntity.getBlockPos().getZ()),
						tickCount);
		blockEntity.animationState5
				.animateWhen(
						FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
								blockEntity.getBlockPos().getZ()),
						tickCount);
		// From here on the conditions take the local client player instead of the block's
		// position, so every flag of this type on this client gets the same result from these
		// states.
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
		// The indexes drift here: state 17 is driven by FlagAnim14 and played in the model as
		// idle13. Any renumbering must keep both this method and setupBlockEntityAnim aligned.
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

	@Override
	public void render(FlagOfBakerHowlandJarvisIslandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer,
			int light, int overlayLight) {
		// Updating before pushPose keeps the animation clock and states current for this frame
		// before the model reads them.
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();

		// Flip the model on the X and Y axes
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because of the flip, this moves the origin to block-local (0.5, 0.5, 0.5), the block's
		// centre, which is where the facing rotation below pivots.
		poseStack.translate(-0.5, -0.5, 0.5);

		// Rotate the flag according to the block's facing direction
		BlockState state = blockEntity.getBlockState();
		// The facing property is read from the live block state, so a rotated block turns its
		// model on the next frame without any stored copy.
		Direction facing = state.getValue(FlagOfBakerHowlandJarvisIslandBlock.FACING);
		// NORTH matches the model's unrotated orientation. Any direction without its own case
		// falls to default and gets no rotation.
		switch (facing) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
			}
			default -> {
			}
		}

		// Render the flag
		poseStack.translate(0, -1.0F, 0); // Offset on the flipped Y axis so the model lines up with the block
		// The cutout entity render type drops texels with zero alpha and does no blending, so the
		// flag's cut-out edges render without sorting issues.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses are computed right before drawing, and after the transforms, because the model is
		// shared and a previous block's pose would otherwise remain.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);

		// Matches the pushPose above so the scale, rotation and offsets do not carry over into
		// whatever is drawn next.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The game calls the constructor reference with a context once the renderers are created,
		// which bakes the model and parses the texture location.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND.get(), FlagOfBakerHowlandJarvisIslandRenderer::new);
	}

	/**
	 * Exists to expose one method that animates the shared model from this block entity's
	 * animation states instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBakerHowlandJarvisIslandBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds its offsets to each part's current pose, so without this
			// reset the transforms from earlier frames or other blocks would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call has an effect only while its state is running, using the time since that
			// state started, at speed 1. When several states are running at once, their offsets
			// add together in this order on the same parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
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
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// The parent model's own setup runs last, after all keyframes, so the reset above does
			// not erase what it changes.
			super.setupAnim(state);
		}
	}
}

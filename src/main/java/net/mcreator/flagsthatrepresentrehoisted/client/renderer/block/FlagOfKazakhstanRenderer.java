/*
 * Draws one flag-pole block entity per call, using a pole model baked from a layer and a single
 * fixed texture. Each render first refreshes twenty-six animation states on the block entity from
 * playback-condition procedures, then orients the pose by the block's FACING, applies every
 * started animation to the model and writes its vertices. The model and the render state are
 * single per-renderer objects that are overwritten on every call, so updateRenderState must run
 * before setupBlockEntityAnim. A static client-side subscriber registers the constructor as the
 * renderer factory for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfKazakhstanBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKazakhstanBlockEntity;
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
 * Subscribes on the client distribution only, so the static registration method below is found by
 * the event bus there and nowhere else.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfKazakhstanRenderer implements BlockEntityRenderer<FlagOfKazakhstanBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws; it carries no per-block
	 * state between calls because its pose is reset before each use.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused across calls purely as a carrier for ageInTicks into animate and setupAnim; no other
	 * field of it is set here.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor, reached through the method reference passed at registration; it
	 * needs the context only to bake the model layer.
	 */
	FlagOfKazakhstanRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_kazakhstan.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Subclass that adds a way to drive the pole model from the block entity's own AnimationState
	 * fields instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfKazakhstanBlockEntity animatable, LivingEntityRenderState state) {
			// Keyframe animation adds offsets onto the current part poses, so without this reset
			// the transforms from the previous frame, or from another flag drawn with the same
			// shared model, would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call changes the model only if its AnimationState has been started; when
			// several are running at once their offsets add together, so they combine rather than
			// replace each other.
			this.animate(animatable.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(animatable.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(animatable.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(animatable.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			this.animate(animatable.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(animatable.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(animatable.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(animatable.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(animatable.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(animatable.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(animatable.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(animatable.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(animatable.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(animatable.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(animatable.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(animatable.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(animatable.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(animatable.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(animatable.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(animatable.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(animatable.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(animatable.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(animatable.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(animatable.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(animatable.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(animatable.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs the base model's own setup last with the same state, so anything it sets is
			// applied on top of the keyframe offsets above.
			super.setupAnim(state);
		}
	}

	/**
	 * Converts game time to the tick values the animation states use, then starts or stops each
	 * state according to its condition for this frame.
	 */
	private void updateRenderState(FlagOfKazakhstanBlockEntity blockEntity, float partialTick) {
		// Truncated to whole ticks because animateWhen takes an integer tick as the start time of
		// an animation.
		int time = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of the current tick for smooth motion; game time 1000 with partialTick
		// 0.25 gives ageInTicks 1000.25.
		this.renderState.ageInTicks = (float) time + partialTick;
		// animateWhen starts the state at this tick if the condition is true and the state is
		// stopped, and stops it when the condition is false. The animation's elapsed time is
		// therefore ageInTicks minus the first tick the condition was seen true.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		// From here on the conditions receive the local client player rather than the level and
		// position, so their input is the same for every block entity of this type drawn in the
		// frame.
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
	public void render(FlagOfKazakhstanBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim, which reads ageInTicks and the started or stopped
		// state of each animation set here.
		updateRenderState(blockEntity, partialTick);
		// Isolates the transforms below so they do not leak into whatever is rendered next with
		// the same pose stack.
		poseStack.pushPose();
		// Flips X and Y to turn the model right side up.
		poseStack.scale(-1, -1, 1);
		// Applied after the flip, so the offset is mirrored too: the world-space shift is (0.5,
		// 0.5, 0.5), moving the origin to the centre of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		// Reads the block's facing property to choose a rotation about the vertical axis through
		// the block centre.
		Direction direction = state.getValue(FlagOfKazakhstanBlock.FACING);
		// No default branch: NORTH, and any other value, leaves the model unrotated.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// The Y axis is still flipped, so -1 here moves the model one block up in world space;
		// with the earlier shift its origin ends at (0.5, 1.5, 0.5) within the block.
		poseStack.translate(0.0f, -1f, 0.0f);
		// Cutout render type for the fixed texture: pixels are drawn fully opaque or discarded by
		// alpha, with no blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model for this block entity immediately before drawing, since another
		// flag may have posed it since the last call.
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Writes vertices with the light and overlay values passed into render; no colour argument
		// is given.
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Called once by the client event bus while renderers are registered; the method reference
	 * supplies the context constructor as the factory.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KAZAKHSTAN.get(), FlagOfKazakhstanRenderer::new);
	}
}

/*
 * Draws one flag block entity as a baked flag-pole model with a fixed texture, moved by keyframe
 * animations. Each frame, render first calls updateRenderState, which turns game time into an
 * animation age and starts or stops each of the entity's twenty-six animation states from a
 * condition procedure: the first six are checked against the block's level and position, the other
 * twenty against the local client player. render then flips the pose stack, rotates it by the
 * block's facing, and has the nested model reset every part, apply each running animation at that
 * age and draw. The renderState field carries the age between these steps, so updateRenderState
 * must run before setupBlockEntityAnim.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfPalauBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPalauBlockEntity;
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
 * Subscribes only on the client distribution, so the static registration method below is picked up
 * there and never on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfPalauRenderer implements BlockEntityRenderer<FlagOfPalauBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * rebuilt from scratch for each block on each frame.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor and reused for every draw; it is bound to the buffer through
	 * the render type chosen in render.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused across frames and across blocks; this class only writes ageInTicks, which
	 * setupBlockEntityAnim reads right after updateRenderState sets it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Built through the FlagOfPalauRenderer::new reference in registerBlockEntityRenderers, which
	 * receives the context used to bake the flag-pole layer.
	 */
	FlagOfPalauRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_palau.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * animateWhen starts a state at the given tick if its condition is true and it is not already
	 * running, and stops it when false, so a state keeps its start tick across frames while its
	 * condition holds. The animations then play from that start time.
	 */
	private void updateRenderState(FlagOfPalauBlockEntity entity, float partialTick) {
		var tick = (int) entity.getLevel().getGameTime();
		// Adds the fraction of the current tick for smooth playback. For example, game time 1200
		// with partialTick 0.25 gives ageInTicks 1200.25, while the whole tick 1200 is what
		// animateWhen records as a start time.
		renderState.ageInTicks = tick + partialTick;
		// These six conditions are evaluated against the block's own level and coordinates, so
		// their result depends on where the flag stands.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(
				entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(
				entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(
				entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(
				entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(
				entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(
				entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		// From here on the conditions take the local client player instead of the block position,
		// so every flag of this type on screen is driven by the same player-based checks.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfPalauBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim, because it sets the age and the started or
		// stopped state that the model reads.
		updateRenderState(entity, partialTick);
		poseStack.pushPose();
		// Entity-style models are built with X and Y inverted, so this flip makes them draw
		// upright in block space.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// The translation is applied in the flipped space. (-0.5, -0.5, 0.5) there becomes (+0.5,
		// +0.5, +0.5) in block coordinates, which is the block's centre, so the following rotation
		// turns the model about the middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		// Rotate position when facing east, west or south
		BlockState blockState = entity.getBlockState();
		Direction direction = blockState.getValue(FlagOfPalauBlock.FACING);
		// Any other facing value, NORTH included, leaves the pose unrotated, which makes NORTH the
		// model's base orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is still flipped, -1 here moves the model one block upward in world terms. It
		// runs after the rotation, which is about Y and leaves height unchanged.
		poseStack.translate(0, -1, 0);
		// Cutout drawing keeps fully transparent texels invisible without blending, using the
		// texture fixed in the constructor.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		model.setupBlockEntityAnim(entity, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Balances the pushPose above so the flip, rotation and offsets do not leak into whatever
		// is rendered next.
		poseStack.popPose();
	}

	/**
	 * Hands the game a factory for the FLAG_OF_PALAU block entity type; the game calls it with a
	 * context to build the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PALAU.get(), FlagOfPalauRenderer::new);
	}

	/**
	 * Subclasses the generated flag-pole model so it can drive the model's animate helper from
	 * this block entity's animation states rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfPalauBlockEntity entity, LivingEntityRenderState renderState) {
			// Keyframe animation is applied on top of the current part poses. Resetting first
			// stops offsets from the previous frame, or from another block drawn with the shared
			// model, from stacking up.
			root().getAllParts().forEach(ModelPart::resetPose);

			// Each call only affects the parts while its state is started; stopped states add
			// nothing. All use speed 1 and the same age, so how far each clip has played is
			// measured from the tick its state last started.
			animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1f);
			animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

			// Runs the parent model's own setup with the same render state after all keyframes, so
			// anything it changes is applied on top of the animated pose.
			super.setupAnim(renderState);
		}

	}

}

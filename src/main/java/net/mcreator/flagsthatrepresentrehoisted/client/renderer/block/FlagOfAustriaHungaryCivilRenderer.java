/*
 * Draws a flag-pole block entity with one shared pole model and a single flag texture, animating
 * it from per-entity animation states. On each frame, render first refreshes the entity's
 * twenty-six animation states from playback-condition procedures: the first six read the block's
 * position in the world, and the other twenty read the client player. It then orients the pose
 * stack from the block's FACING property. Last, it lets the nested model reset its parts, apply
 * each active animation at the shared render-state time, and draw. The renderer owns one render
 * state that is reused for every entity it draws, so updateRenderState must run before
 * setupBlockEntityAnim in every call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustriaHungaryCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustriaHungaryCivilBlockEntity;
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
 * Restricts this subscriber to the client distribution, so the static registration method below
 * runs only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAustriaHungaryCivilRenderer implements BlockEntityRenderer<FlagOfAustriaHungaryCivilBlockEntity> {
	/**
	 * Baked once per renderer instance and shared by every entity of this type, which is why its
	 * part poses must be reset before each entity is animated.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in namespace:path form and used as the only texture for the cutout buffer.
	 */
	private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_austria_hungary_civil.png");
	/**
	 * One mutable state object for all entities this renderer draws; only ageInTicks is written
	 * here, and each render call overwrites the value left by the previous entity.
	 */
	private final LivingEntityRenderState renderState = new LivingEntityRenderState();

	/**
	 * Package-private, because it is reached only through the constructor reference passed at
	 * registration; the layer is baked from the pole model's layer location.
	 */
	FlagOfAustriaHungaryCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Derives the animation clock from level game time narrowed to int, plus the partial tick. For
	 * example, game time 1200 with partialTick 0.25 gives ageInTicks 1200.25. The entity must be
	 * in a level, since getLevel() is dereferenced without a check.
	 */
	private void updateRenderState(FlagOfAustriaHungaryCivilBlockEntity entity, float partialTick) {
		int ticks = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) ticks + partialTick;
		// AnimationState.animateWhen starts the state at the given tick when the condition first
		// turns true and stops it when the condition is false. The start tick is what the model
		// later measures elapsed animation time from.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
		// From here on, each condition takes the local client player rather than the block, so
		// these states depend on who is viewing and match for every flag seen by that player.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	@Override
	public void render(FlagOfAustriaHungaryCivilBlockEntity entity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs before any drawing, so that the model reads this frame's ageInTicks and animation
		// states, not those left by another entity.
		updateRenderState(entity, tickDelta);

		// Push and pop bracket all transforms so that the flip, rotation and offsets do not leak
		// into the next block entity drawn.
		poseStack.pushPose();
		// Flipping X and Y makes the translate below act in mirrored space. Its world offset works
		// out to (+0.5, +0.5, +0.5), which is the block's center, so the rotation turns the model
		// about that center.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = entity.getBlockState();
		Direction direction = blockState.getValue(FlagOfAustriaHungaryCivilBlock.FACING);
		// Only EAST, WEST and SOUTH rotate; NORTH, and any other value, falls through with no
		// rotation, as the model's unrotated facing.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// Because Y is flipped, -1 here moves the model one block up in the world, so its origin
		// ends 1.5 blocks above the block's base.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout draws the texture with alpha-tested transparency, so fully clear pixels of
		// the flag are skipped rather than blended.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Must come after updateRenderState and before renderToBuffer, since the pose it sets is
		// what gets written to the buffer.
		this.model.setupBlockEntityAnim(entity, renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, and the game calls it with a context to
		// build one renderer per registration.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRIA_HUNGARY_CIVIL.get(), FlagOfAustriaHungaryCivilRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the pole model, because the entity's animation states
	 * live on the block entity and not in the render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAustriaHungaryCivilBlockEntity entity, LivingEntityRenderState renderState) {
			// Every part is reset first because the model instance is shared, and without the
			// reset, transforms from the previous entity or frame would stack on top of the new
			// keyframes.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its keyframe definition only while the matching state is started,
			// and all of them run at speed 1 against the same ageInTicks. Several can be active at
			// once, and later calls act on the pose left by earlier ones.
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// The superclass setup runs last with the same render state, after all keyframes have
			// been applied.
			super.setupAnim(renderState);
		}
	}
}

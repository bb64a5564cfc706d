/*
 * Draws the flag-pole block entity for this flag each frame. updateRenderState turns game time and
 * twenty-six playback conditions into started or stopped AnimationState values stored on the block
 * entity. render then flips and places the pose, turns it to the block's FACING, and has the
 * nested model replay the matching keyframe animations before drawing with this flag's texture.
 * One render state and one model instance belong to the renderer and serve every block of this
 * type, so both are rewritten on each call before use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfUnitedKingdomCivilJackBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomCivilJackBlockEntity;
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
 * Client-only subscriber, so the static registration method runs only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfUnitedKingdomCivilJackRenderer implements BlockEntityRenderer<FlagOfUnitedKingdomCivilJackBlockEntity> {
	/**
	 * Shared model baked once from the flag_pole layer; its part poses are reset and reanimated
	 * for each block drawn, so no block's pose survives into the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Drawn through an entity cutout render type, so each pixel is either drawn or discarded
	 * rather than blended.
	 */
	private final ResourceLocation texture;
	/**
	 * Living-entity render state used here only to carry ageInTicks into the model; the single
	 * instance is overwritten on every render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, reached through the constructor reference in registerBlockEntityRenderers,
	 * which supplies the context used to bake the model layer.
	 */
	FlagOfUnitedKingdomCivilJackRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_united_kingdom_civil_jack.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets ageInTicks and starts or stops each AnimationState on the block entity. animateWhen
	 * starts a stopped state at the given tick when its condition is true and stops it when false,
	 * so a state that stays true keeps its first start tick and plays on without restarting.
	 */
	private void updateRenderState(FlagOfUnitedKingdomCivilJackBlockEntity entity, float partialTick) {
		// Whole-tick game time, used as the start tick; the fraction of a tick is added separately
		// below.
		int time = (int) entity.getLevel().getGameTime();
		// Example: game time 1200 with partialTick 0.25 gives ageInTicks 1200.25, so keyframes
		// move smoothly between ticks.
		renderState.ageInTicks = time + partialTick;
		// The first six conditions read the world at this block's coordinates, so each placed
		// block can pick its own pole shape and flag state.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		// From here on the conditions take the local client player instead of the block position,
		// so every block of this type in view gets the same answer.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
	}

	/**
	 * Order matters: the animation states are updated before the model reads them, and every
	 * transform sits between pushPose and popPose so nothing leaks into the next block drawn.
	 */
	@Override
	public void render(FlagOfUnitedKingdomCivilJackBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(entity, partialTick);
		poseStack.pushPose();
		// Flips X and Y, as done for entity-style models whose Y axis points down.
		poseStack.scale(-1, -1, 1);
		// In the flipped space this offset lands on the block centre, (0.5, 0.5, 0.5), so the
		// FACING rotation below pivots about the block's vertical centre line.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = entity.getBlockState();
		Direction direction = state.getValue(FlagOfUnitedKingdomCivilJackBlock.FACING);
		// The model faces north unrotated; any direction not listed, NORTH included, leaves the
		// pose as it is.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// With Y flipped this raises the origin to 1.5 blocks: a model point at pixel height 24
		// ends at 1.5 − 24/16 = 0, the block's bottom face, while pixel height 0 sits 1.5 blocks
		// up.
		poseStack.translate(0, -1, 0);
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Must come after updateRenderState so it sees this frame's started and stopped states and
		// the current ageInTicks.
		model.setupBlockEntityAnim(entity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Runs when block entity renderers are registered and binds this block entity type to the
	 * renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_CIVIL_JACK.get(), FlagOfUnitedKingdomCivilJackRenderer::new);
	}

	/**
	 * Flag-pole model with an extra entry point that drives its parts from a block entity's
	 * animation states rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets, animates, then runs the base setupAnim. All twenty-six states go through
		 * animate, which only moves parts for states that are started, so the blend seen depends
		 * on which conditions were true in updateRenderState.
		 */
		public void setupBlockEntityAnim(FlagOfUnitedKingdomCivilJackBlockEntity entity, LivingEntityRenderState state) {
			// Clears every part's pose first, because the model is shared and keyframe values are
			// applied on top of the current pose; without this the previous block's pose would
			// carry over.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Speed 1 plays each keyframe animation at its authored rate, timed from ageInTicks
			// minus the state's start tick.
			animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Called last, with the same render state, after all keyframes have been applied.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws each flag block entity of this type on the client every frame, using one flag-pole model
 * and one fixed texture. Each render call first refreshes twenty-six animation states stored on
 * the block entity, starting or stopping each by a condition procedure. It then places the pose
 * stack at the block and turns it by the block's facing. The model resets its parts, applies the
 * keyframed clip of every started state at the current age, and draws into an entity cutout
 * buffer. The renderer is registered for its block entity type through a client-only event
 * subscription.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBurgenlandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBurgenlandBlockEntity;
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
 * Picked up only on the client distribution, so the static registration method below runs where
 * rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBurgenlandRenderer implements BlockEntityRenderer<FlagOfBurgenlandBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so part poses carry over
	 * between calls unless reset; setupBlockEntityAnim does that first.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused across render calls only to carry ageInTicks from updateRenderState to the model, so
	 * it must be refreshed in the same call before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Bakes the flag-pole layer once when the renderer is built; the texture path names the mod's
	 * namespace and a PNG under textures/block.
	 */
	FlagOfBurgenlandRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_burgenland.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * The states live on the block entity, so each placed flag keeps its own start ticks while all
	 * flags share the model.
	 */
	private void updateRenderState(FlagOfBurgenlandBlockEntity blockEntity, float partialTicks) {
		// Whole ticks of world time feed animateWhen as the start tick, while partialTicks is only
		// added to ageInTicks; game time 1200 with partialTicks 0.25 gives start tick 1200 and age
		// 1200.25, so playback moves smoothly between ticks.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Update animation age in ticks
		renderState.ageInTicks = tickCount + partialTicks;
		// Update animations
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// States 0 through 5 are decided from the level and this block's integer coordinates;
		// animateWhen starts a stopped state at tickCount when its condition is true and stops it
		// when false, so a state that stays true keeps its first start tick.
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3
				.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here on, conditions take only the local client player and not the block, so every
		// flag of this type gets the same inputs for states 6 through 25 on a given frame.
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
		// Conditions and state indices are paired as written here; setupBlockEntityAnim picks each
		// state's clip by its index, so editing either list moves a condition onto a different
		// clip.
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
	 * partialTicks is the fraction of the current tick already elapsed when this frame is drawn.
	 */
	@Override
	public void render(FlagOfBurgenlandBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
		// Runs first because the model setup below reads renderState.ageInTicks and the freshly
		// updated states.
		updateRenderState(blockEntity, partialTicks);
		// Pushed so the flip, rotation and offsets below stay local to this block and are undone
		// by popPose at the end.
		poseStack.pushPose();
		// Reverse vertical orientation of model
		poseStack.scale(-1, -1, 1);
		// Applied after the flip, so it moves toward the block centre in world terms; together
		// with the later translate(0, -1, 0), a model point 1.5 blocks (24 pixels) along model Y,
		// which points down after the flip, ends at (0.5, 0, 0.5), the centre of the block's
		// floor.
		poseStack.translate(-0.5, -0.5, 0.5);
		// Rotate model according to block rotation
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfBurgenlandBlock.FACING);
		// NORTH and any other value match no case and leave the model unrotated; rotations turn
		// about the vertical axis through the block centre because the centring translate came
		// first.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Align model to block center
		poseStack.translate(0, -1, 0);
		// Render the model itself
		VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(texture));
		// Setup custom animation method
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Draws with the part poses just set; RenderType.entityCutout discards low-alpha texels
		// instead of blending them, so transparent parts of the texture show as holes.
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Must pair with pushPose above, or this block's transform would stay on the stack for
		// whatever renders next.
		poseStack.popPose();
	}

	/**
	 * The constructor reference serves as the provider, which the game later calls with a Context
	 * to build the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURGENLAND.get(), FlagOfBurgenlandRenderer::new);
	}

	/**
	 * Adds an entry point so the flag-pole model can be animated from a block entity's states
	 * rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Reset is needed because the model is shared and animate adds offsets to part poses, so
		 * without it values from the previous frame or another flag would pile up. A state not yet
		 * started adds nothing; all started states apply, in the order listed, and the base
		 * model's setupAnim runs last on the same render state.
		 */
		public void setupBlockEntityAnim(FlagOfBurgenlandBlockEntity blockEntity, LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
			// Speed 1 plays each clip at its authored rate; with start tick 1200 and age 1210.5, a
			// clip is sampled 10.5 ticks, or 525 milliseconds, after its start.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);
			// From here every state n plays clip idle(n - 4), up to state 25 with idle21.
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// Add vanilla animations if needed
			super.setupAnim(state);
		}
	}
}

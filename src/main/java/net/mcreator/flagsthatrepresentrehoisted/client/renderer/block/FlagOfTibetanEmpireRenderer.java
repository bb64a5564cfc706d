/*
 * Draws the Tibetan Empire flag block entity as an animated flag pole model, on the client only.
 * On each frame, render first calls updateRenderState. That method stamps the shared render state
 * with the current animation time, then starts or stops each of the block entity's twenty-six
 * animation states according to its own condition procedure. The nested model then resets its
 * parts and plays every started animation against that time before drawing. The pose stack is
 * moved to the block centre, turned to match the block's FACING property and shifted one block
 * along the flipped y axis, and the renderer is bound to the block entity type through a client
 * event handler.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfTibetanEmpireBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTibetanEmpireBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfTibetanEmpireRenderer implements BlockEntityRenderer<FlagOfTibetanEmpireBlockEntity> {
	/**
	 * One baked model is shared by every block entity this renderer draws, which is why its part
	 * poses are reset before each block entity is animated.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor; parse throws on an invalid location string, which would make
	 * renderer construction fail.
	 */
	private final ResourceLocation texture;
	/**
	 * A single render state is reused for every render call; only ageInTicks is filled in, by
	 * updateRenderState, before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Reached through the constructor reference in registerBlockEntityRenderers; bakes the flag
	 * pole layer once and builds the texture location once for all later frames.
	 */
	FlagOfTibetanEmpireRenderer(BlockEntityRendererProvider.Context pContext) {
		(this.model) = new CustomHierarchicalModel(pContext.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		(this.texture) = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_tibetan_empire.png");
		(this.renderState) = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because the model reads both the ageInTicks written
	 * here and the start ticks set on the animation states. Each block below pairs one condition
	 * with one state. animateWhen starts the state at tickCount when its condition turns true,
	 * keeps that start tick while it stays true, and stops the state when it is false, so an
	 * animation restarts from its first frame each time its condition turns true again.
	 */
	private void updateRenderState(FlagOfTibetanEmpireBlockEntity blockEntity, float pPartialTick) {
		// Game time is a long and the cast keeps only its low 32 bits. Adding the partial tick
		// gives a smooth time, for example game time 1000 with partial tick 0.25 yields ageInTicks
		// 1000.25.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		(this.renderState).ageInTicks = (float) (tickCount) + pPartialTick;

		{
			// The first six conditions are evaluated from the level and this block's coordinates,
			// so they can depend on the world around this particular pole.
			boolean condition = IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ());
			blockEntity.animationState0.animateWhen(condition, tickCount);
		}

		{
			boolean condition = IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ());
			blockEntity.animationState1.animateWhen(condition, tickCount);
		}

		{
			boolean condition = IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ());
			blockEntity.animationState2.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ());
			blockEntity.animationState3.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ());
			blockEntity.animationState4.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ());
			blockEntity.animationState5.animateWhen(condition, tickCount);
		}

		{
			// From here on the conditions receive only the local client player, not this block's
			// level or position.
			boolean condition = FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState6.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState7.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState8.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState9.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState10.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState11.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState12.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState13.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState14.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState15.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState16.animateWhen(condition, tickCount);
		}

		{
			// Condition numbering skips 13 here: animationState17 is driven by FlagAnim14 but
			// plays idle13 in setupBlockEntityAnim. From this point the condition number is the
			// state index minus three, while the animation number is the state index minus four.
			boolean condition = FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState17.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState18.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState19.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState20.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState21.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState22.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState23.animateWhen(condition, tickCount);
		}

		{
			boolean condition = FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState24.animateWhen(condition, tickCount);
		}

		{
			// Last pair: animationState25 follows FlagAnim22 and plays idle21.
			boolean condition = FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player);
			blockEntity.animationState25.animateWhen(condition, tickCount);
		}
	}

	@Override
	public void render(FlagOfTibetanEmpireBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
		// Updating first ensures the model below sees this frame's time and this block entity's
		// animation starts, not those left by the previously drawn block entity.
		this.updateRenderState(pBlockEntity, pPartialTick);
		// Every transform below is undone by the matching popPose, so none leaks into the next
		// block entity drawn.
		pPoseStack.pushPose();
		// Mirroring x and y turns the model's downward-growing y axis upright.
		pPoseStack.scale(-1, -1, 1);
		// Because x and y were flipped, this moves the origin by (0.5, 0.5, 0.5) in block space,
		// the block centre, so the facing rotation turns the model in place.
		pPoseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = pBlockEntity.getBlockState();
		// getValue requires the block state to carry FACING; a state without that property makes
		// it throw.
		Direction direction = blockState.getValue(FlagOfTibetanEmpireBlock.FACING);

		// There is no case for NORTH or any other value, so those facings keep the model's
		// unrotated orientation.
		switch (direction) {
			case SOUTH -> pPoseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> pPoseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> pPoseStack.mulPose(Axis.YP.rotationDegrees(90));
		}

		// With y flipped, -1 raises the origin one block, to (0.5, 1.5, 0.5) in block space; the y
		// rotation above does not change the height.
		pPoseStack.translate(0, -1, 0);
		// entityCutout draws with alpha testing, so fully transparent texels of the flag texture
		// are discarded instead of blended.
		VertexConsumer vertexConsumer = pBufferSource.getBuffer(RenderType.entityCutout(this.texture));
		(this.model).setupBlockEntityAnim(pBlockEntity, this.renderState);
		(this.model).renderToBuffer(pPoseStack, vertexConsumer, pPackedLight, pPackedOverlay);
		pPoseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider; the game calls it with a context when
		// block entity renderers are built, which reaches the package-private constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TIBETAN_EMPIRE.get(), FlagOfTibetanEmpireRenderer::new);
	}

	/**
	 * Adds a method that drives the inherited animate calls from a block entity's animation states
	 * instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart pRoot) {
			super(pRoot);
		}

		/**
		 * Each animate call has an effect only while its state is started, and elapsed time is
		 * ageInTicks minus the state's start tick. For example, a state started at tick 1000 and
		 * drawn at 1020.5 is 20.5 ticks in, which is 1025 ms at speed 1. Several started states
		 * are applied in this order and their offsets add up.
		 */
		public void setupBlockEntityAnim(FlagOfTibetanEmpireBlockEntity blockEntity, LivingEntityRenderState pRenderState) {
			// The part poses are shared by all block entities and keyframes add onto the current
			// pose, so resetting every part first stops offsets from an earlier block entity or
			// frame from piling up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// idle, idle_side and idle_top follow the first three conditions, which read the
			// block's level and position.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, (pRenderState.ageInTicks), 1f);
			// From here, idleN plays on animationState(N+4) up to idle12; after the skipped
			// condition number the pairing continues unchanged down to idle21.
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, (pRenderState.ageInTicks), 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, (pRenderState.ageInTicks), 1f);
			// Runs after all keyframes, so whatever the parent model sets on the parts is applied
			// over them.
			super.setupAnim(pRenderState);
		}
	}
}

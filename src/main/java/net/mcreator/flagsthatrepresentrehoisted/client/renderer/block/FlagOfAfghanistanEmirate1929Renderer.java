/*
 * Draws one flag-pole block entity per call, using a baked pole model, a fixed flag texture and
 * twenty-six animation states stored on the block entity. Each frame, render first refreshes those
 * states: the first six are switched on or off by conditions read from the level at the block
 * position, and the rest by conditions read from the client player. It then orients the pose stack
 * from the block's FACING value and lets the inner model class play every started state before
 * drawing. A client-side event handler registers the renderer with the game.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAfghanistanEmirate1929Block;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfghanistanEmirate1929BlockEntity;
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
 * Marks the class for the client-only event bus, so its static handler runs on the client and not
 * on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAfghanistanEmirate1929Renderer implements BlockEntityRenderer<FlagOfAfghanistanEmirate1929BlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so all per-block animation
	 * progress has to live on the block entity and not here.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single reused render state that only carries the current frame time into the model; it is
	 * overwritten at the start of each render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the constructor reference passed in registerBlockEntityRenderers, receiving
	 * the context used to bake the model layer.
	 */
	FlagOfAfghanistanEmirate1929Renderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Parsed as namespace:path, so the texture is looked up under the flags_that_represent
		// namespace.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_afghanistan_emirate_1929.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is animated, because animate reads both ageInTicks and whether
	 * each state was started by the animateWhen calls here.
	 */
	private void updateRenderState(FlagOfAfghanistanEmirate1929BlockEntity tile, float partialTicks) {
		// Game time is truncated to int for animateWhen, while ageInTicks keeps the fractional
		// partial tick; for example, game time 1200 with partialTicks 0.25 gives a tick count of
		// 1200 and an age of 1200.25.
		int tickCount = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTicks;

		// animateWhen starts a stopped state at the given tick when the condition is true and
		// stops it when false, so an already running animation keeps its original start tick
		// instead of restarting each frame.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		// From here on the conditions depend only on the local client player rather than on the
		// block position, so every block of this type changes these states together.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// The pairing is by state index, not by procedure name: state 17 is driven by FlagAnim14
		// here and plays idle13 in setupBlockEntityAnim, so adding or removing a line means
		// updating both lists at the same index.
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);

	}

	/**
	 * Called for every visible block entity of this type each frame, with partialTicks as the
	 * fraction between game ticks.
	 */
	@Override
	public void render(FlagOfAfghanistanEmirate1929BlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		updateRenderState(tile, partialTicks);
		// The push is matched by the pop at the end, so the flip, rotation and offsets stay local
		// to this block and do not leak into later renderers.
		poseStack.pushPose();
		// Flipping X and Y is the usual correction for entity-style models, which are built with Y
		// pointing down.
		poseStack.scale(-1, -1, 1);
		// Because of the flip, this local offset of (-0.5, -0.5, 0.5) moves the origin to the
		// block centre at (0.5, 0.5, 0.5).
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		Direction direction = state.getValue(FlagOfAfghanistanEmirate1929Block.FACING);
		// Only EAST, WEST and SOUTH rotate; NORTH and any other value leave the model unrotated.
		// The rotation applies in the flipped frame, where a Y rotation turns the opposite way
		// from an unflipped one.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In the flipped frame a local -1 on Y raises the origin one block, putting it 1.5 blocks
		// above the block's base.
		poseStack.translate(0, -1, 0);
		// The cutout render type discards transparent texels, so see-through pixels in the flag
		// texture are not drawn.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Applies the animations after the pose stack is set up but before drawing, so the drawn
		// parts carry this frame's keyframe values.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, light, overlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider; the game calls it with a context to
		// build the renderer instance for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN_EMIRATE_1929.get(), FlagOfAfghanistanEmirate1929Renderer::new);
	}

	/**
	 * Extends the pole model so it can be animated from a block entity's states instead of a
	 * living entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAfghanistanEmirate1929BlockEntity tile, LivingEntityRenderState state) {
			// Every part is reset first because the keyframe animations add their values onto the
			// current part pose; without this the offsets from earlier frames would keep piling
			// up.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Each call plays its animation only while the state is started, using the time since
			// its start tick at speed 1, so several started states stack their changes on the same
			// parts.
			this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);

			// Called after all keyframes, so whatever the parent model sets up from the render
			// state is applied on top of the animated pose.
			super.setupAnim(state);
		}
	}
}

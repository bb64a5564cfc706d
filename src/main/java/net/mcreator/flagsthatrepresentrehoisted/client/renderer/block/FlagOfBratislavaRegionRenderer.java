/*
 * Draws one flag block's block entity on the client, using a shared flag pole model and this
 * flag's texture, and registers itself as that block entity's renderer when the renderers event
 * fires. Each frame, render first refreshes the tile's twenty-six animation states from playback
 * condition procedures and stores game time plus partial tick as the clock. It then flips the
 * pose, centers it, turns it to the block's FACING value and lifts it one block. Last, the inner
 * model resets every part, adds the running animations and draws with cutout rendering.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBratislavaRegionBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBratislavaRegionBlockEntity;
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
 * Subscribes the class's static handlers on the physical client only, so the renderer registration
 * below never runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBratislavaRegionRenderer implements BlockEntityRenderer<FlagOfBratislavaRegionBlockEntity> {
	/**
	 * One model serves every block entity this renderer draws; its pose is reset and rebuilt on
	 * each call, so no per-tile pose survives in it between draws.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One scratch state is reused across all tiles; only ageInTicks is written here, and it is
	 * overwritten at the start of each render before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Runs once per renderer instance through the method reference in
	 * registerBlockEntityRenderers, baking the flag pole layer into live model parts.
	 */
	FlagOfBratislavaRegionRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bratislava_region.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Needs the tile to be in a level, since every condition and the clock read from it.
	 */
	private void updateRenderState(FlagOfBratislavaRegionBlockEntity tile, float frameTime) {
		// getGameTime returns a long, and the cast truncates it to the int tick that animateWhen
		// takes. For example, game time 1200 and frameTime 0.25 give ageInTicks 1200.25, a clock
		// between ticks that keeps motion smooth.
		int gameTime = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + frameTime;
		// animateWhen starts a stopped state at this tick when its condition holds, keeps the
		// original start tick if the state is already running, and stops it otherwise, so a
		// looping animation is not restarted each frame. The first six conditions read the block's
		// own level and coordinates.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		// From here on each condition is given only the local client player, not the block, so
		// within a frame these twenty states get the same inputs for every tile of this kind.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				gameTime);
	}

	@Override
	public void render(FlagOfBratislavaRegionBlockEntity tile, float frameTime, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come first, because setupBlockEntityAnim reads both the tile's states and
		// renderState.ageInTicks, which this call sets for this tile.
		updateRenderState(tile, frameTime);

		// Matched by popPose at the end, so these transforms do not leak into whatever is drawn
		// next from the same stack.
		poseStack.pushPose();
		// Flips X and Y, since entity-style models are built with Y pointing down; after this,
		// negative local Y means up in the world.
		poseStack.scale(-1, -1, 1);
		// In the flipped space this shifts the origin by +0.5 on every world axis, to the block's
		// center, so the facing rotation turns the model about its middle. Example: local (-0.5,
		// -0.5, 0.5) times scale (-1, -1, 1) is world (0.5, 0.5, 0.5).
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState state = tile.getBlockState();
		// getValue throws if the block state lacks the FACING property, so the block must declare
		// it.
		Direction facing = state.getValue(FlagOfBratislavaRegionBlock.FACING);
		// NORTH and any other value leave the model unrotated; the other three horizontal faces
		// turn it about the vertical axis.
		switch (facing) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
		}

		// Anchor point is located 1 block up
		poseStack.translate(0, -1, 0);
		// Cutout rendering discards fully transparent texels without blending, so see-through
		// parts of the texture show no fill.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared parts for this tile right before drawing, so posing and drawing must
		// stay back to back for the same tile.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method reference serves as the provider, so the game builds the renderer from its
		// context when needed.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRATISLAVA_REGION.get(), FlagOfBratislavaRegionRenderer::new);
	}

	/**
	 * Adds a setup method that takes the tile itself, because the inherited setupAnim receives
	 * only a render state and cannot reach the tile's animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart part) {
			super(part);
		}

		public void setupBlockEntityAnim(FlagOfBratislavaRegionBlockEntity tile, LivingEntityRenderState state) {
			// Keyframe offsets are added onto the current part pose, so without this reset each
			// frame's offsets would pile onto the last frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies a definition only while its state is started, at a time measured
			// from the state's start tick to ageInTicks, at speed 1; stopped states add nothing,
			// and running states add up their offsets.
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
			// Inherited setup runs last, after all keyframe offsets, and gets the same render
			// state.
			super.setupAnim(state);
		}
	}
}

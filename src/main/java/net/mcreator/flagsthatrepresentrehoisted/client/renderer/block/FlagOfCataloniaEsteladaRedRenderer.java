/*
 * Draws a flag-pole model for each block entity of one flag type, on the client only. Each frame,
 * render first calls updateRenderState, which stamps the shared render state with the current tick
 * time and starts or stops each of the block entity's twenty-six animation states from a matching
 * condition procedure. It then places and turns the pose stack by the block's FACING value. Last,
 * the nested model clears every part's pose, plays each started animation, and draws with the flag
 * texture. The static event handler ties this renderer to its block entity type so the game builds
 * one from a baking context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCataloniaEsteladaRedBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCataloniaEsteladaRedBlockEntity;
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
 * Subscribing on Dist.CLIENT keeps the renderer registration off dedicated servers, where the
 * client classes it uses do not exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCataloniaEsteladaRedRenderer implements BlockEntityRenderer<FlagOfCataloniaEsteladaRedBlockEntity> {
	/**
	 * One baked model is shared by every block entity of this type; its part poses are reset and
	 * rebuilt on each render call, so no pose carries over between blocks.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every block and frame: updateRenderState writes ageInTicks and
	 * setupBlockEntityAnim reads it straight after, so these two calls must stay paired within one
	 * render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, but the method reference in registerBlockEntityRenderers can still reach it
	 * because that reference sits inside this class.
	 */
	FlagOfCataloniaEsteladaRedRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// ResourceLocation.parse splits at the colon into namespace and path; a malformed string
		// would throw here, when the renderer is built.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_catalonia_estelada_red.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Runs once per rendered frame for one block entity and leaves that block entity's animation
	 * states started or stopped.
	 */
	private void updateRenderState(FlagOfCataloniaEsteladaRedBlockEntity blockEntity, float partialTick) {
		// The level's long game time is cut to an int, since animateWhen takes an int tick as the
		// start time of an animation that begins now.
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick smooths playback between ticks: at game time 200 and partial
		// tick 0.25, ageInTicks becomes 200.25.
		this.renderState.ageInTicks = gameTime + partialTick;
		// animateWhen starts a stopped state at gameTime when the condition is true and stops it
		// when false; a state that is already running keeps its first start time, so the loop does
		// not restart each frame.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// The first six conditions are tested against the block's level and coordinates, so they
		// can differ from block to block.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// From here on each condition takes the local player alone, so all blocks of this type in
		// view switch these twenty animations together. The player is null before a world is
		// joined; how each procedure handles that is up to the procedure.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	@Override
	public void render(FlagOfCataloniaEsteladaRedBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// The animation states are updated before any drawing, so the model below reads this
		// frame's started or stopped flags.
		updateRenderState(blockEntity, partialTick);
		// Everything between push and pop changes only a copy of the pose, so the caller's matrix
		// is untouched once popPose runs.
		poseStack.pushPose();
		// Flipping X and Y matches the Y-down layout used by entity models, so they render upright
		// in world space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because of the flip, this local shift moves the origin +0.5 on each axis in world space,
		// to the centre of the block, so the rotation below turns the model about that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction direction = state.getValue(FlagOfCataloniaEsteladaRedBlock.FACING);
		// NORTH is not listed and gets no rotation, so the model's unrotated direction counts as
		// north; any other value not named here is left unrotated too.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// Under the flipped Y this local -1 lifts the model one block in world space, putting its
		// origin 1.5 blocks above the block's base (0.5 from the earlier shift plus 1).
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout alpha-tests the texture, so fully transparent texels are dropped and leave
		// holes in the flag rather than being drawn.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Posing must follow updateRenderState and come before renderToBuffer, or the model would
		// draw with the last frame's part positions.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// The packed light and overlay from the caller are passed straight through, so the model
		// is lit like the block at its position.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Called once when the renderer registry event fires; the factory given here is then used to
	 * build the renderer from a baking context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CATALONIA_ESTELADA_RED.get(), FlagOfCataloniaEsteladaRedRenderer::new);
	}

	/**
	 * Adds a block entity entry point to the flag-pole model so the base model's animate and
	 * setupAnim can be driven by block entity animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart part) {
			super(part);
		}

		/**
		 * Each animate call below only moves parts when its state has been started, so any number
		 * of the twenty-six clips may stack in one frame.
		 */
		public void setupBlockEntityAnim(FlagOfCataloniaEsteladaRedBlockEntity entity, LivingEntityRenderState state) {
			// Keyframe animations add offsets to the part poses, so without this reset they would
			// pile up over frames and the parts would drift.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The speed factor of 1.0 plays each clip at its own authored rate against ageInTicks.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
			// The base model's setupAnim runs last, after every keyframe has been applied, so any
			// changes it makes to the parts come on top of the animated pose.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws a block entity as an animated flag-pole model, driven by its facing and a set of playback
 * conditions. Each frame, render first calls updateRenderState, which starts or stops the block
 * entity's twenty-six animation states from condition procedures. Then CustomHierarchicalModel
 * resets every part and applies the keyframe animation of each started state at the shared age.
 * The resulting pose is drawn with a fixed texture. A static event handler registers the renderer
 * on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFiumeFreeStateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFiumeFreeStateBlockEntity;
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
 * Only on the client distribution, so the event handler below is subscribed where rendering
 * classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfFiumeFreeStateRenderer implements BlockEntityRenderer<FlagOfFiumeFreeStateBlockEntity> {
	/**
	 * Built once per renderer from the baked layer and reused for every block entity this renderer
	 * draws, so its part poses carry over between calls until setupBlockEntityAnim resets them.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One mutable state shared by every block entity this renderer draws; only ageInTicks is
	 * written, and it is overwritten on each render before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; created through the method reference in registerBlockEntityRenderers, which
	 * matches the BlockEntityRendererProvider shape.
	 */
	FlagOfFiumeFreeStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_fiume_free_state.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, since it sets the age the keyframes are sampled at and
	 * decides which states are started.
	 */
	private void updateRenderState(FlagOfFiumeFreeStateBlockEntity blockEntity, float tickDelta) {
		// The long game time is narrowed to int. The same whole tick is used as the start time of
		// any state that begins now and as the base of the render age.
		var gameTick = (int) blockEntity.getLevel().getGameTime();
		// The partial tick smooths motion between ticks; for example, game time 1200 and tickDelta
		// 0.25 give ageInTicks 1200.25.
		this.renderState.ageInTicks = gameTick + tickDelta;
		// animateWhen starts a stopped state at gameTick when the condition is true and stops it
		// when false, so a state that stays true keeps its original start time. The first six
		// conditions read the level at this block's position.
		blockEntity.animationState0.animateWhen((IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState1.animateWhen((IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState2.animateWhen((IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState3.animateWhen((FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState4.animateWhen((FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ())), gameTick);
		blockEntity.animationState5.animateWhen((FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ())), gameTick);
		// From here on, the conditions take only the local client player, so they ignore the
		// block's position and give the same result for every such block in view.
		blockEntity.animationState6.animateWhen((FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState7.animateWhen((FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState8.animateWhen((FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState9.animateWhen((FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState10.animateWhen((FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState11.animateWhen((FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState12.animateWhen((FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState13.animateWhen((FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState14.animateWhen((FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState15.animateWhen((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState16.animateWhen((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		// States are paired by field index, not by procedure number: this state is driven by
		// FlagAnim14 and, in setupBlockEntityAnim, plays idle13.
		blockEntity.animationState17.animateWhen((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState18.animateWhen((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState19.animateWhen((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState20.animateWhen((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState21.animateWhen((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState22.animateWhen((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState23.animateWhen((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState24.animateWhen((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
		blockEntity.animationState25.animateWhen((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), gameTick);
	}

	/**
	 * Called per frame for each visible block entity; the model, texture and render state are
	 * shared across all of them.
	 */
	@Override
	public void render(FlagOfFiumeFreeStateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end, so the flip, offsets and rotation do not leak into the
		// next thing drawn.
		poseStack.pushPose();
		// Flips X and Y into the upside-down space entity models are authored in.
		poseStack.scale(-1, -1, 1);
		// Under the flip this moves the origin by +0.5 on every world axis, to the block's centre.
		poseStack.translate(-.5, -.5, .5);
		BlockState blockState = blockEntity.getBlockState();
		// The block state must carry FACING; it selects the yaw applied below.
		Direction direction = blockState.getValue(FlagOfFiumeFreeStateBlock.FACING);
		// NORTH, and any direction not listed, leaves the model unrotated. The others turn it
		// about the vertical axis through the block centre.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In flipped space this raises the origin one block, to 1.5 above the block's bottom. A
		// model point at y = 24 pixels (1.5 blocks), the usual ground line of entity models, then
		// lands at 1.5 − 1.5 = 0, on the floor of the block.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout rendering keeps or discards each texel by alpha without blending, so transparent
		// areas of the texture leave holes in the flag.
		VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this block entity just before drawing, so the animation of
		// one block is not shown on another.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs during client renderer registration and binds the block entity type to this renderer's
	 * constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FIUME_FREE_STATE.get(), FlagOfFiumeFreeStateRenderer::new);
	}

	/**
	 * Gives the flag-pole model a setup step that reads animation states from this block entity
	 * type instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies keyframes on top of the default pose, so a frame shows only the animations of
		 * the states that are currently started.
		 */
		public void setupBlockEntityAnim(FlagOfFiumeFreeStateBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Without this reset, offsets from the previous frame or from another block entity
			// sharing this model would stack up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call samples its animation at the given age relative to the state's start time,
			// at speed 1 (real time). A state that is stopped contributes nothing.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			// This state's condition is FlagStill1R2, while the clip it plays is idle_still_2r3.
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// The base model's own setup runs last, after all keyframe animations, with the same
			// render state.
			super.setupAnim(renderState);
		}
	}
}

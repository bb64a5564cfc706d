/*
 * Draws the Cambodia flag block entity with the shared flag-pole model and this block's texture.
 * Each frame, render first switches 26 animation states on the block entity on or off through
 * playback conditions, then turns the pose to match the block's FACING and draws the model. The
 * first six conditions read the level and block position; the other twenty read only the local
 * client player. The nested model subclass resets every part's pose and then applies each state's
 * keyframe animation at the interpolated tick, so updateRenderState must run before
 * setupBlockEntityAnim in the same render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCambodiaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCambodiaBlockEntity;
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
 * Subscribes the static registration method to the event bus only on the client distribution, so
 * the renderer is never set up on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCambodiaRenderer implements BlockEntityRenderer<FlagOfCambodiaBlockEntity> {

	/**
	 * One model instance serves every Cambodia flag this renderer draws, so its part poses are
	 * rewritten on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every block entity drawn; only ageInTicks is written here, and it is overwritten
	 * on each call before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and reached through the constructor reference in
	 * registerBlockEntityRenderers; bakes the Modelflag_pole layer once per renderer.
	 */
	FlagOfCambodiaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Parsed once so every frame reuses the same location for the cutout render type.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cambodia.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Splits time into a whole tick for starting animation states and a fractional age for
	 * sampling keyframes. For example, game time 1200 with partialTick 0.25 gives tickCount 1200
	 * and ageInTicks 1200.25. Each animateWhen call starts its state at tickCount if the condition
	 * is true and it is not already running, and stops it if the condition is false.
	 */
	private void updateRenderState(FlagOfCambodiaBlockEntity blockEntity, float partialTick) {
		// Needs the block entity to be attached to a level. The long game time is narrowed to int,
		// which keeps only its low 32 bits.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) tickCount + partialTick;
		// These first six conditions take the level and the block's coordinates, so their result
		// can differ from one flag to the next.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		;
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		;
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		;
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		;
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		;
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		;
		// From here on, each condition gets only the local player and no block data, so every
		// Cambodia flag in view gets the same result for these twenty states.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		;
	}

	/**
	 * Order matters: animation states are updated, the pose is transformed, and then the model is
	 * posed and drawn inside one push/pop pair.
	 */
	@Override
	public void render(FlagOfCambodiaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim, or the model would sample states started or
		// stopped on the previous frame.
		updateRenderState(blockEntity, partialTick);
		// Isolates the transforms below so they do not leak into other block entities drawn from
		// the same stack.
		poseStack.pushPose();
		// Flips X and Y for the model's coordinate system. The translate below then works in
		// flipped axes, so (-0.5, -0.5, 0.5) moves the origin to the block centre (0.5, 0.5, 0.5),
		// and the Y rotation turns the model about that centre.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction direction = state.getValue(FlagOfCambodiaBlock.FACING);
		// NORTH, and any direction not listed, keeps the unrotated pose.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// In the flipped space, -1 on Y moves up by one block, so the model origin ends at
		// block-relative (0.5, 1.5, 0.5).
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout drawing discards fully transparent texels, so the flag's texture outline shows
		// through without blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Posing happens on the shared model right before drawing, so each block entity is drawn
		// with its own animation states.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds this renderer to the FLAG_OF_CAMBODIA block entity type. The get() call needs that
	 * type to be registered before this event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAMBODIA.get(), FlagOfCambodiaRenderer::new);
	}

	/**
	 * Adds a block-entity posing entry point to the flag-pole model, driven by the block entity's
	 * states instead of a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfCambodiaBlockEntity entity, LivingEntityRenderState renderState) {
			// Clears the transforms left by the last block entity drawn with this shared model;
			// without it, keyframe offsets would pile up across frames and flags.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Speed factor 1 plays each clip at its authored rate, and only running states move
			// parts. From animationState4 onward, state n maps to clip idle(n-4); for example,
			// animationState10 drives idle6 and animationState25 drives idle21.
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// Runs the base model's setupAnim last, after the keyframes, with the same render
			// state.
			super.setupAnim(renderState);
		}

	}

}

/*
 * Draws the California flag block entity on the client as an animated flag pole model. A
 * client-only event handler registers the renderer for the mod's California block entity type. On
 * each frame, render first calls updateRenderState, which starts or stops each of the block
 * entity's 26 animation states from its playback condition and stores the current time in a render
 * state. It then places and turns the pose stack by the block's facing. Finally the nested model
 * resets its parts, applies every running animation at that time, and draws itself with the flag
 * texture.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCaliforniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCaliforniaBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCaliforniaRenderer implements BlockEntityRenderer<FlagOfCaliforniaBlockEntity> {
	/**
	 * Baked once when the renderer is built, then reposed for every block entity it draws, so
	 * setupBlockEntityAnim must reset the pose before animating.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture drawn on the whole model through a cutout render type, so fully transparent texels
	 * are dropped.
	 */
	private final ResourceLocation texture;
	/**
	 * One render state held by the renderer and rewritten at the start of each render call; only
	 * ageInTicks is filled in here, and setupBlockEntityAnim reads it for the animation time.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor, used through the method reference in
	 * registerBlockEntityRenderers as the renderer provider.
	 */
	FlagOfCaliforniaRenderer(BlockEntityRendererProvider.Context ctx) {
		model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_california.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Brings the block entity's animation states up to date for the current frame and records the
	 * frame time, so it must run before the model is animated.
	 */
	private void updateRenderState(FlagOfCaliforniaBlockEntity blockEntity, float partialTick) {
		// Game time is a long, and the cast keeps only its low 32 bits; the same value is the
		// start tick handed to every state below.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adds the partial tick so motion is smooth between ticks, e.g. game time 1200 and
		// partialTick 0.25 give ageInTicks 1200.25.
		renderState.ageInTicks = (float) tickCount + partialTick;
		// animateWhen starts a state at tickCount if its condition is true and it is stopped, and
		// stops it when the condition is false, so a running animation keeps its original start
		// tick across frames.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		// The first six conditions are computed from the level and the block's x, y and z.
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		// From here on each condition is given only the local client player, not the block's level
		// or position, so these states depend on that player and not on where this block is.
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

	@Override
	public void render(FlagOfCaliforniaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flips the X and Y axes, so model +Y points down in the world.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// After the flip this offset works out in world space to +0.5 on every axis, which puts
		// the origin at the block's centre, so the facing rotation turns the model about its
		// middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		final BlockState state = blockEntity.getBlockState();
		final Direction direction = state.getValue(FlagOfCaliforniaBlock.FACING);
		// NORTH is the model's unrotated direction; any other value of FACING, such as UP or DOWN,
		// matches no case and leaves the model unrotated.
		switch (direction) {
			case NORTH:
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
				break;
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
				break;
		}
		// Because Y is flipped, -1 here lifts the origin one block up in the world, leaving it at
		// block-relative (0.5, 1.5, 0.5) with model +Y pointing down.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this block entity just before drawing, so another block
		// entity's pose cannot carry over into this one.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Draws with the light and overlay values passed in by the caller.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CALIFORNIA.get(), FlagOfCaliforniaRenderer::new);
	}

	/**
	 * Subclass of the flag pole model that drives its animations from a block entity's animation
	 * states instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Poses the model from the block entity's states and the render state's time; render calls
		 * it after updateRenderState.
		 */
		public void setupBlockEntityAnim(FlagOfCaliforniaBlockEntity blockEntity, LivingEntityRenderState livingEntityRenderState) {
			// Puts every part back to its default pose first, because the keyframe animations
			// below are applied on top of the current pose and would otherwise pile up across
			// frames and block entities.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies a definition only if its state has been started, sampling it at the
			// time elapsed since that state's start tick, at speed 1.0.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, livingEntityRenderState.ageInTicks, 1.0F);
			// Running animations are applied one after another in this fixed order, and each one
			// that is running adds its motion on top of those before it.
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, livingEntityRenderState.ageInTicks, 1.0F);
			// The base model's setupAnim runs last, after every keyframe animation has been
			// applied.
			super.setupAnim(livingEntityRenderState);
		}
	}
}

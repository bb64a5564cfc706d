/*
 * Draws the green Ukraine flag block entity with an animated flag-pole model on the client. Each
 * frame, render first calls updateRenderState, which switches each of the block entity's 26
 * animation states on or off. It then places the pose stack for the block's facing and hands the
 * states to the nested model, which resets its parts and plays every running keyframe animation.
 * The renderer keeps one model and one render state and reuses them for every block of this type
 * it draws, so each frame overwrites what the previous block left in them.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGreenUkraineBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreenUkraineBlockEntity;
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
public class FlagOfGreenUkraineRenderer implements BlockEntityRenderer<FlagOfGreenUkraineBlockEntity> {
	/**
	 * One model instance shared by every flag of this type that this renderer draws, which is why
	 * setupBlockEntityAnim resets all parts before animating.
	 */
	private final FlagOfGreenUkraineRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single reusable state object; only ageInTicks is written here, and it is overwritten at
	 * the start of every render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the provider reference passed in
	 * registerBlockEntityRenderers; it bakes the flag-pole layer once per renderer.
	 */
	FlagOfGreenUkraineRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfGreenUkraineRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_green_ukraine.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfGreenUkraineBlockEntity blockEntity, float partialTicks) {
		// Whole game ticks serve as the start and stop time for animateWhen, while the fractional
		// partialTicks is added only for playback time so motion stays smooth between ticks.
		int age = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = age + partialTicks;
		// animateWhen starts the state at the current tick when its condition turns true and it is
		// not yet running, and stops it when the condition is false, so each condition is
		// re-checked on every frame.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);

		// From here on, the conditions receive the local client player instead of the block's
		// level and position, so they are judged per viewer and the same flag may animate
		// differently for different clients.
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		// The pairing is purely by position: from this line on, the state index, the condition's
		// number and the animation it plays in setupBlockEntityAnim no longer match (state 17 uses
		// the FlagAnim14 condition and plays idle13).
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	@Override
	public void render(FlagOfGreenUkraineBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// The animation states must be updated before the model reads them below, or the model
		// would play the previous frame's on/off choices.
		updateRenderState(blockEntity, partialTicks);
		poseStack.pushPose();
		// Flipping X and Y turns the model's downward-pointing Y axis upright in world space,
		// which is why the translations that follow use negated signs.
		poseStack.scale(-1, -1, 1);
		// In the flipped space, (-0.5, -0.5, 0.5) moves the origin to the block centre (0.5, 0.5,
		// 0.5), so the facing rotation below turns the model about the block's middle and not
		// about a corner.
		poseStack.translate(-0.5, -0.5, 0.5);
		// Rotate based on block's facing direction
		BlockState blockState = blockEntity.getBlockState();
		// Reading FACING assumes the block's state has that property; a block state without it
		// would throw here.
		Direction facing = blockState.getValue(FlagOfGreenUkraineBlock.FACING);
		// NORTH is the model's unrotated direction. For example, EAST gives a +90 degree turn
		// about Y and SOUTH a half turn, and any other value falls through to no rotation.
		switch (facing) {
			case EAST :
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST :
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH :
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			case NORTH :
			default :
				break;
		}
		// Because Y is still flipped, moving -1 here raises the origin a full block, to 1.5 blocks
		// above the block's base, and the model's geometry then extends downward from that point.
		poseStack.translate(0.0, -1.0, 0.0);

		// The entity cutout render type draws texels as either fully opaque or fully transparent,
		// using the texture loaded in the constructor.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Popping the pose undoes the scale, rotation and translations, leaving the stack balanced
		// for whatever renders next.
		poseStack.popPose();
	}

	/**
	 * Registered for the client only. It binds this renderer to the block entity type through the
	 * constructor reference, so the game creates renderer instances itself.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GREEN_UKRAINE.get(), FlagOfGreenUkraineRenderer::new);
	}

	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart modelPart) {
			super(modelPart);
		}

		/**
		 * The caller must have run updateRenderState first, since this method only reads the
		 * animation states and renderState.ageInTicks.
		 */
		public void setupBlockEntityAnim(FlagOfGreenUkraineBlockEntity block, LivingEntityRenderState renderState) {
			// resets the model to the original position before animating
			root().getAllParts().forEach(ModelPart::resetPose);
			// animate only affects the model while the given state is running. When several states
			// run at once their effects are layered onto the same parts in this order, and the
			// speed factor of 1 plays each animation at its authored rate.
			this.animate(block.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(block.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(block.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(block.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(block.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(block.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(block.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(block.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(block.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(block.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(block.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(block.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(block.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(block.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(block.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(block.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(block.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(block.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(block.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(block.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(block.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(block.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(block.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(block.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(block.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(block.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// The base model's own setupAnim runs last, so anything it sets is applied on top of
			// the keyframe poses above.
			super.setupAnim(renderState);
		}
	}
}

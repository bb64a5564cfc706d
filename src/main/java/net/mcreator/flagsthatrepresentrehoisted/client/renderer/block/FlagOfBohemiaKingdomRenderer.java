/*
 * Draws the Bohemia kingdom flag block entity on the client as an animated flag pole model. Each
 * frame, render first has updateRenderState start or stop the block entity's twenty-six animation
 * states, using condition procedures and the game clock. It then places the model at the block,
 * turned by the block's FACING value. Last, it poses the shared model from those states and draws
 * it with the flag texture. One model and one render state belong to each renderer and are reused
 * for every flag block it draws, so each call resets and rebuilds the pose before drawing.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBohemiaKingdomBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBohemiaKingdomBlockEntity;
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
 * With the client dist given, the static subscriber method below is only hooked up on the client,
 * where renderer classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBohemiaKingdomRenderer implements BlockEntityRenderer<FlagOfBohemiaKingdomBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, which is why its
	 * pose is reset on every frame before animating.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * This is used only as a holder for ageInTicks, which is passed to the model's animation
	 * calls; it is overwritten on each render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because instances are only built through the provider reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfBohemiaKingdomRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bohemia_kingdom.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is posed, since setupBlockEntityAnim reads both the states changed
	 * here and ageInTicks. animateWhen starts a state, recording gameTicks as its start, when the
	 * condition is true and the state is not yet running, and stops it when the condition is
	 * false. A running state therefore keeps its original start tick while the condition stays
	 * true.
	 */
	private void updateRenderState(FlagOfBohemiaKingdomBlockEntity entity, float frameTime) {
		// Whole ticks are the start time for animations. The partial frameTime is added only to
		// ageInTicks so playback between ticks stays smooth. For example, game time 1200 and
		// frameTime 0.25 give ageInTicks 1200.25.
		int gameTicks = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTicks + frameTime;
		// The first six conditions are evaluated from the level and this block's position, so they
		// can differ from one flag block to another.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		// From here on, conditions take only the local client player. All flag blocks of this type
		// therefore see the same result for these states.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
	}

	@Override
	public void render(FlagOfBohemiaKingdomBlockEntity entity, float frameTime, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		// Animation states are updated before any pose transform, because the update does not
		// depend on the pose stack.
		this.updateRenderState(entity, frameTime);
		// Push and pop keep the transforms below local to this block, so later block entities
		// drawn with the same stack are unaffected.
		poseStack.pushPose();
		// Flipping X and Y puts the model's downward-growing Y axis into world space. Because of
		// the flip, the following translate of (-0.5, -0.5, 0.5) lands on the block centre (0.5,
		// 0.5, 0.5).
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = entity.getBlockState();
		// NORTH, and any other value not matched below, falls through with no rotation, so the
		// model's default orientation is the north-facing one.
		Direction direction = blockState.getValue(FlagOfBohemiaKingdomBlock.FACING);
		switch (direction) {
			case EAST -> {
				// Rotations happen about the block centre set up above, so the model turns in
				// place rather than swinging out of the block.
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			}
		}
		// In the flipped space, -1 on Y moves the origin one block up, to 1.5 blocks above the
		// block's base. A model point 1.5 units down its Y axis therefore lands on the base of the
		// block.
		poseStack.translate(0.0f, -1.0f, 0.0f);
		// The cutout render type discards fully transparent texels, so transparent areas of the
		// flag texture draw as holes rather than as solid colour.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Posing is done after the transforms but before drawing, because renderToBuffer uses the
		// part poses set at that moment.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider; the game calls it with a context so the
		// model layer can be baked.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOHEMIA_KINGDOM.get(), FlagOfBohemiaKingdomRenderer::new);
	}

	/**
	 * Wraps the flag pole model to add a posing step driven by the block entity's animation states
	 * rather than by a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * All parts are reset to their default pose first. Without this, offsets from earlier
		 * frames, or from other blocks sharing this model, would add up. Each animate call then
		 * applies its keyframe animation only if the matching state is running, at normal speed
		 * (1f), timed from that state's start to ageInTicks. Several running states add their
		 * effects to the same parts in this order. State three is paired with idle_still_2r3, and
		 * states four to twenty-five with idle0 to idle21 in order.
		 */
		public void setupBlockEntityAnim(FlagOfBohemiaKingdomBlockEntity entity, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called after the keyframe animations, so whatever the base model's setupAnim sets is
			// applied on top of the animated pose.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws the purple flag block entity on the client with the shared flag_pole model, animated
 * through animation states stored on each block entity. Each frame, render first updates 26
 * animation states on the block entity, switching each on or off by a condition procedure: the
 * first six are checked against the block's level and position, the rest against the local player.
 * It then builds a flipped, block-centred pose turned to the block's facing, and draws the model
 * with a cutout texture. The nested model subclass resets every part, applies each state's
 * keyframe animation at the shared render time, then runs the base setupAnim. Registration ties
 * the renderer to the PURPLE_FLAG block entity type through a client-only event subscriber.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.PurpleFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.PurpleFlagBlockEntity;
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
public class PurpleFlagRenderer implements BlockEntityRenderer<PurpleFlagBlockEntity>
{
	/**
	 * One model instance serves every purple flag drawn, so all per-frame pose data must be reset
	 * and reapplied on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused across all flags and frames as a carrier for the time value; only ageInTicks is
	 * written before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Bakes the flag_pole layer once per renderer; the texture path is parsed up front so render
	 * does no string work.
	 */
	PurpleFlagRenderer(BlockEntityRendererProvider.Context context)
	{
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/purple_flag.png");
		renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(PurpleFlagBlockEntity blockentity, float partialTick)
	{
		// Whole ticks from the level clock start the animation states, while the fractional
		// partialTick smooths drawing between ticks, e.g. game time 1200 with partialTick 0.25
		// gives ageInTicks 1200.25.
		int age = (int) blockentity.getLevel().getGameTime();
		renderState.ageInTicks = age + partialTick;
		// animateWhen starts the state at age if the condition holds and it is stopped, and stops
		// it otherwise, so a state keeps its start tick while its condition stays true.
		blockentity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), age);
		blockentity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), age);
		blockentity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), age);
		blockentity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), age);
		blockentity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), age);
		blockentity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockentity.getLevel(), blockentity.getBlockPos().getX(), blockentity.getBlockPos().getY(), blockentity.getBlockPos().getZ()), age);
		// From here on the conditions take only the local player and not this block's position.
		blockentity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		// The state index, condition number and animation name don't line up one to one from this
		// point (state 17 uses the FlagAnim14 condition and, in the model, idle13), so pair them
		// by state index when editing.
		blockentity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockentity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	/**
	 * Called per block entity per frame; the pose stack is pushed and popped around all transforms
	 * so nothing leaks to the next block drawn.
	 */
	@Override
	public void render(PurpleFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight)
	{
		// Must run before setupBlockEntityAnim, which reads ageInTicks and the animation states
		// that this call refreshes.
		updateRenderState(blockEntity, partialTick);

		// Begin pose
		poseStack.pushPose();
		// Flipping X and Y turns the model's Y-down coordinate space into the world's Y-up space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Applied after the flip, so in world terms the origin moves by +0.5 on every axis: x is
		// -0.5 times -1, giving 0.5, which puts it at the block centre so the facing rotation
		// turns the model in place.
		poseStack.translate(-0.5D, -0.5D, 0.5D);

		// Rotation
		final BlockState blockState = blockEntity.getBlockState();
		// Requires the block state to carry the FACING property; the renderer reads nothing else
		// from the state.
		final Direction facingDirection = blockState.getValue(PurpleFlagBlock.FACING);

		// Model geometry faces north by default; each case turns it about the vertical axis
		// through the block centre.
		switch (facingDirection)
		{
		case WEST:
			poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			break;
		case EAST:
			poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			break;
		case SOUTH:
			poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			break;
		case NORTH:
			// Doesn't need rotation
			break;
		// Vertical facings get no rotation and draw the same as NORTH.
		case UP:
		case DOWN:
			break;
		}

		// In the flipped space this moves the origin one block up in the world, to 1.5 blocks
		// above the block's corner; at 16 model pixels per block, geometry 24 pixels below the
		// model origin then sits on the block's floor.
		poseStack.translate(0f, -1f, 0f);

		// Build
		final VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses must be set on the model parts before drawing, because renderToBuffer uses
		// whatever pose the shared parts currently hold.
		model.setupBlockEntityAnim(blockEntity, renderState);
		// The light and overlay values from the caller pass straight through, so the flag is lit
		// like the block it stands in.
		model.renderToBuffer(poseStack, builder, light, overlayLight);

		// End pose
		poseStack.popPose();
	}

	/**
	 * Runs once during client setup; the constructor reference supplies the provider that the game
	 * calls to build the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
	{
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.PURPLE_FLAG.get(), PurpleFlagRenderer::new);
	}

	/**
	 * Exists to give the base model access to the block entity's animation states, which the base
	 * setupAnim signature does not carry.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole
	{
		public CustomHierarchicalModel(ModelPart root)
		{
			super(root);
		}

		/**
		 * Order matters: reset, then keyframe animations, then the base setup.
		 */
		public void setupBlockEntityAnim(PurpleFlagBlockEntity blockEntity, LivingEntityRenderState renderState)
		{
			// animate adds keyframe offsets to the current part poses, so without this reset each
			// frame's offsets would stack on the last frame's and the flag would drift.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call only affects the model while its state is started; a stopped state leaves
			// the parts at their reset pose, and speed 1 plays keyframes at their authored rate.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs last, after all keyframe poses for this frame are applied to the parts.
			super.setupAnim(renderState);
		}
	}
}

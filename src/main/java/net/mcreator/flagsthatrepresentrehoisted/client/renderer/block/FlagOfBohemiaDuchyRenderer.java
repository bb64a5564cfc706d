/*
 * Draws a flag-on-pole block entity on the client: a baked pole model with one flag texture, posed
 * by up to 26 keyframe clips. On each frame, render first refreshes the tile's animation states
 * from condition procedures and stores a fractional tick age in a shared render state. It then
 * orients the pose stack from the block's FACING and lets the inner model subclass reset every
 * part, apply each started clip and draw. The renderer is registered for its block entity type
 * through a client-side event subscriber.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBohemiaDuchyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBohemiaDuchyBlockEntity;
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
 * Limited to the client distribution, so the static registration handler below is only subscribed
 * where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBohemiaDuchyRenderer implements BlockEntityRenderer<FlagOfBohemiaDuchyBlockEntity> {
	/**
	 * Baked once per renderer from the flag pole layer; the subclass adds an entry point that
	 * takes the block entity instead of a living entity.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One instance is reused by every render call of this renderer, for every flag of this type.
	 * Only ageInTicks is written before each use, so no value carries over between tiles.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Reached through the constructor reference in registerBlockEntityRenderers; the context
	 * supplies the baked model layers.
	 */
	FlagOfBohemiaDuchyRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bohemia_duchy.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Reads the world's game time, so all flags of this type share one clock instead of each tile
	 * counting its own ticks.
	 */
	private void updateRenderState(FlagOfBohemiaDuchyBlockEntity tile, float partialTick) {
		long gameTime = tile.getLevel().getGameTime();
		int runningTick = (int) gameTime;
		// Adding the partial tick lets keyframes move smoothly between ticks. For example, tick
		// 100 with partialTick 0.25 gives ageInTicks 100.25.
		renderState.ageInTicks = runningTick + partialTick;
		// animateWhen starts the state at runningTick when the condition holds and it is stopped,
		// and stops it when the condition is false. For example, if the condition first holds at
		// tick 500, the clip's elapsed time is measured from 500. The first six conditions are
		// evaluated against this block's level and position.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				runningTick);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				runningTick);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				runningTick);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				runningTick);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), runningTick);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), runningTick);
		// From here on, the conditions take the local client player instead of the block position,
		// so these twenty states follow the player's data rather than the block's.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		// Pairing between procedures, states and clips is positional: FlagAnim14 drives
		// animationState17, which setupBlockEntityAnim pairs with idle13.
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), runningTick);
	}

	/**
	 * Order matters here. Animation states must be refreshed before the model reads them, and
	 * every pose change sits between pushPose and popPose so it does not leak into other renders.
	 */
	@Override
	public void render(FlagOfBohemiaDuchyBlockEntity tile, float partialTick, PoseStack stack, MultiBufferSource buffer, int light, int overlay) {
		updateRenderState(tile, partialTick);
		stack.pushPose();
		// Flips X and Y the way entity models are drawn. The translate after it works in the
		// flipped space, so (-0.5, -0.5, 0.5) moves the origin to (0.5, 0.5, 0.5) in block space,
		// the block's centre.
		stack.scale(-1, -1, 1);
		stack.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		Direction facing = state.getValue(FlagOfBohemiaDuchyBlock.FACING);
		// Rotates about the vertical axis through the centre. NORTH and any other value fall
		// through with no rotation, so NORTH is the model's default orientation.
		switch (facing) {
			case SOUTH -> stack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> stack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> stack.mulPose(Axis.YP.rotationDegrees(90));
		}
		// Because Y is flipped, this raises the origin one block, to 1.5 above the block's base. A
		// model part at y = 24 pixels (1.5 blocks, measured downward) therefore lands on the base.
		stack.translate(0, -1f, 0);
		// Cutout rendering discards pixels below the alpha threshold instead of blending them, so
		// transparent areas of the flag texture stay see-through without depth sorting.
		VertexConsumer vc = buffer.getBuffer(RenderType.entityCutout(texture));
		// Uses the ageInTicks written by updateRenderState earlier in this call.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(stack, vc, light, overlay);
		stack.popPose();
	}

	/**
	 * Called once when renderers are registered; it binds the block entity type to a constructor
	 * reference, so a renderer instance is built from the provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOHEMIA_DUCHY.get(), FlagOfBohemiaDuchyRenderer::new);
	}

	/**
	 * Extends the flag pole model only to add a setup method that takes the block entity, whose
	 * animation states live on the tile.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part first because animate adds keyframe offsets onto the current part
		 * transforms; without the reset they would build up from frame to frame. Each animate call
		 * applies its clip only when that state is started, with speed 1 and time taken from
		 * ageInTicks. Several started states that move the same part combine their offsets.
		 */
		public void setupBlockEntityAnim(FlagOfBohemiaDuchyBlockEntity tile, LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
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
			// Runs after all clips, so any change made by the parent's setupAnim lands on top of
			// the animated pose.
			super.setupAnim(state);
		}
	}
}

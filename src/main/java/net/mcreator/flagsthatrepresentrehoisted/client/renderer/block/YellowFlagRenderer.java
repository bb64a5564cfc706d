/*
 * Draws the yellow flag block entity on the client by posing a baked flag-pole model with keyframe
 * animations. On each render call, the block entity's twenty-six animation states are first
 * started or stopped from playback-condition procedures. The pose stack is then turned to match
 * the block's FACING value. Finally the nested model resets its parts, applies every animation and
 * draws with the yellow flag texture. The animation states live on the block entity and are
 * shared: updateRenderState writes them and setupBlockEntityAnim reads them, so that order has to
 * hold.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.YellowFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.YellowFlagBlockEntity;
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
 * Subscribing only on the client side means the static registration method below is found and
 * called only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class YellowFlagRenderer implements BlockEntityRenderer<YellowFlagBlockEntity> {
	/**
	 * One model instance serves every yellow flag this renderer draws, so part poses cannot be
	 * kept per block and are rebuilt on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single reusable state object, of which only ageInTicks is set here, overwritten for
	 * whichever flag is being rendered.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference passed in registerBlockEntityRenderers; the flag
	 * pole layer is baked once per renderer, not per frame.
	 */
	YellowFlagRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/yellow_flag.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * animateWhen starts a state at gameTime if its condition is true and it is not already
	 * running, and stops it when the condition is false, so a state keeps its original start tick
	 * while its condition stays true.
	 */
	private void updateRenderState(YellowFlagBlockEntity blockEntity, float partialTick) {
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		// Example: game time 1200 with partialTick 0.25 gives ageInTicks 1200.25, letting
		// animations advance smoothly between ticks.
		renderState.ageInTicks = gameTime + partialTick;

		// The first six conditions take the level and the block position, so their result can
		// differ from one flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// These conditions take only the local client player, so in a given frame they give the
		// same result for every yellow flag. The procedure numbers skip 13, so from
		// animationState17 on the state index is three above the procedure number instead of four.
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

	/**
	 * Block position and light arrive from the caller already set up; everything this method
	 * pushes onto the pose stack is popped before it returns.
	 */
	@Override
	public void render(YellowFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Runs before the model is posed so that states started or stopped with this frame's time
		// are the ones setupBlockEntityAnim reads.
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();

		// Flipping X and Y turns the model's downward Y axis into block space. In the flipped
		// frame the translate (-0.5, -0.5, 0.5) moves the origin to the block centre (0.5, 0.5,
		// 0.5), so the rotations below turn the model about the centre.
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(YellowFlagBlock.FACING);

		// NORTH and any other FACING value fall to the empty default and keep the unrotated
		// orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {

			}
		}
		;
		// In the flipped frame -1 moves the origin up one block, to 1.5 blocks above the block's
		// base. A model point at y = 24 pixels (1.5 blocks, pointing down) then lands on the
		// bottom face.
		poseStack.translate(0.0f, -1.0f, 0.0f);
		// entityCutout drops fully transparent texels instead of blending them, so the cloth's
		// empty areas show nothing.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Must come before renderToBuffer, because it sets the part poses that the draw reads.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);

		// Balances the pushPose above so the scale, rotation and translations do not leak into
		// whatever is rendered next.
		poseStack.popPose();
	}

	/**
	 * The event bus calls this static method during renderer registration. YellowFlagRenderer::new
	 * fits the provider shape, building a renderer from a Context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.YELLOW_FLAG.get(), YellowFlagRenderer::new);
	}

	/**
	 * Adds a way to drive the flag pole model from a block entity's animation states, since there
	 * is no living entity to supply them.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(YellowFlagBlockEntity entity, LivingEntityRenderState renderState) {
			// Resetting every part first keeps offsets from the previous frame, or from another
			// flag drawn with this same model, from carrying into this pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A state that is not running adds nothing. For a running one at speed 1, elapsed time
			// is ageInTicks minus its start tick: started at 1000 and rendered at 1040.5, it is
			// 40.5 ticks (2.025 seconds) into the idle animation.
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1);
			// From here on each state n plays the animation numbered n minus four. Because of the
			// procedure gap, FlagAnim14's condition drives idle13, and each later procedure drives
			// the animation one below its own number.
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
			// Runs after all keyframes are applied, so whatever the parent model's setup changes
			// sits on top of the animated pose.
			super.setupAnim(renderState);
		}
	}
}

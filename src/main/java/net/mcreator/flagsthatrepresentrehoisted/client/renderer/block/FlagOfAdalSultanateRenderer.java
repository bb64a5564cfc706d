/*
 * Renders a flag-pole block entity on the client. On each render call, updateRenderState starts or
 * stops the block entity's 26 animation states from condition procedures and stores the frame
 * time. setupBlockEntityAnim then resets the shared model and applies the keyframe animation for
 * each state. render turns the model to the block's FACING value and draws it with one fixed
 * texture. The two steps must run in that order, because posing reads the time and the started
 * states written just before it.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAdalSultanateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAdalSultanateBlockEntity;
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
 * Limits the static registration handler below to the client distribution, where rendering classes
 * exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAdalSultanateRenderer implements BlockEntityRenderer<FlagOfAdalSultanateBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * rebuilt from scratch on each call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here. The one instance is overwritten for each block entity
	 * rendered, so its value is valid only within a single render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference passed at registration, which gives the context
	 * used to bake the flag_pole model layer.
	 */
	FlagOfAdalSultanateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_adal_sultanate.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Runs once per render call, before posing. Every state gets an animateWhen call each frame,
	 * so a state whose condition turns false is stopped, and a state whose condition is true is
	 * started at tickCount if it was stopped.
	 */
	private void updateRenderState(FlagOfAdalSultanateBlockEntity blockEntity, float partialTick) {
		// The game time is narrowed to int for the start tick. The fractional frame time is added
		// only to ageInTicks, so game time 1200 with partialTick 0.25 gives tickCount 1200 and
		// ageInTicks 1200.25.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		int x = blockEntity.getBlockPos().getX();
		int y = blockEntity.getBlockPos().getY();
		int z = blockEntity.getBlockPos().getZ();
		// The first six conditions receive the level and this block's coordinates, so they can
		// differ from one flag block to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), x, y, z), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), x, y, z), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), x, y, z), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), x, y, z), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), x, y, z), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), x, y, z), tickCount);
		// From here on, each condition receives only the local client player and no block
		// position, so these twenty states are decided without reference to which block is being
		// drawn.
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
	public void render(FlagOfAdalSultanateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flips X and Y to match the model's inverted axes. After this, the translate of (-0.5,
		// -0.5, 0.5) lands the origin at world offset (0.5, 0.5, 0.5), the block's center, so the
		// facing rotation turns around the center.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();
		// getValue requires the block state to carry the FACING property; a state without it
		// throws instead of rendering.
		Direction facing = state.getValue(FlagOfAdalSultanateBlock.FACING);
		// NORTH, and any value not listed, falls through with no rotation, so the model's
		// unrotated orientation is the north-facing one.
		switch (facing) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}

		// Because Y is flipped, this -1 step moves the origin up one block, leaving the model
		// origin 1.5 blocks above the block's corner.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// A cutout entity layer discards transparent texels, so the gaps in the flag texture stay
		// open without sorting.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Posing must happen after the state update and before drawing, because renderToBuffer
		// uses whatever part poses are currently on the shared model.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// The packed light and overlay values pass straight through, so the flag is lit like the
		// block position the caller supplied.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ADAL_SULTANATE.get(), FlagOfAdalSultanateRenderer::new);
	}

	/**
	 * A thin subclass adds a block-entity entry point to the base model, which is otherwise driven
	 * only through setupAnim with a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies the keyframe animations that match the block entity's states. All are timed by
		 * state.ageInTicks, so the caller must fill the render state first.
		 */
		public void setupBlockEntityAnim(FlagOfAdalSultanateBlockEntity blockEntity, LivingEntityRenderState state) {
			// Clears every part back to its default pose. Animations add onto the current pose,
			// and the model is shared, so skipping this would pile up transforms across frames and
			// block entities.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate has an effect only for a started state. It samples the clip at the time
			// elapsed since that state's start tick at speed 1.0, so several started states can
			// move parts in the same frame.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
			// Runs the base model's own setupAnim with the same render state, after every keyframe
			// clip has been applied.
			super.setupAnim(state);
		}
	}
}

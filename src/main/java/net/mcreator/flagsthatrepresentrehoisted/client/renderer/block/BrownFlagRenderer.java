/*
 * Draws the brown flag block entity on the client, using the flag_pole model and a fixed brown
 * flag texture. Each frame, render first calls updateRenderState. That step puts the game time
 * into one reused render state and starts or stops all 26 animation states on the block entity
 * according to their condition procedures. The nested model then resets its pose, applies every
 * running animation and is drawn turned to the block's FACING direction. The static event handler
 * binds this renderer to the brown flag block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.BrownFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.BrownFlagBlockEntity;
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
public class BrownFlagRenderer implements BlockEntityRenderer<BrownFlagBlockEntity> {
	/**
	 * Extends the baked flag_pole model with a setup step driven by the block entity's own
	 * AnimationState fields rather than by a living entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies all 26 animation states in a fixed order, pairing state N with one named clip at
		 * speed 1 and reading time from state.ageInTicks. The block entity holds the state of what
		 * is playing, while this model holds only the current pose. A state that is not started
		 * adds nothing, so the pose comes only from the clips whose conditions held in
		 * updateRenderState. The last call passes the same render state to the parent's setupAnim
		 * after the block-entity clips are applied.
		 */
		public void setupBlockEntityAnim(BrownFlagBlockEntity blockEntity, LivingEntityRenderState state) {
			// Every part goes back to its default pose first, because one model instance serves
			// all brown flags and every frame. Without the reset, offsets from a previous flag or
			// frame would carry into this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			super.setupAnim(state);
		}
	}

	/**
	 * One model, texture and render state per renderer instance, shared by every brown flag drawn
	 * through it.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is used. Because the object is reused, updateRenderState must run before
	 * setupBlockEntityAnim in each render, or the animations would read another flag's time.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, used through the BrownFlagRenderer::new method reference. It bakes the
	 * flag_pole layer once, and the texture location is parsed from namespace:path form.
	 */
	BrownFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/brown_flag.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * The long game time is cast to int to get the tick passed to animateWhen, while the render
	 * state gets the tick plus the partial tick for smooth interpolation. For example, game time
	 * 1200 and partialTick 0.25 give animateWhen 1200 and ageInTicks 1200.25. animateWhen starts a
	 * stopped state when its condition is true, recording that tick as the start, and stops it
	 * when the condition is false. Each clip therefore plays from the tick its condition first
	 * held.
	 */
	private void updateRenderState(BrownFlagBlockEntity blockEntity, float partialTick) {
		int ageInTicks = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = ageInTicks + partialTick;
		// The first six conditions, for states 0 to 5, are checked against the level and this
		// block's coordinates, so they can differ from one flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), ageInTicks);
		// States 6 to 25 are checked against the local client player, not the block. Every brown
		// flag seen by that client gets the same result for these twenty states.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
	}

	/**
	 * Order matters here. The render state and animation states are updated first, then the
	 * transforms are pushed, then the pose is built and the model is drawn.
	 */
	@Override
	public void render(BrownFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y turns model space upside down and mirrors it. The following translate
		// is then applied in flipped space, so (-0.5, -0.5, 0.5) moves the origin to world offset
		// (0.5, 0.5, 0.5), the block's centre. The Y rotations below then turn the model around
		// that centre.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		final BlockState state = blockEntity.getBlockState();
		final Direction facing = state.getValue(BrownFlagBlock.FACING);
		// NORTH and any other value fall through to default with no rotation. EAST, WEST and SOUTH
		// turn the model by 90, -90 and 180 degrees about the vertical axis.
		switch (facing) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;
			default:
				break;
		}
		// In the flipped space, -1 on Y is +1 in the world, so the origin ends 1.5 blocks above
		// the block's lower corner and centred on it horizontally.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout draws the texture with alpha cutout, so fully transparent texels leave
		// holes instead of blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// The pose is built after all transforms are pushed and just before drawing, using the
		// render state filled in at the start of this call.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Popping restores the stack the caller passed in, so the flip, centring and rotation do
		// not leak into later draws.
		poseStack.popPose();
	}

	/**
	 * Runs on the client while renderers are registered. It maps the BROWN_FLAG block entity type
	 * to the constructor, which then gets a context for each new renderer instance.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BROWN_FLAG.get(), BrownFlagRenderer::new);
	}
}

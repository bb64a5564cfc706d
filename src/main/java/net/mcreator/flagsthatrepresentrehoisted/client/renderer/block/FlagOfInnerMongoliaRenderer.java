/*
 * Draws a flag-pole block entity by driving keyframe animations from per-frame conditions, then
 * rendering a shared pole model with this block's texture. On each frame, render first calls
 * updateRenderState, which sets the animation clock and starts or stops the block entity's
 * twenty-six animation states. It then orients the pose stack by the block's FACING property, and
 * the nested model class resets and applies those states before the geometry is written to a
 * cutout buffer. The renderer is registered on the client event bus, and one instance serves every
 * block entity of this type, sharing its render-state object across them.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfInnerMongoliaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfInnerMongoliaBlockEntity;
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
 * Client-only subscription keeps this class, and its references to client rendering types, out of
 * dedicated-server event handling.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfInnerMongoliaRenderer implements BlockEntityRenderer<FlagOfInnerMongoliaBlockEntity> {
	/**
	 * Pole geometry baked from the shared pole layer, wrapped so it can read animation states
	 * straight from this block entity type.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One mutable state object reused for every block entity this renderer draws; each render
	 * overwrites its ageInTicks before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfInnerMongoliaRenderer(BlockEntityRendererProvider.Context context) {
		// bakeLayer builds fresh model parts from the registered layer definition, so this
		// renderer's pose changes don't touch other models baked from that layer.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_inner_mongolia.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because the model reads both ageInTicks and the
	 * started or stopped states set here.
	 */
	private void updateRenderState(FlagOfInnerMongoliaBlockEntity blockEntity, float partialTick) {
		// The whole game time is cut to an int tick, which animateWhen records as the start tick
		// when a state begins.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick keeps motion smooth between ticks: game time 1200 with
		// partialTick 0.25 gives an age of 1200.25.
		renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts the state at tickCount if the condition is true and it is not already
		// running, and stops it if false. The first six conditions receive the level and block
		// coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		// From here on, each condition receives only the local client player, with no level or
		// position, so these states are driven by the viewer rather than by this block.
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
		// Condition and animation numbering drift apart from this state on: state 17 uses the
		// FlagAnim14 condition and is paired with idle13 in the model.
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
	public void render(FlagOfInnerMongoliaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Animation states are refreshed first, so the model setup further down sees this frame's
		// starts and stops.
		updateRenderState(blockEntity, partialTick);
		// Pushed so the flip, rotation and offsets below are undone at popPose and do not leak
		// into other renderers sharing the stack.
		poseStack.pushPose();
		// Flip into model space and centre on the block
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// This runs in the flipped frame, so it lands at world offset (0.5, 0.5, 0.5), the block's
		// centre: x is -1 × -0.5 = 0.5 and y is the same.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		// FACING is read from the current block state, so a block lacking that property would
		// throw here.
		Direction direction = state.getValue(FlagOfInnerMongoliaBlock.FACING);
		// Rotation about Y happens at the block centre. NORTH and any other value take the default
		// branch and keep the model's own orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}
		// Because Y is still negated, -1 here raises the model by one block, so its origin ends
		// 1.5 blocks above the block's base.
		poseStack.translate(0f, -1f, 0.0f);
		// The cutout entity type drops fully transparent texels without blending, giving the flag
		// cloth sharp edges against the world.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses are rebuilt from this block entity's own states every frame, since the one model
		// instance is shared by all flags drawn with this renderer.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Light and overlay values from the caller pass through unchanged, so the flag is lit like
		// the surrounding block.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Pairs with the pushPose above; skipping it would leave this block's transform on the
		// stack for later draws.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider: the game calls it with a context to
		// build the renderer for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_INNER_MONGOLIA.get(), FlagOfInnerMongoliaRenderer::new);
	}

	/**
	 * Subclass that adds a setup method taking the block entity, since entity-style animation
	 * setup normally has no access to it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfInnerMongoliaBlockEntity blockEntity, LivingEntityRenderState entity) {
			// Keyframe application adds offsets onto each part's pose, so every part is reset
			// first; without it last frame's offsets would remain and stack up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its animation only while the paired state is started, at the
			// elapsed time since its start tick, and at speed 1. Later calls add on top of earlier
			// ones for parts they share.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, entity.ageInTicks, 1f);
			// The parent's setupAnim runs last, after every keyframe animation has been applied to
			// the parts.
			super.setupAnim(entity);
		}
	}
}

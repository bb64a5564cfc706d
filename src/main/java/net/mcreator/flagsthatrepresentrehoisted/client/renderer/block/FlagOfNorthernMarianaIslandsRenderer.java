/*
 * Draws a flag-pole block entity with one flag texture, posing a model from 26 animation states
 * stored on the block entity. Each render call first starts or stops those states by asking
 * condition procedures whether each should play. It then moves and turns the pose stack to match
 * the block's facing, resets and re-poses the model parts, and draws them. The renderer holds one
 * model and one render state object and reuses them for every block entity of its type, so the
 * posing must happen inside render just before drawing. A static client-side event handler links
 * the renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNorthernMarianaIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthernMarianaIslandsBlockEntity;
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
 * The annotation registers the class's static event handlers, here only
 * registerBlockEntityRenderers, and limits them to the client distribution.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNorthernMarianaIslandsRenderer implements BlockEntityRenderer<FlagOfNorthernMarianaIslandsBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws. Its part poses are
	 * rebuilt on each render call, so no pose carries over from one block to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written, and the object is reused, so it must be refreshed before each
	 * setupBlockEntityAnim call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is only reached through the constructor reference in
	 * registerBlockEntityRenderers.
	 */
	FlagOfNorthernMarianaIslandsRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// ResourceLocation.parse throws if the namespace or path has characters it does not allow,
		// which would fail renderer creation.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_northern_mariana_islands.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * The game time is cast to an int tick, and ageInTicks adds the frame fraction to it. For
	 * example, game time 1200 with partialTicks 0.25 gives 1200.25. animateWhen starts a state at
	 * this tick if its condition is true and it is not already running, and stops it when the
	 * condition is false.
	 */
	private void updateRenderState(FlagOfNorthernMarianaIslandsBlockEntity entity, float partialTicks) {
		int tick = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTicks;
		// The first six conditions receive the level and the block's coordinates, so they can
		// differ from block to block.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure
				.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tick);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure
				.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tick);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure
				.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tick);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure
				.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tick);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure
				.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tick);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure
				.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tick);
		// From here on, each condition receives only the local client player, not this block.
		// Every block entity of this type therefore gets the same answer in the same frame.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		// The procedure numbers skip 13, so from this state on the state index is three above the
		// procedure number rather than four.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), tick);
	}

	/**
	 * The animation states are updated before the model is posed, so animate sees the start ticks
	 * set in this frame.
	 */
	@Override
	public void render(FlagOfNorthernMarianaIslandsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource source, int packedLight,
			int packedOverlay) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y puts the drawing into model space, where Y points down as it does for
		// entity models.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Measured in the flipped axes, this step moves the origin to the block's centre, (0.5,
		// 0.5, 0.5) in world terms, so the facing rotation below turns the model about the block's
		// vertical centre line.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfNorthernMarianaIslandsBlock.FACING);
		// NORTH and any other value fall through to the default and are drawn unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}
		// In the flipped space, -1 on Y is one block up in the world, putting the origin at world
		// height 1.5. A model point 1.5 units down in model space (24 pixels) therefore lands on
		// the block's floor.
		poseStack.translate(0, -1, 0);
		// A cutout render type either draws or discards each texel, with no blending, so
		// transparent parts of the texture leave holes in the flag.
		VertexConsumer vertexconsumer = source.getBuffer(RenderType.entityCutout(this.texture));
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		// This pops the pose pushed at the start of render, so the flip, rotation and translations
		// do not leak into whatever is drawn next.
		poseStack.popPose();
	}

	/**
	 * A subclass that adds a setup method taking the block entity, whose animation states the base
	 * model has no way to reach.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfNorthernMarianaIslandsBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Keyframe animation adds its offsets on top of each part's current pose. Resetting
			// every part first stops one frame's offsets from piling onto the last frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate does nothing while a state is stopped. While it runs, the animation's time
			// is ageInTicks minus the state's start tick, at speed 1. Several running states add
			// their offsets together.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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
			// From this line the state index and the idle number differ by four (state 17 plays
			// idle13), while the condition driving state 17 is FlagAnim14.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// The base model's own setupAnim runs last, after all keyframe offsets, with the same
			// render state.
			super.setupAnim(renderState);
		}
	}

	/**
	 * Runs once when renderers are registered. FLAG_OF_NORTHERN_MARIANA_ISLANDS.get() is resolved
	 * at that point, and the constructor reference acts as the provider, which the game calls with
	 * a context to build the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NORTHERN_MARIANA_ISLANDS.get(),
				FlagOfNorthernMarianaIslandsRenderer::new);
	}
}

/*
 * Draws an animated flag-pole model with the Wiphala texture for each block entity of this kind,
 * turned to match the block's facing. Before each draw, updateRenderState sets the shared render
 * state's age to the world time and starts or stops the twenty-six animation states stored on the
 * block entity. Each state is driven by its own condition procedure. CustomHierarchicalModel then
 * clears the model's pose and layers every started animation onto it before the geometry goes to
 * the vertex buffer. The static subscriber registers the constructor with NeoForge on the client
 * side only, so the renderer is never loaded on a dedicated server.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBoliviaWiphalaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBoliviaWiphalaBlockEntity;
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
public class FlagOfBoliviaWiphalaRenderer implements BlockEntityRenderer<FlagOfBoliviaWiphalaBlockEntity> {
	/**
	 * Baked flag-pole geometry, built once per renderer instance and re-posed on every frame, so
	 * its pose is left over from the last block entity drawn until setupBlockEntityAnim resets it.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state shared by every block entity this renderer draws; only ageInTicks is
	 * written, so it must be refreshed by updateRenderState before each model setup.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because the game creates instances only through the constructor reference
	 * passed in registerBlockEntityRenderers.
	 */
	FlagOfBoliviaWiphalaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bolivia_wiphala.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Turns world time into animation time and toggles each animation state on or off from its
	 * condition. animateWhen starts a stopped state at tickCount when its condition is true and
	 * stops it when false, so an animation that stays on keeps its original start tick and plays
	 * on without restarting.
	 */
	private void updateRenderState(FlagOfBoliviaWiphalaBlockEntity blockEntity, float partialTick) {
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adding the fractional partialTick smooths motion between ticks; for example game time
		// 1010 and partialTick 0.5 give ageInTicks 1010.5.
		this.renderState.ageInTicks = tickCount + partialTick;
		// These first six conditions read the world at this block's position, so they can differ
		// from block to block.
		blockEntity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
						blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
						blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
						blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
						blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
						blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
						blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		// From here on the conditions read only the local client player, so every block of this
		// type in view switches these animations together.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount);
	}

	/**
	 * Renders one block entity per frame. The pose changes are pushed and later popped, so the
	 * transform shared with other renderers is left as it was found.
	 */
	@Override
	public void render(FlagOfBoliviaWiphalaBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim, which reads the animation states and ageInTicks
		// written here.
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flips X and Y the way entity models expect, since their geometry is authored with Y
		// pointing down.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped frame this moves the origin to the block centre, (0.5, 0.5, 0.5) in block
		// space, so the facing rotation below turns the model about its own vertical axis rather
		// than a block corner.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		// The block state must declare FACING; getValue throws if the property is absent.
		Direction facing = state.getValue(FlagOfBoliviaWiphalaBlock.FACING);
		// NORTH, and any other value not listed, gets no rotation and keeps the model's authored
		// orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is flipped, this raises the origin by one block, to height 1.5 above the block
		// floor, which is where the flipped model's origin has to sit.
		poseStack.translate(0, -1f, 0);
		// Cutout rendering discards fully transparent texels without blending, so gaps in the
		// texture show through without sorting issues.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		// No colour argument is passed, so the model's default colour is used with the packed
		// block and overlay light.
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Runs once during client renderer registration; the constructor reference satisfies
	 * BlockEntityRendererProvider, so the game builds the renderer with its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOLIVIA_WIPHALA.get(), FlagOfBoliviaWiphalaRenderer::new);
	}

	/**
	 * Subclass that adds a block-entity-driven setup step to the flag-pole model, since the
	 * standard setupAnim takes only a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}
	
		/**
		 * Rebuilds the pose from scratch each frame, then adds every started animation on top.
		 */
		public void setupBlockEntityAnim(FlagOfBoliviaWiphalaBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds its offsets to the current pose, so without this reset the
			// transforms from the previous frame, or from another block entity sharing this model,
			// would build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies a definition only while its state is started. The time into the
			// animation is ageInTicks minus the state's start tick, so a state started at tick
			// 1000 and drawn at 1010.5 is 10.5 ticks (525 ms) in. Speed 1f plays it at its
			// authored rate.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			// The calls run in order and each adds to the pose left by the ones before, so several
			// active animations combine rather than replace one another.
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// The parent model's own setupAnim runs last with the same render state, after all
			// block-entity animations have been applied.
			super.setupAnim(state);
		}
	}

}

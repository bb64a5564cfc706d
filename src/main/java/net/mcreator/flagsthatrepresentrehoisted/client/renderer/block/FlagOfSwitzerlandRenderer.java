/*
 * Draws the Swiss flag block entity with a shared flag-pole model, switching its keyframe
 * animations on and off with condition procedures every frame. Each render call first runs
 * updateRenderState. That stores the interpolated game time in a reused render state and starts or
 * stops twenty-six animation states held on the block entity: six conditions are checked at the
 * block's position and twenty against the local player. render then moves the pose onto the block
 * and turns it by the FACING property. The nested model resets its parts, applies every started
 * animation at that time and draws with the flag texture. A static subscriber registers the
 * renderer for the block entity type on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSwitzerlandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwitzerlandBlockEntity;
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
 * Subscribed only on the client dist, so the static registration method never runs on a dedicated
 * server. The fields hold nothing per block: animation progress lives on each block entity and is
 * read through it.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSwitzerlandRenderer implements BlockEntityRenderer<FlagOfSwitzerlandBlockEntity> {

	/**
	 * Shared by every block this renderer draws. Its part poses are reset and rebuilt on each
	 * render call, so nothing carries over from one block to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The namespace:path string is parsed once, when the renderer is built; parse throws if the
	 * string is not a valid resource location.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused for every block; its ageInTicks is overwritten at the start of each render, before
	 * the model reads it, so the block drawn last leaves nothing behind that matters.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * A dummy LivingEntityRenderState is used to carry the current animation
	 * progress (ageInTicks) to setupAnim.
	 */

	FlagOfSwitzerlandRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag-pole layer from the provider context, so that layer must already be
		// registered when the game creates this renderer.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_switzerland.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame. animateWhen starts a state at the
	 * given tick when its condition is true and it is not yet running, and stops it when the
	 * condition is false. The model plays only started states, and because the states live on the
	 * block entity, each placed flag keeps its own start ticks.
	 */
	private void updateRenderState(FlagOfSwitzerlandBlockEntity blockEntity, float partialTick) {
		// Whole game ticks plus the partial tick, e.g. game time 1200 and partialTick 0.25 give 1200.25,
		// so keyframes move smoothly between ticks instead of stepping once per tick.
		renderState.ageInTicks = ((int) blockEntity.getLevel().getGameTime()) + partialTick;
		// This is the same game time as ageInTicks without the fraction. A state started here at
		// tick 1200 and drawn at ageInTicks 1210.25 has therefore run 10.25 ticks.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		// The first six conditions are evaluated from the level and the block's own coordinates,
		// so their results can differ between placed flags.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// From here on each condition receives only the local client player, so the block's
		// position plays no part in these states.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		// Condition numbers and state indices drift apart from here: state 17 takes FlagAnim14
		// and, in setupBlockEntityAnim, the clip idle13.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Each transform is wrapped in push and pop, so the caller's pose stack is left as it was
	 * found. The state update runs first so the model sees this frame's time.
	 */
	@Override
	public void render(FlagOfSwitzerlandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource vertexConsumers, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTick);

		poseStack.pushPose();

		// Flips X and Y as entity models expect, since their Y axis points down. With the
		// translate below, model point (0,0,0) becomes (-0.5,-0.5,0.5) before the flip and
		// (0.5,0.5,0.5) after it, which is the block's centre.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfSwitzerlandBlock.FACING);

		// Rotates about the block centre set above. NORTH, or any other value, matches no case and
		// keeps the model's default heading.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}

		// In the flipped space this raises the origin one block, to (0.5,1.5,0.5). A model point
		// at y 1.5, which is 24 pixels down in model space, then lands at world y 0, the block's
		// floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// Cutout entity render type bound to this texture, so fully transparent texels are
		// discarded rather than blended.
		VertexConsumer vertexConsumer = vertexConsumers.getBuffer(RenderType.entityCutout(this.texture));
		// Posed immediately before drawing because the model is shared, and posing another block
		// in between would change what gets drawn.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs when renderers are registered. FlagOfSwitzerlandRenderer::new serves as the provider,
	 * so the package-private constructor is called with a context whenever the game builds its
	 * block entity renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SWITZERLAND.get(), FlagOfSwitzerlandRenderer::new);
	}

	/**
	 * Nested model that lets the renderer drive the flag-pole model from the block entity's
	 * animation states instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfSwitzerlandBlockEntity tile, LivingEntityRenderState renderState) {
			// Every part returns to its baked pose first. animate adds keyframe offsets to the
			// current pose, so without this reset the motion from the previous frame or previous
			// block would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays its clip only if that state is started, at speed 1.0, at the time
			// elapsed since the state's start tick. Several started states can add their offsets
			// to the same parts.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r1, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
			// Runs after the keyframes with the same render state, so whatever the base model's
			// setupAnim sets on the parts is applied to the animated pose.
			super.setupAnim(renderState);
		}

	}
}

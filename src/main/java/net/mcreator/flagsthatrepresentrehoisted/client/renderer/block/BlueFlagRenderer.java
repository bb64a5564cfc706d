/*
 * Draws the blue flag block entity as an animated flag-pole model with its own texture. On each
 * frame, render first refreshes shared timing and the block entity's 26 animation states: states 0
 * to 5 are driven by conditions on the block's level and position, and states 6 to 25 by
 * conditions on the local client player. It then places the model in block space, turns it to the
 * block's FACING, poses it through the nested model subclass and draws it. A static event handler
 * registers the renderer on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.BlueFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.BlueFlagBlockEntity;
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
 * The annotation subscribes the static registration method to client-side events only, so the
 * renderer is never created on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class BlueFlagRenderer implements BlockEntityRenderer<BlueFlagBlockEntity> {

	/**
	 * One model instance is shared by every blue flag this renderer draws, so its part poses must
	 * be reset before each flag is posed.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every frame and every flag rather than created per call. Only ageInTicks is ever
	 * written, and it is overwritten at the start of each render.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor reached through the BlueFlagRenderer::new provider at
	 * registration. The model parts are baked from the flag-pole layer supplied by the context.
	 */
	BlueFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/blue_flag.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because the model reads both ageInTicks and the
	 * started or stopped animation states set here. animateWhen starts a stopped state at
	 * tickCount when its condition is true and stops it when false, so a state keeps its original
	 * start tick while the condition holds.
	 */
	private void updateRenderState(BlueFlagBlockEntity blockEntity, float partialTick) {
		// The long game time is narrowed to int for animateWhen. The partial tick adds sub-tick
		// smoothness, e.g. game time 1200 and partialTick 0.25 give ageInTicks 1200.25.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;

		// States 0 to 5 take the block's level and coordinates, so their result can differ from
		// one flag to another.
		blockEntity.animationState0
				.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1
				.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2
				.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3
				.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here on the conditions take only the local client player, so every blue flag in
		// view gets the same result for states 6 to 25 on a given frame.
		blockEntity.animationState6
				.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState7
				.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState8
				.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState9
				.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState10
				.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState11
				.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState12
				.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState13
				.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState14
				.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState15
				.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState16
				.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// The procedure number drops one step here: state 17 uses FlagAnim14, and every later
		// state uses the number three below its index, because no FlagAnim13 procedure is used.
		blockEntity.animationState17
				.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState18
				.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState19
				.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState20
				.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState21
				.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState22
				.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState23
				.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState24
				.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState25
				.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	/**
	 * Steps run in order: update animation states, push a pose, transform into block space, fetch
	 * the buffer, pose the model, draw it, then pop. Skipping the pop would leak the transforms
	 * into whatever is rendered next.
	 */
	@Override
	public void render(BlueFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);

		poseStack.pushPose();
		// Flipping X and Y maps the model's y-down space into the world. The following translate
		// then lands the model origin on the block centre: origin (0,0,0) maps to (-(0-0.5),
		// -(0-0.5), 0+0.5) = (0.5, 0.5, 0.5).
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);

		// Apply block rotation
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(BlueFlagBlock.FACING);
		// NORTH and any other facing fall through with no rotation. Because the origin is already
		// at the block centre, each turn spins the model in place rather than moving it off the
		// block.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
		}

		// Applied inside the flipped space, this lifts the model by one block in world terms.
		// Overall, model y maps to world y = 1.5 - y, so the model's 24-pixel line (1.5 blocks)
		// sits on the block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// entityCutout draws the texture with alpha cut-out, so fully transparent texels leave
		// holes in the flag instead of being blended.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));

		// Posing happens after all transforms and the buffer fetch but before drawing, using the
		// states just set by updateRenderState.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);

		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Pairs with the pushPose above and restores the stack for the caller.
		poseStack.popPose();
	}

	/**
	 * Links the BLUE_FLAG block entity type to this renderer. The constructor reference serves as
	 * the provider that receives the renderer context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BLUE_FLAG.get(), BlueFlagRenderer::new);
	}

	// Custom model class to properly handle animations
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Passes the baked root straight to the flag-pole model so its parts and animate helper
		 * are reused.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resetting every part first clears offsets and rotations left by the previous flag or
		 * frame on the shared model. Without it, keyframe transforms would pile up across draws.
		 * Each animate call affects parts only while its state is started, and all use a speed of
		 * 1.0 and the same ageInTicks.
		 */
		public void setupBlockEntityAnim(BlueFlagBlockEntity blockEntity, LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Animate each state with its corresponding animation
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0f);
			// States 1 to 3 pair with the side, top and still definitions, matching the order of
			// the conditions in updateRenderState.
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0f);
			// From state 4 on, the definition number is the state index minus four, e.g. state 25
			// plays idle21.
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0f);

			// Called last, after the reset and all keyframe calls, with the same render state that
			// carries ageInTicks.
			super.setupAnim(state);
		}
	}
}

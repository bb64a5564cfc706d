/*
 * Draws an animated flag-on-a-pole block entity on the client. Each frame, render first sets the
 * animation clock from game time plus the partial tick. It then starts or stops 26 animation
 * states on the block entity, using condition procedures that read either the block's level and
 * position or the local client player. Next it orients the pose stack by the block's FACING value
 * and draws the baked flag_pole model with the Botswana texture. The nested model subclass resets
 * the pose, applies the clip tied to each started state, and then calls the base setupAnim. A
 * static client-side event handler registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBotswanaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBotswanaBlockEntity;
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
 * Subscribed only on the client dist, so the static registration handler below never runs on a
 * dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfBotswanaRenderer implements BlockEntityRenderer<FlagOfBotswanaBlockEntity> {
	/**
	 * One model instance serves every block entity of this type, so its part poses are rewritten
	 * on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Reused for every block entity this renderer draws; only ageInTicks is written, so it always
	 * holds the value from the latest render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference passed at registration, with the context used to
	 * bake the flag_pole layer once.
	 */
	FlagOfBotswanaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_botswana.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Truncates the long game time to an int tick, then adds the partial tick for a smooth clock.
	 * For example, game time 1000 and partialTicks 0.25 give ageInTicks 1000.25. animateWhen
	 * starts a stopped state at this tick when its condition is true and stops it when false, so a
	 * clip restarts from zero each time its condition turns on again.
	 */
	private void updateRenderState(FlagOfBotswanaBlockEntity blockEntity, float partialTicks) {
		int tick = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTicks;
		// The first six conditions are evaluated from the level and this block's integer
		// coordinates, so they can differ from one placed flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// From here on, each condition receives the local client player rather than the block, so
		// every flag of this type on screen reacts to the same player.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfBotswanaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads both the updated ageInTicks and the
		// started or stopped states.
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// The -1 scale flips X and Y. The following translate is applied in that flipped space, so
		// (-0.5, -0.5, 0.5) lands at world offset (0.5, 0.5, 0.5), the centre of the block.
		poseStack.scale(-1F, -1F, 1F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction direction = state.getValue(FlagOfBotswanaBlock.FACING);
		// Rotates about the block centre to match FACING: EAST turns 90 degrees, WEST -90, and
		// SOUTH 180. NORTH, and any other value, takes no rotation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is flipped, -1 here lifts the origin one block in world terms, to 1.5 blocks
		// above the block's base, where the model's coordinates are measured from.
		poseStack.translate(0, -1, 0);
		// entityCutout draws fully transparent texels as holes instead of blending them.
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Posing happens after all pose-stack transforms and before drawing, since renderToBuffer
		// emits vertices from the current part poses.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, packedOverlay);
		// Pops the pushPose above, so the flips, rotation and offsets do not leak into whatever
		// renders next with this stack.
		poseStack.popPose();
	}

	/**
	 * Handles the client renderer registration event, binding the FLAG_OF_BOTSWANA block entity
	 * type to a new renderer built from the context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOTSWANA.get(), FlagOfBotswanaRenderer::new);
	}

	/**
	 * Adds an entry point that poses the shared flag_pole model from a block entity's animation
	 * states instead of from an entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBotswanaBlockEntity blockEntity, LivingEntityRenderState state) {
			// The shared model keeps the previous frame's, or another block's, transforms on its
			// parts. Resetting every part first stops the clip transforms below from stacking
			// across frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each clip is applied only when its state has been started, sampled at the shared
			// ageInTicks with speed 1. When several states are started, their transforms are
			// applied one after another onto the same parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1F);
			// The clip numbers here stop matching the state numbers one to one: state 17 plays
			// idle13, and each later state plays the clip four below its own number.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1F);
			// The base setupAnim runs last, after all clips, so it acts on the pose the clips have
			// already produced.
			super.setupAnim(state);
		}
	}
}

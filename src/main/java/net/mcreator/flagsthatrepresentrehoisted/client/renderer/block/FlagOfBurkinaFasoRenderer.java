/*
 * Draws the Burkina Faso flag block entity with the flag-pole model, its own texture and up to 26
 * keyframe animations. On each frame, render first calls updateRenderState. That method stamps the
 * time into one reused render state and starts or stops each of the block entity's animation
 * states from a condition procedure. render then orients the pose stack from the block's FACING
 * value and passes the state to CustomHierarchicalModel. That model resets every part, layers each
 * started animation on top and runs the parent setupAnim before the vertices go to a cutout
 * buffer. Animation timing lives on the block entity, so each placed flag keeps its own start
 * ticks.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBurkinaFasoBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBurkinaFasoBlockEntity;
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
 * Subscribes the static handler below on the client side only, so this renderer is registered only
 * where rendering happens.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBurkinaFasoRenderer implements BlockEntityRenderer<FlagOfBurkinaFasoBlockEntity> {
	/**
	 * Baked once from the flag-pole layer and reused for every flag this renderer draws. Parts
	 * keep their pose between calls, so setupBlockEntityAnim must reset them on every frame.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Texture that sets this flag apart; the geometry and animations are the flag-pole ones.
	 */
	private final ResourceLocation texture;
	/**
	 * Scratch state reused across calls. Here only ageInTicks is written, by updateRenderState,
	 * just before the model reads it, so no time value carries over from one flag to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; the factory registered below calls it with the context that supplies the
	 * baked model layer.
	 */
	FlagOfBurkinaFasoRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_burkina_faso.png");
		this.renderState = new LivingEntityRenderState();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The factory builds one renderer, with its model and render state, for every flag of this
		// type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURKINA_FASO.get(), context -> new FlagOfBurkinaFasoRenderer(context));
	}


	/**
	 * Refreshes the reused render state and the 26 animation states held by the block entity;
	 * render must call it before the model reads either.
	 */
	private void updateRenderState(FlagOfBurkinaFasoBlockEntity blockEntity, float partialTick) {
		// Game time is truncated to an int tick, and partialTick adds back the fraction between
		// ticks for smooth motion. For example, game time 1010 with partialTick 0.5 gives
		// ageInTicks 1010.5.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = ticks + partialTick;
		// animateWhen starts a state at this tick when its condition is true and the state is
		// stopped, and stops it when the condition is false. Each time a condition switches on,
		// its animation plays again from the first frame: a state started at tick 1000 is 10.5
		// ticks (525 ms) into its keyframes at age 1010.5. States 0 to 5 take the level and this
		// block's position, so the result can differ between flags.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// States 6 to 25 take only the local client player, so every flag of this type passes the
		// same input to these conditions. Pairing is by position: each state index here must match
		// the animation given the same index in setupBlockEntityAnim.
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

	@Override
	public void render(FlagOfBurkinaFasoBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come first, because the start and stop decisions and the shared ageInTicks are set
		// there and read by the model below.
		this.updateRenderState(blockEntity, partialTick);

		// Pushed so the flip, rotation and shift stay local to this flag; popPose undoes them all.
		poseStack.pushPose();
		// Flips X and Y into the model's Y-down space. In the flipped frame the next translate
		// lands at block-local (0.5, 0.5, 0.5), the block's centre, so the facing rotation turns
		// the model about the middle of the block.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);

		// Handle rotation based on block state
		BlockState blockState = blockEntity.getBlockState();
		// NORTH, and any other value, falls to the default and keeps the model unrotated. EAST,
		// SOUTH and WEST turn it a quarter, half or negative quarter turn about the vertical axis.
		Direction facing = blockState.getValue(FlagOfBurkinaFasoBlock.FACING);
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			default -> {
			}
		}

		// Shift the model down by one block
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// Cutout rendering discards fully transparent texels instead of blending them. Because Y
		// is flipped, the earlier -1 step raised the origin one block in world terms, to
		// block-local (0.5, 1.5, 0.5).
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Posing must happen before renderToBuffer, which draws each part in whatever pose it
		// holds at that moment.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Returns the stack to the state the caller handed in, which the caller relies on for the
		// next object it draws.
		poseStack.popPose();
	}

	// Custom hierarchical model with animation handling
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Called once per frame from render, with ageInTicks just set by updateRenderState.
		 */
		public void setupBlockEntityAnim(FlagOfBurkinaFasoBlockEntity blockEntity, LivingEntityRenderState livingEntityRenderState) {
			// Required first step: animate adds keyframe offsets onto the current pose. Without a
			// reset, the previous frame's motion, or the previous flag's, would pile up on the
			// reused parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Each call applies its animation only while its state is started, at speed 1.0 and
			// timed from the state's start tick to ageInTicks. When several states are started,
			// their effects stack on the same parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, livingEntityRenderState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, livingEntityRenderState.ageInTicks, 1.0F);

			// Runs after all keyframes, so whatever the parent model's own setup applies lands on
			// top of the animated pose.
			super.setupAnim(livingEntityRenderState);
		}
	}
}

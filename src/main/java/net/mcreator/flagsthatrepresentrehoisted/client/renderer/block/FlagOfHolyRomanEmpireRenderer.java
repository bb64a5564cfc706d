/*
 * Draws one flag-pole block entity each frame. The renderer first turns the world's game time and
 * a set of playback conditions into the block entity's animation states. It then moves and rotates
 * the pose stack to match the block's facing. Finally, it poses the baked model from those states
 * and writes it to the buffer with the flag's texture. A static event handler registers the
 * renderer on the client, and a private model subclass replays the states as keyframe animations.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfHolyRomanEmpireBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHolyRomanEmpireBlockEntity;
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
 * The subscriber is limited to the client, so the registration handler below is never looked up on
 * a dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfHolyRomanEmpireRenderer implements BlockEntityRenderer<FlagOfHolyRomanEmpireBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so the whole pose is
	 * rebuilt from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state is reused across block entities and frames. Only its ageInTicks is written
	 * here, just before each use.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * The constructor is package-private and takes the provider context, which lets the
	 * constructor reference in registerBlockEntityRenderers fit BlockEntityRendererProvider.
	 */
	FlagOfHolyRomanEmpireRenderer(BlockEntityRendererProvider.Context ctx) {
		this.model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// The texture is parsed once per renderer, not on every frame.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_holy_roman_empire.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Refreshes all twenty-six animation states on the block entity and the shared age value. It
	 * must run before setupBlockEntityAnim, which reads both.
	 */
	private void updateRenderState(FlagOfHolyRomanEmpireBlockEntity blockEntity, float partialTicks) {
		// The long game time is cast to int, keeping its low 32 bits. The same whole tick is
		// handed to every animateWhen call, while the fractional partialTicks goes only into
		// ageInTicks for smooth interpolation. For example, tick 1000 with partialTicks 0.25 gives
		// ageInTicks 1000.25.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = ticks + partialTicks;
		// animateWhen starts the state at this tick if it is stopped and the condition holds, and
		// stops it otherwise.
		blockEntity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		// The first six states are chosen from the level and this block's coordinates, so
		// neighbouring blocks can change which pole or flag pose plays.
		blockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		// From here on, each condition depends only on the local client player, not on the block.
		// Every flag rendered on this client therefore picks these states the same way.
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
		// The pairing of states to procedures moves by one here. States 6 to 16 use FlagAnim2 to
		// FlagAnim12 (index minus four), and states 17 to 25 use FlagAnim14 to FlagAnim22 (index
		// minus three).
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
	public void render(FlagOfHolyRomanEmpireBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity, partialTicks);
		// The push is matched by the pop at the end of render, so the flip, rotation and offsets
		// below never leak into other blocks drawn with this stack.
		poseStack.pushPose();
		// Mirrors X and Y, turning the model's downward Y axis into world up.
		poseStack.scale(-1, -1, 1);
		// This is applied after the flip, so the offsets act in mirrored space. The model-space
		// offset (-0.5, -0.5, 0.5) lands at (0.5, 0.5, 0.5) in block space, the block's centre,
		// which the facing rotation then turns around.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.getBlockState();
		// NORTH, and any other value the property may hold, has no case and so keeps the unrotated
		// pose.
		switch (blockstate.getValue(FlagOfHolyRomanEmpireBlock.FACING)) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			}
		}
		// In the flipped space, -1 on Y moves the origin one block up in the world. It goes from
		// the centre at 0.5 to 1.5 above the block's lower corner, and the rotation about Y leaves
		// this height unchanged.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout draws texels that are fully transparent as holes rather than blending them.
		VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set before renderToBuffer, because the buffer receives the part transforms
		// that exist at the moment of drawing.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HOLY_ROMAN_EMPIRE.get(), FlagOfHolyRomanEmpireRenderer::new);
	}

	/**
	 * Extends the generated pole model so it can read animation states straight from the block
	 * entity rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Builds the full pose from the states that updateRenderState just refreshed. Stopped
		 * states add nothing, and started ones layer their keyframes in the order listed.
		 */
		public void setupBlockEntityAnim(FlagOfHolyRomanEmpireBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Every part goes back to its default pose first. Without this, transforms from the
			// last frame, or from another block entity sharing this model, would stack onto the
			// new keyframes.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays at speed 1 against the same ageInTicks, so all active animations
			// advance in step with game time.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// The parent's setupAnim runs last, after every keyframe has been applied, so anything
			// it sets on the parts is layered on top of the animation result.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws a flag-pole block entity on the client by driving one shared model from twenty-six
 * animation states stored on the block entity. Each render call first runs updateRenderState,
 * which sets the frame time and starts or stops every state from a playback-condition procedure.
 * The inner model then clears its pose, applies the keyframe animation paired with each started
 * state, and the renderer draws it with the flag texture. The model and render state are reused
 * for every block entity of this type, so each call must update before animating and animate
 * before drawing.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustrianNetherlandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustrianNetherlandsBlockEntity;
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
 * Restricting the subscriber to the client keeps the renderer registration off dedicated servers,
 * which have no rendering classes.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfAustrianNetherlandsRenderer implements BlockEntityRenderer<FlagOfAustrianNetherlandsBlockEntity> {
	/**
	 * One baked model shared by every block entity this renderer draws; its part poses are rebuilt
	 * on each render call, so it keeps no per-block state between calls.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A reused scratch state; only ageInTicks is written here, and it is the time value every
	 * animation below is sampled against.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * The game calls this through the provider reference registered below; bakeLayer builds the
	 * part tree from the flag-pole model layer.
	 */
	FlagOfAustrianNetherlandsRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_austrian_netherlands.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Converts game time into the clock that the animation states use. Example: game time 1000 and
	 * partialTicks 0.25 give tick 1000 and ageInTicks 1000.25, so motion stays smooth between
	 * ticks. animateWhen starts a stopped state at tick when its condition is true and stops it
	 * when false, so a running state keeps its original start tick while its condition stays true.
	 */
	private void updateRenderState(FlagOfAustrianNetherlandsBlockEntity tile, float partialTicks) {
		int tick = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTicks;
		// States 0 to 5 take conditions evaluated at this block's position, so they can differ
		// from one flag to the next.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		// States 6 to 25 take conditions that read only the local player, so every flag in view
		// gets the same result for them. The pairing is by state field, not procedure number:
		// animationState17 uses FlagAnim14.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfAustrianNetherlandsBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// The states must be updated before setupBlockEntityAnim reads them, or the model would be
		// posed from the previous frame's start and stop decisions.
		this.updateRenderState(blockEntity, partialTicks);
		// Every transform below is undone by the matching popPose, so it does not leak into other
		// renderers that share this PoseStack.
		poseStack.pushPose();
		// Flips X and Y into the Y-down space that entity models use. Because the translate runs
		// in the flipped frame, (-0.5, -0.5, 0.5) moves the origin by (+0.5, +0.5, +0.5) in block
		// space, to the block's center.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		
		// Apply rotation based on BlockState FACING.
		BlockState state = blockEntity.getBlockState();
		// The switch handles only the four horizontal facings; any other value leaves the model
		// unrotated, the same as NORTH.
		Direction facing = state.getValue(FlagOfAustrianNetherlandsBlock.FACING);
		switch (facing) {
		    case NORTH -> { /* 0° */ }
		    // The rotation is applied in the flipped frame, around the block's center because of
		    // the earlier translate.
		    case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
		    case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
		    case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
		}
		// With Y flipped, moving -1 here raises the origin one block, to 1.5 blocks above the
		// block's base.
		poseStack.translate(0, -1f, 0);

		// Cutout rendering keeps fully transparent texels out of the image, so the flag's texture
		// alpha cuts its outline instead of blending.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// The parts must be posed before renderToBuffer, which draws them in whatever pose they
		// currently hold.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Registers the constructor as the factory, so the game supplies the provider context when it
	 * builds this renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRIAN_NETHERLANDS.get(), FlagOfAustrianNetherlandsRenderer::new);
	}

	/**
	 * Lets the model be driven from a block entity's animation states rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAustrianNetherlandsBlockEntity tile, LivingEntityRenderState renderState) {
			// Keyframe animations add offsets to each part's current pose. Without this reset, the
			// offsets from the last block entity drawn with this shared model would pile up on top
			// of the ones applied below.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call samples its animation only while its state is started, at the time elapsed
			// from the state's start tick to ageInTicks, at speed 1. Stopped states add nothing,
			// and states that run together stack their offsets on the same parts.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs after all the keyframe offsets, with the same render state, so any posing the
			// parent model applies is layered on top of them.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws the Oklahoma flag block entity on the client with the flag-pole model and its keyframe
 * animations. On each frame, render first calls updateRenderState, which stamps the shared render
 * state with the current age and starts or stops each of the block entity's 26 animation states
 * from a playback condition. It then moves the pose stack to the block's position and facing, and
 * calls the inner model's setupBlockEntityAnim. That method resets the parts, applies each state's
 * keyframes at that age, and then the model is drawn. The render state is one object per renderer
 * and is overwritten on every call, so updateRenderState must run before setupBlockEntityAnim.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfOklahomaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOklahomaBlockEntity;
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
 * Puts the static subscriber method on the client-side event bus only, so the renderer is
 * registered only on the client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfOklahomaRenderer implements BlockEntityRenderer<FlagOfOklahomaBlockEntity> {
	/**
	 * One model instance is shared by every Oklahoma flag this renderer draws, so its part poses
	 * hold whatever the last setup left.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Used only to carry ageInTicks into the model's animate and setupAnim calls; it is reused and
	 * overwritten for each block entity drawn.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; the registration event builds it through a constructor reference with the
	 * provider context.
	 */
	FlagOfOklahomaRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the model parts from the layer definition registered under the flag-pole layer
		// location.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_oklahoma.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * The keyframe age gets the fractional partial tick, while animateWhen receives the whole
	 * tick. For example, game time 1200 with partialTicks 0.25 gives ageInTicks 1200.25, and each
	 * state is started or stopped at tick 1200.
	 */
	private void updateRenderState(FlagOfOklahomaBlockEntity tile, float partialTicks) {
		// Needs the block entity to be in a level. The long game time is cast to int, so values
		// above Integer.MAX_VALUE wrap to negative.
		int time = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = time + partialTicks;
		// animateWhen starts a state at this tick when its condition is true and it is not already
		// running, and stops it when the condition is false. States 0 to 5 ask procedures that get
		// the level and this block's coordinates.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		// States 6 to 25 ask procedures that get only the local client player, so these results do
		// not depend on this block's position. Every Oklahoma flag sees the same answers for the
		// same player.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
	}

	@Override
	public void render(FlagOfOklahomaBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSourceIn, int packedLightIn, int packedOverlayIn) {
		// Updating first makes the animation states and age current before the model reads them
		// below.
		this.updateRenderState(tile, partialTicks);
		// Every transform below is undone by the matching popPose, so later renderers get the pose
		// stack back unchanged.
		poseStack.pushPose();
		// Flips X and Y to match the model's Y-down space. With the translate that follows, the
		// model origin lands at the block centre (0.5, 0.5, 0.5).
		poseStack.scale(-1F, -1F, 1F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		Direction dir = state.getValue(FlagOfOklahomaBlock.FACING);
		// Rotates about Y by the block's FACING. NORTH, and any direction not listed, gets no
		// rotation.
		switch (dir) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
		}
		// In the flipped space this lifts the origin to 1.5 blocks above the block's base. A model
		// point at y = 24/16 = 1.5 therefore ends up on the block floor: 1.5 - 1.5 = 0.
		poseStack.translate(0, -1, 0);
		// The cutout entity render type drops fully transparent texels, so the cut-out parts of
		// the flag texture render as holes.
		VertexConsumer buffer = bufferSourceIn.getBuffer(RenderType.entityCutout(this.texture));
		// Must run before renderToBuffer, because the shared model's part poses are set here for
		// this particular block entity.
		this.model.setupBlockEntityAnim(tile, this.renderState);
		// The packed light and overlay from the caller are passed on unchanged, so the flag is lit
		// like the block it sits in.
		this.model.renderToBuffer(poseStack, buffer, packedLightIn, packedOverlayIn);
		poseStack.popPose();
	}

	/**
	 * The block entity type is read with get() when the event fires, so it must already be
	 * registered by then.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Pairs the Oklahoma flag block entity type with this renderer's constructor, used as the
		// provider.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OKLAHOMA.get(), FlagOfOklahomaRenderer::new);
	}

	/**
	 * Extends the flag-pole model with a setup that reads animation states from a block entity
	 * rather than a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resetting every part first stops one frame's or one block entity's keyframe offsets from
		 * carrying into the next, since the model is shared. The 26 states are then applied in
		 * this order at speed 1 on top of the reset pose. A state that is not running leaves its
		 * parts untouched.
		 */
		public void setupBlockEntityAnim(FlagOfOklahomaBlockEntity tile, LivingEntityRenderState entityState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(tile.animationState0, flag_poleAnimation.idle, entityState.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, entityState.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, entityState.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, entityState.ageInTicks, 1f);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, entityState.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, entityState.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, entityState.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, entityState.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, entityState.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, entityState.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, entityState.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, entityState.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, entityState.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, entityState.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, entityState.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, entityState.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, entityState.ageInTicks, 1f);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, entityState.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, entityState.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, entityState.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, entityState.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, entityState.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, entityState.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, entityState.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, entityState.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, entityState.ageInTicks, 1f);
			// Runs the base model's own setup last, with the same render state, after all
			// keyframes have been applied.
			super.setupAnim(entityState);
		}
	}
}

/*
 * Draws the Myanmar flag block entity on the client as an animated flag pole model. On each frame,
 * render refreshes the block entity's twenty-six animation states from condition procedures and
 * stores the interpolated game time in a reused render state. Six of those procedures read the
 * level and block position, and twenty read the local player. Render then flips and positions the
 * pose stack and turns it to the block's facing. The nested model resets its parts, applies every
 * started animation at that time, and draws with the flag texture. The renderer is registered for
 * the block entity type through a client-only event.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMyanmarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMyanmarBlockEntity;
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
 * Because of the client distribution value, the static handler below is subscribed only on the
 * physical client.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfMyanmarRenderer implements BlockEntityRenderer<FlagOfMyanmarBlockEntity> {

	/**
	 * Built once per renderer and shared by every block of this type, so its part poses are reset
	 * and reapplied on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Serves only to carry ageInTicks. updateRenderState overwrites it before every draw, so no
	 * value carries over between blocks.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers. bakeLayer needs a
	 * layer definition registered under LAYER_LOCATION.
	 */
	FlagOfMyanmarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_myanmar.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Runs once per render call, before the model is posed. animateWhen starts a state when its
	 * condition is true and keeps the original start tick while the condition stays true. It stops
	 * the state when the condition is false, so elapsed time counts from the tick the condition
	 * last became true.
	 */
	private void updateRenderState(FlagOfMyanmarBlockEntity be, float tickDelta) {
		// Animations are driven by the level's game time
		int tickCount = (int) be.getLevel().getGameTime();
		// The long game time is narrowed to int because animateWhen takes an int tick. For
		// example, game time 1000 with a partial tick of 0.25 gives ageInTicks 1000.25, so
		// keyframes advance smoothly between ticks.
		this.renderState.ageInTicks = tickCount + tickDelta;
		// States 0 to 5 are gated on procedures that receive the level and this block's
		// coordinates, so the result can vary from one flag to another.
		be.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()),
				tickCount);
		be.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()),
				tickCount);
		be.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()),
				tickCount);
		be.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()),
				tickCount);
		be.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()),
				tickCount);
		// States 6 to 25 are gated on procedures that receive only the local client player;
		// nothing about this block is passed to them.
		be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Up to state 16, state N uses procedure N-4. From state 17 on, the offset is 3, so state
		// 17 takes FlagAnim14 and state 25 takes FlagAnim22.
		be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfMyanmarBlockEntity blockEntity, float pPartialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int combinedOverlay) {
		// Must come first, because setupBlockEntityAnim reads both the refreshed states and the
		// ageInTicks written here.
		this.updateRenderState(blockEntity, pPartialTick);

		// Keeps the flip, offsets and rotation local to this draw. The matching popPose restores
		// the stack for the next block entity.
		poseStack.pushPose();
		// Mirrors X and Y into the usual entity-model space, where Y points down. Z is unchanged.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because this comes after the flip, in world terms it moves +0.5 on each axis to the
		// block's center, which the facing rotation then turns about.
		poseStack.translate(-0.5, -0.5, 0.5);

		// Rotate based on block facing
		BlockState state = blockEntity.getBlockState();
		// getValue throws if the state lacks this property, so the block's state definition must
		// include FACING.
		Direction facing = state.getValue(FlagOfMyanmarBlock.FACING);

		// NORTH, and any value not listed, falls through with no rotation, so the unrotated model
		// is the north-facing pose.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}

		// In the flipped space this is one block up in world terms. That leaves the model origin
		// 1.5 blocks above the block's base, with Y pointing down.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// With entityCutout, each texel is either drawn opaque or discarded, so transparent areas
		// of the texture leave gaps instead of blending.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));

		// Poses the shared model from this block's states just before drawing, since the next
		// block of this type will pose it again.
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		// packedLight and combinedOverlay pass through unchanged, so the flag takes the lighting
		// of its block position.
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, combinedOverlay);
		poseStack.popPose();
	}

	/**
	 * Static so the class-level subscriber can register it without an instance. It runs during
	 * renderer registration.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider: the game calls it with a Context to
		// build the renderer used for every block entity of this type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MYANMAR.get(), FlagOfMyanmarRenderer::new);
	}

	/**
	 * Flag pole model that can be animated from the block entity's animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * This method is used to animate the model.
		 *
		 * @param blockEntity The block entity
		 * @param state       Render state holding the animation time
		 */
		@SuppressWarnings("deprecation")
		public void setupBlockEntityAnim(FlagOfMyanmarBlockEntity blockEntity, LivingEntityRenderState state) {
			// animate adds keyframe offsets onto each part's current pose, so all parts first
			// return to their baked defaults. Without this step, the shared model would keep
			// offsets from the previous frame or block.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call acts only if its state is started. It samples the definition at the time
			// elapsed since that start, measured against ageInTicks, at speed 1. All started
			// states add onto the same parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			// From state 4 on, state N plays idle(N-4), so state 25 plays idle21. This indexing
			// differs from the procedure numbering used in updateRenderState from state 17 on.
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
			// Called last with the same render state, so anything the base model's setupAnim
			// applies comes after the keyframe offsets.
			super.setupAnim(state);
		}

	}

}

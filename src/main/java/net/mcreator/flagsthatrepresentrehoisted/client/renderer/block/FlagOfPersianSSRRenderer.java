/*
 * Draws a flag-pole block entity on the client using a keyframe-animated model and one fixed flag
 * texture, and registers itself as that block entity's renderer through a client-only event
 * subscription. On each frame, render first refreshes the block entity's twenty-six animation
 * states from condition procedures. It then places the model in the block according to the FACING
 * property, poses the shared model from those states and draws it. The model and the render state
 * belong to one renderer instance and are rewritten on every call, so the update, pose and draw
 * steps must run in that order within a single render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfPersianSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPersianSSRBlockEntity;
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
 * Subscribed on the client side only, so the static registration method is never reached on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfPersianSSRRenderer implements BlockEntityRenderer<FlagOfPersianSSRBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, which is why its pose is
	 * reset before each animation pass.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_persia_ssr.png");
	/**
	 * Reused across frames and block entities; only ageInTicks is written here, and
	 * setupBlockEntityAnim reads it within the same render call.
	 */
	private final LivingEntityRenderState renderState = new LivingEntityRenderState();

	/**
	 * Invoked through the constructor reference in registerBlockEntityRenderers; bakes the
	 * geometry registered under Modelflag_pole's layer location.
	 */
	FlagOfPersianSSRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Starts or stops each animation state on the block entity, so a condition that becomes true
	 * begins its animation from the current tick and one that turns false stops it.
	 */
	private void updateRenderState(FlagOfPersianSSRBlockEntity tile, float partialTick) {
		// The whole tick count is the start time passed to animateWhen, so a newly started
		// animation is anchored to a tick boundary.
		final int gameTime = (int) tile.getLevel().getGameTime();
		// The fractional partialTick is added so the pose moves smoothly between ticks; for
		// example, game time 1200 with partialTick 0.25 gives ageInTicks 1200.25.
		this.renderState.ageInTicks = gameTime + partialTick;
		// The first six conditions are evaluated from the level and the block's coordinates, so
		// they can differ between flags placed in different spots.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), gameTime);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), gameTime);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				gameTime);
		// From here on each condition takes only the local client player, so these twenty states
		// switch the same way for every flag of this type that this client draws.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	/**
	 * Called by the block entity render dispatcher; packedLight and packedOverlay are passed
	 * unchanged to the model.
	 */
	@Override
	public void render(FlagOfPersianSSRBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs before any pose change so the states reflect this frame before the model reads
		// them.
		updateRenderState(tile, partialTick);
		// Paired with the popPose at the end of the method.
		poseStack.pushPose();
		// Flips X and Y because entity-style models are authored with Y pointing down; the
		// translations that follow are therefore expressed in the flipped space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// In flipped space this moves the origin by +0.5 along each block axis, to the block
		// centre (0.5, 0.5, 0.5), so the facing rotation turns about the centre rather than a
		// corner.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = tile.getBlockState();
		Direction facing = blockState.getValue(FlagOfPersianSSRBlock.FACING);
		// NORTH leaves the model as authored; any facing value without a case also gets no
		// rotation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			case NORTH -> {
			}
		}

		// With Y flipped, -1 here lifts the origin one block up, to (0.5, 1.5, 0.5) within the
		// block, matching models whose origin sits 24 pixels above their base.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Entity cutout drops fully transparent texels instead of blending them, using the flag
		// texture fixed in the field above.
		VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutout(texture));

		// Must follow updateRenderState, since it reads the states and the ageInTicks value that
		// call just wrote.
		this.model.setupBlockEntityAnim(tile, this.renderState);

		// Draws into the cutout buffer with the matrix built above.
		this.model.renderToBuffer(poseStack, consumer, packedLight, packedOverlay);
		// Restores the matrix pushed earlier so the flips, rotation and offsets do not carry over
		// to later block entities.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference matches the provider signature, so the dispatcher builds the
		// renderer with its own Context when renderers are created.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PERSIAN_SSR.get(), FlagOfPersianSSRRenderer::new);
	}

	/**
	 * Adds a pose step driven by the block entity's animation states, since those states live on
	 * the block entity rather than in the render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Each of the twenty-six states is paired with one animation definition. A state that is
		 * not started adds nothing, and several started states all act on the same parts in the
		 * listed order.
		 */
		public void setupBlockEntityAnim(FlagOfPersianSSRBlockEntity tile, LivingEntityRenderState renderState) {
			// Clears the pose left over from the previous frame or from another block entity;
			// without it, rotations and offsets from earlier frames would still apply.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Speed 1.0 plays each definition at its authored rate against ageInTicks.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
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
			// The base model's setupAnim runs last with the same render state, after all keyframe
			// animations have been applied.
			super.setupAnim(renderState);
		}
	}
}

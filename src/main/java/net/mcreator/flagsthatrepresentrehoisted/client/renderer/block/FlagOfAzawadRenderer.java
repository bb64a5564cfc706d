/*
 * Draws the Azawad flag block entity each frame as an animated pole model with its own texture.
 * For every render call, updateRenderState stamps the current time into a shared
 * LivingEntityRenderState and switches each of the 26 animation states on the block entity on or
 * off. render then sets up the pose stack for the block's facing and hands both to the model. The
 * model resets its parts, applies every started animation and draws into a cutout buffer. One
 * renderer instance, with one model and one render state, is reused for all such block entities.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAzawadBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzawadBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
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

@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfAzawadRenderer implements BlockEntityRenderer<FlagOfAzawadBlockEntity> {

	/**
	 * A single model instance serves every block entity this renderer draws, so its part poses
	 * must be rebuilt from scratch on each call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here; the object is reused rather than created per frame.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the FlagOfAzawadRenderer::new method
	 * reference passed as the renderer provider.
	 */
	FlagOfAzawadRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_azawad.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfAzawadBlockEntity blockEntity, float partialTick) {
		// The cast keeps only the low 32 bits of the long game time. The whole-tick value is what
		// animateWhen records as a start tick.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of the current tick so animations move smoothly between ticks. For
		// example, game time 1000 with partialTick 0.25 gives 1000.25.
		this.renderState.ageInTicks = (float) ticks + partialTick;

		// animateWhen starts the state at the given tick if its condition is true and it is not
		// already running, and stops it when the condition is false. States 0 to 5 are decided
		// from the block's level and position.
		blockEntity.animationState0.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.IronPolePlaybackConditionProcedure
						.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
								blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState1.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.IronPoleSidePlaybackConditionProcedure
						.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
								blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState2.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.IronPoleTopPlaybackConditionProcedure.execute(
						blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
						blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState3.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagStill1R2PlaybackConditionProcedure
						.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
								blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState4.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim0PlaybackConditionProcedure
						.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
								blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		blockEntity.animationState5.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim1PlaybackConditionProcedure
						.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
								blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				ticks);
		// From here to state 25, the condition depends on the local client player instead of the
		// block's position. These procedures therefore receive whatever
		// Minecraft.getInstance().player holds at render time, which may be null.
		blockEntity.animationState6.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim2PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState7.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim3PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState8.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim4PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState9.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim5PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState10.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim6PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState11.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim7PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState12.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim8PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState13.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim9PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState14.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim10PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState15.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim11PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState16.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim12PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState17.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim14PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState18.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim15PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState19.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim16PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState20.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim17PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState21.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim18PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState22.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim19PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState23.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim20PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState24.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim21PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
		blockEntity.animationState25.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim22PlaybackConditionProcedure
						.execute(Minecraft.getInstance().player),
				ticks);
	}

	@Override
	public void render(FlagOfAzawadBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before the model is animated, because setupBlockEntityAnim reads both the
		// refreshed states and ageInTicks.
		updateRenderState(blockEntity, partialTick);

		poseStack.pushPose();
		// Flips X and Y so the model, whose Y axis points down, is drawn upright in block space.
		poseStack.scale(-1, -1, 1);
		// In the flipped space this lands at the real block centre (0.5, 0.5, 0.5), so the facing
		// rotation below turns the model about the middle of the block.
		poseStack.translate(-0.5D, -0.5D, 0.5D);

		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfAzawadBlock.FACING);
		// NORTH, and any other facing value, falls to the default and leaves the model unrotated.
		switch (direction) {
			case SOUTH :
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;
			case WEST :
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			case EAST :
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			default :
				break;
		}
		// In flipped coordinates this moves the origin one block up, to 1.5 blocks above the
		// block's base. The model's 24-pixel line therefore sits on the block floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// Cutout discards fully transparent texels without blending, which suits a flag texture
		// with hard edges.
		VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(texture));
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Light and overlay values are passed through unchanged from the caller.
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		// Balances the push above so the flip, rotation and translations do not leak into later
		// renders that share this pose stack.
		poseStack.popPose();
	}

	/**
	 * Runs only on the client because of the Dist.CLIENT subscriber. It binds the FLAG_OF_AZAWAD
	 * block entity type to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZAWAD.get(),
				FlagOfAzawadRenderer::new);
	}

	/**
	 * Extends the pole model with an entry point that takes the block entity directly. Block
	 * entities have no entity render state of their own to drive animations.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAzawadBlockEntity blockEntity, LivingEntityRenderState state) {
			// Restores every part to its baked pose before animating. Without this, offsets from
			// the previous frame or another flag block would carry over onto this one.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its animation only if the paired state has been started. Elapsed
			// time is measured from that state's start tick to ageInTicks, at speed 1. Several
			// started states can affect the same parts in one frame, with later calls applied on
			// top of earlier ones.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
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
			// Runs the base model's own setup last, after all block-entity animations, using the
			// same render state.
			super.setupAnim(state);
		}
	}
}

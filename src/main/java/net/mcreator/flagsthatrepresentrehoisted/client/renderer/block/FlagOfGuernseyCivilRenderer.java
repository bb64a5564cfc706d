/*
 * Draws a flag-pole block entity on the client and animates its model on every frame. Each render
 * call first has updateRenderState write the shared renderState's age from the level's game time
 * plus the partial tick. It then starts or stops each of the entity's twenty-six animation states
 * according to a playback-condition procedure. The nested model resets every part, applies each
 * state's keyframe animation at that age, and render draws the result with the block's texture
 * after turning the pose stack to match the block's FACING value. The static handler registers the
 * constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGuernseyCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuernseyCivilBlockEntity;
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
 * The event bus finds registerBlockEntityRenderers through this annotation, and Dist.CLIENT limits
 * the subscription to the physical client.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfGuernseyCivilRenderer implements BlockEntityRenderer<FlagOfGuernseyCivilBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses hold
	 * whatever the last setup call left until setupBlockEntityAnim resets them.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single render state is reused for every block, and only ageInTicks is written to it.
	 * Within one render call it is written and then read, so no value carries from one block to
	 * the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the method reference in registerBlockEntityRenderers. It bakes the flag_pole
	 * layer once and parses the texture path once, so neither is rebuilt per frame.
	 */
	FlagOfGuernseyCivilRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_guernsey_civil.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * This must run before setupBlockEntityAnim, because it sets the age the keyframes are sampled
	 * at. Example: a game time of 1200 and partialTicks of 0.25 give an ageInTicks of 1200.25,
	 * while the animation states receive the whole tick 1200.
	 */
	private void updateRenderState(FlagOfGuernseyCivilBlockEntity entity, float partialTicks) {
		int gameTicks = (int) entity.getLevel().getGameTime();
		renderState.ageInTicks = gameTicks + partialTicks;
		// animateWhen starts the state at gameTicks when the condition is true and the state is
		// not already running, and stops it when the condition is false. A state that stays true
		// therefore keeps its original start tick across frames. These first six conditions are
		// evaluated at this block's position.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(),
				entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), gameTicks);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(),
				entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), gameTicks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(),
				entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), gameTicks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(),
				entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), gameTicks);
		entity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
						entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
						entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		// From here on each condition receives only the local player and no block position, so
		// these states do not depend on which block is being drawn.
		entity.animationState6.animateWhen(
				FlagAnim2PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState7.animateWhen(
				FlagAnim3PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState8.animateWhen(
				FlagAnim4PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState9.animateWhen(
				FlagAnim5PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState10.animateWhen(
				FlagAnim6PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState11.animateWhen(
				FlagAnim7PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState12.animateWhen(
				FlagAnim8PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState13.animateWhen(
				FlagAnim9PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState14.animateWhen(
				FlagAnim10PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState15.animateWhen(
				FlagAnim11PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState16.animateWhen(
				FlagAnim12PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		// The procedure numbers skip 13 here, so from this line on each state index is three above
		// its procedure's number.
		entity.animationState17.animateWhen(
				FlagAnim14PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState18.animateWhen(
				FlagAnim15PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState19.animateWhen(
				FlagAnim16PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState20.animateWhen(
				FlagAnim17PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState21.animateWhen(
				FlagAnim18PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState22.animateWhen(
				FlagAnim19PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState23.animateWhen(
				FlagAnim20PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState24.animateWhen(
				FlagAnim21PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
		entity.animationState25.animateWhen(
				FlagAnim22PlaybackConditionProcedure.execute(
						Minecraft.getInstance().player), gameTicks);
	}

	/**
	 * The renderer calls this once per visible block entity per frame. Light and overlay are
	 * passed unchanged to the model.
	 */
	@Override
	public void render(FlagOfGuernseyCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y turns the model's downward Y axis upright. Every translate after this
		// point is measured on the flipped axes.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// On the flipped axes this moves the origin to the block's centre, (0.5, 0.5, 0.5), so the
		// rotation below turns the model about the block's own vertical axis.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfGuernseyCivilBlock.FACING);
		// NORTH, and any value without a case, falls through with no rotation.
		switch (direction) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
		}
		// Because Y is flipped, this shifts the origin up one block. The model origin then sits
		// 1.5 blocks above the block's lower corner, at its horizontal centre.
		poseStack.translate(0.0F, -1.0F, 0F);
		// The cutout entity render type drops fully transparent texels instead of blending them.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Parts must be posed before renderToBuffer reads them, and this pose is rebuilt for each
		// block because the model is shared.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		// This balances the earlier pushPose, so the flip, rotation and offsets do not leak into
		// whatever the stack draws next.
		poseStack.popPose();
	}

	/**
	 * Extends the flag_pole model so it can be posed from a block entity's animation states
	 * instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfGuernseyCivilBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// The keyframe animations below change the current part transforms. Without this
			// reset, values from the previous block or frame would stay on the shared model.
			root().getAllParts().forEach(ModelPart::resetPose);
			// A state that is not running leaves the parts untouched. Several running states are
			// applied one after another to the same parts at the same age, each at speed 1.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle,
					renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1,
					flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2,
					flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3,
					flag_poleAnimation.idle_still_1r2, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState4,
					flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5,
					flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6,
					flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7,
					flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8,
					flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9,
					flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10,
					flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11,
					flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12,
					flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13,
					flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14,
					flag_poleAnimation.idle10, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState15,
					flag_poleAnimation.idle11, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState16,
					flag_poleAnimation.idle12, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState17,
					flag_poleAnimation.idle13, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState18,
					flag_poleAnimation.idle14, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState19,
					flag_poleAnimation.idle15, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState20,
					flag_poleAnimation.idle16, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState21,
					flag_poleAnimation.idle17, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState22,
					flag_poleAnimation.idle18, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState23,
					flag_poleAnimation.idle19, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState24,
					flag_poleAnimation.idle20, renderState.ageInTicks,
					1f);
			this.animate(blockEntity.animationState25,
					flag_poleAnimation.idle21, renderState.ageInTicks,
					1f);
			// Called last, with the same render state that carries the age.
			super.setupAnim(renderState);
		}
	}

	/**
	 * The bus calls this during renderer registration. The constructor reference fits the provider
	 * shape because it takes a single context, and package access is enough since the reference
	 * sits inside this class.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links the registered block entity type to this renderer, so each placed block of that
		// type is drawn by the render method above.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GUERNSEY_CIVIL.get(),
				FlagOfGuernseyCivilRenderer::new);
	}
}

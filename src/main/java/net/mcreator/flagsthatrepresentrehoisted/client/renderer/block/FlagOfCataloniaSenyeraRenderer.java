/*
 * Draws a flag-pole model with a fixed flag texture for each block entity of one flag block and
 * animates it. Before each draw, updateRenderState turns the game clock into an animation time and
 * starts or stops the block entity's 26 animation states. Each state is switched by a condition
 * procedure; the first six get the level and block position, and the other twenty get only the
 * local player. render then places and turns the model by the block's FACING, and
 * CustomHierarchicalModel resets the shared model, plays every started state, and draws it. A
 * client-side event handler registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCataloniaSenyeraBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCataloniaSenyeraBlockEntity;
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
 * Subscribes the static handler below to events on the client only, so the renderer is never
 * registered on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCataloniaSenyeraRenderer implements BlockEntityRenderer<FlagOfCataloniaSenyeraBlockEntity> {
	/**
	 * One model instance serves every block entity of this type, so the pose from one block would
	 * carry over to the next if it were not reset at the start of each setup.
	 */
	private final CustomHierarchicalModel model; // Use our custom model
	private final ResourceLocation texture;
	/**
	 * Shared by all block entities this renderer draws; only ageInTicks is written, and it is
	 * overwritten in each render call before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * bakeLayer builds the parts from the layer definition registered under
	 * Modelflag_pole.LAYER_LOCATION; the game throws if no definition is registered there.
	 */
	FlagOfCataloniaSenyeraRenderer(BlockEntityRendererProvider.Context context) {
		// Use the generated CustomHierarchicalModel to access the animation
		// definitions
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// parse splits the string at the colon into namespace and path, and throws on characters a
		// resource location does not allow.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_catalonia_senyera.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Turns the clock into an animation time and sets each animation state from its condition, so
	 * it must run before the model reads those states.
	 */
	private void updateRenderState(FlagOfCataloniaSenyeraBlockEntity blockEntity, float partialTick) {
		// The cast keeps only the low 32 bits of the long game time, and that tick number is what
		// a state records as its start when it begins.
		int totalTicks = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of a tick since the last game tick, so motion is smooth between ticks:
		// at game time 1000 and partialTick 0.25 the age is 1000.25, and a state started at tick
		// 1000 is shown 0.25 ticks into its animation.
		this.renderState.ageInTicks = totalTicks + partialTick;
		// animateWhen starts a stopped state at totalTicks when the condition is true and stops it
		// when false; a state that is already running keeps its first start tick, so it is not
		// restarted each frame.
		blockEntity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				totalTicks);
		blockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				totalTicks);
		blockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				totalTicks);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				totalTicks);
		blockEntity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				totalTicks);
		blockEntity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
						blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				totalTicks);
		// From here on the conditions get only the local player, not the block, so each flag of
		// this type gets the same result from them for the same viewer.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTicks);
	}

	@Override
	public void render(FlagOfCataloniaSenyeraBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// The states must be updated first, because setupBlockEntityAnim below reads their start
		// ticks and the age this call writes.
		this.updateRenderState(blockEntity, partialTick);
		// Every transform up to popPose affects only this flag, not what the game draws after it.
		poseStack.pushPose();
		// Entity-style models are built with Y pointing down, so flipping X and Y puts the model
		// upright.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped space these values move the origin to the centre of the block, so the
		// turn below is about the block's own vertical axis.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		// getValue throws if the block state has no FACING property.
		Direction direction = blockstate.getValue(FlagOfCataloniaSenyeraBlock.FACING);
		// Directions not listed here, NORTH among them, leave the model unturned.
		switch (direction) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
		}
		// Along the flipped Y axis this moves the origin up one block, to 1.5 blocks above the
		// block's lower corner, where the model's root is drawn from.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout drops fully transparent texture pixels without blending, so the flag's edges come
		// out sharp.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Must run after the pose transforms are set and before drawing, because it rewrites the
		// part offsets that renderToBuffer draws.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// packedLight and packedOverlay come from the game for this block, so the flag is lit like
		// its surroundings.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * The game calls the factory given here with a Context each time it builds its block entity
	 * renderers, which is when the constructor bakes the model layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() reads the registered block entity type, so this only works once that registry
		// entry has been filled.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CATALONIA_SENYERA.get(), FlagOfCataloniaSenyeraRenderer::new);
	}

	/**
	 * Subclasses the generated pole model only to add a setup method that reads a block entity's
	 * animation states instead of a living entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		// Resets the pose, then applies every animation state of the block entity
		public void setupBlockEntityAnim(FlagOfCataloniaSenyeraBlockEntity blockEntityObject, LivingEntityRenderState renderState) {

			// Resets every part to its default pose, so offsets from the last block entity drawn
			// with this shared model do not pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate does nothing for a state that is not started; for a started one it applies
			// the keyframes at the time elapsed since the state's start tick, played at speed 1.
			// Several started states can each move the parts in the same frame, applied in this
			// order.
			this.animate(blockEntityObject.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntityObject.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs the base model's setup last, with the same render state, after all the block
			// entity's animations are applied.
			super.setupAnim(renderState);
		}

	}

}

/*
 * Draws the block entity as a flag pole model with one flag texture, posed fresh on every frame.
 * Each render call first runs updateRenderState, which derives a time from the level's game time
 * and starts or stops each of the entity's 26 animation states from playback condition procedures.
 * It then places and rotates the pose stack from the block's FACING value, and the nested model
 * resets its parts and applies each state's keyframes before drawing. One renderer instance, with
 * one model and one render state, serves every block entity of this type, so both are overwritten
 * before each use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfHungaryPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryPeoplesRepublicBlockEntity;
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
 * The client distribution marker means the static subscriber below is only registered on the
 * client, where renderers exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfHungaryPeoplesRepublicRenderer implements BlockEntityRenderer<FlagOfHungaryPeoplesRepublicBlockEntity> {
	/**
	 * A single model instance is shared by every block entity this renderer draws, so its part
	 * poses must be rebuilt on each render call rather than kept between calls.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written on this object; it is reused for every call and read back by the
	 * model in the same call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the constructor reference passed in
	 * registerBlockEntityRenderers; the context bakes the flag pole layer into the part tree.
	 */
	FlagOfHungaryPeoplesRepublicRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// The string is parsed as namespace and path, so the texture is looked up under the mod's
		// block textures.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_hungary_peoples_republic.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, because it sets the time the
	 * keyframes are sampled at and which states are running.
	 */
	private void updateRenderState(FlagOfHungaryPeoplesRepublicBlockEntity entity, float partialTick) {
		int tickCount = (int) entity.getLevel().getGameTime();
		// Whole ticks plus the fraction of the current tick give a smooth time; for example, game
		// time 1200 with partialTick 0.25 yields 1200.25.
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts the state at tickCount if the condition is true and it is stopped,
		// and stops it if the condition is false; the first six conditions are evaluated from the
		// level and this block's coordinates.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				tickCount);
		// From here on, conditions take the local client player instead of the block's position,
		// so the result depends on the viewing player and not on this block.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Procedure numbers and state indices stop matching here because FlagAnim13 is not used:
		// FlagAnim14 drives animationState17, which the model pairs with idle13.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfHungaryPeoplesRepublicBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Updating first means the animation states and time used below belong to this frame.
		this.updateRenderState(entity, partialTick);
		// Pushing here pairs with popPose at the end, so none of the following transforms reach
		// other renderers drawing with the same stack.
		poseStack.pushPose();
		// Flips the X and Y axes, so every later translation in X and Y runs opposite to the world
		// directions.
		poseStack.scale(-1, -1, 1);
		// Because of the flip, this moves the origin to world offset (0.5, 0.5, 0.5), the center
		// of the block, so the rotation below turns the model about the block's vertical center
		// line.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = entity.getBlockState();
		// getValue throws if the block state lacks this property, so the block must define FACING.
		Direction direction = blockstate.getValue(FlagOfHungaryPeoplesRepublicBlock.FACING);
		// NORTH, and any value not listed, falls through with no rotation, leaving the model in
		// its authored direction.
		switch (direction) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
		}
		// With Y flipped, moving by -1 raises the model one block in world space, so its origin
		// sits 1.5 blocks above the block's lower face; rotation about Y does not change this.
		poseStack.translate(0f, -1f, 0f);
		// The cutout render type discards transparent texels, so see-through areas of the texture
		// are not drawn.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this entity only; it relies on updateRenderState having
		// already set ageInTicks and started or stopped the states.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		// Packed light and overlay come unchanged from the caller, so the model is lit like the
		// block's position.
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		// Restores the stack to how it was at pushPose.
		poseStack.popPose();
	}

	/**
	 * Registers the constructor reference as the factory the client calls to build this renderer
	 * for the block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_HUNGARY_PEOPLES_REPUBLIC.get(), FlagOfHungaryPeoplesRepublicRenderer::new);
	}

	/**
	 * Adds one method that drives the inherited model from the block entity's animation states
	 * instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfHungaryPeoplesRepublicBlockEntity entity, LivingEntityRenderState renderState) {
			// Every part goes back to its default pose first, so poses left by the previous frame
			// or by another block entity sharing this model do not build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call samples one animation at ageInTicks at speed 1.0 and only has an effect
			// while the paired state is started; the index pairs here must match those set in
			// updateRenderState.
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0f);
			// Runs after all keyframes and receives the same render state, so it sees the parts as
			// already posed by the animations above.
			this.setupAnim(renderState);
		}
	}
}

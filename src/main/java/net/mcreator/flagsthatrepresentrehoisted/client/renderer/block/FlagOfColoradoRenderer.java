/*
 * Client-side renderer that draws a flag-pole model with the Colorado flag texture for each flag
 * block entity. Every frame, render first runs 26 playback conditions and switches the block
 * entity's matching AnimationState on or off at the current game tick. Six conditions read the
 * block's level and position; twenty read only the local player. It then turns the pose stack by
 * the block's FACING, resets the model, applies every started clip at the frame's ageInTicks and
 * draws the result. The shared LivingEntityRenderState carries ageInTicks from the update step
 * into the animation step, and a static client event handler registers the constructor as this
 * block entity type's renderer factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfColoradoBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfColoradoBlockEntity;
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
 * Subscribed only on the client distribution, so the renderer registration below never runs on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfColoradoRenderer implements BlockEntityRenderer<FlagOfColoradoBlockEntity> {
	/**
	 * Model subclass that adds block-entity animation to the flag-pole model baked from its layer.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for every instance; the same flag-pole geometry is drawn with it through a
	 * cutout render type.
	 */
	private final ResourceLocation texture;
	/**
	 * One render state per renderer, reused for every flag of this type and overwritten each
	 * frame; only ageInTicks is written here.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Kept package-private because it is only reached through the method reference in
	 * registerBlockEntityRenderers, which gets its context when renderers are created.
	 */
	FlagOfColoradoRenderer(BlockEntityRendererProvider.Context ctx) {
		this.model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_colorado.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Maps each condition's boolean onto one AnimationState on the block entity. animateWhen(true,
	 * tick) starts a stopped state at that tick and leaves a running one alone, so a clip keeps
	 * its phase while its condition holds and restarts from frame zero after it turns false and
	 * back.
	 */
	private void updateRenderState(FlagOfColoradoBlockEntity be, float partialTick) {
		// Game time is truncated to int to serve as the start tick, while ageInTicks keeps the
		// fraction. With game time 1000 and partialTick 0.25, states start at 1000 and ageInTicks
		// is 1000.25.
		int tickCount = (int) be.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTick;
		// The first six conditions take the level and block coordinates, so they can differ from
		// one flag to another.
		if (IronPolePlaybackConditionProcedure
				.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()))
			be.animationState0.animateWhen(true, tickCount);
		else
			be.animationState0.animateWhen(false, tickCount);
		if (IronPoleSidePlaybackConditionProcedure
				.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()))
			be.animationState1.animateWhen(true, tickCount);
		else
			be.animationState1.animateWhen(false, tickCount);
		if (IronPoleTopPlaybackConditionProcedure
				.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()))
			be.animationState2.animateWhen(true, tickCount);
		else
			be.animationState2.animateWhen(false, tickCount);
		if (FlagStill1R2PlaybackConditionProcedure
				.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()))
			be.animationState3.animateWhen(true, tickCount);
		else
			be.animationState3.animateWhen(false, tickCount);
		if (FlagAnim0PlaybackConditionProcedure
				.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()))
			be.animationState4.animateWhen(true, tickCount);
		else
			be.animationState4.animateWhen(false, tickCount);
		if (FlagAnim1PlaybackConditionProcedure
				.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()))
			be.animationState5.animateWhen(true, tickCount);
		else
			be.animationState5.animateWhen(false, tickCount);
		// From here on each condition takes only the local player, so all flags of this type
		// switch these states together. The value passed can be null while no player is loaded.
		if (FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState6.animateWhen(true, tickCount);
		else
			be.animationState6.animateWhen(false, tickCount);
		if (FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState7.animateWhen(true, tickCount);
		else
			be.animationState7.animateWhen(false, tickCount);
		if (FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState8.animateWhen(true, tickCount);
		else
			be.animationState8.animateWhen(false, tickCount);
		if (FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState9.animateWhen(true, tickCount);
		else
			be.animationState9.animateWhen(false, tickCount);
		if (FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState10.animateWhen(true, tickCount);
		else
			be.animationState10.animateWhen(false, tickCount);
		if (FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState11.animateWhen(true, tickCount);
		else
			be.animationState11.animateWhen(false, tickCount);
		if (FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState12.animateWhen(true, tickCount);
		else
			be.animationState12.animateWhen(false, tickCount);
		if (FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState13.animateWhen(true, tickCount);
		else
			be.animationState13.animateWhen(false, tickCount);
		if (FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState14.animateWhen(true, tickCount);
		else
			be.animationState14.animateWhen(false, tickCount);
		if (FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState15.animateWhen(true, tickCount);
		else
			be.animationState15.animateWhen(false, tickCount);
		if (FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState16.animateWhen(true, tickCount);
		else
			be.animationState16.animateWhen(false, tickCount);
		// Numbering drifts here: FlagAnim14 drives animationState17, which setupBlockEntityAnim
		// pairs with the clip idle13. Each later procedure N drives the clip named idle N minus
		// one.
		if (FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState17.animateWhen(true, tickCount);
		else
			be.animationState17.animateWhen(false, tickCount);
		if (FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState18.animateWhen(true, tickCount);
		else
			be.animationState18.animateWhen(false, tickCount);
		if (FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState19.animateWhen(true, tickCount);
		else
			be.animationState19.animateWhen(false, tickCount);
		if (FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState20.animateWhen(true, tickCount);
		else
			be.animationState20.animateWhen(false, tickCount);
		if (FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState21.animateWhen(true, tickCount);
		else
			be.animationState21.animateWhen(false, tickCount);
		if (FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState22.animateWhen(true, tickCount);
		else
			be.animationState22.animateWhen(false, tickCount);
		if (FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState23.animateWhen(true, tickCount);
		else
			be.animationState23.animateWhen(false, tickCount);
		if (FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState24.animateWhen(true, tickCount);
		else
			be.animationState24.animateWhen(false, tickCount);
		if (FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player))
			be.animationState25.animateWhen(true, tickCount);
		else
			be.animationState25.animateWhen(false, tickCount);
	}

	/**
	 * Called once per visible flag per frame; the state update must come before
	 * setupBlockEntityAnim, which reads both the animation states and ageInTicks.
	 */
	@Override
	public void render(FlagOfColoradoBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		this.updateRenderState(blockEntity, partialTick);
		// Every transform below stays between this push and the pop at the end, so nothing leaks
		// into the next block entity drawn with the same stack.
		poseStack.pushPose();
		// Flips X and Y as entity-model renderers do, because the model's Y axis points downward.
		poseStack.scale(-1f, -1f, 1f);
		// Inside the flipped space this moves the origin to world offset (0.5, 0.5, 0.5), the
		// centre of the block, so the facing rotation turns about the block's middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// getValue throws if the state has no FACING property, so this renderer needs a block
		// whose state defines it.
		Direction direction = blockState.getValue(FlagOfColoradoBlock.FACING);
		// NORTH needs no rotation and takes no branch. The angles are applied in the mirrored
		// space, so each one turns the model to match one facing direction.
		switch (direction) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
		}
		// With Y flipped, minus one moves the origin one block up in world space, to 1.5 blocks
		// above the block's bottom. Model coordinates then grow downward from there.
		poseStack.translate(0, -1.0f, 0);
		// entityCutout drops fully transparent texels without blending, which suits a flag texture
		// with cut-out edges.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the model before drawing; it needs the render state filled by updateRenderState
		// earlier in this call.
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Draws with the light and overlay passed in for this block and the model's default
		// colour, so the flag takes the world lighting at its position.
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs once during client renderer registration and ties the block entity type to the
	 * constructor above.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The supplier is read during this event, so the block entity type has to be registered by
		// then.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_COLORADO.get(), FlagOfColoradoRenderer::new);
	}

	/**
	 * Extends the flag-pole model with one step that applies every block-entity animation clip
	 * before the parent's own setup.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part, then hands each of the 26 states to animate with its clip at the same
		 * time value. A state that was never started or has been stopped changes nothing, so only
		 * clips whose conditions held in updateRenderState move parts, and several running clips
		 * can act on the same frame.
		 */
		public void setupBlockEntityAnim(FlagOfColoradoBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Without this reset, offsets from earlier frames would remain on the shared model
			// parts, because the same model instance draws every flag of this type.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The last argument is playback speed; 1f plays each clip at the rate of ageInTicks.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs after all the clips, so anything the parent's setupAnim sets is applied on top
			// of the animated pose.
			super.setupAnim(renderState);
		}
	}
}

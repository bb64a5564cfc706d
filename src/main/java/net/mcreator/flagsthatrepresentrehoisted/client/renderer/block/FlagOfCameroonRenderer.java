/*
 * Draws the animated flag-pole model for each flag block entity of this type, using this flag's
 * texture and turning the model to match the block's FACING property. Each frame, render first
 * calls updateRenderState, which sets ageInTicks from the level's game time and starts or stops
 * twenty-six animation states on the block entity by polling condition procedures. It then places
 * the pose stack at the block and hands the block entity to the nested model. The model resets
 * every part, applies each started animation at ageInTicks, and draws into the cutout buffer. The
 * class registers itself as the renderer through a client-side event subscriber.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCameroonBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCameroonBlockEntity;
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
 * Limits the subscription to the client distribution, so the static registration method below runs
 * only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCameroonRenderer implements BlockEntityRenderer<FlagOfCameroonBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, so its part poses
	 * are overwritten on each call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused across calls and across block entities; only ageInTicks is written here, and it is
	 * refreshed before every model setup so no value carries over between blocks.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the constructor reference in registerBlockEntityRenderers; baking the layer
	 * turns the flag-pole layer definition into live model parts once per renderer.
	 */
	FlagOfCameroonRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cameroon.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, since animate reads the start ticks these animateWhen
	 * calls record and the ageInTicks set here.
	 */
	private void updateRenderState(FlagOfCameroonBlockEntity blockEntity, float partialTick) {
		// The long game time is cast to int to serve as the tick passed to animateWhen, and
		// partialTick adds the fraction between ticks. For example, game time 1200 and partialTick
		// 0.25 give ageInTicks 1200.25.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTick;
		// AnimationState.animateWhen starts the state at tickCount when the condition is true and
		// it is stopped, and stops it when the condition is false. Polling every frame therefore
		// keeps the state in step with the procedure's result.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		// The first six conditions take the level and this block's coordinates, so their result
		// can differ from one block to another.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here on, each condition takes only the client's local player and not the block
		// position, so the result does not vary with where the flag stands.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfCameroonBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Refreshing the states first means the model below sees animations started or stopped in
		// this same frame.
		updateRenderState(blockEntity, partialTick);
		// Every transform between this push and the matching pop applies only to this block's
		// draw.
		poseStack.pushPose();
		// Flipping X and Y puts the model in entity-model space, where Y grows downward. After the
		// flip, translating by (-0.5, -0.5, 0.5) moves the origin to world (0.5, 0.5, 0.5), the
		// block centre, so the facing rotation turns about the middle of the block.
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-.5, -.5, .5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfCameroonBlock.FACING);
		// NORTH, and any other facing value, fall to the default branch and keep the model's own
		// orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			default -> {
			}
		}
		// In the flipped space, -1 on Y moves the origin one block up, to world height 1.5. A
		// model Y of 24 pixels (1.5 blocks) then lands on the block's bottom face.
		poseStack.translate(0f, -1f, 0f);
		// entityCutout draws texels with low alpha as holes rather than blending them.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Must follow updateRenderState and precede renderToBuffer, because the pose it sets is
		// what gets drawn.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Restores the stack to the state the caller passed in, undoing the flip, offsets and
		// rotation.
		poseStack.popPose();
	}

	/**
	 * Binds this renderer to the FLAG_OF_CAMEROON block entity type when renderers are registered;
	 * the provider calls the constructor with its context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAMEROON.get(), FlagOfCameroonRenderer::new);
	}

	/**
	 * Extends the flag-pole model so it can be driven by a block entity's animation states instead
	 * of by an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfCameroonBlockEntity blockEntity, LivingEntityRenderState state) {
			// Because the model is shared, offsets left by the previous block entity's animations
			// would otherwise add onto this one's. Resetting every part to its default pose first
			// prevents that.
			root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies a definition only when its state is started, computing the elapsed
			// time from the state's start tick up to ageInTicks at speed 1. Several started states
			// can add their keyframes to the same parts in this order.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// The base model's own setup runs last, with the same render state, after all keyframe
			// animations have been applied.
			super.setupAnim(state);
		}
	}
}

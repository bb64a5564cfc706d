/*
 * Draws a flag block entity on the client with the flag pole model and a flag texture, turned to
 * match the block's facing. Each frame, render first calls updateRenderState, which sets the
 * shared renderState's ageInTicks from the level's game time and starts or stops the block
 * entity's 26 animation states according to condition procedures. It then sets up the pose stack,
 * lets CustomHierarchicalModel reset and animate its parts from those states, and draws the model.
 * The static event handler registers the renderer for the block entity type on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfDelawareBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfDelawareBlockEntity;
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
 * Only loaded on the client side, so this class and its event handler never run on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfDelawareRenderer implements BlockEntityRenderer<FlagOfDelawareBlockEntity> {

	/**
	 * Built once per renderer from the baked flag pole layer and reused for every block entity
	 * this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One instance shared by every block entity drawn by this renderer; only ageInTicks is
	 * written, and updateRenderState overwrites it at the start of each render call before the
	 * model reads it.
	 */
	private final LivingEntityRenderState renderState = new LivingEntityRenderState();

	/**
	 * Package-private; the method reference in registerBlockEntityRenderers is how instances get
	 * created.
	 */
	FlagOfDelawareRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// The texture is fixed for this renderer; every animation state draws with the same image.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_delaware.png");
	}

	/**
	 * Game time 1200 with partialTick 0.25 gives ageInTicks 1200.25, while the truncated 1200 is
	 * passed to every animateWhen call as the tick at which a newly started state begins.
	 * animateWhen starts a state when its condition becomes true and stops it when false, so a
	 * state already running keeps its original start tick.
	 */
	private void updateRenderState(FlagOfDelawareBlockEntity flagOfDelawareBlockEntity, float partialTick) {
		int tickCount = (int) flagOfDelawareBlockEntity.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTick;
		// The first four states use conditions computed from the level and this block's position,
		// so they can differ between flags.
		flagOfDelawareBlockEntity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(flagOfDelawareBlockEntity.getLevel(), flagOfDelawareBlockEntity.getBlockPos().getX(), flagOfDelawareBlockEntity.getBlockPos().getY(), flagOfDelawareBlockEntity.getBlockPos().getZ()),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(flagOfDelawareBlockEntity.getLevel(), flagOfDelawareBlockEntity.getBlockPos().getX(), flagOfDelawareBlockEntity.getBlockPos().getY(), flagOfDelawareBlockEntity.getBlockPos().getZ()),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(flagOfDelawareBlockEntity.getLevel(), flagOfDelawareBlockEntity.getBlockPos().getX(), flagOfDelawareBlockEntity.getBlockPos().getY(), flagOfDelawareBlockEntity.getBlockPos().getZ()),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(flagOfDelawareBlockEntity.getLevel(), flagOfDelawareBlockEntity.getBlockPos().getX(), flagOfDelawareBlockEntity.getBlockPos().getY(), flagOfDelawareBlockEntity.getBlockPos().getZ()),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(flagOfDelawareBlockEntity.getLevel(), flagOfDelawareBlockEntity.getBlockPos().getX(), flagOfDelawareBlockEntity.getBlockPos().getY(), flagOfDelawareBlockEntity.getBlockPos().getZ()),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(flagOfDelawareBlockEntity.getLevel(), flagOfDelawareBlockEntity.getBlockPos().getX(), flagOfDelawareBlockEntity.getBlockPos().getY(), flagOfDelawareBlockEntity.getBlockPos().getZ()),
				tickCount
		);
		// From here every condition is computed from the local client player alone, so all flags
		// drawn by this renderer get the same result for these states in a given frame.
		flagOfDelawareBlockEntity.animationState6.animateWhen(
				FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState7.animateWhen(
				FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState8.animateWhen(
				FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState9.animateWhen(
				FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState10.animateWhen(
				FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState11.animateWhen(
				FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState12.animateWhen(
				FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState13.animateWhen(
				FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState14.animateWhen(
				FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState15.animateWhen(
				FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState16.animateWhen(
				FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		// The condition procedures skip number 13, so for states 6 to 16 the procedure number is
		// the state index minus four, and for states 17 to 25 it is the index minus three.
		flagOfDelawareBlockEntity.animationState17.animateWhen(
				FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState18.animateWhen(
				FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState19.animateWhen(
				FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState20.animateWhen(
				FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState21.animateWhen(
				FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState22.animateWhen(
				FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState23.animateWhen(
				FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState24.animateWhen(
				FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
		flagOfDelawareBlockEntity.animationState25.animateWhen(
				FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
				tickCount
		);
	}

	@Override
	public void render(FlagOfDelawareBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTick);
		// Every transform below is undone by the popPose at the end, so nothing leaks into the
		// next block entity drawn from the same stack.
		poseStack.pushPose();
		// Flips X and Y so the model, whose Y axis points downward, is drawn upright.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// Under the flip, this moves the origin by +0.5 on every world axis, to the block's
		// centre, so the facing rotation turns the model about its middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		final Direction dir = state.getValue(FlagOfDelawareBlock.FACING);
		// NORTH gets no rotation, and so does any other facing value, since the switch has no
		// default branch.
		switch (dir) {

			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In the flipped space this lifts the origin one block, so the model origin sits 1.5
		// blocks above the block's lower face at its horizontal centre.
		poseStack.translate(0.0f, -1.0f, 0.0f);
		// A cutout entity layer keeps the texture's transparent pixels out of the flag and pole.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing happens after the pose stack is set up but has to finish before renderToBuffer
		// reads the part transforms.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Called on the client when block entity renderers are registered; the provider is the
	 * constructor, which receives the baking context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_DELAWARE.get(), FlagOfDelawareRenderer::new);
	}

	// Flag pole model driven by the block entity's animation states
	private final static class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resetting every part first matters because animate adds its keyframe offsets to the
		 * current pose, so without it the previous frame's transforms would pile up. Each of the
		 * 26 states is then applied in order with speed 1, and a state that is not running leaves
		 * the parts unchanged. States 17 to 25 play idle13 to idle21, so their animation number is
		 * the state index minus four, like states 4 to 16.
		 */
		public void setupBlockEntityAnim(FlagOfDelawareBlockEntity blockEntity, LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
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
			// Runs after all the state-driven animations, with the same render state that holds
			// this frame's ageInTicks.
			super.setupAnim(state);
		}

	}

}

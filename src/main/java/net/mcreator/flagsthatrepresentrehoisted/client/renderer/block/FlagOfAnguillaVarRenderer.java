/*
 * Draws the FlagOfAnguillaVar block entity on the client as an animated Modelflag_pole model with
 * one fixed texture. On each frame, render first refreshes the block entity's twenty-six animation
 * states from condition procedures. It then moves and turns the pose stack to the block's center
 * and facing. Last, the inner model resets its parts and replays every running animation before
 * drawing. Each renderer instance keeps one baked model and one render state for every block
 * entity it draws, so both are rewritten before each draw and hold no per-block data. A static
 * listener for the renderer registration event connects the renderer to the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAnguillaVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAnguillaVarBlockEntity;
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
 * Subscribing only on the client dist keeps this class, which uses client-only rendering types,
 * out of a dedicated server; the static registration method below is found through this
 * annotation.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAnguillaVarRenderer implements BlockEntityRenderer<FlagOfAnguillaVarBlockEntity> {
	/**
	 * Baked once per renderer and shared by every block entity it draws, so its part poses are
	 * overwritten by setupBlockEntityAnim on every draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture serves every animation variant; nothing in this class picks a different one from
	 * block state or conditions.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused scratch state whose only field set here is ageInTicks; it is refilled at the start of
	 * each render call, so no value carries over from one block to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers; bakeLayer builds
	 * the model part tree from the layer registered under Modelflag_pole.LAYER_LOCATION.
	 */
	FlagOfAnguillaVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_anguilla_a.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is posed, because setupBlockEntityAnim reads both the animation
	 * states and ageInTicks that are set here.
	 */
	private void updateRenderState(FlagOfAnguillaVarBlockEntity blockEntity, float partialTicks) {
		// Whole ticks drive the start and stop bookkeeping, while ageInTicks adds the partial tick
		// so playback moves smoothly between ticks; for example, game time 1200 with partialTicks
		// 0.25 gives tickCount 1200 and ageInTicks 1200.25.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTicks;

		// animateWhen starts a stopped state at tickCount when its condition is true and stops it
		// when false, so a condition that turns off and on again restarts that animation from its
		// first keyframe; these first six conditions read the world at this block's position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
				(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
				(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
				(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
				(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
				(blockEntity.getBlockPos().getZ())), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()),
				(blockEntity.getBlockPos().getZ())), tickCount);
		// From here each condition gets only the local client player, so the block's position
		// plays no part in deciding whether states 6 to 25 run.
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

	/**
	 * Each push below is matched by the pop at the end, so renderers drawn later receive the pose
	 * stack unchanged.
	 */
	@Override
	public void render(FlagOfAnguillaVarBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTicks);
		poseStack.pushPose();
		// Mirroring X and Y gives the Y-down layout that entity models are drawn in; after this
		// flip the next translation moves by +0.5 on every world axis, to the block's center.
		poseStack.scale(-1F, -1F, 1F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();
		// getValue throws if the block state lacks FACING, so this renderer relies on the block
		// always carrying that property.
		Direction facing = state.getValue(FlagOfAnguillaVarBlock.FACING);
		// Rotation turns about the block center set above; NORTH is the model's unturned
		// direction, and any direction without a case, such as UP, is also left unturned.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
			case NORTH -> {
			}
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
		}
		// Because Y is flipped, this raises the origin by one block in world space, leaving it
		// horizontally centered and 1.5 blocks above the block's bottom face; the Y rotation above
		// does not change height.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The cutout render type drops fully transparent texels, so shaped edges in the texture
		// need no depth sorting.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Needed on every draw because the model is shared; it reapplies this block entity's own
		// animation states over a freshly reset pose.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the renderer, with its one model and
		// render state, is built by the platform rather than per block entity.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANGUILLA_VAR.get(), FlagOfAnguillaVarRenderer::new);
	}

	/**
	 * Adds an entry point that takes the block entity, whose animation states the inherited
	 * setupAnim call at the end does not receive.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAnguillaVarBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// The reset must come first because animate adds keyframe offsets onto the current
			// pose; without it, rotations and offsets left by the previous frame or another block
			// entity would build up on the shared parts.
			root().getAllParts().forEach(ModelPart::resetPose);
			// A state that is not started leaves the parts alone; a started one is sampled at the
			// time since its start tick at normal speed, and several running states stack on the
			// same parts in this order.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called last, so whatever the base model does in setupAnim is applied after, and on
			// top of, the keyframe poses.
			super.setupAnim(renderState);
		}
	}
}

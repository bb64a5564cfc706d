/*
 * Draws the Bahrain flag block entity on the client as an animated flag-pole model. On each frame,
 * render first calls updateRenderState. That method stamps the shared render state with the
 * current tick and starts or stops the block entity's twenty-six animation states using
 * playback-condition procedures. Render then positions the pose stack from the block's FACING
 * value and hands off to the nested model, which resets every part, layers the matching keyframe
 * animations and draws into an entity-cutout buffer. A client-only event subscriber registers the
 * renderer for the block-entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBahrainBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBahrainBlockEntity;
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
 * Subscribes only on the client distribution, so the registration handler below runs only on the
 * client.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfBahrainRenderer implements BlockEntityRenderer<FlagOfBahrainBlockEntity> {
	/**
	 * Built once per renderer from the baked flag-pole layer and reused for every block entity
	 * this renderer draws, so its part poses must be reset before each use.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state shared by all block entities drawn here. It is overwritten at the start of
	 * every render call, so it carries no per-block data from one call to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; the registration handler reaches it as a provider through the method
	 * reference FlagOfBahrainRenderer::new.
	 */
	FlagOfBahrainRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bahrain.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Drives each animation state from its condition: animateWhen starts the state at the given
	 * tick when the condition is true and stops it when false. The tick is the game time cut to
	 * int, while ageInTicks adds the partial tick. For example, game time 1200 with partialTick
	 * 0.25 gives time 1200 and ageInTicks 1200.25, so animations advance smoothly between ticks.
	 */
	private void updateRenderState(FlagOfBahrainBlockEntity blockEntity, float partialTick) {
		int time = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = time + partialTick;
		// The first six states use conditions evaluated at this block's coordinates in its own
		// level.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), time);

		blockEntity.animationState1
				.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), time);

		blockEntity.animationState2
				.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), time);

		blockEntity.animationState3
				.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), time);

		blockEntity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), time);

		blockEntity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), time);

		// From here on, the conditions take the local client player instead of the block position,
		// so their outcome depends on the viewing client's player rather than on the block.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		// The procedure numbering skips 13 here. Before this line, state N used FlagAnim(N−4);
		// from animationState17 on, state N uses FlagAnim(N−3), ending with animationState25 and
		// FlagAnim22.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
	}

	@Override
	public void render(FlagOfBahrainBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTicks);
		poseStack.pushPose();
		// Flips X and Y as entity-style models expect. Later translations work in this flipped
		// space, so (-0.5, -0.5, 0.5) moves the origin to the block's centre at (0.5, 0.5, 0.5) in
		// block units.
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfBahrainBlock.FACING);
		// Rotates about the vertical axis through that centre so the model follows FACING. NORTH,
		// and any other value, falls to the empty default branch and keeps the model's own
		// orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}

		// With Y flipped, -1 moves the origin one block up, to 1.5 blocks above the block's base.
		// A model point 24 pixels below its origin (24/16 = 1.5 blocks) therefore sits on the
		// block's floor; the Y rotation above does not change this vertical shift.
		poseStack.translate(0, -1, 0);
		// The entity cutout type draws the texture and discards fully transparent pixels.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses are set from the block entity's animation states and the freshly updated render
		// state before any vertices are written.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the FLAG_OF_BAHRAIN block-entity type to this renderer; the game calls the
		// constructor with its context when it builds block-entity renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BAHRAIN.get(), FlagOfBahrainRenderer::new);
	}

	/**
	 * Adds a setup step to the flag-pole model that reads animation states from the block entity
	 * instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBahrainBlockEntity entity, LivingEntityRenderState state) {
			// Keyframe animation adds offsets to the current part poses. Without this reset,
			// offsets from the previous frame, or from another block drawn with this shared model,
			// would pile up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its keyframes only while its state is started, timed from
			// ageInTicks at a speed factor of 1. A stopped state leaves the pose untouched, so
			// several started states can combine on the same parts.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			// animationState3 pairs with the idle_still_3r5 definition. From animationState4 on,
			// state N pairs with idle(N−4), ending with animationState25 and idle21.
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// The parent setupAnim runs last, after all keyframe animations have been applied to
			// the parts.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws a flag-on-pole block entity on the client with one baked pole model and one flag texture.
 * Each frame, render first refreshes the block entity's twenty-six animation states from condition
 * procedures and the game clock. It then places the pose stack by the block's facing. Finally the
 * inner model resets its parts and replays each started clip at the shared tick age before
 * drawing. The single render-state object carries only that tick age from one step to the next, so
 * updateRenderState must run before setupBlockEntityAnim. A static event handler registers the
 * renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBeninBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBeninBlockEntity;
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
 * Subscribes to client-side events, so the static registration method at the bottom is invoked by
 * the event bus and is never called directly.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBeninRenderer implements BlockEntityRenderer<FlagOfBeninBlockEntity> {
	/**
	 * Pole model subclass that adds the block-entity animation pass; its part transforms are
	 * mutable and carry over between calls until they are reset.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Bound through an entity cutout render type in render, so fully transparent texels are
	 * discarded instead of blended.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused across frames and block entities; only ageInTicks is written, and it is overwritten
	 * before every read.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfBeninRenderer(BlockEntityRendererProvider.Context ctx) {
		// Bakes the pole geometry once per renderer instance from the model's registered layer.
		this.model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_benin.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Runs each AnimationState through animateWhen, which starts the state at tickCount when its
	 * condition turns true and stops it when the condition turns false, so clips restart from
	 * their beginning after each false-to-true change.
	 */
	private void updateRenderState(FlagOfBeninBlockEntity blockEntity, float partialTick) {
		// The long game time is narrowed to int; tickCount is the whole-tick value handed to
		// animateWhen, while ageInTicks adds the fraction, e.g. game time 1200 and partialTick
		// 0.25 give ageInTicks 1200.25.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// The first six states are gated on conditions evaluated from the block's level and
		// position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
				blockEntity.getBlockPos().getZ()), tickCount);
		// From here on each condition takes the local client player rather than the block
		// position, so the result for a given frame is the same whichever block is being drawn.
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
		// From this line on the indices drift apart: animationState17 is driven by FlagAnim14, and
		// in the model it plays idle13, so renumbering one side means checking both methods.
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
	public void render(FlagOfBeninBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Animation states must be current before the model reads them in setupBlockEntityAnim
		// below.
		this.updateRenderState(blockEntity, partialTick);
		// Every transform up to popPose is scoped to this block, so neighbouring block entities
		// start from an untouched matrix.
		poseStack.pushPose();
		// Flips X and Y, which turns the model right side up, since model geometry is laid out
		// with Y pointing down.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Applied after the flip, so in world space this moves the origin by +0.5 on each axis, to
		// the block's centre, which the facing rotation then turns about.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfBeninBlock.FACING);
		// NORTH and any other value fall to the empty default, so the model's unrotated front is
		// treated as north-facing; EAST and WEST are quarter turns in opposite directions and
		// SOUTH is a half turn.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}

		// Because Y is still flipped, this raises the origin one block in world space, to the
		// model's reference height.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Asks the shared buffer source for the cutout buffer bound to this renderer's texture.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this block entity immediately before drawing, since the same
		// model instance is posed again for the next block entity.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Exposes a setup method that takes the block entity, so the clips can read its animation
	 * states directly instead of going through an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBeninBlockEntity blockEntity, LivingEntityRenderState entityState) {
			// Clears every part's transform first; without this, offsets left by the previous
			// frame or by another block entity would build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate has no effect for a state that is not started, so only clips whose
			// conditions held in updateRenderState move parts; each plays at speed 1.0 from the
			// time its state was started.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, entityState.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, entityState.ageInTicks, 1.0F);
			// The base model's own setup runs last, after all twenty-six clips have been applied.
			super.setupAnim(entityState);
		}
	}

	/**
	 * Invoked by the event bus during client renderer registration, never by mod code.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, so the game builds the renderer with
		// its context; get() resolves the registered block entity type at registration time.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BENIN.get(), FlagOfBeninRenderer::new);
	}
}

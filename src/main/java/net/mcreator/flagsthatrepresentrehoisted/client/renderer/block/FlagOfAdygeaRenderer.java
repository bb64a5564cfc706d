/*
 * Draws a flag-on-pole block entity with an animated hierarchical model and one fixed texture.
 * Each frame, render first calls updateRenderState, which sets the shared render state's age and
 * starts or stops each of the block entity's twenty-six animation states from its playback
 * condition. It then positions the model for the block's facing and calls setupBlockEntityAnim,
 * which turns the started states into part poses, before drawing the model. The static event
 * handler registers this renderer on the client for the matching block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAdygeaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAdygeaBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAdygeaRenderer implements BlockEntityRenderer<FlagOfAdygeaBlockEntity> {
	/**
	 * One model instance per renderer, used by every block entity of this type; its part poses are
	 * rebuilt on each render call, so no pose carries over between blocks.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once, in namespace:path form, and bound for every draw through the cutout render
	 * type.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused across all renders instead of being created per frame; only ageInTicks is written
	 * here, and it is overwritten before every use.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor, reached through the method reference passed at registration;
	 * the game supplies the context used to bake the pole model layer.
	 */
	FlagOfAdygeaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_adygea.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, since that method reads the age and
	 * the animation states set here.
	 */
	private void updateRenderState(FlagOfAdygeaBlockEntity entity, float partialTicks) {
		// Whole game ticks drive start times. The partial tick is added only to the age, so
		// playback stays smooth between ticks. For example, tick 1200 and partialTicks 0.25 give
		// an age of 1200.25.
		int currentTick = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = currentTick + partialTicks;
		// AnimationState.animateWhen starts the state at currentTick only if it is stopped and the
		// condition holds, and stops it when the condition is false. A state that stays true keeps
		// its first start time instead of restarting each frame.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), currentTick);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), currentTick);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), currentTick);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), currentTick);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), currentTick);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), currentTick);
		// From this state onward the conditions receive the local client player rather than the
		// block's level and position. Their results therefore depend on that player, not on the
		// block, and every flag of this type gets the same answers in a frame.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
	}

	@Override
	public void render(FlagOfAdygeaBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs before any pose changes so the animation states are current when the model reads
		// them.
		updateRenderState(entity, partialTicks);

		// Paired with popPose at the end so none of these transforms leak into later renders that
		// share the stack.
		poseStack.pushPose();
		// Flips X and Y to match the model's Y-down part geometry; Z is left as is.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because the scale already flipped X and Y, these signs move the origin to the block's
		// center (0.5, 0.5, 0.5) in block space, so the following rotation turns the model about
		// its center.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = entity.getBlockState();
		// Assumes the block state has the FACING property; getValue throws if it is absent.
		Direction facing = blockState.getValue(FlagOfAdygeaBlock.FACING);

		// Any facing not named below, including NORTH, leaves the model in its authored
		// orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			default -> {
			}
		}

		// In the flipped frame this moves the origin one block up, to 1.5 blocks above the block's
		// base. A model point at y = 24 pixels (1.5 blocks down in model space) then lands on the
		// block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The entity cutout type drops fully transparent texels and keeps the rest opaque, which
		// suits cloth edges with holes.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set before renderToBuffer, because drawing reads the part transforms as
		// they stand.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ADYGEA.get(), FlagOfAdygeaRenderer::new);
	}

	/**
	 * Adds a setup entry point that takes the block entity directly, since the base model's
	 * animation setup is driven by a render state rather than a block entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAdygeaBlockEntity entity, LivingEntityRenderState renderState) {
			// Keyframe animation adds offsets onto the current part poses, so without this reset
			// the rotations and translations would build up on every frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// animate applies a keyframe set only while its state is started, at elapsed time
			// ageInTicks minus the start tick, at speed 1.0 (real time). Stopped states add
			// nothing. Several started states stack their offsets in this call order.
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
			// Runs the base model's own setup with the same render state after all keyframe
			// offsets are applied.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws a flag-on-pole block entity on the client with a shared pole model, a single flag texture
 * and keyframe animations. Each frame, render first refreshes a reused render state and switches
 * the block entity's 26 animation states on or off from condition procedures. It then places the
 * model on the block using its facing and lets the nested model subclass apply every running
 * animation before drawing. A static event handler registers the renderer for its block entity
 * type during client setup.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFijiStateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFijiStateBlockEntity;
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
 * Client-only subscription, so the static registration handler below is found and runs only on the
 * client distribution.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfFijiStateRenderer implements BlockEntityRenderer<FlagOfFijiStateBlockEntity> {
	/**
	 * Baked once in the constructor and reused for every block entity this renderer draws, so its
	 * part poses must be reset before each frame's animations are applied.
	 */
	private final FlagOfFijiStateRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_fiji_state.png");
	/**
	 * One mutable state object is overwritten on every render call and holds only the animation
	 * clock read by the model.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, but reachable through the constructor reference in
	 * registerBlockEntityRenderers, which matches the provider's single-argument signature.
	 */
	FlagOfFijiStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfFijiStateRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the animation clock, then runs each condition and calls animateWhen, which starts that
	 * state at the current tick when the condition holds and it is stopped, and stops it when the
	 * condition fails.
	 */
	private void updateRenderState(FlagOfFijiStateBlockEntity blockEntity, float partialTick) {
		// The game time is a long and is cast to a whole tick count; the fractional frame time is
		// added only to ageInTicks, e.g. tick 1200 with partialTick 0.25 gives 1200.25.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = ticks + partialTick;
		// The first six conditions are evaluated from the level and this block's coordinates, so
		// they depend on where the flag stands.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// From here on, the conditions take only the local client player, so they do not vary
		// between flag blocks in the same frame.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		// States are paired with procedures by position: from here the procedure number is three
		// below the state index, as no FlagAnim13 procedure is used.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Called every frame for each visible block entity of this type; packedLight and packedOverlay
	 * pass straight through to the model.
	 */
	@Override
	public void render(FlagOfFijiStateBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads the states and ageInTicks set here.
		updateRenderState(blockEntity, partialTicks);
		// Keeps all the transforms below local to this block; the matching popPose is at the end.
		poseStack.pushPose();
		// Flip the model upright, then turn it toward the block's facing
		poseStack.scale(-1f, -1f, 1f);
		// Because this translate runs after the flip, the origin lands at world (0.5, 0.5, 0.5),
		// the block centre, so the facing rotation turns the model about the middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction direction = state.getValue(FlagOfFijiStateBlock.FACING);
		// NORTH has no case and any other value also falls through, so these keep the unrotated
		// model; EAST turns it 90 degrees about Y, WEST -90 and SOUTH 180.
		switch (direction) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			}
		}
		// With Y still flipped, moving -1 here moves up one block in the world, putting the model
		// origin 1.5 blocks above the block's base.
		poseStack.translate(0f, -1f, 0f);
		// entityCutout draws texels with zero alpha as holes instead of blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses are set on the shared model right before drawing, as another block entity's render
		// may have posed it differently.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Restores the pose stack for the next renderer; leaving this out would carry this block's
		// transforms onto whatever is drawn next.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider factory; the game calls it with a context
		// when it builds renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FIJI_STATE.get(), FlagOfFijiStateRenderer::new);
	}

	/**
	 * Adds a setup entry point that takes the block entity's animation states, which the base
	 * model has no way to read.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfFijiStateBlockEntity blockEntity, LivingEntityRenderState state) {
			// Clears the transforms left by the last frame or by another block entity, so
			// keyframes apply to the rest pose and do not build up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Only started states affect the model, each at speed 1; keyframes are applied in this
			// order, so later animations act on poses already changed by earlier ones.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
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
			// Called after all keyframe animations, so whatever the base model does here takes
			// effect on top of them.
			this.setupAnim(state);
		}
	}
}

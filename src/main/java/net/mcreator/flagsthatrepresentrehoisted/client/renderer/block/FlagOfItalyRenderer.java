/*
 * Draws a flag-on-pole block entity with one baked hierarchical model and 26 keyframe clips,
 * choosing which clips run on each frame from condition procedures. For each draw, render first
 * refreshes the reused render state and the block entity's animation states from the game time. It
 * then turns the pose stack to match the block's FACING, resets the model and applies every
 * running clip, and draws the model with a cutout entity render type. The provider is registered
 * through a client-only event subscriber for the FLAG_OF_ITALY block entity type. The render state
 * lives on the renderer rather than on each block entity, so it is rewritten before every draw.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfItalyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfItalyBlockEntity;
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
 * Client-only subscription lets the static registration method below be picked up from the event
 * bus without loading renderer code on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfItalyRenderer implements BlockEntityRenderer<FlagOfItalyBlockEntity> {
	/**
	 * Subclass of the pole model that can read animation states straight from the block entity.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once here, not per frame; the same texture serves every block entity this renderer
	 * draws.
	 */
	private final ResourceLocation texture;
	/**
	 * Used only as a carrier for ageInTicks into setupAnim; no entity fields are filled in.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the constructor reference in registerBlockEntityRenderers; bakeLayer needs
	 * the pole model's layer to be registered by then.
	 */
	FlagOfItalyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_italy.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets ageInTicks to whole game ticks plus the frame fraction, e.g. game time 1200 and
	 * partialTicks 0.25 give 1200.25. Each animateWhen call starts its state at tickCount when the
	 * condition turns true and it is not already running, and stops it when the condition is
	 * false.
	 */
	private void updateRenderState(FlagOfItalyBlockEntity blockEntity, float partialTicks) {
		// Narrowed to int because animateWhen takes an int tick; the fraction is added only to
		// ageInTicks.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTicks;

		// The first six conditions are given the level and this block's coordinates, so they can
		// differ from one flag to the next.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here on, conditions get only the local client player, so every flag of this type on
		// screen gets the same result for these states.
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
		// Procedure numbers skip 13 here, so the gap between state index and procedure number
		// drops from four to three. Clips in setupBlockEntityAnim are paired by state index, which
		// gives animationState17 the FlagAnim14 condition and the idle13 clip.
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
	 * Animation states must be updated before setupBlockEntityAnim reads them, which is why
	 * updateRenderState runs first.
	 */
	@Override
	public void render(FlagOfItalyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end so these transforms do not leak into whatever is drawn
		// after this block.
		poseStack.pushPose();
		// Flipping X and Y turns the entity-style model upright. In this flipped space the
		// translate moves the origin by +0.5 on every world axis, to the block's centre, so the
		// facing rotation turns around the centre.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// The block state must carry FACING; getValue throws for a property the state lacks.
		Direction direction = blockState.getValue(FlagOfItalyBlock.FACING);
		// NORTH has no case and gets no rotation, so it is the model's default orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(com.mojang.math.Axis.YP.rotationDegrees(180));
		}

		// Local Y is flipped, so -1 here lifts the origin one block up in world terms, from y 0.5
		// to 1.5 above the block's base.
		poseStack.translate(0f, -1f, 0f);
		// Cutout keeps only pixels that pass the alpha test, with no blending, so fully
		// transparent texels of the flag are not drawn.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses must be set before renderToBuffer so the mesh is emitted with this frame's
		// animation.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Binds the type to a provider; the package-private constructor is reachable because the
	 * reference is in this class.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ITALY.get(), FlagOfItalyRenderer::new);
	}

	/**
	 * The base model's setupAnim takes only a render state, so this subclass adds a setup step
	 * that can see the block entity's animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfItalyBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation offsets parts from their current pose, so without this reset one
			// frame's offsets would pile onto the last.
			root().getAllParts().forEach(ModelPart::resetPose);
			
			// animate leaves the parts unchanged for a state that is not running. When several
			// states run at once, their clips all apply in this order at speed 1, timed from
			// ageInTicks against each state's start tick.
			animate(blockEntity.animationState0, flag_poleAnimation.idle,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState4, flag_poleAnimation.idle0,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState5, flag_poleAnimation.idle1,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState6, flag_poleAnimation.idle2,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState7, flag_poleAnimation.idle3,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState8, flag_poleAnimation.idle4,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState9, flag_poleAnimation.idle5,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState10, flag_poleAnimation.idle6,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState11, flag_poleAnimation.idle7,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState12, flag_poleAnimation.idle8,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState13, flag_poleAnimation.idle9,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState14, flag_poleAnimation.idle10,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState15, flag_poleAnimation.idle11,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState16, flag_poleAnimation.idle12,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState17, flag_poleAnimation.idle13,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState18, flag_poleAnimation.idle14,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState19, flag_poleAnimation.idle15,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState20, flag_poleAnimation.idle16,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState21, flag_poleAnimation.idle17,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState22, flag_poleAnimation.idle18,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState23, flag_poleAnimation.idle19,
					state.ageInTicks, 1f);
			
			animate(blockEntity.animationState24, flag_poleAnimation.idle20,
					state.ageInTicks, 1f);
			
			// The last pairing: the highest state index, animationState25, gets the highest clip,
			// idle21.
			animate(blockEntity.animationState25, flag_poleAnimation.idle21,
					state.ageInTicks, 1f);
			
			// Runs after all keyframes, with a render state that holds only ageInTicks.
			super.setupAnim(state);
		}
	}
}

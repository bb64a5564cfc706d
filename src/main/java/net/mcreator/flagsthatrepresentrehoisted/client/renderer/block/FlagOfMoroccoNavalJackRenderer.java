/*
 * Draws a flag-pole block entity on the client as a keyframe-animated model with a fixed flag
 * texture. On each frame, render first refreshes a render state and switches the block entity's
 * twenty-six animation states on or off from condition procedures. It then moves the model into
 * block space and turns it to the block's facing. Finally it resets the model, poses it from those
 * states and draws it. One renderer instance, with its model and render state, serves every block
 * entity it draws, so the pose data is rewritten on each call. updateRenderState must run before
 * setupBlockEntityAnim, which reads the age it stores.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMoroccoNavalJackBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoroccoNavalJackBlockEntity;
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
 * Registered only on the client distribution, so the model and render classes used here are never
 * loaded on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMoroccoNavalJackRenderer implements BlockEntityRenderer<FlagOfMoroccoNavalJackBlockEntity> {

	/**
	 * One model instance is shared by all block entities this renderer draws. Its part poses
	 * therefore belong to whichever block was drawn last until setupBlockEntityAnim resets them.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor and reused for every draw; it must match the layout the baked
	 * flag-pole layer expects.
	 */
	private final ResourceLocation texture;
	/**
	 * Serves only as a carrier for ageInTicks, which feeds the keyframe sampling. It is
	 * overwritten at the start of every render call, so no value survives from one block to the
	 * next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the constructor reference passed to
	 * registerBlockEntityRenderer. The layer must already be registered when the context bakes it.
	 */
	FlagOfMoroccoNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_morocco_naval_jack.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Syncs each of the block entity's animation states with its playback condition. Each
	 * animateWhen call starts a stopped state at gameTime when its condition is true, stops it
	 * when false, and leaves a running state's start time unchanged, so the keyframe clock keeps
	 * going across frames.
	 */
	private void updateRenderState(FlagOfMoroccoNavalJackBlockEntity be, float partialTick) {
		// The narrowing cast keeps the low 32 bits of the level's long tick counter. getLevel is
		// expected to be set, since only placed block entities are rendered.
		int gameTime = (int) be.getLevel().getGameTime();
		// Adds the fraction of a tick already elapsed for smooth motion; for example, tick 1000
		// with partialTick 0.25 gives ageInTicks 1000.25.
		this.renderState.ageInTicks = gameTime + partialTick;
		// The first six conditions take the level and the block's coordinates, so their result
		// depends on this block and its surroundings.
		be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		// From here on, the conditions take the local client player instead of the block's
		// position. Every flag of this type in view therefore gets the same on or off decision for
		// the same viewer.
		be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	@Override
	public void render(FlagOfMoroccoNavalJackBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before any posing, because setupBlockEntityAnim samples the keyframes at the
		// age stored here.
		this.updateRenderState(be, partialTick);
		// Balanced by popPose at the end, so the flips and rotations never leak into later block
		// entities drawn from the same stack.
		poseStack.pushPose();
		// flip the entity-style model into block space, then turn it to the block's facing
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-0.5, -0.5, 0.5);
		// The FACING property must exist on this block's state, or getValue throws.
		BlockState blockState = be.getBlockState();
		Direction direction = blockState.getValue(FlagOfMoroccoNavalJackBlock.FACING);
		switch (direction) {
			// Any facing not listed, such as UP or DOWN if the property allows them, gets no
			// rotation and draws like NORTH.
			default -> {
			}
			// The rotation pivots on the block centre because the centring translate came first.
			// That keeps the turned model inside its own block space.
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case NORTH -> {
			}
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In flipped space -1 moves up one world block, leaving the origin 1.5 blocks above the
		// block's bottom. Model y values then count downward from there.
		poseStack.translate(0, -1, 0);
		// Cutout rendering discards fully transparent texels, so holes in the flag texture show
		// through instead of drawing as solid.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses are set just before the draw because the shared model was last posed for whatever
		// block was rendered before this one.
		this.model.setupBlockEntityAnim(be, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links the registered block entity type to this renderer. The constructor reference
		// builds the instance when the renderers are created.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MOROCCO_NAVAL_JACK.get(), FlagOfMoroccoNavalJackRenderer::new);
	}

	/**
	 * Extends the generated flag-pole model only to add a posing entry point that reads animation
	 * states from a block entity instead of an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every state is applied with speed 1 against the same ageInTicks. States that are not
		 * started add nothing, so only the animations whose conditions held in updateRenderState
		 * affect the pose.
		 */
		public void setupBlockEntityAnim(FlagOfMoroccoNavalJackBlockEntity be, LivingEntityRenderState renderState) {
			// Clears the previous frame's transforms first. Keyframe application adds to the
			// current pose, so skipping this would pile rotations and offsets up frame after
			// frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(be.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(be.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(be.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			this.animate(be.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1);
			this.animate(be.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1);
			this.animate(be.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1);
			this.animate(be.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1);
			this.animate(be.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1);
			this.animate(be.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1);
			this.animate(be.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1);
			this.animate(be.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1);
			this.animate(be.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1);
			this.animate(be.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1);
			this.animate(be.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1);
			this.animate(be.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1);
			this.animate(be.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1);
			this.animate(be.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1);
			this.animate(be.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			this.animate(be.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			this.animate(be.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			this.animate(be.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			this.animate(be.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			this.animate(be.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			this.animate(be.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			this.animate(be.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			this.animate(be.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// Runs last, so anything the parent model sets from the render state is applied on top
			// of the keyframe poses above.
			super.setupAnim(renderState);
		}

	}

}

/*
 * Draws an animated flag-pole model for each Bolivian civil flag block entity, using one texture
 * and the block's FACING property for orientation. On every frame, render first calls
 * updateRenderState to stamp the current time into a shared render state and to start or stop each
 * of the block entity's 26 animation states from their condition procedures. It then builds the
 * pose transform, and the nested model resets its parts, applies every running animation and draws
 * into an entity-cutout buffer. A client-only event handler registers the renderer against the
 * block entity type so the game builds one instance per render context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBoliviaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBoliviaCivilBlockEntity;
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
 * Subscribes only on the client distribution, so the static registration handler below never runs
 * on a dedicated server.
 */
@EventBusSubscriber(value = { Dist.CLIENT })
public class FlagOfBoliviaCivilRenderer implements BlockEntityRenderer<FlagOfBoliviaCivilBlockEntity> {
	// Baked once per renderer instance and reused for every block entity of this type, so its part
	// poses must be reset before each use.
	private final CustomHierarchicalModel model;
	// Namespaced path parsed once; every flag drawn by this renderer uses this single texture.
	private final ResourceLocation texture;
	// A single mutable state shared by all block entities this renderer draws; each render call
	// overwrites ageInTicks before the model reads it.
	private final LivingEntityRenderState renderState;

	// Invoked through the constructor reference passed at registration; the context supplies the
	// baked model layer.
	FlagOfBoliviaCivilRenderer(BlockEntityRendererProvider.Context ctx) {
		model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bolivia_civil.png");
		renderState = new LivingEntityRenderState();
	}

	// Must run before the model animates, because the model reads both ageInTicks and the started
	// or stopped animation states written here.
	private void updateRenderState(FlagOfBoliviaCivilBlockEntity blockEntity, float partialTick) {
		// Game time is a long and is truncated to an int here because animateWhen takes an int
		// tick; that tick becomes the start time of any animation that begins now.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		// Adds the sub-tick fraction for smooth motion, for example tick 1000 and partialTick 0.25
		// give an age of 1000.25.
		renderState.ageInTicks = ticks + partialTick;
		// animateWhen starts the state at the given tick if the condition is true and it is
		// stopped, and stops it if the condition is false, so a running animation keeps its
		// original start tick across frames. These first six conditions are evaluated from the
		// level and this block's coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), ticks);
		// From here on the conditions receive only the local client player, so they do not depend
		// on which flag block is being drawn.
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

	@Override
	public void render(FlagOfBoliviaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
			int packedOverlay) {
		// Refreshing state first matters because the renderer's single state object may still hold
		// values from another block entity drawn this frame.
		updateRenderState(blockEntity, partialTick);
		// Every transform below is undone by the matching popPose, leaving the caller's stack
		// unchanged.
		poseStack.pushPose();
		// Flips X and Y, so later translations and rotations act in the model's upside-down space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because of the flip, this moves the origin by +0.5 on all three world axes, which is the
		// centre of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// Reads the horizontal facing stored in the block state to choose the model's rotation.
		Direction direction = blockState.getValue(FlagOfBoliviaCivilBlock.FACING);

		// NORTH, and any direction not listed, gets no rotation, so NORTH is the model's default
		// orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In the flipped space this raises the origin one block, to 1.5 above the block floor; a
		// model-space height of 1.5 therefore lands exactly on the floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Entity cutout discards transparent texels instead of blending them, so the texture's
		// transparent areas leave holes rather than translucent patches.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the parts from this block entity's animation states before drawing; skipping it
		// would draw whatever pose the previous block entity left behind.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Restores the stack to the state it had before pushPose.
		poseStack.popPose();
	}

	// Runs when the client registers renderers; the constructor reference becomes the provider
	// that receives a context for each renderer it builds.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOLIVIA_CIVIL.get(), FlagOfBoliviaCivilRenderer::new);
	}

	// Adds a block-entity entry point to the flag-pole model so it can be animated from block
	// entity states instead of an entity.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBoliviaCivilBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Clears every part back to its default pose, because animate changes part transforms
			// and this model instance is shared across block entities and frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its clip only if that state is started, at time ageInTicks minus
			// the start tick at speed 1, for example a state started at tick 1000 with age 1012.5
			// is 12.5 ticks in. States run in this order, so a later clip that touches the same
			// part is applied on top of an earlier one.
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
			// Passes the same state on to the base model's own setup after all the block entity
			// animations have run.
			super.setupAnim(renderState);
		}
	}
}

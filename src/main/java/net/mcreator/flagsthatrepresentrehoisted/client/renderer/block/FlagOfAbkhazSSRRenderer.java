/*
 * Draws one flag-pole block entity type on the client, animated with a single texture. At
 * registration the renderer is bound to its block entity type through a constructor reference.
 * Each frame, render first calls updateRenderState, which starts or stops the block entity's
 * twenty-six animation states from playback-condition procedures. It then places and turns the
 * pose stack from the block's FACING value. The nested model resets every part, applies each
 * started animation from the shared tick time, and finally draws into an alpha-cut buffer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAbkhazSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAbkhazSSRBlockEntity;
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
public class FlagOfAbkhazSSRRenderer implements BlockEntityRenderer<FlagOfAbkhazSSRBlockEntity> {

	/**
	 * Baked once in the constructor and reused for every block, which is why setupBlockEntityAnim
	 * must reset all parts before animating.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Namespaced path parsed once; every block of this type draws with this one texture.
	 */
	private final ResourceLocation texture;
	/**
	 * Used only to carry ageInTicks into the model and its setupAnim. It is overwritten at the
	 * start of every render call, so it holds nothing between blocks.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the provider with a Context that bakes the flag_pole model layer into model
	 * parts.
	 */
	FlagOfAbkhazSSRRenderer(BlockEntityRendererProvider.Context ctx) {
		model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_abkhaz_ssr.png");
		renderState = new LivingEntityRenderState();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference supplies the Context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ABKHAZ_SSR.get(), FlagOfAbkhazSSRRenderer::new);
	}

	/**
	 * Syncs each animation state with its condition at the current tick.
	 * AnimationState.animateWhen starts a stopped state, recording the start tick, when the
	 * condition is true. It stops the state when the condition is false, so an animation restarts
	 * from its first frame each time its condition turns true again.
	 */
	private void updateRenderState(FlagOfAbkhazSSRBlockEntity blockEntity, float partialTick) {
		// The integer tick goes to animateWhen as the start time, while ageInTicks adds the
		// partial tick for smooth playback between ticks. For example, game time 1000 with partial
		// tick 0.25 gives ageInTicks 1000.25.
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + partialTick;
		// The first six conditions read the level at this block's coordinates, so they can differ
		// from one flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// From here on, conditions take only the local client player, not the block. These states
		// therefore switch the same way for every flag of this type in view.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	/**
	 * Runs once per visible block entity each frame. updateRenderState must come before
	 * setupBlockEntityAnim, or the model would read states not yet started or stopped for this
	 * frame.
	 */
	@Override
	public void render(FlagOfAbkhazSSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(blockEntity, partialTick);
		// Matched by popPose at the end, so these transforms do not leak into other renderers
		// drawing after this one.
		poseStack.pushPose();
		// Flips X and Y so the model, built with Y pointing down, stands upright in the world.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped space this moves the origin to the block centre: -0.5 on the flipped X
		// and Y axes becomes +0.5 in the world, giving (0.5, 0.5, 0.5).
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		Direction facing = blockstate.getValue(FlagOfAbkhazSSRBlock.FACING);
		// Rotation happens about the block centre set above. Any facing not listed, NORTH
		// included, adds no turn.
		switch (facing) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		}
		// Y is still flipped, so -1 here raises the origin one block in the world, to 1.5 above
		// the block's bottom.
		poseStack.translate(0, -1, 0);
		// The cutout entity render type discards transparent texels instead of blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing must finish before renderToBuffer, which draws the parts in whatever pose they
		// then hold.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		// Restores the stack pushed at the start of render.
		poseStack.popPose();
	}

	/**
	 * Extends the flag_pole model only to add a posing step that takes this block entity's
	 * animation states. It is needed because the base setupAnim sees just the render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every state is passed in a fixed order, and each animate call leaves a stopped state's
		 * parts untouched. Later animations are applied after earlier ones on the same parts.
		 */
		public void setupBlockEntityAnim(FlagOfAbkhazSSRBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// The model is shared, so without this reset a pose from the previous frame or another
			// block would stay on the parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Elapsed animation time is ageInTicks minus the tick stored when the state started,
			// played at speed 1.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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
			// Runs after all keyframe animations, with the same render state, so anything it sets
			// on the parts applies on top of them.
			super.setupAnim(renderState);
		}
	}
}

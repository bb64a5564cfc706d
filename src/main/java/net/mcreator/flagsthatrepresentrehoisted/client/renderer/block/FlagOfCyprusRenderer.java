/*
 * Draws a flag-on-pole block entity each frame by turning playback conditions into the block
 * entity's animation states, orienting the model by the block's facing, and then posing and
 * rendering the model with one fixed texture. A static client-side event handler ties the renderer
 * to its block entity type. Each call to render runs updateRenderState, applies the pose
 * transforms, calls setupBlockEntityAnim and then renderToBuffer, in that order. The renderer
 * keeps a single model and render state, and every block entity of this type shares them, so their
 * values hold only for the duration of one render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCyprusBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCyprusBlockEntity;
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
 * The annotation has the event bus discover the static registration method below, and only on the
 * client distribution.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfCyprusRenderer implements BlockEntityRenderer<FlagOfCyprusBlockEntity> {
	/**
	 * Parsed once and used for the cutout render type in every render call.
	 */
	private final ResourceLocation texture;
	/**
	 * Baked once from the flag pole layer and shared by every block entity this renderer draws, so
	 * its parts must be reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The only field written here is ageInTicks, and the model reads it back in the same render
	 * call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached only through the method reference passed at registration.
	 */
	FlagOfCyprusRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cyprus.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Binds the block entity type to a factory that builds one renderer from the renderer context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CYPRUS.get(), FlagOfCyprusRenderer::new);
	}

	/**
	 * Writes ageInTicks and switches each of the 26 animation states on or off according to its
	 * condition, using the whole tick number as the start time.
	 */
	private void updateRenderState(FlagOfCyprusBlockEntity tile, float partialTicks) {
		// Game time is truncated to an int. With game time 1000 and partialTicks 0.25, age is 1000
		// and ageInTicks is 1000.25.
		int age = (int) tile.getLevel().getGameTime();
		renderState.ageInTicks = age + partialTicks;
		// The first six conditions take the level and the block's coordinates. In the library's
		// AnimationState, animateWhen starts a stopped state at the given age when the condition
		// is true and stops it when the condition is false.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		// From here on, the conditions depend only on the local client player, so the result is
		// the same for every flag of this type in that frame.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		// States are paired with procedures by line and not by number. FlagAnim13 is skipped, so
		// animationState17 takes FlagAnim14, and each later state takes a procedure one number
		// higher than its index would suggest.
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	@Override
	public void render(FlagOfCyprusBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This must run before setupBlockEntityAnim, which reads the states and ageInTicks written
		// here.
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y turns the stack into model space, where Y points down. After the flip,
		// translating by (-0.5, -0.5, 0.5) moves the origin to (0.5, 0.5, 0.5) in block space, the
		// centre of the block, so the rotations below turn the model around that centre.
		poseStack.scale(-1F, -1F, 1F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfCyprusBlock.FACING);
		// NORTH has no case, and neither do UP or DOWN if the property allows them, so those
		// facings leave the model unrotated.
		switch (facing) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
		}
		// Because Y is flipped, this moves the origin up one block, to a height of 1.5 in block
		// space, where the model's origin sits.
		poseStack.translate(0F, -1F, 0.0F);
		// The cutout type discards transparent texels, so the flag's clear areas are not drawn.
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// This poses the shared model for this block entity only. It has to come after the
		// transforms above and before rendering.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
		// This closes the pushPose above, so the transforms do not leak into the next block entity
		// drawn with the same stack.
		poseStack.popPose();
	}

	/**
	 * Adds a posing step for block entities to the generated model, so the flag can play animation
	 * states stored on the block entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every part is reset to its default pose first, because animate changes the current part
		 * transforms, and without the reset the pose left by the previous frame or another flag
		 * would carry over. Only animation states that are started have any effect at ageInTicks,
		 * and states applied later change the same parts after earlier ones. Each clip plays at
		 * speed 1.
		 */
		public void setupBlockEntityAnim(FlagOfCyprusBlockEntity entity, LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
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
			// Clip names run in step with state numbers, so idle13 belongs to animationState17,
			// the state driven by FlagAnim14.
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// The base model's own setup runs last, with the same render state, after all
			// animations are applied.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws a flag-pole block entity on the client. The constructor bakes the pole model layer and
 * fixes one texture. Each frame, render first writes the level's game time plus the partial tick
 * into a reused render state. It also starts or stops 26 animation states on the entity from
 * condition procedures, then turns the pose stack by the block's facing and draws the model. The
 * nested model subclass resets every part and replays each started animation against that same age
 * value. The static subscriber hands the constructor to the client renderer registration event.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGuyanaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuyanaBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Bound to the client dist, so the registration handler below is only subscribed on the client
 * side.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfGuyanaRenderer implements BlockEntityRenderer<FlagOfGuyanaBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * reset at the start of each setup rather than kept per entity.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once here and reused for every draw; all flags of this type share this single
	 * texture.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused for every render call; only ageInTicks is written, and it is overwritten before each
	 * use, so no value carries from one block entity to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached through the constructor reference in
	 * registerBlockEntityRenderers; baking requires the layer to have been registered first.
	 */
	FlagOfGuyanaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_guyana.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Computes the animation clock and syncs the entity's animation states.
	 * AnimationState.animateWhen starts a stopped state at the given tick when the condition is
	 * true and stops it when false. For example, game time 1200 and partialTick 0.25 give
	 * ageInTicks 1200.25, while the states start at the whole tick 1200.
	 */
	private void updateRenderState(FlagOfGuyanaBlockEntity entity, float partialTick) {
		int tickCount = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// The first six conditions receive the level and this block's coordinates, so their result
		// can differ from one flag to another.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		// From here on the conditions receive only the local client player, so every flag of this
		// type in view gets the same result for these states.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// The procedure numbering skips 13 here, so from this line each state index is three above
		// its procedure number rather than four.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfGuyanaBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads both ageInTicks and the animation
		// states written here.
		updateRenderState(entity, partialTick);
		// Paired with popPose at the end so these transforms do not leak into later renders using
		// the same stack.
		poseStack.pushPose();

		// Mirrors X and Y to match the entity-model convention where Y points down. After the
		// flip, the translation moves the origin to the block's centre: local (0,0,0) maps to
		// block (0.5, 0.5, 0.5).
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);

		var state = entity.getBlockState();
		var direction = state.getValue(FlagOfGuyanaBlock.FACING);

		// Rotates about Y around the block centre set above. NORTH and any other facing keep the
		// model's default orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}

		// Because Y is flipped, this moves up one block. Tracing local (0,0,0) through every step
		// gives block (0.5, 1.5, 0.5), the pivot height entity-style models are built around.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// Cutout rendering keeps or discards texture pixels by alpha and does not blend them.
		var builder = bufferSource.getBuffer(RenderType.entityCutout(texture));

		// Poses the shared model for this entity right before drawing, so the buffered vertices
		// reflect this block's animations and not the previous one's.
		model.setupBlockEntityAnim(entity, renderState);
		model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * Static so the event bus can call it without a renderer instance; it is subscribed through
	 * the class annotation.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference receives the Context that supplies the baked model layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GUYANA.get(), FlagOfGuyanaRenderer::new);
	}

	/**
	 * Extends the pole model with a setup step driven by the block entity's animation states
	 * instead of a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfGuyanaBlockEntity entity, LivingEntityRenderState state) {
			// Required because the model is shared. Without this reset, part transforms from the
			// previous frame or another flag would stay and stack up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its animation at speed 1, timed from ageInTicks; states that
			// animateWhen left stopped contribute nothing.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			// Pairs follow the state order, so from here the animation name is four below the
			// state index; state 17 plays idle13.
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// Runs last, so whatever the base model's own setup does comes after all the
			// block-entity animations above.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws an animated flag pole block entity on the client, using a shared pole model with this
 * flag's texture. On each frame, render first calls updateRenderState, which starts or stops
 * twenty-six animation states stored on the block entity according to condition procedures. It
 * then mirrors, centres and rotates the pose by the block's FACING value, poses the model from
 * those states, and draws it. The renderer itself is created through the static registration
 * handler. One renderer instance reuses a single render state and model for every block of this
 * type, so both are overwritten on every call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCataloniaEsteladaGreenBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCataloniaEsteladaGreenBlockEntity;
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
 * Subscribes the static registration handler to events on the client side only, so the renderer is
 * never set up on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCataloniaEsteladaGreenRenderer implements BlockEntityRenderer<FlagOfCataloniaEsteladaGreenBlockEntity> {
	/**
	 * Baked once per renderer and shared by every block entity it draws, which is why its pose
	 * must be reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The model geometry is common to all flag poles, so this texture is what makes this renderer
	 * show this particular flag.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused for every block entity drawn, and only ageInTicks is ever written, so nothing in it
	 * carries meaning from one render call to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Reached through the constructor reference passed at registration; the context supplies the
	 * baked model layer.
	 */
	FlagOfCataloniaEsteladaGreenRenderer(final BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// The string must parse as a valid namespace:path pair, or ResourceLocation.parse throws
		// while the renderer is being built.
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_catalonia_estelada_green.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * AnimationState.animateWhen starts a state at animTick if its condition is true and it is not
	 * already running, and stops it if the condition is false. A state that stays true therefore
	 * keeps its original start tick and runs on without restarting.
	 */
	private void updateRenderState(FlagOfCataloniaEsteladaGreenBlockEntity entity, float partialTick) {
		// For example, with a game time of 1200 and a partialTick of 0.25, ageInTicks becomes
		// 1200.25, while 1200 is the start tick recorded for any state that starts now.
		int animTick = (int) entity.getLevel().getGameTime();
		renderState.ageInTicks = animTick + partialTick;
		// The first six conditions get the level and this block's coordinates, so they can depend
		// on what is around this particular block.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animTick);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animTick);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animTick);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animTick);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animTick);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animTick);
		// From here on, each condition gets only the local client player, so its result cannot
		// depend on this block's position.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animTick);
	}

	@Override
	public void render(final FlagOfCataloniaEsteladaGreenBlockEntity entity, float partialTick, final PoseStack poseStack, final MultiBufferSource renderer, final int packedLight, final int packedOverlay) {
		updateRenderState(entity, partialTick);
		// Every transform up to popPose is kept off the caller's stack, so later block entities
		// are not affected.
		poseStack.pushPose();
		// Mirrors X and Y to match the upside-down model space that entity-style models use.
		poseStack.scale(-1f, -1f, 1f);
		// Because the axes are already mirrored, this moves the origin to the block's centre,
		// (0.5, 0.5, 0.5) in block space, so the rotation below turns the model about its middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = entity.getBlockState();
		Direction direction = state.getValue(FlagOfCataloniaEsteladaGreenBlock.FACING);
		// Only EAST, WEST and SOUTH rotate. NORTH, and any other value, leaves the model facing
		// its default way, since there is no default case.
		switch (direction) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
		}
		// With Y mirrored, this raises the origin to 1.5 blocks above the block's base. Model
		// parts at a y of 24 pixels (1.5 blocks at 16 pixels per unit) therefore land on the
		// block's floor.
		poseStack.translate(0, -1, 0);
		// Cutout rendering tests alpha without blending, so fully transparent texels in the flag
		// are discarded.
		VertexConsumer vb = renderer.getBuffer(RenderType.entityCutout(texture));
		// This must run before renderToBuffer, which draws whatever part poses are current.
		model.setupBlockEntityAnim(entity, renderState);
		model.renderToBuffer(poseStack, vb, packedLight, packedOverlay);
		// Restores the stack pushed at the start of render, keeping pushes and pops balanced.
		poseStack.popPose();
	}

	/**
	 * The constructor reference acts as the provider, so the game builds the renderer and passes
	 * in its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CATALONIA_ESTELADA_GREEN.get(), FlagOfCataloniaEsteladaGreenRenderer::new);
	}

	/**
	 * Extends the pole model so it can be posed from a block entity's own animation states, since
	 * the base setupAnim receives only a render state.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfCataloniaEsteladaGreenBlockEntity entity, LivingEntityRenderState renderState) {
			// Keyframe animation adds offsets to the current part transforms. Without this reset,
			// poses from the previous frame or from another block entity sharing this model would
			// pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call applies its keyframes only while the given state is started. The
			// elapsed time is ageInTicks minus the start tick at speed 1. For example, a state
			// started at tick 1000, at an ageInTicks of 1010.5, is 10.5 ticks or 525 milliseconds
			// in. Several running states add their offsets together, in this order.
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

			// Invoked last, after all keyframe offsets, with the same render state, in which only
			// ageInTicks has been set.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws the Macau flag block entity on the client as an animated flag-pole model. A static event
 * handler registers the renderer for the block entity type. For each frame, render first calls
 * updateRenderState. That method sets a shared render age and starts or stops 26 animation states
 * stored on the block entity. Each state is driven by a condition procedure: the first six are
 * checked against the level and block position, the rest against the local player. render then
 * builds a facing-dependent pose, and the nested model resets its parts, applies every running
 * animation and draws into a cutout buffer with the flag texture.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMacauBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMacauBlockEntity;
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
 * Registering with the client distribution keeps this renderer and its client-only calls out of a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMacauRenderer implements BlockEntityRenderer<FlagOfMacauBlockEntity> {
	/**
	 * The baked flag-pole model wrapped in the subclass below, so the block entity's animation
	 * states can be applied directly.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state per renderer instance, reused by every block entity of this type. It is
	 * overwritten at the start of each render call and read within that same call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the constructor reference handed to the
	 * registration event, which supplies the context used to bake the model layer.
	 */
	FlagOfMacauRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_macau.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Game time is cast to int and used twice. With partialTicks it becomes the smooth age the
	 * animations are sampled at. On its own it is the tick passed to animateWhen, which starts a
	 * state at that tick if the condition is true and the state is stopped, and stops it if the
	 * condition is false. For example, at game time 1000 and partialTicks 0.25, the age is
	 * 1000.25. A state started at tick 1000 is then 0.25 ticks into its animation.
	 */
	private void updateRenderState(FlagOfMacauBlockEntity flag_of_macau, float partialTicks) {
		int tickCount = (int) flag_of_macau.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTicks;
		// States 0 to 5 depend on the block's level and coordinates, so every flag in view can
		// show a different one of these animations.
		flag_of_macau.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(flag_of_macau.getLevel(), flag_of_macau.getBlockPos().getX(), flag_of_macau.getBlockPos().getY(), flag_of_macau.getBlockPos().getZ()), tickCount);
		flag_of_macau.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(flag_of_macau.getLevel(), flag_of_macau.getBlockPos().getX(), flag_of_macau.getBlockPos().getY(), flag_of_macau.getBlockPos().getZ()), tickCount);
		flag_of_macau.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(flag_of_macau.getLevel(), flag_of_macau.getBlockPos().getX(), flag_of_macau.getBlockPos().getY(), flag_of_macau.getBlockPos().getZ()), tickCount);
		flag_of_macau.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(flag_of_macau.getLevel(), flag_of_macau.getBlockPos().getX(), flag_of_macau.getBlockPos().getY(), flag_of_macau.getBlockPos().getZ()), tickCount);
		flag_of_macau.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(flag_of_macau.getLevel(), flag_of_macau.getBlockPos().getX(), flag_of_macau.getBlockPos().getY(), flag_of_macau.getBlockPos().getZ()), tickCount);
		flag_of_macau.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(flag_of_macau.getLevel(), flag_of_macau.getBlockPos().getX(), flag_of_macau.getBlockPos().getY(), flag_of_macau.getBlockPos().getZ()), tickCount);
		// States 6 to 25 depend only on the local client player. All flags of this type therefore
		// switch these animations together, whatever their position.
		flag_of_macau.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		flag_of_macau.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfMacauBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// This must run before setupBlockEntityAnim. Otherwise the model would be posed from last
		// frame's start and stop decisions and last frame's age.
		updateRenderState(blockEntity, partialTicks);
		// Pushed here and popped after drawing, so the flip, rotation and offsets do not leak into
		// later renders that share the pose stack.
		poseStack.pushPose();
		// Negating X and Y turns the space upside down, which matches the downward Y axis used by
		// entity-style models.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped space this moves the origin by +0.5 on every world axis, to the block
		// centre, so the facing rotation below turns the model about the middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfMacauBlock.FACING);
		// Only EAST, WEST and SOUTH rotate. NORTH, and any other value, keeps the model's
		// unrotated orientation. For example, a block facing SOUTH is turned 180 degrees about the
		// vertical axis.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
		}
		// Because Y is negated, this raises the origin one block in world space, to 1.5 blocks
		// above the block's base. Entity-style model coordinates are laid out from that height.
		poseStack.translate(0f, -1f, 0f);
		// The cutout type draws fully transparent texels as holes, with no blending, and uses the
		// Macau texture for the whole model.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Animation is applied after the pose transforms are set but before drawing, because
		// renderToBuffer reads the part poses left by this call.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs once during client renderer registration. The method reference acts as the provider, so
	 * the game builds the renderer with its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MACAU.get(), FlagOfMacauRenderer::new);
	}

	/**
	 * Ties the generic flag-pole model to this block entity's 26 animation states. The renderer
	 * can then animate from block entity data instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Each part's pose is reset first because animate adds keyframe offsets to the current
		 * pose. Without the reset, offsets from earlier frames would pile up. Every state is then
		 * passed with its matching animation at speed 1. States that animateWhen has stopped
		 * contribute nothing, and the states running this frame contribute their motion at the
		 * shared age. States 4 to 25 map in order to idle0 to idle21.
		 */
		public void setupBlockEntityAnim(FlagOfMacauBlockEntity animatable, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(animatable.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called last, after every keyframe animation, so whatever the base model sets from
			// the render state is applied on top of the animated poses.
			this.setupAnim(renderState);
		}
	}
}

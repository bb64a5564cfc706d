/*
 * Draws the flag-pole model for the Commonwealth of Nations flag block entity and animates it on
 * each frame. On every render call, updateRenderState sets the animation clock and starts or stops
 * each of the block entity's 26 animation states, based on a condition procedure for each state.
 * The nested model then resets its parts and plays the keyframe animation for every started state.
 * render places that pose at the block, rotates it by the block's FACING, and draws it with one
 * fixed texture. Every block entity of this type shares the same renderer, model and render state,
 * so each call rewrites them before use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCommonwealthNationsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCommonwealthNationsBlockEntity;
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
 * Subscribes only for the client distribution, so the registration method below runs only in a
 * client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCommonwealthNationsRenderer implements BlockEntityRenderer<FlagOfCommonwealthNationsBlockEntity> {
	/**
	 * One model tree serves every block entity this renderer draws, so its part poses must be
	 * rebuilt on every call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture for every flag of this type, parsed once as a namespace:path location.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused scratch state; only ageInTicks is written, and the model reads it as the animation
	 * clock.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers; bakeLayer builds
	 * the flag pole layer into the ModelPart tree that the model wraps.
	 */
	FlagOfCommonwealthNationsRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_commonwealth_of_nations.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is posed, because it sets the clock and the start or stop state
	 * that the model reads. ticksExisted is the world game time cast to int. ageInTicks adds the
	 * partial tick so motion stays smooth between ticks: game time 200 with partialTick 0.25 gives
	 * 200.25. animateWhen starts a state at ticksExisted when its condition becomes true and stops
	 * it when the condition is false, so a running animation keeps its start tick across frames.
	 */
	private void updateRenderState(FlagOfCommonwealthNationsBlockEntity blockEntity, float partialTick) {
		int ticksExisted = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = ticksExisted + partialTick;
		// States 0 to 5 take their condition from the level and this block's coordinates, so each
		// placed flag can differ.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
						blockEntity.getBlockPos().getZ()),
				ticksExisted);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
						blockEntity.getBlockPos().getZ()),
				ticksExisted);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
						blockEntity.getBlockPos().getZ()),
				ticksExisted);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
						blockEntity.getBlockPos().getZ()),
				ticksExisted);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
						blockEntity.getBlockPos().getZ()),
				ticksExisted);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure
				.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
						blockEntity.getBlockPos().getZ()),
				ticksExisted);
		// States 6 to 25 depend only on the local client player and not on the block, so every
		// flag of this type switches these together.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
	}

	/**
	 * Draws one block entity per frame; light and overlayLight are passed unchanged to the model.
	 */
	@Override
	public void render(FlagOfCommonwealthNationsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light,
			int overlayLight) {
		// Runs first so the states and the clock are current for this frame before the model is
		// posed.
		this.updateRenderState(blockEntity, partialTick);
		// popPose undoes every transform below, so the caller's stack is left as it was.
		poseStack.pushPose();
		// Flips X and Y to match the downward Y axis that entity models use. The next translate
		// works in the flipped space, so it moves the origin to the block centre at world offset
		// (0.5, 0.5, 0.5).
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.getBlockState();
		// getValue throws if the block state lacks FACING, so the block must declare that
		// property.
		Direction facing = blockState.getValue(FlagOfCommonwealthNationsBlock.FACING);
		// Rotation is about Y through the block centre. EAST turns 90 degrees, WEST turns -90 and
		// SOUTH turns 180, while NORTH and any other value leave the model unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
		}

		// In the flipped space this raises the origin by one block, to 1.5 blocks above the
		// block's bottom, which is where an entity model's origin sits.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout skips fully transparent texels, so transparent areas of the texture are not
		// drawn.
		VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this block entity right before drawing, because the next
		// block entity will pose it again.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Wraps the flag pole model so that block-entity animation states, rather than a living
	 * entity, drive it.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part to its default pose first, so the animations build on a clean pose and
		 * not on the pose left by the flag drawn before. It then applies the keyframe animation of
		 * each of the 26 states at speed 1, using the clock from updateRenderState. A stopped
		 * state adds nothing, so only started states move parts.
		 */
		public void setupBlockEntityAnim(FlagOfCommonwealthNationsBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Reset pose
			root().getAllParts().forEach(ModelPart::resetPose);

			// Apply animations
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			// Pairing is by state field, not by name: state 3 is switched by the FlagStill1R2
			// procedure but plays idle_still_3r5.
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1);
			// From here the animation number is four below the state number, and the conditions
			// skip procedure 13. So state 17 is switched by procedure 14 but plays idle13.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// Runs after the keyframes with the same render state, so whatever the base model sets
			// up is applied on top of them.
			super.setupAnim(renderState);
		}
	}

	/**
	 * Binds the renderer to the block-entity type; the constructor reference acts as the provider,
	 * which the game calls with a context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() reads the registered type, so the registry entry must already be filled when this
		// event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_COMMONWEALTH_NATIONS.get(),
				FlagOfCommonwealthNationsRenderer::new);
	}
}

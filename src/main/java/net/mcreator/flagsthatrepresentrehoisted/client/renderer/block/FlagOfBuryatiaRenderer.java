/*
 * Draws a flag block entity using a shared flag-pole model and a fixed texture, with keyframe
 * animations that are switched on and off every frame. Each render call first fills in the shared
 * render state and sets the block entity's twenty-six animation states from condition procedures.
 * It then mirrors and moves the pose stack, turns it to the block's facing, resets and animates
 * the model, and draws it. The renderer holds one model and one render state and reuses them for
 * every block entity of this type. Because of that, updateRenderState must run before
 * setupBlockEntityAnim reads the age, and every part's pose must be reset before animations are
 * applied.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBuryatiaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBuryatiaBlockEntity;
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
 * Subscribes on the client side only, so the static registration method below runs only where
 * rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBuryatiaRenderer implements BlockEntityRenderer<FlagOfBuryatiaBlockEntity> {

	/**
	 * One model instance is shared by all block entities this renderer draws, so its part poses
	 * carry over between calls unless they are reset.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Shared scratch state. Only ageInTicks is written here, and it is overwritten on each render
	 * before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor, called by the renderer factory registered in
	 * registerBlockEntityRenderers. It bakes the pole layer once per renderer.
	 */
	FlagOfBuryatiaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_buryatia.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Switches each animation state on or off from its condition, using the integer game time as
	 * the start tick. animateWhen starts a stopped state at that tick when the condition is true
	 * and stops it when false, so a state that stays true keeps its original start tick.
	 */
	private void updateRenderState(FlagOfBuryatiaBlockEntity blockEntity, float partialTick) {
		// Integer game time plus the partial tick gives a smooth age between ticks. For example,
		// game time 1200 and partialTick 0.25 give 1200.25.
		this.renderState.ageInTicks = (int) blockEntity.getLevel().getGameTime() + partialTick;
		// The first six conditions (states 0 to 5) take the level and the block's coordinates, so
		// they can differ from one flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		// States 6 to 25 depend only on the local client player, so every flag of this type in
		// view gets the same on/off result for these states in a frame.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		// States are paired with procedures by position, not by number. State 17 is checked by
		// FlagAnim14 here, and setupBlockEntityAnim plays idle13 for it. Keep both lists in step
		// when adding or reordering entries.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
	}

	/**
	 * Called once per frame for each visible block entity. Every transform is pushed and popped
	 * inside this call, so nothing leaks into the caller's pose stack.
	 */
	@Override
	public void render(FlagOfBuryatiaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim, which reads renderState.ageInTicks and the
		// animation states set here.
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flips X and Y so the model's downward-growing Y axis points the right way in the world.
		poseStack.scale(-1f, -1f, 1f);
		// Because of the flip, this offset is (0.5, 0.5, 0.5) in block space, the block's centre.
		// The rotations below therefore turn the model around the centre, and it stays inside its
		// own block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfBuryatiaBlock.FACING);
		// NORTH, and any facing with no case, leaves the model unrotated. EAST, WEST and SOUTH
		// turn it about the Y axis by 90, -90 and 180 degrees.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
		}
		// In flipped space this lifts the origin by one block, to 1.5 blocks above the block's
		// bottom. A model part 24 pixels (1.5 blocks) down from the model origin then rests on the
		// block floor.
		poseStack.translate(0, -1, 0);
		// Cutout rendering draws fully transparent texels as holes rather than blending them.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Sets the part poses for this block entity just before drawing. The model is shared, so
		// the pose has to be rebuilt here for each block entity.
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Pairs with pushPose above and undoes the scale, translations and rotation.
		poseStack.popPose();
	}

	/**
	 * Links the block entity type to this renderer. The constructor reference acts as the
	 * provider, so the game builds instances with its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURYATIA.get(), FlagOfBuryatiaRenderer::new);
	}

	/**
	 * Extends the pole model so a block entity's animation states can drive it without a living
	 * entity, reusing LivingEntityRenderState only for its age.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBuryatiaBlockEntity blockEntity, LivingEntityRenderState state) {
			// Clears the transforms left by the previous frame or by another block entity. Without
			// this, keyframe offsets would build up on the shared parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its animation only while the matching state is started, at speed
			// 1. The calls run in sequence on the same parts, so any states active together all
			// affect the final pose.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs the base model's own setup after the keyframe poses have been applied.
			super.setupAnim(state);
		}
	}

}

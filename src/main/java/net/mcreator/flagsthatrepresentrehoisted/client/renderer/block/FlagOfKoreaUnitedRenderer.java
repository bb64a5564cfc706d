/*
 * Draws the flag-pole block entity on the client with a baked flag-pole model and one fixed
 * texture, and registers itself through a client-only event subscriber. On each frame, render
 * first refreshes a reused render state and switches the block entity's twenty-six animation
 * states on or off from playback-condition procedures. It then orients the pose stack from the
 * block's FACING property. Finally the nested model subclass resets every part, applies each
 * running keyframe set and draws into an entity-cutout buffer. The animation states live on the
 * block entity, so their start ticks persist between frames, while the renderer's own render state
 * is overwritten on every call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfKoreaUnitedBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKoreaUnitedBlockEntity;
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
 * Subscribed only on the client distribution, so the static registration handler below never runs
 * on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfKoreaUnitedRenderer implements BlockEntityRenderer<FlagOfKoreaUnitedBlockEntity> {
	/**
	 * Model subclass that reads animation states straight from the block entity; one instance
	 * serves every flag this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once here and reused on every frame to pick the vertex buffer.
	 */
	private final ResourceLocation texture;
	/**
	 * One reused instance whose only field written here is ageInTicks; it must be refreshed before
	 * each setup because every flag rendered shares it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the FlagOfKoreaUnitedRenderer::new provider given at registration; bakeLayer
	 * builds the part tree for the flag-pole layer.
	 */
	FlagOfKoreaUnitedRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_korea_united.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfKoreaUnitedBlockEntity entity, float partialTicks) {
		// The long game time is narrowed to int because animateWhen takes an int tick. That same
		// whole tick is also the base of ageInTicks.
		int gameTickCount = (int) entity.getLevel().getGameTime();
		// Adds the fraction of the current tick so motion stays smooth between ticks, e.g. game
		// time 1200 and partial tick 0.25 give ageInTicks 1200.25.
		this.renderState.ageInTicks = (float) gameTickCount + partialTicks;
		// animateWhen starts a stopped state at gameTickCount when the condition is true and stops
		// it when the condition is false. A state already running keeps its first start tick, so a
		// condition that turns true at tick 500 measures elapsed time from 500 on later frames.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTickCount);
		// From here the conditions depend on the local client player instead of the block
		// position, so every flag of this type seen by that player gets the same result.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTickCount);
	}

	/**
	 * Per-frame entry point: update the animation states, place the model in world space, pose it,
	 * then draw it.
	 */
	public void render(FlagOfKoreaUnitedBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim, which reads both ageInTicks and the started
		// animation states written here.
		this.updateRenderState(entity, partialTick);
		// Paired with popPose at the end so the flip, rotation and offsets below do not affect
		// anything drawn afterwards.
		poseStack.pushPose();
		// Mirrors X and Y so the entity-style model, whose Y axis points down, is drawn upright.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Applied after the flip, so this moves the origin to world offset (0.5, 0.5, 0.5), the
		// block's centre, and the facing rotation turns about that point.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = entity.getBlockState();
		// Reads the block state's FACING property, so the block must define it or getValue fails.
		Direction direction = blockstate.getValue(FlagOfKoreaUnitedBlock.FACING);
		// NORTH is the model's reference orientation. EAST, WEST and SOUTH turn it by 90, -90 and
		// 180 degrees about Y, and any other value leaves it unrotated.
		switch (direction) {
		case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
		case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
		case NORTH -> {
		}
		case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		default -> {
		}
		}

		// Because of the earlier Y flip, this raises the model origin to 1.5 blocks above the
		// block's base in world space.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout rendering with the fixed texture, so fully transparent texels are discarded
		// rather than blended.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this specific block entity right before drawing, since the
		// previous flag drawn may have left a different pose.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		// Draws with the light and overlay values passed in for this block position.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the FLAG_OF_KOREA_UNITED block entity type to this renderer when the client collects
	 * renderer registrations.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KOREA_UNITED.get(), FlagOfKoreaUnitedRenderer::new);
	}

	/**
	 * Extends the flag-pole model so animations can be driven from block-entity fields rather than
	 * from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Each state advances only while started. Its elapsed time is ageInTicks minus its start
		 * tick, at speed 1.0.
		 */
		public void setupBlockEntityAnim(FlagOfKoreaUnitedBlockEntity entity, LivingEntityRenderState state) {
			// Resets every part to its default pose first, so poses left by the previous render,
			// possibly of another flag, do not carry into this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			// From here state index n+4 plays keyframe set idle n, e.g. animationState4 plays
			// idle0 and animationState25 plays idle21.
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
			// Runs the base model's setup last with the same render state, so it acts on the pose
			// built by the keyframe sets above.
			super.setupAnim(state);
		}
	}
}

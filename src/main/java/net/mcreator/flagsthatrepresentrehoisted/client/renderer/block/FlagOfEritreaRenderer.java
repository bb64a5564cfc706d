/*
 * Draws the block entity as an animated flag-pole model on the client, using the flag_of_eritrea
 * texture. registerBlockEntityRenderers links this renderer to the block entity type. On each
 * frame, render first calls updateRenderState, which starts or stops each of the entity's
 * twenty-six animation states from condition procedures. It then places and turns the model inside
 * the block from its FACING value. Finally CustomHierarchicalModel applies the clips of the
 * started states before the model is drawn. The one LivingEntityRenderState is shared by every
 * block entity this renderer draws and is rewritten on each call, so it must be updated before the
 * model reads it.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEritreaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEritreaBlockEntity;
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
 * Subscribing on the client side only keeps the renderer registration off dedicated servers, where
 * these rendering classes are not available.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfEritreaRenderer implements BlockEntityRenderer<FlagOfEritreaBlockEntity> {

	/**
	 * Built once per renderer from the baked flag-pole layer and reused for every block entity, so
	 * its part poses must be reset before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here; the other fields keep their defaults. The state is then
	 * handed to the model's animation setup.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers, with a context
	 * that can bake model layers.
	 */
	FlagOfEritreaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_eritrea.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Runs once per rendered frame for this entity. animateWhen starts a state at the given tick
	 * when its condition is true and it has not started yet, and stops it when the condition is
	 * false. The clip time used later is ageInTicks measured from that start tick, so the order
	 * here (set ageInTicks, then start states) keeps both values on the same clock.
	 */
	private void updateRenderState(FlagOfEritreaBlockEntity entity, float partialTick) {
		// The long game time is narrowed to int because animateWhen takes an int tick. partialTick
		// is added separately so playback moves smoothly between ticks; for example, tick 1200
		// with partialTick 0.25 gives ageInTicks 1200.25.
		int gameTime = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + partialTick;
		// The first six conditions depend on the level and this block's coordinates, so they can
		// differ between flag blocks in the same world.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTime);
		entity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		// From here on the conditions read only the local client player, so every block entity
		// using this renderer sees the same result on a given frame. Procedure numbers skip 13, so
		// from animationState17 on each procedure number is one above the clip it drives in
		// setupBlockEntityAnim: FlagAnim14 starts animationState17, which plays idle13.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	/**
	 * partialTick is the fraction of the current tick already elapsed. packedLightIn and
	 * packedOverlayIn pass straight through to the model draw.
	 */
	@Override
	public void render(FlagOfEritreaBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, int packedOverlayIn) {
		this.updateRenderState(entity, partialTick);
		// Every transform below stays inside this push and the matching pop, so nothing leaks into
		// other block entities drawn with the same stack.
		poseStack.pushPose();
		// Flipping X and Y turns the model's Y-down layout the right way up for world space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because this runs after the flip, the offset (-0.5, -0.5, 0.5) moves the origin to world
		// (0.5, 0.5, 0.5), the block's center. That makes the rotation below turn the model about
		// the block's vertical axis.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = entity.getBlockState();
		Direction direction = blockState.getValue(FlagOfEritreaBlock.FACING);

		// NORTH, and any facing not listed, leaves the model unrotated. Only EAST, WEST and SOUTH
		// apply a quarter, minus quarter or half turn about Y.
		switch (direction) {
			case EAST :
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			case WEST :
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			case SOUTH :
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}

		// In the flipped space this is one block up in the world, which puts the model origin at
		// (0.5, 1.5, 0.5) relative to the block corner.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The cutout render type draws texels as fully opaque or fully discarded, with no
		// blending.
		VertexConsumer vertexConsumer = bufferIn.getBuffer(RenderType.entityCutout(this.texture));
		// Must run after updateRenderState, because it reads the started states and the ageInTicks
		// just written.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLightIn, packedOverlayIn);
		poseStack.popPose();
	}

	/**
	 * The constructor reference serves as the provider, so the type registry builds one renderer
	 * instance per provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ERITREA.get(), FlagOfEritreaRenderer::new);
	}

	/**
	 * Adds a setup step that takes the block entity directly, because the base model's setupAnim
	 * sees only the render state and not the entity's animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Each animate call plays its clip only when the matching state has been started. The call
		 * uses ageInTicks and a speed of 1, so several clips can apply in the same frame, in the
		 * order listed.
		 */
		public void setupBlockEntityAnim(FlagOfEritreaBlockEntity entity, LivingEntityRenderState state) {
			// Clears the transforms from the previous draw; without this, keyframe changes on the
			// shared model would pile up across frames and entities.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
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
			// Called last with the same state, so whatever the base model's setupAnim applies runs
			// after all the keyframe clips.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws the Armenian SSR flag block entity on the client by posing a shared flag-pole model and
 * driving it with keyframe animations. On each call, render first refreshes the block entity's
 * twenty-six animation states from playback-condition procedures. It then moves and rotates the
 * pose stack from the block's FACING value. Finally it has the nested model reset its parts, apply
 * every state's keyframes and write vertices with the flag texture. One LivingEntityRenderState
 * per renderer is overwritten for each block entity before use, carrying the tick time from
 * updateRenderState into the model, and a static client-side event handler registers the renderer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfArmenianSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArmenianSSRBlockEntity;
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
 * Static methods here are subscribed to the event bus only on the client distribution, which is
 * where registerBlockEntityRenderers runs.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfArmenianSSRRenderer implements BlockEntityRenderer<FlagOfArmenianSSRBlockEntity> {
	/**
	 * Nested subclass of the flag-pole model, baked once in the constructor; its parts are reset
	 * and re-animated on every render call, so no pose carries over from one block entity to the
	 * next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Namespace and path are split from one string at the colon; every vertex batch this renderer
	 * draws uses this texture.
	 */
	private final ResourceLocation texture;
	/**
	 * Scratch state shared by every block entity this renderer draws; only ageInTicks is written,
	 * and updateRenderState must set it before the model reads it in the same render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; the game reaches it through the FlagOfArmenianSSRRenderer::new reference
	 * registered below.
	 */
	FlagOfArmenianSSRRenderer(BlockEntityRendererProvider.Context context) {
		// bakeLayer builds the model part tree from the layer registered under
		// Modelflag_pole.LAYER_LOCATION.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_armenian_ssr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Called per block entity per frame, with tickDelta as the fraction of the current tick
	 * already elapsed; animation states are updated before any pose change so the model sees this
	 * frame's timings.
	 */
	@Override
	public void render(FlagOfArmenianSSRBlockEntity tile, float tickDelta, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(tile, tickDelta);
		// Every transform below is undone by the matching popPose, so the stack is left as it was
		// found.
		poseStack.pushPose();
		// Negating X and Y turns the model upside down and mirrors it left to right; every later
		// translate is read in this flipped frame.
		poseStack.scale(-1, -1, 1);
		// Because of the flip, this moves the origin +0.5 in world X, +0.5 in world Y and +0.5 in
		// Z, to the block's horizontal centre, so the facing rotation turns about the middle of
		// the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		// EAST turns the model 90 degrees, WEST -90 and SOUTH 180 about the vertical axis; NORTH
		// and any other value leave it unrotated.
		switch (state.getValue(FlagOfArmenianSSRBlock.FACING)) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In the flipped frame this raises the origin by one more block, so with the earlier shift
		// the model origin sits 1.5 blocks above the block's base, e.g. a block at y=64 puts it at
		// y=65.5.
		poseStack.translate(0, -1, 0);
		// Cutout rendering discards transparent texels without blending, so holes in the flag
		// texture show what is behind them.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Must run before renderToBuffer, because it resets and animates the parts that are then
		// drawn.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	private void updateRenderState(FlagOfArmenianSSRBlockEntity tile, float partialTick) {
		// Game time is truncated to int before the partial tick is added, e.g. game time 1200 with
		// tickDelta 0.25 gives 1200.25; this value sets every animation's elapsed time.
		renderState.ageInTicks = (int) tile.getLevel().getGameTime() + partialTick;
		// animateWhen starts the state at the current game tick when the condition is true and the
		// state is not already running, and stops it when false, so an animation restarts from its
		// first frame each time its condition turns true again. These first six conditions read
		// the block's own level and position.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				(int) tile.getLevel().getGameTime());
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				(int) tile.getLevel().getGameTime());
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				(int) tile.getLevel().getGameTime());
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				(int) tile.getLevel().getGameTime());
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				(int) tile.getLevel().getGameTime());
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				(int) tile.getLevel().getGameTime());
		// From here on the conditions receive only the client's local player, not this block, so
		// they cannot tell one flag block from another.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		// State indices and name numbers drift apart from here on: state 17 uses the FlagAnim14
		// condition and, in setupBlockEntityAnim, the idle13 animation, up to state 25 with
		// FlagAnim22 and idle21.
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) tile.getLevel().getGameTime());
	}

	/**
	 * Binds the block entity type to this class's constructor, which the game calls with a
	 * provider context to create the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARMENIAN_SSR.get(), FlagOfArmenianSSRRenderer::new);
	}

	/**
	 * Extends Modelflag_pole only to add a method that poses its parts from the block entity's
	 * animation states instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * The caller must already have updated the states and renderState.ageInTicks, as render
		 * does through updateRenderState.
		 */
		public void setupBlockEntityAnim(FlagOfArmenianSSRBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Each part is reset first because the animation calls below add onto the current
			// pose; otherwise offsets from the previous frame or another block entity would stack.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call does nothing for a stopped state; for a running one it samples the
			// keyframes at the time elapsed since that state started, at speed 1, and several
			// running states layer onto the same parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1);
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
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// Runs the base model's own setup after the keyframes, using the same render state.
			super.setupAnim(renderState);
		}
	}
}

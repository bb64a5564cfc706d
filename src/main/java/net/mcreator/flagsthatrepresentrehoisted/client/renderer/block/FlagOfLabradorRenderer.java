/*
 * Draws a flag-on-pole block entity on the client: each frame it asks condition procedures which
 * animations should play, applies them to a shared pole model, and draws that model with one fixed
 * texture. `render` first updates the block entity's twenty-six animation states through
 * `updateRenderState`, then orients the pose by the block's `FACING` and lets the nested model
 * subclass pose itself from those states. The first six conditions read the world at the block
 * position; the other twenty read the local client player. A static event handler registers the
 * constructor as the factory for the `FLAG_OF_LABRADOR` block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLabradorBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLabradorBlockEntity;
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
 * Subscribing only on the client distribution keeps the static registration handler off dedicated
 * servers, where the renderer classes it refers to are not loaded.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfLabradorRenderer implements BlockEntityRenderer<FlagOfLabradorBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, so its part poses
	 * must be reset before each setup.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * `ResourceLocation.parse` checks this text when the renderer is built, so a malformed path
	 * would fail at construction rather than at draw time.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused scratch state shared by all block entities drawn by this renderer: only `ageInTicks`
	 * is written here, just before it is read for the same block.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; the game calls it through the method reference registered below, passing a
	 * context whose `bakeLayer` supplies the pole geometry.
	 */
	FlagOfLabradorRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_labrador.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Each `animateWhen` call starts its state at `gameTime` if the condition is true and the
	 * state is stopped, and stops it if the condition is false. A state that stays true keeps its
	 * first start tick, so the animation runs on from there. The block entity must be in a level,
	 * since `getLevel()` is dereferenced directly.
	 */
	private void updateRenderState(FlagOfLabradorBlockEntity entity, float partialTicks) {
		// The long game time is narrowed to `int`; past `Integer.MAX_VALUE` ticks the narrowed
		// value wraps to negative.
		final int gameTime = (int) entity.getLevel().getGameTime();
		// Adding the frame fraction smooths motion between ticks; for example, game time 1200 with
		// `partialTicks` 0.25 gives `ageInTicks` 1200.25.
		renderState.ageInTicks = gameTime + partialTicks;
		// The first six conditions depend on the world at this block's coordinates, so every
		// client sees the same result for them.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		// From here on the conditions receive the local client player, so the chosen animation can
		// differ between clients looking at the same block.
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

	@Override
	public void render(FlagOfLabradorBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States must be refreshed before the model is posed, because `setupBlockEntityAnim` reads
		// them and `renderState.ageInTicks` directly.
		updateRenderState(entity, partialTicks);
		// Paired with `popPose` at the end so the flip, rotation and offsets do not leak into
		// later draws.
		poseStack.pushPose();
		// Model space has Y pointing down and X mirrored compared with world space. Scaling by -1
		// on X and Y converts between them.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped space this moves the origin to the real block centre (0.5, 0.5, 0.5), so
		// the facing rotation below turns the model about the block's own vertical axis.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = entity.getBlockState();
		// `getValue` throws if the state lacks `FACING`, so this renderer only suits blocks that
		// carry that property.
		Direction direction = blockState.getValue(FlagOfLabradorBlock.FACING);
		// `NORTH`, and any other value the property allows, falls to the default branch and leaves
		// the model unrotated.
		switch (direction) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			default -> {
			}
		}
		// A flipped offset of -1 is +1 in real Y, leaving the origin at block height 1.5. With Y
		// pointing down, a model point at y = 1.5 therefore lands on the block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The entity cutout type discards fully transparent texels, so gaps in the flag texture
		// show through instead of drawing as solid.
		VertexConsumer vertexBuilder = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing happens after the pose stack is set, but only part transforms change here; the
		// stack is untouched.
		model.setupBlockEntityAnim(entity, renderState);
		// Lighting and overlay come from the caller's per-block values, so the flag is lit like
		// the block it stands in.
		model.renderToBuffer(poseStack, vertexBuilder, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs once during client renderer registration; the game calls the factory later, each time
	 * it builds renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// `FlagOfLabradorRenderer::new` matches the provider shape, a context in and a renderer
		// out.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LABRADOR.get(), FlagOfLabradorRenderer::new);
	}

	/**
	 * Adds a setup step that poses the shared model from one block entity's animation states
	 * instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Order matters: the reset clears the pose left by the previous block, then each of the
		 * twenty-six animations adds its keyframes onto the parts in turn. A stopped state
		 * contributes nothing, and speed 1 plays keyframes at their authored rate against
		 * `ageInTicks`. The base `setupAnim` runs last, so its changes apply on top of the
		 * animated pose.
		 */
		public void setupBlockEntityAnim(FlagOfLabradorBlockEntity entity, LivingEntityRenderState renderState) {
			// Without this reset, transforms from whichever block entity was drawn before would
			// accumulate on the shared model.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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
			// The base setup gets the same render state, with `ageInTicks` already set for this
			// block.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws a flag-pole block entity on the client with a baked flag_pole model and one flag texture,
 * turned to match the block's FACING value. Each render call first refreshes the entity's
 * twenty-six animation states from condition procedures and the world clock. The nested model
 * subclass then resets every part, applies each started animation at a shared age value, and
 * finishes with the base model's setupAnim. One LivingEntityRenderState is reused for every block
 * entity this renderer draws, so updateRenderState must run before setupBlockEntityAnim in the
 * same call. A static event handler registers the constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEstonianSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEstonianSSRBlockEntity;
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
 * The client-only subscriber means the static registration handler below is picked up only on the
 * client side.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfEstonianSSRRenderer implements BlockEntityRenderer<FlagOfEstonianSSRBlockEntity> {

	// The model and texture
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single instance is shared by all block entities this renderer draws; only ageInTicks is
	 * written, and it is overwritten at the start of each render call.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfEstonianSSRRenderer(BlockEntityRendererProvider.Context context) {
		// bakeLayer builds the part tree registered under the model's layer location, and the
		// subclass wraps it to add the block-entity animation entry point.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// parse splits at the colon, so the namespace is flags_that_represent and the rest is the
		// path under that namespace's assets.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_estonian_ssr.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfEstonianSSRBlockEntity entity, float partialTick) {
		// The long game time is cast to int, and the same value serves as the start tick for
		// animateWhen and as the base of ageInTicks. For example, game time 1200 with partialTick
		// 0.25 gives ageInTicks 1200.25. The entity must be in a level here.
		int time = (int) entity.getLevel().getGameTime();
		renderState.ageInTicks = time + partialTick;
		// animateWhen starts the state at tick time if it is stopped and the condition is true,
		// and stops it when the condition is false. A running state therefore keeps its original
		// start tick. The first six conditions read the level at the block's coordinates.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), time);
		// From here on the conditions receive the local client player rather than the block's
		// position, so each client can pick different states for the same block.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		// From this line the procedure numbers run one ahead of the animation names: FlagAnim14
		// feeds animationState17, which setupBlockEntityAnim pairs with idle13.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);

	}

	@Override
	public void render(FlagOfEstonianSSRBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// This must come first because setupBlockEntityAnim reads the ageInTicks written here and
		// the states just started or stopped.
		updateRenderState(tile, partialTicks);
		// Paired with popPose at the end, so none of these transforms carry into the next block
		// entity drawn from the same stack.
		poseStack.pushPose();
		// Flipping X and Y puts the pose into entity-model space, where Y points down. The
		// following translate is in the flipped space, so (-0.5, -0.5, 0.5) moves the origin to
		// world offset (0.5, 0.5, 0.5), the block's center.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = tile.getBlockState();
		Direction direction = blockState.getValue(FlagOfEstonianSSRBlock.FACING);
		// Any other direction, NORTH included, gets no rotation and leaves the model in its
		// authored orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		}

		// Together with the earlier -0.5, this puts the origin 1.5 blocks above the block floor in
		// world terms. A model point at y = 24 pixels (1.5 blocks, pointing down) therefore lands
		// on the block's bottom face.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout discards fully transparent texels, so any transparent areas of the flag
		// texture are not drawn.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// The parts must be posed before renderToBuffer reads them; the same model object is
		// shared across tiles, so each call must pose it again.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, combinedLight, combinedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the BlockEntityRendererProvider, and the game calls
		// it with a context when it builds block entity renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ESTONIAN_SSR.get(), FlagOfEstonianSSRRenderer::new);
	}

	/**
	 * Extends the flag_pole model with an animation step that reads its AnimationState fields from
	 * the block entity, while still feeding the shared render state to the base setupAnim.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfEstonianSSRBlockEntity tile, LivingEntityRenderState state) {
			// Resetting each part to its baked pose first stops keyframe offsets from an earlier
			// frame, or from another tile drawn with this same model, from building up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate only affects the parts while the given state is started; it measures elapsed
			// time from that state's start tick up to ageInTicks at speed 1. The calls run in this
			// order, so several started states can act on the same parts in one frame.
			animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			// From here the state index runs four ahead of the idle number: animationState6 plays
			// idle2, continuing up to animationState25 playing idle21.
			animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);

			// Runs after all keyframes, so the base model's setup sees the parts already posed for
			// this frame.
			super.setupAnim(state);
		}

	}

}

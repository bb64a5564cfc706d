/*
 * Draws an animated flag-pole block entity on the client. Each frame, `render` first feeds
 * per-position and per-player conditions into the entity's twenty-six animation states. It then
 * positions and rotates the pose stack from the block's FACING value, and has a nested model
 * subclass replay every started state's keyframes onto a freshly reset pose before drawing with
 * one texture. A static event handler attaches the renderer to its block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLithuanianSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLithuanianSSRBlockEntity;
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
 * Subscribed on the client dist only, so the static registration handler below runs without being
 * called from elsewhere.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLithuanianSSRRenderer implements BlockEntityRenderer<FlagOfLithuanianSSRBlockEntity> {
	/**
	 * One baked model instance is shared by every block entity this renderer draws, so its part
	 * poses are rebuilt from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Used only as a holder for `ageInTicks`. It is shared across all block entities of this type,
	 * which is fine because `updateRenderState` overwrites it right before each use.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached only through the `FlagOfLithuanianSSRRenderer::new` provider
	 * handed to the registration event, which supplies the context used to bake the model layer.
	 */
	FlagOfLithuanianSSRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_lithuanian_ssr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Syncs the entity's animation states with their conditions for the current frame.
	 * `animateWhen` starts a state at tick `age` if its condition is true and it is not already
	 * running, and stops it when the condition turns false. A state that stays true keeps its
	 * original start tick, so its animation runs on rather than restarting. Assumes
	 * `entity.getLevel()` is non-null.
	 */
	private void updateRenderState(FlagOfLithuanianSSRBlockEntity entity, float partialTick) {
		// The cast keeps only the low 32 bits of the long game time, which is the whole-tick value
		// recorded as a start time.
		int age = (int) entity.getLevel().getGameTime();
		// Adding the fractional tick lets keyframe playback move smoothly between game ticks. For
		// example, game time 200 at partialTick 0.25 gives ageInTicks 200.25.
		this.renderState.ageInTicks = age + partialTick;
		// The first six conditions depend on the block's world position, so they can differ
		// between placed flags.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState1
				.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState2
				.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState3
				.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		// From here on, conditions take only the local client player, so every flag of this type
		// on screen gets the same answer for these states.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		// Procedure numbers skip 13, so from this line on the FlagAnim number runs one ahead of
		// the state index. For example, state 17 uses FlagAnim14 and is paired with `idle13` in
		// the model.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	/**
	 * Per-frame draw. The order matters: animation states are updated, the pose is transformed,
	 * and then the model is animated and emitted into the buffer.
	 */
	@Override
	public void render(FlagOfLithuanianSSRBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(entity, partialTick);
		// Every transform below is undone by the matching `popPose`, so nothing leaks into the
		// next block entity drawn.
		poseStack.pushPose();
		// Flips X and Y into the Y-down space that entity-style models are built in.
		poseStack.scale(-1f, -1f, 1f);
		// Because of the flip, this offset lands on the block's centre: the -0.5 on X and Y maps
		// to +0.5 in block space. The Y rotation below therefore turns the model about the centre
		// instead of a corner.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = entity.getBlockState();
		Direction dir = state.getValue(FlagOfLithuanianSSRBlock.FACING);
		// NORTH, and any other value, matches no case and is drawn unrotated.
		switch (dir) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		}
		// In flipped space this raises the origin from 0.5 to 1.5 blocks above the block's base. A
		// model point 1.5 blocks (24 pixels) down from its origin therefore sits on the block's
		// floor.
		poseStack.translate(0f, -1f, 0f);
		// Entity cutout discards fully transparent texels, so gaps in the flag texture render as
		// holes rather than solid colour.
		VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Must run after `updateRenderState`, because it reads both the states just started or
		// stopped and the `ageInTicks` just written.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		this.model.renderToBuffer(poseStack, consumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Adds a block-entity entry point to the pole model so keyframe animations can be driven by
	 * the block entity's states rather than a living entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfLithuanianSSRBlockEntity entity, LivingEntityRenderState state) {
			// Keyframe application adds onto each part's current pose. Without this reset, offsets
			// from earlier frames and from other flags sharing this model would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// `animate` only has an effect for states that are started. It samples the keyframes
			// at the time elapsed since the state's start tick, at normal speed, and several
			// started states stack on the same parts.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0f);
			// Pairs `animationState17` with `idle13`. From here on, the animation number is four
			// below the state index.
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0f);
			// The base model's own setup runs last, with the same state, after all keyframe
			// offsets are in place.
			super.setupAnim(state);
		}
	}

	/**
	 * Handles the client renderer-registration event. It needs the block entity type's registry
	 * entry to be resolvable by the time the event fires.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// `get()` resolves the registered type. The constructor reference serves as the provider
		// the game calls to build the renderer when it sets up block entity renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LITHUANIAN_SSR.get(), FlagOfLithuanianSSRRenderer::new);
	}
}

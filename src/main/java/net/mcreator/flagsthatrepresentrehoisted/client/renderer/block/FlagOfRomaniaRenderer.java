/*
 * Draws the animated flag-pole model, with its flag texture, for every flag block entity of this
 * type on the client. The static event handler registers the renderer. Each frame, `render` first
 * calls `updateRenderState`, which turns the block entity's `AnimationState` fields on or off from
 * playback-condition procedures. It then places and rotates the pose stack from the block's FACING
 * value. Finally the shared model resets its parts, applies keyframes for each started state, and
 * writes its vertices into a cutout buffer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfRomaniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRomaniaBlockEntity;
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
 * Subscribes only on the client distribution, so the registration handler below never runs on a
 * dedicated server, which has no renderers.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfRomaniaRenderer implements BlockEntityRenderer<FlagOfRomaniaBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses must be
	 * reset before each entity is animated.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single scratch state whose `ageInTicks` is overwritten at the start of every `render`
	 * call. Nothing from one block entity carries over to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor, reached only through the `FlagOfRomaniaRenderer::new` provider
	 * passed at registration, which supplies the context used to bake the model layer.
	 */
	FlagOfRomaniaRenderer(BlockEntityRendererProvider.Context ctx) {
		this.model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// The texture is resolved once here and reused for every block entity and frame.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_romania.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Syncs each of the 26 animation states with its playback condition for this frame.
	 * `animateWhen` starts a state at the given tick when the condition becomes true and is not
	 * yet running, and stops it when the condition is false. Keyframe time is therefore measured
	 * from the tick the condition first held.
	 */
	private void updateRenderState(FlagOfRomaniaBlockEntity entity, float partialTicks) {
		// The long game time is cast to int before the fractional partial tick is added, so motion
		// is smooth between ticks. For example, a game time of 1200 with partialTicks 0.25 gives
		// an age of 1200.25.
		this.renderState.ageInTicks = (int) entity.getLevel().getGameTime() + partialTicks;
		// The first six conditions depend on the block's world position. They decide the pole
		// variant (plain, side, top) and the first flag frames.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		// From here on, conditions are evaluated against the local client player instead of the
		// block position. Every flag of this type in view is therefore judged against the same
		// player.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		// The procedure number and the state index diverge from here: `FlagAnim14` feeds
		// `animationState17`, and each later procedure keeps the same offset up to `FlagAnim22`
		// feeding `animationState25`.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
	}

	@Override
	public void render(FlagOfRomaniaBlockEntity blockEntity, float partialTicks, PoseStack poseMatrix, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// States must be updated before the model reads them in `setupBlockEntityAnim`, or this
		// frame would show the previous frame's on/off choices.
		this.updateRenderState(blockEntity, partialTicks);
		// Every transform below is undone by the matching `popPose`, so later renderers receive
		// the stack unchanged.
		poseMatrix.pushPose();
		// Flips X and Y, so the model is drawn in the Y-down, mirrored frame its parts are laid
		// out in.
		poseMatrix.scale(-1.0F, -1.0F, 1.0F);
		// In the flipped frame these offsets move the origin by +0.5 on every world axis, to the
		// centre of the block.
		poseMatrix.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfRomaniaBlock.FACING);
		// Turns the model about the vertical axis so it follows the block's FACING value. NORTH,
		// and any value without a case, leaves it unrotated.
		switch (direction) {
			case EAST -> poseMatrix.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseMatrix.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseMatrix.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}
		// In the flipped frame this raises the origin one block in world space. Model coordinates
		// measured downward from there then start from the block's upper part.
		poseMatrix.translate(0, (-1.0F), 0);
		// The cutout render type discards fully transparent texels, so gaps in the texture show
		// the world behind rather than solid colour.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Posing happens after the stack transforms are set but before any vertex is emitted,
		// because `renderToBuffer` reads the part poses as they stand.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseMatrix, vertexconsumer, packedLight, packedOverlay);
		poseMatrix.popPose();
	}

	/**
	 * Runs once when the client asks for block entity renderers. It binds this renderer to the
	 * registered flag block entity type, and the game constructs it with a fresh context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ROMANIA.get(), FlagOfRomaniaRenderer::new);
	}

	/**
	 * Subclasses the generated pole model only to add a method that drives keyframe animations
	 * straight from block entity animation states, since block entities have no living-entity
	 * render pipeline.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Poses the shared model for one block entity, in three steps. First every part is reset,
		 * then each started state layers its animation at the current age, and last the base
		 * model's own `setupAnim` runs on the same render state.
		 */
		public void setupBlockEntityAnim(FlagOfRomaniaBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Keyframe animation adds offsets to the current part pose. Without this reset, the
			// pose left by the previously drawn block entity or frame would build up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// `animate` does nothing for a state that is not started. Several states may be
			// running at once, and their offsets add together in the order listed.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			// From this call on, the animation suffix no longer matches the state index. For
			// example, `animationState6` plays `idle2` and `animationState25` plays `idle21`.
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs after all keyframes, so whatever the base model's `setupAnim` sets is applied
			// on top of the animated pose.
			super.setupAnim(renderState);
		}
	}
}

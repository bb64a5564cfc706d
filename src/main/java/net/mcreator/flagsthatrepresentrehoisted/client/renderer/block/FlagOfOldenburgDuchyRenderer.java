/*
 * Draws the flag pole block entity on the client as an animated model with the Oldenburg duchy
 * flag texture. Each frame, render first calls updateRenderState, which evaluates one playback
 * condition per animation slot and starts or stops the matching AnimationState stored on the block
 * entity. It then turns the pose by the block's FACING value and lets the nested model apply every
 * slot's keyframes before drawing. The animation states live on each block entity and persist
 * across frames, while the single render state object belongs to the renderer and is rewritten
 * before each use. A static event handler registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfOldenburgDuchyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOldenburgDuchyBlockEntity;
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
 * Subscribes the class to client-side events, so the static registerBlockEntityRenderers handler
 * is only wired up in the client distribution.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfOldenburgDuchyRenderer implements BlockEntityRenderer<FlagOfOldenburgDuchyBlockEntity> {
	/**
	 * One baked model instance per renderer, shared by every block entity it draws; its part poses
	 * are reset and re-animated on each render call, so it carries no per-block state between
	 * frames.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every block entity this renderer draws; only ageInTicks is set, and
	 * updateRenderState must write it before setupBlockEntityAnim reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is invoked through the constructor reference passed in
	 * registerBlockEntityRenderers, which supplies the context used to bake the model layer.
	 */
	FlagOfOldenburgDuchyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_oldenburg_duchy.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Pairs animation slot N on the block entity with a boolean condition. animateWhen starts the
	 * state at tick when the condition is true and the state is not already running, and stops it
	 * when the condition is false. The first four conditions receive the level and block position;
	 * the rest receive only the local client player, not the block's level or position.
	 */
	private void updateRenderState(FlagOfOldenburgDuchyBlockEntity tile, float partialTicks) {
		// Game time is a long and is narrowed to int here. The same tick serves as the start time
		// for animateWhen, and adding partialTicks gives a fractional age: tick 1000 with
		// partialTicks 0.25 gives ageInTicks 1000.25, so keyframes interpolate smoothly between
		// ticks.
		int tick = (int) tile.getLevel().getGameTime();
		renderState.ageInTicks = tick + partialTicks;
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfOldenburgDuchyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// State updates must come first, because setupBlockEntityAnim reads both the states
		// started here and renderState.ageInTicks set here.
		updateRenderState(blockEntity, partialTick);
		// Every transform below is undone by popPose, so the caller's pose stack is left as it was
		// for other renderers.
		poseStack.pushPose();
		// Flips X and Y, the orientation used for entity-style models whose Y axis points down.
		poseStack.scale(-1F, -1F, 1F);
		// In the flipped space this offset lands on world (+0.5, +0.5, +0.5), the block centre, so
		// the facing rotation turns the model about the middle of the block rather than its
		// corner.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();
		Direction direction = state.getValue(FlagOfOldenburgDuchyBlock.FACING);
		// NORTH and any other value fall through with no rotation, so the model's unrotated
		// orientation is the north-facing one.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// Traced for a model point 1.5 units (24 pixels) down the model's Y axis: local y becomes
		// -1 + 1.5 = 0.5. The Y flip turns that into -0.5 from the centre at 0.5, which puts the
		// point on the block's bottom face at world y 0.
		poseStack.translate(0F, -1F, 0F);
		// entityCutout discards fully transparent texels without blending, so the flag texture can
		// have see-through gaps.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Called on the client renderer registration event. Binding the block entity type to the
	 * constructor reference means the game, not this class, creates the renderer instance that the
	 * context is passed to.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OLDENBURG_DUCHY.get(), FlagOfOldenburgDuchyRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the shared flag pole model, since the base setupAnim
	 * takes only a render state and not the block entity that owns the animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfOldenburgDuchyBlockEntity entity, LivingEntityRenderState livingRenderState) {
			// Resets every part to its baked pose first; without this, keyframe offsets from the
			// previous frame would stack onto this frame's pose, including on parts whose
			// animation has since stopped.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its definition only while the paired state is started, at speed 1,
			// using the time elapsed from the state's start tick to ageInTicks; a stopped state
			// leaves the pose unchanged. The slot index on each line must match the condition
			// paired with the same slot in updateRenderState.
			this.animate(entity.animationState0, flag_poleAnimation.idle, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, livingRenderState.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, livingRenderState.ageInTicks, 1f);
			// Called only after all keyframes above are applied, and receives the same render
			// state used for them.
			super.setupAnim(livingRenderState);
		}
	}
}

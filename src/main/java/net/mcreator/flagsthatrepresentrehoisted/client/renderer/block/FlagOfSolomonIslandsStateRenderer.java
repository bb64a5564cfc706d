/*
 * Draws a flag-pole block entity on the client. Each frame, `render` first re-evaluates 26
 * playback conditions and starts or stops the matching animation states kept on the block entity.
 * It then resets and poses one shared baked model from those states and draws it with a single
 * fixed texture, turned to match the block's facing. The first six conditions are evaluated from
 * the world and block position, the other twenty from the local player. A static event handler
 * registers this renderer for the block entity type, so the client builds it from a renderer
 * context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSolomonIslandsStateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSolomonIslandsStateBlockEntity;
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
 * Restricts the static event subscription below to the client distribution, where rendering
 * classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSolomonIslandsStateRenderer implements BlockEntityRenderer<FlagOfSolomonIslandsStateBlockEntity> {

	/**
	 * One model instance serves every block entity this renderer draws, so its part poses must be
	 * reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once; every flag drawn by this renderer uses this one texture.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused for every block entity and frame; only ageInTicks is written, so it must be refreshed
	 * right before the model is posed for the same block entity, which is the order render keeps.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Bakes the flag-pole model layer from the context the client supplies when it creates
	 * renderers.
	 */
	FlagOfSolomonIslandsStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_solomon_islands_state.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Drives each AnimationState with vanilla animateWhen semantics: a true condition starts the
	 * state at tick `timer` if it is stopped, and a false one stops it. The condition is
	 * re-checked every frame, so a state that stays true keeps its original start tick rather than
	 * restarting.
	 */
	private void updateRenderState(FlagOfSolomonIslandsStateBlockEntity blockEntity, float partialTicks) {
		// The long world game time is narrowed to int and used as the start tick. Adding
		// partialTicks gives a smooth age, for example game time 1200 with partialTicks 0.25 gives
		// ageInTicks 1200.25.
		int timer = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = timer + partialTicks;
		// The first six conditions, through animationState5, receive the level and the block's
		// integer coordinates, so they can depend on this block's surroundings.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), timer);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), timer);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), timer);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), timer);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), timer);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), timer);
		// From here on, conditions receive only the client's local player, so every flag of this
		// type shares the same result for states 6 to 25.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute((Minecraft.getInstance().player)), timer);
	}

	/**
	 * Steps run in a fixed order: update the animation states, set up the transform, pose the
	 * model, then draw.
	 */
	@Override
	public void render(FlagOfSolomonIslandsStateBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity, partialTicks);
		// Pushes a pose so the flips, rotation and translations below affect only this block
		// entity and are undone by popPose.
		poseStack.pushPose();
		// Entity-style models have Y pointing down, so X and Y are mirrored to draw the model
		// upright.
		poseStack.scale(-1, -1, 1);
		// In the flipped space this moves the origin to the block's centre, (0.5, 0.5, 0.5) in
		// world terms, so the facing rotation turns about the middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfSolomonIslandsStateBlock.FACING);
		// NORTH has no case, so it and any other value leave the model unrotated; the other three
		// turn it about the vertical axis.
		switch (direction) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
		}
		// Because of the flip, -1 here raises the origin one block. A model point at Y = 1.5 maps
		// through the steps above to world (0.5, 0, 0.5), the centre of the block's bottom face.
		poseStack.translate(0, -1, 0);
		// The entity cutout render type draws texels as fully opaque or fully discarded, using
		// this renderer's single texture.
		VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Must follow updateRenderState, since it reads both the freshly started or stopped states
		// and the ageInTicks just written.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
		// Restores the caller's pose stack to how it was before pushPose.
		poseStack.popPose();
	}

	/**
	 * Extends the flag-pole model so the block entity's animation states can be applied to it
	 * directly instead of through an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfSolomonIslandsStateBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Clears every part's transforms left by the previous frame or by another block entity
			// sharing this model, so keyframes do not pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies keyframes only while its state is started, all at speed 1. Several
			// started states all write to the same parts in this order, with later entries applied
			// after earlier ones.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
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
			// Runs the base model's own setup last, with the same render state, after all
			// keyframes are in place.
			super.setupAnim(renderState);
		}
	}

	/**
	 * Called on the client's event bus during renderer registration.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider signature, which receives a
		// BlockEntityRendererProvider.Context and returns this renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOLOMON_ISLANDS_STATE.get(), FlagOfSolomonIslandsStateRenderer::new);
	}
}

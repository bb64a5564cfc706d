/*
 * Draws a flag-pole block entity with the shared flag-pole model, one of this flag's texture and
 * animations that switch on and off each frame. When Minecraft renders the block entity, render
 * first refreshes the block entity's animation states and a reused render state, then places the
 * model in the block's space and turns it toward the block's facing. Next, the inner model class
 * resets every part and applies each active animation before drawing. The static method registers
 * the renderer on the client through the NeoForge event bus.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAdjaraBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAdjaraBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAdjaraRenderer implements BlockEntityRenderer<FlagOfAdjaraBlockEntity> {
	/**
	 * Baked once per renderer instance and shared by every block entity of this type that it
	 * draws, so its part poses must be reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * ResourceLocation.parse splits on the colon into namespace and path and throws if either
	 * holds characters a resource location does not allow, so a bad string fails when the renderer
	 * is built, not when it draws.
	 */
	private final ResourceLocation texture;
	/**
	 * Carries only the animation time from updateRenderState to the model. One instance is reused
	 * across all block entities and frames, and is overwritten at the start of every render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the FlagOfAdjaraRenderer::new provider
	 * passed at registration.
	 */
	FlagOfAdjaraRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_adjara.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Starts or stops each of the block entity's animation states for this frame, and stores a
	 * fractional time for the model. The states live on the block entity, so each placed flag
	 * keeps its own start times even though the renderer is shared.
	 */
	private void updateRenderState(FlagOfAdjaraBlockEntity blockEntity, float tickProgress) {
		// Game time is a long; it is cast to int because AnimationState.animateWhen takes an int
		// tick for when an animation starts.
		int ageInTicks = (int) blockEntity.getLevel().getGameTime();
		// Adds the partial tick so motion is smooth between ticks. For example, game time 1200 and
		// tickProgress 0.25 give ageInTicks 1200.25.
		this.renderState.ageInTicks = ageInTicks + tickProgress;
		// animateWhen starts the state at ageInTicks if the condition is true and it is not
		// already running, and stops it if the condition is false. A state that stays true keeps
		// its first start time, so its animation does not restart every frame.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		// From here on the conditions take the local client player instead of the world and block
		// position.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
	}

	@Override
	public void render(FlagOfAdjaraBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads the states and ageInTicks set here.
		this.updateRenderState(blockEntity, partialTick);
		// Paired with popPose below so the scale, rotation and translations do not leak into
		// whatever is drawn next with the same stack.
		poseStack.pushPose();
		// Flips X and Y, following the convention that entity-style models are built upside down.
		poseStack.scale(-1, -1, 1);
		// Because this runs after the flip, the local offset (-0.5, -0.5, 0.5) lands at the block
		// centre (0.5, 0.5, 0.5) in block space, so the facing rotation below turns the model
		// about that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction facing = blockState.getValue(FlagOfAdjaraBlock.FACING);
		// NORTH, and any other facing value, keeps the model's own orientation; the three listed
		// horizontal faces get a quarter, half or negative quarter turn about Y.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			default -> {
			}
		}
		// In the flipped space a local Y of -1 moves the model origin one block up, to 1.5 above
		// the block base, which puts feet-at-origin model geometry on the block floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout draws the texture with alpha testing and no blending, so fully transparent
		// texels are dropped instead of blended.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this block entity just before drawing; a later block entity's
		// call resets those poses again.
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The FLAG_OF_ADJARA type from the mod's block-entity registry is tied to this renderer;
		// the constructor reference is the provider that Minecraft calls with a Context when
		// renderers are built.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ADJARA.get(), FlagOfAdjaraRenderer::new);
	}

	/**
	 * Adds a pose step driven by the block entity's animation states, since the base model's
	 * setupAnim receives only a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every animation is applied at speed 1 against the same ageInTicks. Each call takes its
		 * own state's start time into account, so two animations running together can be at
		 * different points in their cycles.
		 */
		public void setupBlockEntityAnim(FlagOfAdjaraBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Returns each part to its baked pose first. Without this, the pose left by the last
			// block entity drawn with this model instance would carry into this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call does nothing for a state that is not running, so only the
			// animations switched on in updateRenderState change the pose. When several run and
			// touch the same part, later calls in this list are applied on top of earlier ones.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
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
			// Runs last, after all keyframes are applied, so anything the base model sets in
			// setupAnim is layered over the animated pose rather than replaced by it.
			super.setupAnim(renderState);
		}
	}
}

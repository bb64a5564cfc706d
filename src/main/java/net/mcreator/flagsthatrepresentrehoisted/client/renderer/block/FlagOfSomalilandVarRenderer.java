/*
 * Draws a flag-pole block entity with a shared pole model and one fixed texture, turned to match
 * the block's FACING and animated by up to 26 animation states kept on the block entity. On each
 * frame, render first calls updateRenderState, which writes the current time into the shared
 * renderState and starts or stops each animation state from its playback-condition procedure. The
 * inner model then resets every part, applies each started animation at that time, and draws into
 * an alpha-cutout buffer. Because the animation states live on each block entity, every placed
 * flag keeps its own start ticks, while renderState is overwritten on every call and only holds
 * the most recent entity's time.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSomalilandVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSomalilandVarBlockEntity;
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
 * Subscribes the static handler below to events on the client side only, so the renderer is
 * registered only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSomalilandVarRenderer implements BlockEntityRenderer<FlagOfSomalilandVarBlockEntity> {
	private final CustomHierarchicalModel model;
	/**
	 * The same texture is used for every block state and facing, so variants differ only through
	 * the animations chosen.
	 */
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is filled in; the object is reused and overwritten on each render call
	 * instead of being allocated per frame.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the FlagOfSomalilandVarRenderer::new reference in
	 * registerBlockEntityRenderers; it bakes the pole model's layer once for this renderer.
	 */
	FlagOfSomalilandVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_somaliland_a.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, which reads the animation states set here. The cast
	 * applies to getGameTime alone before partialTicks is added, so game time 1000 with
	 * partialTicks 0.25 gives ageInTicks 1000.25.
	 */
	private void updateRenderState(FlagOfSomalilandVarBlockEntity entity, float partialTicks) {
		this.renderState.ageInTicks = (int) entity.getLevel().getGameTime() + partialTicks;

		// animateWhen starts the state at the given tick if the condition is true and the state is
		// stopped, and stops it when the condition is false. For example, a condition first true
		// at tick 500 fixes the start at 500, and later true calls leave it there. The first six
		// conditions are evaluated from the level and this block's coordinates.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		// From here on, the conditions depend only on the local client player and not on the
		// block. As a result, every flag of this type switches these states at the same moment.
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
		// The procedure numbers skip 13, so from this line on each state index is three above its
		// procedure number, for example animationState17 with FlagAnim14.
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
	public void render(FlagOfSomalilandVarBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Animation states must be updated before the model reads them below, or the frame would
		// use the previous frame's start and stop decisions.
		this.updateRenderState(blockEntity, partialTicks);

		// Every transform up to popPose stays local to this block, so it does not leak into other
		// blocks rendered from the same stack.
		poseStack.pushPose();

		// Mirroring both X and Y amounts to a half turn about Z, so model coordinates with Y
		// pointing down end up right side up in the world.
		poseStack.scale(-1.0F, -1.0F, 1.0F); // Flip model
		// The scale above already applies, so in world terms this moves the origin by (+0.5, +0.5,
		// +0.5), which is the centre of the block.
		poseStack.translate(-0.5, -0.5, 0.5); // Re-center model

		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfSomalilandVarBlock.FACING);
		// Any other facing, including NORTH, gets no rotation. The rotation is about the block's
		// centre because the origin was moved there first.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}

		// In flipped space this raises the origin one block in world terms, to 1.5 blocks above
		// the block's base. Rotation about Y does not change the height.
		poseStack.translate(0f, -1f, 0f);

		// The entity cutout type discards transparent texels instead of blending them, so the
		// flag's transparent areas show as holes.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses must be set after updateRenderState and before renderToBuffer, because the draw
		// uses whatever part transforms the model holds.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Restores the stack to its state before pushPose, matching the push above.
		poseStack.popPose();
	}

	/**
	 * Called once while renderers are being registered. It binds this renderer to the
	 * FLAG_OF_SOMALILAND_VAR block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method reference fits the provider's Context-taking signature, and the
		// package-private constructor is reachable because the reference is made inside this
		// class.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SOMALILAND_VAR.get(), FlagOfSomalilandVarRenderer::new);
	}

	/**
	 * Adds a method that drives the pole model's animate calls from the block entity's animation
	 * states rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every part is first reset to its default pose, otherwise offsets from the previous
		 * frame, or from another flag drawn with this same model, would carry over. Each animate
		 * call does something only when its state is started, and it plays at speed 1 from the
		 * time elapsed since the start tick. For example, a start at 500 with ageInTicks 520.5
		 * gives 20.5 ticks, about 1025 ms into the animation. Animations are applied to the shared
		 * parts in the listed order, and the base model's setupAnim runs last with the same state.
		 */
		public void setupBlockEntityAnim(FlagOfSomalilandVarBlockEntity blockEntity, LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Run the base model's own animation setup
			super.setupAnim(state);
		}
	}
}

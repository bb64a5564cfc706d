/*
 * Draws the Sealand flag block entity on the client using a baked flag-pole model and one fixed
 * texture. On every render call, the renderer first updates the block entity's 26 animation states
 * from condition procedures. It then turns the pose stack to match the block's FACING, and the
 * nested model subclass resets its parts, applies every animation state at the current age and
 * draws into a cutout buffer. There is one LivingEntityRenderState instance per renderer, shared
 * by every flag it draws and overwritten on each call; only its age in ticks is set here.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSealandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSealandBlockEntity;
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
 * Subscribes on the client side only, so the static registration handler below runs only where
 * rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSealandRenderer implements BlockEntityRenderer<FlagOfSealandBlockEntity> {
	/**
	 * One model instance is shared by every Sealand flag this renderer draws, which is why its
	 * parts are reset before each pose is applied.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * This is reused scratch state rather than per-entity data; the only field written is
	 * ageInTicks, and each render call replaces it before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the FlagOfSealandRenderer::new method reference passed at registration, so
	 * the layer is baked once per renderer rather than once per frame.
	 */
	FlagOfSealandRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Every frame draws with this single texture, fetched through entityCutout in render.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_sealand.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because that method only plays the states this method
	 * has started.
	 */
	private void updateRenderState(FlagOfSealandBlockEntity blockEntity, float partialTick) {
		// The long game time is narrowed to a whole int tick, which animateWhen uses as the start
		// time. The partial tick is added only for the smooth age: for example, game time 1000
		// with partialTick 0.25 gives ageInTicks 1000.25.
		int tick = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTick;
		// AnimationState.animateWhen starts a stopped state at the given tick when its condition
		// is true and stops it when false, so a state that keeps running is not restarted on each
		// frame. These first six conditions are evaluated from the level and this block's
		// coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// From here on, conditions take the local client player instead of the block position, so
		// every Sealand flag rendered in the same frame gets the same answer for these states.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// The pairing shifts at this line: state 17 is driven by FlagAnim14 but plays idle13, so
		// from here to state 25 the procedure number is one higher than the animation number.
		// Procedure and animation numbers match for states 4 to 16.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfSealandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Refreshes animation states and age before any drawing, since the model pose below
		// depends on both.
		updateRenderState(blockEntity, partialTick);
		// Every transform after this is undone by popPose at the end, so one flag's rotation
		// cannot leak into the next block entity drawn.
		poseStack.pushPose();
		// Flipping X and Y lets the model be drawn the way entity models are. The next translate
		// of (-0.5, -0.5, 0.5) is expressed in the flipped axes, so the origin lands at block
		// point (0.5, 0.5, 0.5), and the Y rotation below turns about the block's vertical centre
		// line.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfSealandBlock.FACING);
		// Any facing not listed here, such as NORTH, leaves the model unrotated, so the model's
		// default orientation is the north-facing one.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is flipped, moving -1 here raises the origin one block, leaving it at block
		// point (0.5, 1.5, 0.5) before the model is drawn.
		poseStack.translate(0, -1, 0);
		// entityCutout discards fully transparent texels rather than blending them, so gaps in the
		// texture show as holes.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// The pose is set after the transforms and before renderToBuffer, because rendering reads
		// the part positions left by this call.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Light and overlay values from the caller pass through unchanged, so the flag takes the
		// lighting of its block position.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the FLAG_OF_SEALAND block entity type to this renderer. The provider is called with
	 * the context that the constructor needs for baking the layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SEALAND.get(), FlagOfSealandRenderer::new);
	}

	/**
	 * Extends the generated flag-pole model so it can be posed from a block entity's animation
	 * states rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfSealandBlockEntity blockEntity, LivingEntityRenderState state) {
			// The model is shared across all Sealand flags and frames, so every part is returned
			// to its base pose first. Without this, keyframes from the previous flag or frame
			// would still be applied.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call plays one keyframe set at speed 1 against ageInTicks; a state that
			// updateRenderState left stopped adds nothing. Several states can be running at once,
			// and they are applied in this order onto the same parts.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// Runs after all keyframes are applied, so whatever the base model's setupAnim does to
			// the parts comes on top of the animated pose.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws one block entity as the flag-pole model with this flag's texture, turned to the block's
 * FACING and animated by the entity's own AnimationState fields. Each frame, render first calls
 * updateRenderState. That method sets the shared render state's age from the level's game time and
 * starts or stops every animation state through a condition procedure. Render then transforms the
 * pose stack, and setupBlockEntityAnim resets the model and plays each started state's definition
 * before the model is drawn. The renderer is created through the static registration method, which
 * gives the constructor to the event as a provider.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfKhorezmPSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKhorezmPSRBlockEntity;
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
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Subscribed on the client only, so the static handler below runs only where rendering happens.
 * One renderer instance draws every block entity of this type, so the model and render state
 * fields are shared between them.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfKhorezmPSRRenderer implements BlockEntityRenderer<FlagOfKhorezmPSRBlockEntity> {
	/**
	 * Baked once per renderer, and its part poses are rewritten for each block entity drawn, which
	 * is why setupBlockEntityAnim resets them before animating.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every render call; only ageInTicks is written, and updateRenderState must set it
	 * before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfKhorezmPSRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_khorezm_psr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Runs at the start of render, so the age and animation states are current before the model is
	 * posed. The states live on the block entity, so their start times persist between frames
	 * while the renderer holds none.
	 */
	private void updateRenderState(FlagOfKhorezmPSRBlockEntity blockEntity, float partialTick) {
		// Game time is a long and is narrowed to int for AnimationState. The partial tick is added
		// afterwards so motion stays smooth between ticks; for example, game time 1000 with
		// partial tick 0.25 gives an age of 1000.25.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts the state at tickCount when the condition is true and it is not
		// already running, and stops it when false. A condition that stays true therefore keeps
		// its first start time instead of restarting every frame.
		blockEntity.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);

		blockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here on the conditions receive only the client's local player, not the block
		// position, so every flag of this type gets the same result in a given frame. The first
		// six states depend on the level and coordinates.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// The procedure numbering skips 13, so from this state on the procedure number is one
		// above the idle index played at the same position; for example, animationState17 is
		// toggled by FlagAnim14 and plays idle13.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfKhorezmPSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim, which reads both the age and the animation states
		// set here.
		this.updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end so the flip, rotation and offsets below do not carry over
		// into the caller's pose stack.
		poseStack.pushPose();
		// Mirrors X and Y into the orientation in which Minecraft entity-style models are built,
		// where model Y points down.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because the scale comes first, this offset is applied in flipped space: local (-0.5,
		// -0.5, 0.5) lands on (0.5, 0.5, 0.5), the block centre, so the rotation below turns the
		// model about the middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfKhorezmPSRBlock.FACING);
		// NORTH is the model's unrotated direction, and any FACING value not listed is also left
		// unrotated.
		switch (facing) {
			case NORTH -> {
			}
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// After the flip, local -1 in Y is +1 in block space, which puts the origin at (0.5, 1.5,
		// 0.5). A model point 24 pixels (1.5 blocks) down in model space therefore lands on the
		// block's floor.
		poseStack.translate(0, -1.0F, 0);
		// Cutout entity rendering drops texels below the alpha cutoff without blending, so the
		// texture's empty areas show through.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Posing changes only the model's parts, not the pose stack. It must come before
		// renderToBuffer, which draws the parts as posed.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Called by the event bus when the client fires the renderer registration event. The
	 * constructor reference is the provider that receives the baking context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KHOREZM_PSR.get(), FlagOfKhorezmPSRRenderer::new);
	}

	/**
	 * Adds an entry point that takes the block entity, so its animation states can drive the
	 * model's animate calls before the model's own setupAnim runs.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfKhorezmPSRBlockEntity blockEntity, LivingEntityRenderState state) {
			// The single model is shared by every block entity this renderer draws, so poses left
			// from the previous draw are cleared first. Without this step, animations would pile
			// up across blocks and frames.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each animation state plays the definition at the same index
			AnimationDefinition[] animationDefinitions = new AnimationDefinition[]{
					flag_poleAnimation.idle,
					flag_poleAnimation.idle_side,
					flag_poleAnimation.idle_top,
					flag_poleAnimation.idle_still_1r2,
					flag_poleAnimation.idle0,
					flag_poleAnimation.idle1,
					flag_poleAnimation.idle2,
					flag_poleAnimation.idle3,
					flag_poleAnimation.idle4,
					flag_poleAnimation.idle5,
					flag_poleAnimation.idle6,
					flag_poleAnimation.idle7,
					flag_poleAnimation.idle8,
					flag_poleAnimation.idle9,
					flag_poleAnimation.idle10,
					flag_poleAnimation.idle11,
					flag_poleAnimation.idle12,
					flag_poleAnimation.idle13,
					flag_poleAnimation.idle14,
					flag_poleAnimation.idle15,
					flag_poleAnimation.idle16,
					flag_poleAnimation.idle17,
					flag_poleAnimation.idle18,
					flag_poleAnimation.idle19,
					flag_poleAnimation.idle20,
					flag_poleAnimation.idle21};
			// Must keep the same length and order as the definitions array. The loop pairs the two
			// by index and is bounded by the definitions' length, so a shorter states array would
			// throw and a reordered one would play the wrong motion.
			AnimationState[] animationStates = new AnimationState[]{
					blockEntity.animationState0,
					blockEntity.animationState1,
					blockEntity.animationState2,
					blockEntity.animationState3,
					blockEntity.animationState4,
					blockEntity.animationState5,
					blockEntity.animationState6,
					blockEntity.animationState7,
					blockEntity.animationState8,
					blockEntity.animationState9,
					blockEntity.animationState10,
					blockEntity.animationState11,
					blockEntity.animationState12,
					blockEntity.animationState13,
					blockEntity.animationState14,
					blockEntity.animationState15,
					blockEntity.animationState16,
					blockEntity.animationState17,
					blockEntity.animationState18,
					blockEntity.animationState19,
					blockEntity.animationState20,
					blockEntity.animationState21,
					blockEntity.animationState22,
					blockEntity.animationState23,
					blockEntity.animationState24,
					blockEntity.animationState25};
			for (int i = 0; i < animationDefinitions.length; i++) {
				// animate plays a definition only while its state is started, timed from that
				// state's start against ageInTicks at speed 1. Stopped states add nothing, and
				// several started states apply in array order onto the same reset parts.
				this.animate(animationStates[i], animationDefinitions[i], state.ageInTicks, 1f);
			}
			// Runs after the keyframe animations, using the same render state, as the model's own
			// setup step.
			super.setupAnim(state);
		}
	}
}

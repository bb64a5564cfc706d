/*
 * Draws the black flag block entity on the client as an animated flag-pole model. Each frame,
 * render first calls updateRenderState, which sets the shared render state's tick time and starts
 * or stops each of the block entity's twenty-six animation states from a condition procedure. The
 * model subclass then resets its parts and applies every active keyframe animation at that time.
 * The pose stack is flipped, centered, turned to the block's facing and lowered before the model
 * is drawn. A static client-side event handler registers the renderer for the black flag block
 * entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.BlackFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.BlackFlagBlockEntity;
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

@EventBusSubscriber(value = Dist.CLIENT)
public class BlackFlagRenderer implements BlockEntityRenderer<BlackFlagBlockEntity> {
	/**
	 * A single model instance is reused for every black flag, so its part poses are reset and
	 * rebuilt on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed as namespace and path. The texture is bound through an entity cutout render type, so
	 * pixels are either drawn fully or discarded.
	 */
	private final ResourceLocation texture;
	/**
	 * One render state is shared by all black flags this renderer draws. Only ageInTicks is
	 * written here, and it is overwritten before each model setup.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called by the registered provider with the renderer context, which bakes the flag-pole layer
	 * into model parts.
	 */
	BlackFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/black_flag.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because that method reads the animation states and
	 * ageInTicks set here.
	 */
	private void updateRenderState(BlackFlagBlockEntity tile, float partialTick) {
		// Game time is a long and is cast to int here. The whole-tick value is passed to
		// animateWhen as the start tick, while the fractional partialTick is added only to
		// ageInTicks for smooth keyframe timing.
		int age = (int) tile.getLevel().getGameTime();
		renderState.ageInTicks = age + partialTick;
		// animateWhen starts the state at this tick if it is not already running and the condition
		// holds, and stops it when the condition is false. A running animation therefore keeps its
		// original start time instead of restarting each frame.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		// The first six conditions are evaluated against the level and this block's coordinates.
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
		// From here on, the conditions take only the local client player, so these states depend
		// on that player rather than on this block.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	@Override
	public void render(BlackFlagBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int overlayLight) {
		// The animation states are refreshed before any transform is pushed, so the pose stack is
		// only touched for drawing.
		updateRenderState(tile, partialTick);
		// The transforms below are popped at the end, so they do not leak into the next block
		// entity drawn with the same stack.
		poseStack.pushPose();
		// Flips X and Y into the model's coordinate space, where Y grows downward.
		poseStack.scale(-1F, -1F, 1F);
		// Because the scale is already on the stack, this offset lands in world space as plus half
		// a block on each axis. The model origin ends up at the block's center before the rotation
		// is applied.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tile.getBlockState();
		Direction facing = blockstate.getValue(BlackFlagBlock.FACING);
		// NORTH, and any other value not listed, adds no rotation and keeps the model's default
		// orientation. The turn is about Y through the block center set above.
		switch (facing) {
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// Traced through the stack, model point (0, 1.5, 0) goes to (0, 0.5, 0), stays there
		// through the rotation, becomes (-0.5, 0, 0.5), and after the flip lands at (0.5, 0, 0.5),
		// the center of the block floor. Model geometry 1.5 units down therefore sits on the
		// ground.
		poseStack.translate(0, -1.0F, 0);

		VertexConsumer builder = multiBufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses must be set before renderToBuffer, since the model draws whatever part transforms
		// are current.
		model.setupBlockEntityAnim(tile, renderState);
		// The light and overlay values from the caller are passed through unchanged, so the flag
		// is lit like the block it sits in.
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Runs on the client only, because the class-level subscriber is limited to that distribution.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game builds the renderer with a
		// context once baked layers are available.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.BLACK_FLAG.get(), BlackFlagRenderer::new);
	}

	/**
	 * Extends the flag-pole model only to let a block entity drive its animations instead of a
	 * living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(BlackFlagBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Clears the offsets left by the previous frame or the previous flag. Without this,
			// keyframe transforms from the shared model would stack up across calls.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its keyframes only while its state is started, and uses ageInTicks
			// minus the start tick as the elapsed time. The final argument is the speed
			// multiplier, so all clips play at normal rate. Several active clips can write to the
			// same parts, and later calls in this list run after earlier ones.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// The base model's own setup runs last, after all keyframe animations, so anything it
			// sets is applied on top of them.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws a flag-pole model for one block entity type and animates it by switching each of 26
 * animation states stored on the block entity on or off. On every frame, render first calls
 * updateRenderState. That method stamps the shared render state with the current time and lets
 * condition procedures start or stop each state. Only after that does the model read those states
 * and that time to pose its parts. Six conditions are evaluated from the level and block position,
 * the other twenty from the local client player, and a static listener registers the renderer so
 * the game constructs it with a baking context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCapeBretonIslandVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCapeBretonIslandVarBlockEntity;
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
 * Subscribes on the client distribution only, so the static registration listener below runs only
 * where block entity renderers exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCapeBretonIslandVarRenderer implements BlockEntityRenderer<FlagOfCapeBretonIslandVarBlockEntity> {
	/**
	 * One model instance serves every block entity of this type, so part poses would carry over
	 * between draws unless reset, which setupBlockEntityAnim does first.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once at construction; the same texture is bound for every block of this type whatever
	 * its facing or animation.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused across frames and across block entities; only ageInTicks is written here, and it is
	 * overwritten on each render before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the constructor reference registered below; the context bakes the pole layer
	 * into the parts that the wrapper model animates.
	 */
	FlagOfCapeBretonIslandVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cape_breton_island_var.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is posed, since it sets the time the model samples and starts or
	 * stops the states the model checks.
	 */
	private void updateRenderState(FlagOfCapeBretonIslandVarBlockEntity blockEntity, float partialTick) {
		// The long game time is narrowed to int for the start tick handed to each state; adding
		// partialTick gives a smooth time, e.g. game time 1200 with partialTick 0.25 yields
		// ageInTicks 1200.25.
		final int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a stopped state at tickCount when its condition is true and stops it
		// when false, so a running state keeps its first start tick across frames instead of
		// restarting; the first six conditions here read the block's level and coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here each condition receives only the local client player, with no block or
		// position, so its answer does not depend on which block of this type is being drawn.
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

	/**
	 * Called per block entity per frame with the caller's matrix stack, buffers and packed light
	 * values.
	 */
	@Override
	public void render(FlagOfCapeBretonIslandVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Done first so the states and ageInTicks read by setupBlockEntityAnim reflect this frame.
		this.updateRenderState(blockEntity, partialTick);

		// Every transform below is scoped by this push and the matching popPose, leaving the
		// caller's matrix unchanged for later draws.
		poseStack.pushPose();
		// Flips X and Y into entity-model coordinates where Y grows downward; the next translate
		// acts in the flipped space, so -0.5 on X and Y moves half a block toward positive world X
		// and Y, putting the origin at the block's center.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);

		BlockState state = blockEntity.getBlockState();
		// Reads the facing property of the block's state; getValue throws if the state lacks
		// FACING, so this renderer relies on the block declaring it.
		Direction facing = state.getValue(FlagOfCapeBretonIslandVarBlock.FACING);

		// Rotation turns about the vertical axis through the block center set above; NORTH is the
		// model's unrotated orientation, and UP or any other value such as DOWN also draws
		// unrotated.
		switch (facing) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;
			case NORTH:
				break;
			case UP:
			default:
				break;
		}

		// In the flipped space this raises the model one block, so the origin sits at offset 0.5,
		// 1.5, 0.5 from the block's corner, the height entity models are built around.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout rendering discards transparent texels, so the flag's alpha-shaped edges show
		// without blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model from this block entity's states; without it the draw would show
		// whatever pose the previous block entity left.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Light and overlay values pass through unchanged from the caller.
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Pops the pose pushed above; a missing pop would leak these transforms into every later
		// draw.
		poseStack.popPose();
	}

	/**
	 * Bound to the client event that collects renderers; the constructor reference serves as the
	 * provider that receives the baking context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered block entity type, tying this renderer to that one type
		// only.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAPE_BRETON_ISLAND_VAR.get(), FlagOfCapeBretonIslandVarRenderer::new);
	}

	// Класс для кастомной модели
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Passes the baked root straight to the pole model.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part to its default pose, then applies all 26 keyframe animations at speed
		 * 1 using ageInTicks, pairing each state with its animation; a state not started in
		 * updateRenderState contributes no motion.
		 */
		public void setupBlockEntityAnim(FlagOfCapeBretonIslandVarBlockEntity blockEntity, LivingEntityRenderState state) {
			// Clears poses left from the previous draw of the shared model so this frame's
			// animations start from the baked defaults.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// Hands the same render state to the base model's setupAnim after all keyframe
			// animations have been applied.
			super.setupAnim(state);
		}
	}
}

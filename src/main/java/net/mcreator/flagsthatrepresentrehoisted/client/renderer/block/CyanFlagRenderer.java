/*
 * Draws the cyan flag block entity as an animated flag-pole model. Each render call first runs
 * updateRenderState, which derives a tick time from the level's game time and switches each of the
 * block entity's twenty-six animation states on or off from a condition procedure. render then
 * flips and centres the pose and turns it to the block's FACING direction. It hands the block
 * entity to the nested model, which resets all parts, applies every running state's keyframes and
 * draws with the cutout entity render type. The states must be updated before the model reads
 * them, and a client-only event handler registers the renderer for the cyan flag block entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.CyanFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.CyanFlagBlockEntity;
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
 * Registration happens through the static event handler below, and the subscriber is limited to
 * the client side where renderers exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class CyanFlagRenderer implements BlockEntityRenderer<CyanFlagBlockEntity> {

	/**
	 * One model instance is reused across render calls, so part poses carry over between frames
	 * unless they are reset before animating.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * Only ageInTicks is written on this state, and it is overwritten at the start of every render
	 * call before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the CyanFlagRenderer::new provider in the
	 * registration handler.
	 */
	CyanFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/cyan_flag.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is set up, because the model reads both the animation states and
	 * renderState.ageInTicks that this writes.
	 */
	private void updateRenderState(CyanFlagBlockEntity blockEntity, float partialTick) {
		// Animation time is driven by the level's game time
		//noinspection ConstantValue
		int ageInTicks = (int) blockEntity.getLevel().getGameTime();

		// The integer tick drives animateWhen, while the model gets the fractional time for smooth
		// motion between ticks. For example, game time 1200 and partialTick 0.25 pass 1200 to
		// animateWhen and 1200.25 to the model.
		this.renderState.ageInTicks = ageInTicks + partialTick;

		// Update Blockbench Animations
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		// The first six conditions receive the level and this block's position. animateWhen starts
		// a state at ageInTicks when its condition is true and it is not already running, and
		// stops it when the condition is false.
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		// From here on the conditions receive only the local client player, so these states depend
		// on that player and not on which flag is being drawn.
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
	public void render(CyanFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Refreshes the animation states and time for this frame before any drawing.
		updateRenderState(blockEntity, partialTick);

		// Every transform below stays inside this push, so the caller's pose stack is unchanged
		// after the matching pop.
		poseStack.pushPose();

		// Mirrors X and Y, the same flip vanilla applies before drawing entity-style models.
		poseStack.scale(-1, -1, 1);
		// Because the flip comes first, these offsets land at +0.5, +0.5 and +0.5 in block space,
		// which puts the origin at the block's centre.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.getBlockState();

		// Access the FACING property directly
	Direction facing = state.getValue(CyanFlagBlock.FACING);

	// Rotate based on the facing direction
	switch (facing) {
			// The origin is already at the block centre, so each Y rotation turns the model in
			// place instead of swinging it out of its cell.
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			case NORTH:
			// NORTH and any other direction fall through here and keep the unrotated pose.
			default:
				// 0 is North, so we do nothing
				break;
		}

		// In the flipped Y axis, -1 raises the origin one block, so it ends at 1.5 above the
		// block's base.
		poseStack.translate(0, -1, 0);

		// The cutout entity render type either draws a texture pixel fully or discards it, so
		// transparent areas of the flag show what is behind it.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Copies the block entity's animation states into part poses just before the model is
		// drawn with them.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);

		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference matches the provider's signature, which takes a Context and
		// returns the renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.CYAN_FLAG.get(), CyanFlagRenderer::new);
	}

	/**
	 * Extends the generated flag-pole model with an entry point that reads animation states from a
	 * block entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(CyanFlagBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Keyframe animation adds its offsets to the current part poses. Without this reset,
			// offsets would pile up across frames on the shared model.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Apply animations
			animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			// A state that has not been started adds nothing. Several states can run together, and
			// their offsets then sum on the same parts. The speed factor of 1 plays each animation
			// at real tick rate.
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			// From this state on, animationStateN plays animation idle(N - 4). For example, state
			// 4 plays idle0 and state 25 plays idle21.
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

			// Runs after the keyframe animations, so whatever the base model does with the render
			// state is applied on top of the keyframe poses.
			super.setupAnim(renderState);
		}

	}

}

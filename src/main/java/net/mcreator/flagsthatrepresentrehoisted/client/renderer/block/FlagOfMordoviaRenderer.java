/*
 * Draws the Mordovia flag block entity on the client with an animated flag-pole model. Each frame,
 * render first calls updateRenderState, which writes the shared renderState's ageInTicks and
 * starts or stops each of the block entity's animation states from its condition procedure. It
 * then orients the pose stack from the block's FACING value and hands the tile to the nested model
 * subclass. That subclass resets every part, applies each running keyframe animation, and the
 * model is drawn with the block texture. A static event handler registers the renderer for the
 * block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMordoviaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMordoviaBlockEntity;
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
 * Marks the class for the client event bus, so the static registerBlockEntityRenderers handler
 * runs only on the client side.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMordoviaRenderer implements BlockEntityRenderer<FlagOfMordoviaBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses have to
	 * be reset at the start of each setupBlockEntityAnim call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single render state is reused for every tile and frame. Only ageInTicks is written, and
	 * render reads it back within the same call, so no value carries over from one tile to the
	 * next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * The constructor's only parameter is the provider context, which lets
	 * registerBlockEntityRenderers pass FlagOfMordoviaRenderer::new as the provider.
	 */
	FlagOfMordoviaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_mordovia.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Updates the shared age and the tile's animation states. It must run before
	 * setupBlockEntityAnim because that method reads both the age and the start times. For
	 * example, game time 1200 with partialTicks 0.25 gives ageInTicks 1200.25.
	 */
	private void updateRenderState(FlagOfMordoviaBlockEntity tile, float partialTicks) {
		// The long game time is narrowed to int because AnimationState.animateWhen takes an int
		// tick. Within one frame the same value serves as the start tick for every state that
		// starts.
		int gameTime = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + partialTicks;
		// animateWhen starts a stopped state at gameTime when its condition is true and stops it
		// when the condition is false. A state that is already running keeps its original start
		// tick, so the animation does not restart each frame.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), (tile.getBlockPos().getX()), (tile.getBlockPos().getY()), (tile.getBlockPos().getZ())), gameTime);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), (tile.getBlockPos().getX()), (tile.getBlockPos().getY()), (tile.getBlockPos().getZ())), gameTime);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), (tile.getBlockPos().getX()), (tile.getBlockPos().getY()), (tile.getBlockPos().getZ())), gameTime);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), (tile.getBlockPos().getX()), (tile.getBlockPos().getY()), (tile.getBlockPos().getZ())), gameTime);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), (tile.getBlockPos().getX()), (tile.getBlockPos().getY()), (tile.getBlockPos().getZ())), gameTime);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), (tile.getBlockPos().getX()), (tile.getBlockPos().getY()), (tile.getBlockPos().getZ())), gameTime);
		// From here on, the conditions receive only the local client player and no block position.
		// Their result therefore does not depend on which flag block is being drawn.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	@Override
	public void render(FlagOfMordoviaBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		updateRenderState(tile, partialTicks);

		// Pushing the pose keeps every scale, rotation and translation below local to this block
		// entity. The matching popPose restores the stack for later renderers.
		poseStack.pushPose();

		// Flips X and Y so the model, which is built in entity-model coordinates, is drawn the
		// right way up.
		poseStack.scale(-1f, -1f, 1f);

		// Because X and Y are already flipped, this translation moves the origin by +0.5 on each
		// world axis, which places it at the block's center. That center is the pivot for the
		// facing rotation below.
		poseStack.translate(-0.5d, -0.5d, 0.5d);


		BlockState state = tile.getBlockState();


		// Only EAST, WEST and SOUTH rotate the model. NORTH, and any other value, matches no case
		// and leaves the model at its default orientation.
		Direction facing = state.getValue(FlagOfMordoviaBlock.FACING);
		switch (facing) {

			case EAST ->
			{
				// Rotates about the vertical axis through the block center, so the flag turns in
				// place and does not move off the block.
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
			}
			case WEST ->
			{
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			}
			case SOUTH ->
			{
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
			}
 		}

		// In the flipped space, -1 on Y lifts the origin one block up in world terms, to 1.5
		// blocks above the block's base. The model parts are positioned relative to that raised
		// origin.
		poseStack.translate(0, -1, 0);

		// The entityCutout render type draws the texture with alpha cutout and entity lighting,
		// bound to this renderer's fixed texture.
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(this.texture));

		// Must come before renderToBuffer, because the poses it sets are what gets drawn.
		this.model.setupBlockEntityAnim(tile, this.renderState);

		// Passes the block's packed light and overlay values to every vertex the model emits.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);

		poseStack.popPose();
	}

	/**
	 * Subclasses the pole model so it can be animated from the block entity's own animation states
	 * rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfMordoviaBlockEntity tile, LivingEntityRenderState renderState) {
			// The model is shared and keyframe animation adds to the current part pose, so
			// skipping this reset would let offsets pile up across frames and across tiles.
			this.root().getAllParts().forEach(ModelPart::resetPose);


			// animate does nothing for a state that is not started. For a running state, elapsed
			// time is ageInTicks minus its start tick at speed 1, so a state started at tick 1200
			// shows its pose at 0.25 ticks when the age is 1200.25.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called after every keyframe animation, so whatever the parent model's setupAnim
			// changes is applied last.
			this.setupAnim(renderState);
		}
	}

	/**
	 * Runs during renderer registration and binds the renderer's constructor to the
	 * FLAG_OF_MORDOVIA block entity type, whose registry entry is resolved with get() at that
	 * point.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MORDOVIA.get(), FlagOfMordoviaRenderer::new);
	}

}

/*
 * Draws the Australian Antarctic Territory flag block entity on the client using an animated
 * flag-pole model. On each render call it first switches twenty-six animation states stored on the
 * block entity on or off from condition procedures. It then orients the pose stack by the block's
 * FACING. Last, the nested model resets its parts, applies every running keyframe animation and
 * writes vertices into a cutout buffer. One render state object per renderer carries only the
 * fractional animation clock between these steps, so updateRenderState must run before
 * setupBlockEntityAnim.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustralianAntarcticTerritoryBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustralianAntarcticTerritoryBlockEntity;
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
 * Subscribed only on the client distribution, so this renderer registration never runs on a
 * dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfAustralianAntarcticTerritoryRenderer implements BlockEntityRenderer<FlagOfAustralianAntarcticTerritoryBlockEntity> {
	/**
	 * Baked once per renderer and shared by every block entity of this type; its part poses are
	 * rebuilt on each render call, so no per-block pose carries over between frames.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused scratch object: only ageInTicks is written and read, and it is overwritten at the
	 * start of each render.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is only reached through the constructor reference handed to the
	 * registration event, which supplies the context used to bake the model layer.
	 */
	FlagOfAustralianAntarcticTerritoryRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_australian_antarctic_territory.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the animation clock and switches each state on or off. For example, game time 1200 with
	 * partialTick 0.25 gives ageInTicks 1200.25, while the states are started or stopped at the
	 * whole tick 1200. animateWhen starts a state at that tick when its condition is true and the
	 * state is not already running, and stops it when the condition is false. An animation
	 * therefore restarts from its first keyframe each time its condition turns true again.
	 */
	private void updateRenderState(FlagOfAustralianAntarcticTerritoryBlockEntity tile, float partialTick) {
		int tick = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTick;
		// The first six conditions read the level at this block's position, so their results can
		// differ from block to block.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		// From here on the conditions take only the local client player, so every flag of this
		// type in view gets the same result for these states. Condition and state numbers do not
		// match by name: state 6 follows FlagAnim2, and no FlagAnim13 condition is used here, so
		// state 17 follows FlagAnim14.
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
	public void render(FlagOfAustralianAntarcticTerritoryBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come first, because setupBlockEntityAnim reads the ageInTicks written here.
		this.updateRenderState(tile, partialTick);
		// Every transform below is undone by the matching popPose, which leaves the caller's stack
		// as it was.
		poseStack.pushPose();
		// Flips X and Y, so later translations work in the flipped frame. The -0.5 offsets on X
		// and Y move +0.5 in block space, and together with +0.5 on Z they put the origin at the
		// block centre.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = tile.getBlockState();
		Direction direction = blockState.getValue(FlagOfAustralianAntarcticTerritoryBlock.FACING);
		// Turns the model about the vertical axis to match FACING; NORTH, or any value not listed,
		// keeps the model unrotated.
		switch (direction) {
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
		}
		// In the flipped frame, -1 on Y lifts the origin one block, to 1.5 above the block's base.
		// A model point at Y 24 pixels (1.5 units) therefore lands on the block's bottom face.
		poseStack.translate(0f, -1f, 0f);
		// Cutout rendering discards fully transparent texels instead of blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model for this block just before drawing; because the model is shared,
		// posing and drawing must stay back to back.
		this.model.setupBlockEntityAnim(tile, renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Binds the registered block entity type to this renderer; the type's supplier is resolved
	 * when the event fires, not when the class loads.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY.get(), FlagOfAustralianAntarcticTerritoryRenderer::new);
	}

	/**
	 * Subclass that gives the flag-pole model a block-entity entry point, taking its animation
	 * states from the block entity instead of from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart modelPart) {
			super(modelPart);
		}

		public void setupBlockEntityAnim(FlagOfAustralianAntarcticTerritoryBlockEntity tile, LivingEntityRenderState state) {
			// Resets every part to its baked pose first; animate adds keyframe offsets to the
			// current pose, so without this each frame's motion would stack on the last.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call only has an effect while its state is started, with elapsed time
			// taken as ageInTicks minus the start tick, at speed 1. Several states can run at
			// once, and on parts they share each later call adds on top of the earlier ones.
			this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs after the keyframes, so any pose the base model sets here is applied on top of
			// them.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws an animated flag pole block entity on the client. Each frame it switches the block
 * entity's 26 animation states on or off from condition procedures, then poses the baked flag pole
 * model from those states and draws it with the flag texture. render drives the flow:
 * updateRenderState stamps the shared renderState with the current time and toggles the states,
 * the pose stack is moved into model space and turned to the block's FACING, and
 * CustomHierarchicalModel resets, keyframes and draws the parts. One renderer instance and its
 * renderState serve every block entity of this type, so the update must run before the model setup
 * within the same render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCanadaAirForceBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCanadaAirForceBlockEntity;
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
public class FlagOfCanadaAirForceRenderer implements BlockEntityRenderer<FlagOfCanadaAirForceBlockEntity> {
	/**
	 * Built once from the baked flag_pole layer and reused for every block entity this renderer
	 * draws, so all per-block pose data is reset before each use.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Scratch state shared by all block entities drawn by this instance; only ageInTicks is used,
	 * and it holds a valid value only between updateRenderState and setupBlockEntityAnim in the
	 * same render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the FlagOfCanadaAirForceRenderer::new provider at registration, which
	 * supplies the context used to bake the model layer.
	 */
	FlagOfCanadaAirForceRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_canada_air_force.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the shared time and starts or stops each animation state. animateWhen starts a stopped
	 * state when its condition is true and stops it when false, so a state keeps its original
	 * start tick while its condition stays true.
	 */
	private void updateRenderState(FlagOfCanadaAirForceBlockEntity blockEntity, float partialTick) {
		// The long game time is cast to int, keeping its low 32 bits, and used as the start tick
		// for any state that begins now.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of the current tick, e.g. 1200 ticks with partialTick 0.25 gives
		// 1200.25, so the keyframes advance smoothly between game ticks.
		this.renderState.ageInTicks = ticks + partialTick;
		// The first six conditions receive the level and this block's coordinates, so they can
		// differ from one flag pole to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// From here on each condition receives only the local client player and no block position.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Called by the game for each visible block entity of this type, once per frame.
	 */
	@Override
	public void render(FlagOfCanadaAirForceBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderBuffers, int packedLight, int combinedOverlay) {
		// Must come first: the model setup below reads the ageInTicks and animation states written
		// here.
		updateRenderState(blockEntity, partialTick);
		// Pushed here and popped after drawing, so the flip, rotation and offsets stay local to
		// this block and do not leak into later draws on the same stack.
		poseStack.pushPose();
		// Negates X and Y to switch into the entity-model frame, where Y points down; with Z
		// unchanged this is a half turn about Z, so no faces are inverted.
		poseStack.scale(-1, -1, 1);
		// In the flipped frame this moves the origin by (+0.5, +0.5, +0.5) in block space, to the
		// block's centre, so the facing rotation turns the model about that point.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.getBlockState();
		// The model is turned by the block's FACING property; because the flip above negates Y, a
		// positive angle here turns the model the opposite way in world space.
		Direction direction = blockstate.getValue(FlagOfCanadaAirForceBlock.FACING);
		switch (direction) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			// Any other facing, NORTH included, keeps the unrotated pose.
			default:
				break;
		}
		// In the flipped frame -1 on Y is +1 in block space, so the model origin ends 1.5 blocks
		// above the block's base at its horizontal centre.
		poseStack.translate(0D, -1D, 0D);
		// entityCutout drops fully transparent texels, so the cut-out parts of the flag texture
		// show as holes rather than solid colour.
		VertexConsumer vertexConsumer = renderBuffers.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the parts after the pose stack is set and before drawing, since renderToBuffer
		// draws whatever pose the parts hold at that moment.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// packedLight and combinedOverlay from the game are passed through unchanged, so the model
		// takes the block's lighting.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, combinedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs once when NeoForge fires the renderer registration event on the client.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Ties the registered FLAG_OF_CANADA_AIR_FORCE block entity type to a provider that builds
		// this renderer from the registration context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CANADA_AIR_FORCE.get(), FlagOfCanadaAirForceRenderer::new);
	}

	/**
	 * Flag pole model that is animated from the block entity's animation states.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart part) {
			super(part);
		}

		/**
		 * Resets every part, then applies the keyframe animation paired with each of the 26
		 * states, then calls the base setupAnim. Each animate call uses the time elapsed since its
		 * state started at normal speed (1.0f); a stopped state adds nothing, so only the states
		 * switched on in updateRenderState move the parts.
		 */
		public void setupBlockEntityAnim(FlagOfCanadaAirForceBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Animations are applied on top of the parts' current pose, so without this reset the
			// offsets from the previous frame, or from another block entity drawn with this same
			// model, would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The state index and the animation name are paired by position in this list, and each
			// pairing must match the condition that updateRenderState assigns to the same state.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0f);
			// Runs after all keyframes, so any pose changes the base model makes from renderState
			// are applied last.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws the Lithuania flag-pole block entity with an entity-style animated model, choosing each
 * frame which of 26 animation clips play. Each render call first updates the entity's animation
 * states and a shared render state in updateRenderState, then positions the model for the block's
 * facing, poses it in CustomHierarchicalModel, and draws it. The model and render state are
 * created once per renderer and reused for every block entity of this type, so render must refresh
 * them before posing. The static event handler registers the renderer on the client only.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLithuaniaStateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLithuaniaStateBlockEntity;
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

@EventBusSubscriber(value = {Dist.CLIENT})
public class FlagOfLithuaniaStateRenderer implements BlockEntityRenderer<FlagOfLithuaniaStateBlockEntity> {
	// One model instance serves every block entity this renderer draws, so its part poses must be
	// reset before each frame's animations are applied.
	private final CustomHierarchicalModel model;
	// Only texture used; it is bound through a cutout render type in render.
	private final ResourceLocation texture;
	// Reused for every block entity of this type. Only ageInTicks is written here, and it is
	// overwritten on each render call before the model reads it.
	private final LivingEntityRenderState renderState;

	// Package-private; it is reached through the constructor reference passed at registration,
	// which supplies the context used to bake the model layer.
	FlagOfLithuaniaStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_lithuania_state.png");
		this.renderState = new LivingEntityRenderState();
	}

	// Syncs the entity's 26 animation states with their play conditions and sets the render
	// state's age. The first six conditions are given the level and block position. The rest are
	// given only the local client player, so they yield the same result for every flag of this
	// type in view. Pairing is by animationState field, not by the numbers in class names: state
	// 17 takes the FlagAnim14 condition here and the idle13 clip in setupBlockEntityAnim. Any
	// change to one list must be matched in the other.
	private void updateRenderState(FlagOfLithuaniaStateBlockEntity entity, float partialTicks) {
		// The long game time is narrowed to int, the tick count that animateWhen takes.
		int gameTicks = (int) entity.getLevel().getGameTime();
		// The partial tick is added so clips sample between ticks. For example, tick 1000 with
		// partialTicks 0.25 gives an age of 1000.25.
		this.renderState.ageInTicks = gameTicks + partialTicks;
		// animateWhen starts the state when its condition is true and stops it when false, so each
		// clip runs only while its condition holds.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), gameTicks);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), gameTicks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), gameTicks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), gameTicks);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), gameTicks);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), gameTicks);
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
	}

	@Override
	public void render(FlagOfLithuaniaStateBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim below, because the model reads ageInTicks from the
		// shared render state and the animation states from the entity.
		this.updateRenderState(entity, partialTicks);
		// Paired with popPose at the end so the flip, rotation and offsets do not leak into
		// whatever is drawn after this block.
		poseStack.pushPose();
		// Entity-style models are built upside down; flip and centre the model on the block
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because this runs after the scale, the offset is flipped too: world space moves by (0.5,
		// 0.5, 0.5), putting the origin at the block centre, so the facing rotation below turns
		// about that centre.
		poseStack.translate(-0.5D, -0.5D, 0.5D);

		BlockState state = entity.getBlockState();
		Direction direction = state.getValue(FlagOfLithuaniaStateBlock.FACING);
		// North, and any other value such as UP or DOWN, gets no rotation. West turns by -90
		// degrees, south by 180 and east by 90 about the vertical axis.
		switch (direction) {
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
		}

		// In the flipped space, -1 on Y lifts the origin one block in the world, so with the
		// earlier offset it ends at (0.5, 1.5, 0.5) in block space.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout discards fully transparent texels, so gaps in the flag texture draw as
		// holes rather than solid colour.
		final VertexConsumer bufferBuilder = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set after all transforms are pushed and before renderToBuffer, which draws
		// the parts in whatever pose they hold at that moment.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		this.model.renderToBuffer(poseStack, bufferBuilder, packedLight, packedOverlay);
		// Restores the pose stack to its state before pushPose.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference builds the renderer from the context the event provides.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LITHUANIA_STATE.get(), FlagOfLithuaniaStateRenderer::new);
	}

	// Adds a posing step that reads the block entity's animation states instead of a living
	// entity's.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart modelPart) {
			super(modelPart);
		}

		/**
		 * Applies every clip whose state is running, then runs the base setupAnim with the same
		 * render state. All 26 clips are applied at speed 1 and sampled at ageInTicks. Clips whose
		 * state is stopped leave the parts unchanged, so several running clips stack on the parts
		 * they touch.
		 */
		public void setupBlockEntityAnim(FlagOfLithuaniaStateBlockEntity entity, LivingEntityRenderState renderState) {
			// The model is shared by all block entities of this type, so without this reset, poses
			// left by the previously drawn flag or frame would carry into this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs last, after the clips, so whatever the base model sets from the render state is
			// applied on top of the animated poses.
			super.setupAnim(renderState);
		}
	}
}

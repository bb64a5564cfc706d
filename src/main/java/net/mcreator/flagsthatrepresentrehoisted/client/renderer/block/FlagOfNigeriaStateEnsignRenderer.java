/*
 * Draws one flag-pole block entity on the client each frame, using a baked pole model, one fixed
 * texture and keyframe animations chosen by condition procedures. For each frame, render first
 * calls updateRenderState, which writes the current time into a shared render state and starts or
 * stops the block entity's 26 animation states. It then moves and rotates the pose stack by the
 * block's FACING value, and has the nested model subclass reset every part and apply each started
 * animation. The static handler registers the renderer, and the constructor bakes the model layer
 * once per renderer instance, so one model and render state serve every block of this type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNigeriaStateEnsignBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigeriaStateEnsignBlockEntity;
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
 * Registers the static subscriber only on the physical client, so registration never runs on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNigeriaStateEnsignRenderer implements BlockEntityRenderer<FlagOfNigeriaStateEnsignBlockEntity> {
	/**
	 * Model subclass that takes its animation states from the block entity, because the base model
	 * expects an entity render state.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once here, so every block of this type uses this texture.
	 */
	private final ResourceLocation texture;
	/**
	 * A single reused render state in which only ageInTicks is written; each render call
	 * overwrites it, so its value is valid only within that call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference passed at registration; bakeLayer builds the part
	 * tree from the model's layer definition.
	 */
	FlagOfNigeriaStateEnsignRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_nigeria_state_ensign.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is posed, since it sets both the animation clock and which
	 * animation states are running.
	 */
	private void updateRenderState(FlagOfNigeriaStateEnsignBlockEntity blockEntity, float tickDelta) {
		// Whole game ticks serve as the start tick for animateWhen, and the partial tick is added
		// separately below for smooth timing.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		// For example, game time 1000 with tickDelta 0.25 gives ageInTicks 1000.25.
		this.renderState.ageInTicks = ticks + tickDelta;
		// animateWhen starts the state at this tick if the condition is true and the state is
		// stopped, and stops it when the condition is false. These first six conditions receive
		// the level and the block's coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// The remaining conditions receive only the local client player and no block position.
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

	@Override
	public void render(FlagOfNigeriaStateEnsignBlockEntity blockEntity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Runs before setupBlockEntityAnim so animate reads this frame's states and ageInTicks.
		this.updateRenderState(blockEntity, tickDelta);
		poseStack.pushPose();
		// Flips X and Y so the model, drawn in the flipped space used for entity models, appears
		// upright in the world.
		poseStack.scale(-1, -1, 1);
		// In the flipped space this moves the origin to world (0.5, 0.5, 0.5), the block centre,
		// so the rotation below turns the model about the centre.
		poseStack.translate(-0.5F, -0.5F, 0.5F);
		BlockState blockState = blockEntity.getBlockState();
		// Reads FACING from the block state; this throws if the state lacks that property.
		Direction direction = blockState.getValue(FlagOfNigeriaStateEnsignBlock.FACING);
		// NORTH leaves the model in its own orientation; any direction not listed gets no
		// rotation.
		switch (direction) {
			case NORTH -> {
			}
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		}
		// With Y flipped, a local -1 is +1 in the world, so the model origin ends 1.5 blocks above
		// the block's bottom. That matches entity models whose origin is 24 pixels (1.5 blocks) up
		// in model space.
		poseStack.translate(0, -1, 0);
		// A cutout render type, which drops transparent texels instead of blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the parts before rendering; the pose stack transforms apply only when the model is
		// drawn.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Matches pushPose, so these transforms do not carry into whatever is drawn next.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds this renderer to the block entity type; the method reference is called with a
		// context whenever renderers are created.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NIGERIA_STATE_ENSIGN.get(),
				FlagOfNigeriaStateEnsignRenderer::new);
	}

	/**
	 * Exists to feed block entity animation states into the base model's animate calls.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfNigeriaStateEnsignBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Resets every part to its default pose first, because animate adds its keyframe
			// values to the current pose. Without the reset, offsets would pile up from frame to
			// frame and across blocks, since the model is shared.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate does nothing for a stopped state. For a started state, it samples the
			// keyframes at the time since the state's start tick, at speed 1.0. Several started
			// states stack, because each adds to the pose.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, (renderState.ageInTicks), 1.0F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, (renderState.ageInTicks), 1.0F);
			// Called last with the same render state, whose ageInTicks is the only field this
			// renderer sets.
			super.setupAnim(renderState);
		}
	}
}

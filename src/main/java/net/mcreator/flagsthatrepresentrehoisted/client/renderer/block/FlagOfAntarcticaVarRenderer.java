/*
 * Draws the Antarctica flag-pole block entity on the client. Each frame it updates twenty-six
 * animation states on the block entity and poses one shared flag pole model from them. render
 * first calls updateRenderState, which starts or stops each state at the current game tick. The
 * first six states are gated by procedures given the level and block position, and the rest by
 * procedures given the local player. The model then resets every part, layers each running
 * animation by ageInTicks, and is drawn with the block's texture after being turned toward the
 * block's FACING.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAntarcticaVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntarcticaVarBlockEntity;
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
 * Registers the static subscriber only on the client dist, so the renderer registration below
 * never runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAntarcticaVarRenderer implements BlockEntityRenderer<FlagOfAntarcticaVarBlockEntity> {
	/**
	 * One model instance serves every block entity of this type, so its part poses are rewritten
	 * on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every block entity drawn by this renderer and carries only ageInTicks here, so it
	 * holds valid data only between updateRenderState and the model setup in the same render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, but reached through the FlagOfAntarcticaVarRenderer::new method reference,
	 * which matches the provider signature the registration event expects.
	 */
	FlagOfAntarcticaVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_antarctica_a.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfAntarcticaVarBlockEntity blockEntity, float partialTick) {
		// The long game time is cast to a whole tick count that animateWhen uses as a start time;
		// ageInTicks adds the frame fraction, so game time 1200 with partialTick 0.25 gives
		// 1200.25.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = ticks + partialTick;
		// animateWhen(true, ticks) starts a stopped state at ticks and leaves a running one at its
		// old start time; false stops it. These first six conditions read the level at this
		// block's coordinates, so their results can differ from block to block.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// From here on, each condition receives only the local player and not the block, so every
		// flag of this type gets the same result in a given frame.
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
		// Procedure numbering jumps from 12 to 14 here, while the model pairs animationState17
		// with idle13. The links between state index, procedure and animation hold only by
		// matching position across the two methods, so both lists must be changed together.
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
	public void render(FlagOfAntarcticaVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim, which reads the states and the ageInTicks written
		// here.
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flips X and Y so that the model's downward-growing Y axis points up. The translate that
		// follows is in the flipped space, so (-0.5, -0.5, 0.5) lands the origin at world (0.5,
		// 0.5, 0.5), the block's center.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// getValue throws if the block state lacks FACING, so the block must define that property.
		Direction direction = blockState.getValue(FlagOfAntarcticaVarBlock.FACING);
		// Apply a simple Y-axis rotation based on horizontal facing.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
			// NORTH and any other value skip rotation and use the model as built.
			default -> {
			}
		}
		// Lowers the origin one unit in flipped space. A model point at y = 1.5 (24 pixels) goes
		// to 0.5, then 0.0 after the center shift, so that plane ends at the block's floor,
		// centered in X and Z.
		poseStack.translate(0.0f, -1.0f, 0.0f);
		// Cutout discards fully transparent texels instead of blending them, so this type suits
		// hard-edged transparency.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the parts before drawing, since renderToBuffer reads their current transforms
		// together with the packed light and overlay values.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		// Balances the push above so the following renderers see the pose stack unchanged.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links this renderer's constructor to the block entity type; get() resolves the
		// registered holder, so the type must already be registered when this event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTARCTICA_VAR.get(), FlagOfAntarcticaVarRenderer::new);
	}

	/**
	 * Gives Modelflag_pole an entry point driven by this block entity's animation states instead
	 * of an entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAntarcticaVarBlockEntity blockEntity, LivingEntityRenderState state) {
			// Each part goes back to its default pose first. Otherwise keyframe offsets from the
			// previous frame, or from another block entity using the same model, would stay on the
			// parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies keyframes only while the given state is started, sampling the
			// elapsed time between its start tick and ageInTicks at speed 1. Several running
			// states all write to the same parts in this order.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs after all keyframes, so whatever the base model's setupAnim sets from the
			// render state is applied on top of them.
			super.setupAnim(state);
		}
	}
}

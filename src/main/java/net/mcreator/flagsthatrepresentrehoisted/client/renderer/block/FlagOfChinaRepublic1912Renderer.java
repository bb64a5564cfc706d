/*
 * Draws one block entity type as a flag on a pole. Each frame it decides which of the block
 * entity's 26 animation states should run, poses a shared pole model from those states, and writes
 * the model into an alpha-cutout buffer with the single texture below. The first six states are
 * switched by procedures given the level and block position, and the other twenty by procedures
 * given the local client player. render drives the path: updateRenderState sets the frame time and
 * starts or stops states, the pose stack is oriented by the block's FACING value, and only then
 * does the nested model subclass reset and animate its parts.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfChinaRepublic1912Block;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinaRepublic1912BlockEntity;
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
 * Limited to the client distribution, so the static registration handler below is only subscribed
 * where rendering classes exist.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfChinaRepublic1912Renderer implements BlockEntityRenderer<FlagOfChinaRepublic1912BlockEntity> {
	/**
	 * Built once from the baked flag pole layer and reused for every block this renderer draws;
	 * its part poses are reset at the start of each setupBlockEntityAnim call, so poses left by
	 * the previous block do not leak into the next.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Every block drawn by this renderer uses this one image on the shared pole model.
	 */
	private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_china_five_colour.png");
	/**
	 * One render state shared by all blocks this renderer draws; only ageInTicks is ever written,
	 * and it must be set by updateRenderState before the model reads it within the same render
	 * call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and reached only through the constructor reference passed to the
	 * registration event; the provider context supplies the baked model layer.
	 */
	FlagOfChinaRepublic1912Renderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Writes the frame time into the shared render state, then starts or stops each of the block
	 * entity's animation states from its playback condition, so the model can later tell which
	 * clips are running.
	 */
	private void updateRenderState(FlagOfChinaRepublic1912BlockEntity blockEntity, float partialTick) {
		// The long game time is narrowed to int before the partial tick is added, e.g. game time
		// 1000 with partialTick 0.25 gives ageInTicks 1000.25, a smooth time between ticks.
		renderState.ageInTicks = (int) blockEntity.getLevel().getGameTime() + partialTick;
		// animateWhen starts the state at the given whole tick if the condition is true and it is
		// not already running, and stops it if the condition is false, so a state that stays true
		// keeps its original start tick and its clip does not restart each frame.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				(int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				(int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				(int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				(int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				(int) blockEntity.getLevel().getGameTime());
		// The remaining wave animations are chosen from the local client player's state.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		// Each call reads the player again, so every block of this type in view switches these
		// states from the same client-side player rather than from anything about the block
		// itself.
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		// The condition procedures skip number 13 here, so from this state on the procedure number
		// is one ahead of the clip: states 17 to 25 are switched by FlagAnim14 to FlagAnim22 while
		// setupBlockEntityAnim pairs them with clips idle13 to idle21.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
	}

	@Override
	public void render(FlagOfChinaRepublic1912BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before the model is posed, because the states started or stopped here are
		// exactly what setupBlockEntityAnim reads below.
		this.updateRenderState(blockEntity, partialTick);
		// Balanced by popPose at the end, so the flips, rotation and offsets below never reach
		// other renderers sharing this pose stack.
		poseStack.pushPose();
		// Flips X and Y, putting the upside-down entity-model coordinate system the pole model is
		// built in into world orientation.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because X and Y are already flipped, this moves the origin to world offset (+0.5, +0.5,
		// +0.5), the block centre, so the facing rotation below turns the model about the centre
		// of its own block.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.getBlockState();
		// getValue throws if the block state lacks this FACING property, so the block registered
		// for this block entity must declare it.
		Direction facing = blockstate.getValue(FlagOfChinaRepublic1912Block.FACING);

		// NORTH, and any other value reaching default, leaves the model in its modelled
		// orientation; the other three horizontal directions turn it by a quarter or a half turn
		// about the vertical axis.
		switch (facing) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			default -> {
			}
		}

		// In the flipped frame this raises the origin one block, to 1.5 blocks above the block's
		// bottom face, so a model point 24 pixels down from its origin lands on that bottom face.
		poseStack.translate(0, -1, 0);
		// Cutout render type, so fully transparent texture pixels are discarded instead of being
		// drawn or blended.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Posing happens after the buffer is fetched but before drawing; skipping it would draw
		// whatever pose the previous block left behind.
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Light and overlay values are passed through unchanged, so the flag is lit like the block
		// it stands in.
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Runs once when the client registers renderers, binding this renderer's constructor to the
	 * block entity type held by the mod's registry.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_REPUBLIC_1912.get(), FlagOfChinaRepublic1912Renderer::new);
	}

	/**
	 * Pole model extended with a method that drives its keyframe clips from a block entity's
	 * animation states instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Rebuilds the whole pose from scratch each call: reset, then one clip per state in a
		 * fixed order, then the base model's own setup.
		 */
		public void setupBlockEntityAnim(FlagOfChinaRepublic1912BlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Clears every part back to its default pose first, since the clips change part
			// transforms in place and without this reset last frame's offsets would be stacked
			// onto this frame's.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A clip is only applied while its state is started; elapsed time is measured from the
			// tick given to animateWhen at start, e.g. started at 1000 with ageInTicks 1020.5
			// means 20.5 ticks into the clip, at speed factor 1.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs after all clips, so any pose the base model sets here is applied on top of the
			// animated parts.
			super.setupAnim(renderState);
		}
	}
}

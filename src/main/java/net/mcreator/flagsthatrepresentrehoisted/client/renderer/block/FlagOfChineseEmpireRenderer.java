/*
 * Draws the Chinese Empire flag block entity on the client with the shared flag_pole model and
 * this flag's own texture. For each frame, render first refreshes the block entity's 26 animation
 * states from playback-condition procedures, then turns the pose stack to match the block's FACING
 * value and draws the model. The nested model subclass clears every part's pose, applies each
 * keyframe animation whose paired state is running, and finally calls the base setupAnim. The
 * renderState field is the shared clock: updateRenderState writes ageInTicks and
 * setupBlockEntityAnim reads it, so the update must run first. A static event handler registers
 * the constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfChineseEmpireBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChineseEmpireBlockEntity;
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
 * The client-only subscription keeps the registration handler, and with it this renderer, off the
 * dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfChineseEmpireRenderer implements BlockEntityRenderer<FlagOfChineseEmpireBlockEntity> {

	/**
	 * Each renderer instance has one model, used by every flag block it draws. The model's parts
	 * are reset before each use, so one block's pose never carries over to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once per renderer rather than on every frame. The path sits under the
	 * flags_that_represent namespace.
	 */
	private final ResourceLocation texture;

	/**
	 * Reused across frames and blocks. Only ageInTicks is written here; every other field keeps
	 * its default when it is passed to setupAnim.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is only reached through the constructor reference in
	 * registerBlockEntityRenderers. The context bakes the flag_pole layer into parts.
	 */
	FlagOfChineseEmpireRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_chinese_empire.png");

		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfChineseEmpireBlockEntity tile, float partialTicks) {
		// The cast keeps the low 32 bits of the long game time, because animateWhen takes an int
		// tick.
		int tickCount = (int) tile.getLevel().getGameTime();

		// The fractional part smooths motion between ticks. For example, game time 1200 with
		// partialTicks 0.25 gives an age of 1200.25.
		renderState.ageInTicks = tickCount + partialTicks;

		// animateWhen starts the state at tickCount if the condition is true and the state is
		// stopped, and stops it if the condition is false. Each state's condition is checked on
		// every frame.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		// From here on, the conditions read the local client player instead of the block position.
		// Every flag of this type drawn for that player therefore gets the same result.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfChineseEmpireBlockEntity tile, float partialTicks, PoseStack ms, MultiBufferSource buf, int light, int overlay) {
		updateRenderState(tile, partialTicks);

		// Pushed so the scale, translations and rotation below apply only to this block. The
		// matching pop restores the caller's pose.
		ms.pushPose();
		// Flipping X and Y puts the model in the model-space orientation that renderToBuffer draws
		// in.
		ms.scale(-1f, -1f, 1f);
		// Because the flip is already applied, this offset moves +0.5 on every world axis, to the
		// block's centre. The rotation below therefore turns about the centre.
		ms.translate(-0.5, -0.5, 0.5);

		BlockState state = tile.getBlockState();
		Direction direction = state.getValue(FlagOfChineseEmpireBlock.FACING);

		// Rotate model to match block direction
		switch (direction) {
			case EAST:
				ms.mulPose(Axis.YP.rotationDegrees(90f));
				break;
			case WEST:
				ms.mulPose(Axis.YP.rotationDegrees(-90f));
				break;
			case SOUTH:
				ms.mulPose(Axis.YP.rotationDegrees(180f));
				break;
			default:
				break;
		}
		// In the flipped space, -1 on Y is one block upward in world terms.
		ms.translate(0f, -1f, 0f);

		// The cutout render type draws texels whose alpha is below its threshold as holes rather
		// than blending them.
		VertexConsumer vb = buf.getBuffer(RenderType.entityCutout(texture));
		// This must follow updateRenderState, which sets both the animation states and the age
		// read here.
		model.setupBlockEntityAnim(tile, this.renderState);
		// The light and overlay values passed in by the caller are used unchanged.
		model.renderToBuffer(ms, vb, light, overlay);

		ms.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINESE_EMPIRE.get(), FlagOfChineseEmpireRenderer::new);
	}

	// Custom hierarchical model class
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * The root comes from the layer baked in the outer constructor.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Each animate call acts only while its state is started, so any combination of the 26
		 * animations can layer on the same parts in one frame.
		 */
		public void setupBlockEntityAnim(FlagOfChineseEmpireBlockEntity tile, LivingEntityRenderState state) {
			// Keyframe animations add to a part's current transform. Without this reset, poses
			// left by earlier frames or other blocks would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The speed of 1 plays each animation at its authored rate against ageInTicks.
			this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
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
			// Called last, with the same render state that drove the keyframes.
			super.setupAnim(state);
		}
	}
}

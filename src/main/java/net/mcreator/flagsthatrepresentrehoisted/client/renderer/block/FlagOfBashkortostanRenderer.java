/*
 * Draws a flag-pole model for one block entity type on the client. Each frame, render first
 * updates the block entity's 26 animation states from playback-condition procedures. The first six
 * read the block's level and position, and the other twenty read only the local player. It then
 * places the pose stack by the block's FACING value, resets the model's parts, applies each
 * running animation and draws the model with a fixed texture. One shared LivingEntityRenderState
 * carries the frame time from the update step to the animate step, so updateRenderState must run
 * before setupBlockEntityAnim.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBashkortostanBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBashkortostanBlockEntity;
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

@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfBashkortostanRenderer implements BlockEntityRenderer<FlagOfBashkortostanBlockEntity> {
	/**
	 * Baked once per renderer instance, so every block entity of this type is drawn through the
	 * same model parts; this is why setupBlockEntityAnim resets the parts before applying
	 * animations.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single mutable state reused for every block entity this renderer draws. Only ageInTicks is
	 * written here; any other field keeps its initial value.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached through the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfBashkortostanRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bashkortostan.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Refreshes the time value and the start/stop status of each animation state on the block
	 * entity before the model reads them.
	 */
	private void updateRenderState(FlagOfBashkortostanBlockEntity tileEntity, float partialTicks) {
		// The long game time is cast to int, which keeps its low 32 bits, so past 2147483647 ticks
		// the value wraps negative.
		int tickCount = (int) tileEntity.getLevel().getGameTime();
		// Adds the fraction of a tick since the last tick so animations move smoothly between
		// ticks; game time 1000 with partialTicks 0.25 gives ageInTicks 1000.25.
		this.renderState.ageInTicks = (float) tickCount + partialTicks;
		// animateWhen starts the state at tickCount only if it is stopped and the condition holds,
		// and stops it when the condition is false. A running animation keeps its first start
		// tick, so its elapsed time counts from when the condition first became true.
		tileEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tickCount);
		tileEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tickCount);
		tileEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tickCount);
		tileEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tickCount);
		tileEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tickCount);
		tileEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tickCount);
		// From here on the conditions receive only the local player, not this block's level or
		// position, so their result cannot differ between blocks drawn in the same frame.
		tileEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tileEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfBashkortostanBlockEntity tileEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come first, because setupBlockEntityAnim reads ageInTicks and the started status of
		// each state set here.
		this.updateRenderState(tileEntity, partialTicks);
		// Paired with popPose at the end so the flip, offsets and rotation do not carry over to
		// whatever is drawn next.
		poseStack.pushPose();
		// Mirrors X and Y so the model, which uses the entity convention where Y points down,
		// stands upright. The translation below is in this flipped space: (-0.5, -0.5, 0.5)
		// becomes +0.5 on every world axis, which moves the origin to the block's center so the
		// facing rotation pivots there.
		poseStack.scale(-1F, -1F, 1F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);

		BlockState state = tileEntity.getBlockState();
		Direction direction = state.getValue(FlagOfBashkortostanBlock.FACING);
		// NORTH and any other value fall to the default branch and get no rotation; for example,
		// EAST turns the model 90 degrees about the vertical axis.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}

		// Because of the Y flip this lifts the origin one more block up in world terms, giving 1.5
		// blocks above the block's bottom face in total (0.5 from the earlier translate plus 1
		// here). A Y-axis rotation does not change height, so this line and the switch can be
		// swapped without moving the model.
		poseStack.translate(0f, -1f, 0f);

		// The cutout entity render type drops fully transparent texels instead of blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the model from the states and time just updated; packedLight and packedOverlay
		// then shade the posed parts.
		model.setupBlockEntityAnim(tileEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Resolves the registered block entity type from its holder when the event fires and binds
		// the renderer constructor to it.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BASHKORTOSTAN.get(), FlagOfBashkortostanRenderer::new);
	}

	/**
	 * Model subclass that adds one entry point which resets the pose and then applies all
	 * animation states of this block entity type.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBashkortostanBlockEntity tileEntity, LivingEntityRenderState renderState) {
			// The model is shared across block entities and frames, and animate changes the
			// current pose of the parts. Without this reset, transforms from the previous draw
			// would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate only has an effect when the state is started. It samples the keyframes at
			// the time elapsed since the state's start tick, measured against ageInTicks, at speed
			// 1. Several states can run at once, and their changes are applied in the order
			// written here.
			this.animate(tileEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs after all keyframe animations, so any pose change it makes lands on top of
			// them.
			super.setupAnim(renderState);
		}
	}
}

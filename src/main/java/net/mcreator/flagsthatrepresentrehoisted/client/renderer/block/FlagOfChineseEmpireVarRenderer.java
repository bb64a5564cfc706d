/*
 * Draws one animated flag-pole block entity on the client: a Modelflag_pole model with a fixed
 * texture, turned to match the block's FACING value. The static event handler registers the
 * renderer, so the game builds one instance and calls render for each visible block entity of this
 * type. Each frame, updateRenderState first starts or stops the block entity's twenty-six
 * animation states from their playback conditions. Then CustomHierarchicalModel resets the part
 * poses, applies the keyframe animations of every started state and draws into the buffer. The
 * model, texture and render state are owned by the renderer and reused for every block entity it
 * draws.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfChineseEmpireVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChineseEmpireVarBlockEntity;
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

// This renderer is created to animate the block model.
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfChineseEmpireVarRenderer implements BlockEntityRenderer<FlagOfChineseEmpireVarBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses must be
	 * reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Used with an alpha-cutout entity render type, so fully transparent texels are discarded
	 * instead of drawn.
	 */
	private final ResourceLocation texture;
	/**
	 * A single render state shared by all block entities of this type; only ageInTicks is written
	 * here, and it is overwritten at the start of every render call.
	 */
	private final LivingEntityRenderState renderState;

	// The constructor takes the helper as a parameter to initialize the model
	FlagOfChineseEmpireVarRenderer(BlockEntityRendererProvider.Context context) {
		// Initialize the model with the model part from
		// "modelflag_pole.LAYER_LOCATION"
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_chinese_empire_var.png");
		this.renderState = new LivingEntityRenderState();
	}

	// Start or stop each animation state depending on its playback condition
	private void updateRenderState(FlagOfChineseEmpireVarBlockEntity tileEntity, float partialTick) {
		// The long game time is narrowed to int; the same whole-tick value is the start timestamp
		// animateWhen records when a state starts.
		int time = (int) tileEntity.getLevel().getGameTime();
		// Adding the frame fraction keeps animation smooth between ticks, e.g. game time 1200 with
		// partialTick 0.25 gives ageInTicks 1200.25.
		renderState.ageInTicks = (float) time + partialTick;
		// animateWhen starts the state at the given tick if it is stopped and the condition is
		// true, and stops it when the condition is false, so a running animation keeps its
		// original start time.
		tileEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), time);
		tileEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), time);
		tileEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), time);
		tileEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), time);
		// These first six conditions receive the level and the block coordinates, so their result
		// can differ from one flag block to another.
		tileEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), time);
		tileEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), time);
		// From here on the conditions receive only the local client player, so every flag block of
		// this type rendered in the same frame gets the same result for these states.
		tileEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		// State 17 is driven by the FlagAnim14 condition and plays idle13 in the model, so
		// condition, state and animation numbers are not the same from this point on.
		tileEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tileEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
	}

	/**
	 * The numbered comments below are in a fixed order: the animation states are updated before
	 * the model reads them, and the pose push and pop must stay paired.
	 */
	@Override
	public void render(FlagOfChineseEmpireVarBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
		// Call the "updateRenderState" method to update the animations
		updateRenderState(tileEntity, partialTick);
		// Flip the model upright from this
		poseStack.pushPose(); // Save the current pose on the stack
		// Flipping X and Y turns the entity-style model, whose Y axis points down, upright in
		// block space.
		poseStack.scale(-1, -1, 1); // Scale by (-1, -1, 1) to perform local scaling
		// Because the axes are already flipped, this moves the origin to the block centre (0.5,
		// 0.5, 0.5) in block coordinates, so the later rotation turns the model about its own
		// vertical axis.
		poseStack.translate(-0.5, -0.5, 0.5); // Translate by (-0.5, -0.5, 0.5)
		// Determine the current rotation based on the block's facing
		BlockState blockState = tileEntity.getBlockState();
		// The block state must have the FACING property, or getValue throws.
		Direction currentDirection = blockState.getValue(FlagOfChineseEmpireVarBlock.FACING);
		// Rotate the model based on the block's current rotation
		switch (currentDirection) {
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			// NORTH, and any other value not listed, uses the model's unrotated orientation.
			default -> {
			}
		}
		// In the flipped Y axis this raises the origin by one block, to 1.5 blocks above the
		// block's base, the height that entity-style model coordinates expect.
		poseStack.translate(0, -1, 0); // Adjust the final position after rotation
		// Prepare filling the model
		VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Call "setupBlockEntityAnim" of the model to create the animation
		model.setupBlockEntityAnim(tileEntity, renderState);
		// Fill the model
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Without this pop, the flip, rotation and offsets would carry over into whatever is
		// rendered after this block entity.
		poseStack.popPose(); // Restore the saved pose after filling the model
	}

	/**
	 * The class-level client-only subscriber means this handler runs only on the client, when
	 * block entity renderers are registered.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider: the game calls it with a Context to
		// build the renderer, which bakes the model layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINESE_EMPIRE_VAR.get(), FlagOfChineseEmpireVarRenderer::new);
	}

	/**
	 * Extends the pole model only to add a setup step that drives its animations from this block
	 * entity's states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			// Pass the baked model layer to the superclass model (Modelflag_pole)
			super(root);
		}

		/**
		 * Needs updateRenderState to have run in the same frame, so that each state and ageInTicks
		 * are current. Keyframes are added onto the parts' current pose, so without the reset they
		 * would pile up from frame to frame and from block to block. An animation whose state is
		 * stopped adds nothing to the pose. Each started state is sampled at the time elapsed
		 * since its start, at speed 1.0.
		 */
		public void setupBlockEntityAnim(FlagOfChineseEmpireVarBlockEntity tileEntity, LivingEntityRenderState renderState) {
			// Reset all parameters of this model
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Animate this model with a list of the model's animation states, and use
			// ageInTicks as the timestamp
			this.animate(tileEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
			// The state order fixes which animation each condition drives; reordering these calls
			// changes which flag motion plays, not the order they are applied.
			this.animate(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
			this.animate(tileEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
			// Several states can be started at once, and their keyframes then add together on the
			// same parts.
			this.animate(tileEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
			// Let the base model apply its own setup with the render state
			super.setupAnim(renderState);
		}
	}
}

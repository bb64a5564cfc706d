/*
 * Draws the animated flag pole model for the Lethbridge flag block entity on the client. Each
 * frame, render first asks condition procedures which animation states should be playing and
 * copies the frame time into one reused render state, then places the model in the block and plays
 * the chosen keyframe animations. Six conditions read the block's level and position, and the rest
 * read the local player. The static event handler registers the renderer, and the nested model
 * subclass ties each of the block entity's twenty-six animation states to one keyframe animation.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLethbridgeBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLethbridgeBlockEntity;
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
 * The annotation subscribes the class's static event methods on the client side only, so
 * registration never runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLethbridgeRenderer implements BlockEntityRenderer<FlagOfLethbridgeBlockEntity> {
	/**
	 * One model instance per renderer, shared by every Lethbridge flag drawn through it, so its
	 * part poses must be rebuilt each frame.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed from a namespace:path string, and used only through the cutout render type in render.
	 */
	private final ResourceLocation texture;
	/**
	 * A single mutable state reused for every block entity of this type, so it only holds the
	 * values written just before that block's model is set up.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because the method reference in registerBlockEntityRenderers is the only
	 * way the game builds it, once per provider context.
	 */
	FlagOfLethbridgeRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_lethbridge.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, which reads both ageInTicks and the animation states
	 * that this method starts and stops.
	 */
	private void updateRenderState(FlagOfLethbridgeBlockEntity tile, float partialTicks) {
		// The long game time is narrowed to int, keeping its low 32 bits, and the same whole tick
		// is used as the start time for any state this call starts.
		int tickCount = (int) tile.getLevel().getGameTime();
		// Adding partialTicks smooths playback between ticks; for example, tick 1000 with
		// partialTicks 0.25 gives an age of 1000.25.
		this.renderState.ageInTicks = tickCount + partialTicks;
		// animateWhen starts the state at tickCount only if it is stopped, and stops it when the
		// condition is false. A state that stays true keeps its original start tick.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		// The first four states (pole body, side, top and still flag) depend on the world at this
		// block, so two flags in different places can animate differently.
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		// From here on, each condition gets only the local client player, so these states change
		// together for every flag that player sees, whatever its position.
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

	/**
	 * Called each frame for each visible block entity of this type; packedLight and packedOverlay
	 * come from the caller and go straight to the model.
	 */
	public void render(FlagOfLethbridgeBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
		this.updateRenderState(tile, partialTicks);
		// Everything after this point only changes the pose stack on top of the block's base
		// transform, and popPose at the end undoes it.
		poseStack.pushPose();
		// Negative X and Y scale puts the model in entity-model space, where Y grows downward and
		// X is mirrored.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because the stack is already flipped, these offsets move the model origin to the block
		// centre; a local x of 0 maps to -(0 - 0.5) = 0.5 in block space, and the same holds for
		// y, so the rotation below turns about the centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = tile.getBlockState();
		Direction dir = blockState.getValue(FlagOfLethbridgeBlock.FACING);
		// NORTH and any other FACING value fall to the default branch and draw the model
		// unrotated; the other three cases turn it about the vertical axis through the centre.
		switch (dir) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}

		// In the flipped space this lifts the model; a model point at y 0 ends at 1.5 blocks above
		// the block's base, and one at y 1.5 (24 model pixels) sits on the base.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout discards fully transparent texels instead of blending them, so the flag's
		// transparent edges draw without sorting.
		VertexConsumer vertexconsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set after the transforms above and before drawing, since renderToBuffer
		// reads the current part poses.
		this.model.setupBlockEntityAnim(tile, this.renderState);
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		// Popping restores the caller's stack, so these transforms cannot leak into the next block
		// entity drawn.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The method reference fits the provider interface, and the game calls it with a context
		// whose baked layer feeds the constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LETHBRIDGE.get(), FlagOfLethbridgeRenderer::new);
	}

	/**
	 * Subclasses the pole model so that animations can be driven from the block entity's own
	 * states, since no living entity is behind a block.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * All parts are reset first because animate adds keyframe offsets onto the current pose;
		 * without the reset, each frame would pile onto the last. More than one state may be
		 * active at once, and their offsets then add up on shared parts.
		 */
		public void setupBlockEntityAnim(FlagOfLethbridgeBlockEntity tile, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A state that is stopped makes animate do nothing, so only the states started in
			// updateRenderState move parts; speed 1.0 plays each clip at the game's own tick rate.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
			// Runs after every keyframe animation, so anything the base model's setupAnim changes
			// is applied on top of the animated pose rather than being reset by it.
			super.setupAnim(renderState);
		}
	}
}

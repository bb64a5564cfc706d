/*
 * Draws the chequered flag block entity on the client with a flag-pole model, a fixed texture and
 * up to 26 keyframe animations. The static registration hook binds the constructor to the block
 * entity type, and the game then calls render for each visible block each frame. render first
 * calls updateRenderState, which starts or stops each of the block entity's 26 animation states
 * from a condition check and stores the frame time in the shared renderState. It then places the
 * model in the block, and setupBlockEntityAnim resets the parts and applies every running
 * animation at that time before the mesh is drawn.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.ChequeredFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.ChequeredFlagBlockEntity;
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
 * Client-only subscription, so the static renderer registration below is never run on a dedicated
 * server, where client render classes are absent.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ChequeredFlagRenderer implements BlockEntityRenderer<ChequeredFlagBlockEntity> {

	/**
	 * One model instance serves every chequered flag this renderer draws, so its part poses must
	 * be reset before each block is animated.
	 */
	private final CustomHierarchicalModel model;

	private final ResourceLocation texture;
	/**
	 * Reused for every block and frame. Only ageInTicks is written here, and it carries the frame
	 * time from updateRenderState to setupBlockEntityAnim.
	 */
	private final LivingEntityRenderState renderState;

	ChequeredFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/chequered_flag.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the time for this frame and switches each animation state on or off. Vanilla
	 * animateWhen starts a stopped state at the given tick when the condition is true and stops it
	 * when false, so an animation keeps its original start tick across frames while its condition
	 * holds.
	 */
	private void updateRenderState(ChequeredFlagBlockEntity blockEntity, float partialTick) {
		// The whole tick, cast to int, is the start time given to any animation begun this frame.
		// The fractional partialTick is added only to ageInTicks so that motion between ticks
		// stays smooth, e.g. game time 1200 with partialTick 0.25 gives ageInTicks 1200.25.
		int gameTimeInt = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTimeInt + partialTick;
		// These first six conditions take the level and this block's coordinates, so their outcome
		// can differ from one flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTimeInt);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTimeInt);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTimeInt);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTimeInt);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTimeInt);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				gameTimeInt);
		// The remaining twenty conditions receive only the local client player and not this
		// block's position.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
	}

	/**
	 * Runs every frame for each visible block. The state update must come first because
	 * setupBlockEntityAnim reads the states and ageInTicks it writes.
	 */
	@Override
	public void render(ChequeredFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y turns the Y-down model space into world space. Every later translate
		// and rotate runs in this flipped frame.
		poseStack.scale(-1, -1, 1);
		// Under the flip, -0.5 on X and Y moves the origin by +0.5 in the world, so the origin
		// sits at the block centre (0.5, 0.5, 0.5) and the facing rotation below turns the model
		// about that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		// Rotate based on block facing
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(ChequeredFlagBlock.FACING);
		// Any direction without a case, including NORTH, leaves the model unrotated.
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
		}
		// In the flipped frame, -1 on Y lifts the origin one block, to world height 1.5 in block
		// space. A model point at y = 1.5 (24 pixels) therefore lands at world height 1.5 − 1.5 =
		// 0, the bottom of the block.
		poseStack.translate(0, -1, 0);
		// The cutout entity type discards fully transparent texels without blending, which suits
		// the sharp squares of a chequered texture.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Must run after the pose transforms are set up and before drawing, because drawing reads
		// the part transforms this call leaves on the shared model.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Balances the push above so that the flip, rotation and offsets do not leak into whatever
		// is rendered next.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The package-private constructor matches the provider's single-argument signature, so the
		// game builds one renderer per renderer setup from its context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.CHEQUERED_FLAG.get(), ChequeredFlagRenderer::new);
	}

	/**
	 * The subclass adds a method that drives the inherited model from a block entity's animation
	 * states instead of a living entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Each keyframe animation adds to the part transforms rather than replacing them. Without
		 * the reset, the offsets would pile up from frame to frame and carry over from one flag to
		 * the next through the shared model.
		 */
		public void setupBlockEntityAnim(ChequeredFlagBlockEntity blockEntity, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each state is applied in this order at the same ageInTicks with speed 1. A stopped
			// state contributes nothing, and when several running animations touch the same part
			// their offsets add together. Elapsed time per animation is ageInTicks minus the start
			// tick set in updateRenderState, e.g. started at 1200 and drawn at 1210.5 gives 10.5
			// ticks into the clip.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			// From here the state index and the animation index differ by four (animationState4
			// plays idle0). Any added animation must keep the state field and the clip paired the
			// same way in both methods.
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
			// The inherited setup runs last, so any part changes it makes land on top of the
			// keyframe offsets above.
			super.setupAnim(renderState);
		}

	}

}

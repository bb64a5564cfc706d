/*
 * Draws the Sahrawi Arab Democratic Republic flag block entity on the client as an animated
 * pole-and-flag model. For each frame, render first calls updateRenderState. That method stores
 * the interpolated time in a render state and switches each of the block entity's twenty-six
 * animation states on or off from its own condition procedure. render then positions the pose
 * stack by the block's FACING, and the inner model subclass resets its parts, applies the started
 * animations and draws them with the flag texture. The animation states live on each block entity,
 * while the model, texture and render state belong to one renderer instance shared by every block
 * entity of this type. The static event handler registers that renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSahrawiArabDemocraticRepublicBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSahrawiArabDemocraticRepublicBlockEntity;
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
 * Restricts discovery to the client distribution, so registerBlockEntityRenderers is only
 * subscribed where the rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSahrawiArabDemocraticRepublicRenderer implements BlockEntityRenderer<FlagOfSahrawiArabDemocraticRepublicBlockEntity> {
	// Internal model + texture
	private final CustomHierarchicalModel model;
	/**
	 * The single texture bound for every draw through RenderType.entityCutout.
	 */
	private final ResourceLocation texture;

	// Cached render state (reused to avoid allocations)
	private final LivingEntityRenderState renderState;

	// -----------------------------------------
	// Constructor
	// -----------------------------------------
	FlagOfSahrawiArabDemocraticRepublicRenderer(BlockEntityRendererProvider.Context context) {
		// bakeLayer builds the model's part tree from the layer definition registered under
		// Modelflag_pole.LAYER_LOCATION.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// parse splits at the colon into namespace and path, and the path is looked up inside that
		// namespace's assets.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_sahrawi_arab_democratic_republic.png");
		// Only ageInTicks is written by this class. Because the object is shared by every block
		// entity of this type, its value is only meaningful between updateRenderState and
		// setupBlockEntityAnim within the same render call.
		this.renderState = new LivingEntityRenderState();
	}

	// -----------------------------------------
	// Update render state (animations)
	// -----------------------------------------
	private void updateRenderState(FlagOfSahrawiArabDemocraticRepublicBlockEntity blockEntity, float partialTick) {
		// The long game time is narrowed to int because animateWhen takes an int tick, which
		// becomes the start time when a state begins.
		int currentTick = (int) blockEntity.getLevel().getGameTime();

		// Adding partialTick interpolates between ticks for smooth motion. For example, game time
		// 1200 with partialTick 0.25 gives ageInTicks 1200.25.
		renderState.ageInTicks = currentTick + partialTick;

		// Apply animations based on gameplay conditions
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);

		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);

		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);

		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);

		// These two conditions also depend on the level and block position, so each flag can
		// choose them independently of its neighbours.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);

		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()),
				(blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);

		// From here on, the conditions receive only the local client player, so every flag of this
		// type shows the same on/off pattern for these states regardless of where it stands.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);

		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
	}

	// -----------------------------------------
	// Main renderer method
	// -----------------------------------------
	@Override
	public void render(FlagOfSahrawiArabDemocraticRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
			int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, because it writes ageInTicks and toggles the
		// states that the model reads there.
		updateRenderState(blockEntity, partialTick);

		// The matching popPose at the end keeps these transforms from leaking into whatever is
		// drawn after this block entity.
		poseStack.pushPose();
		// Flips X and Y, so model coordinates that treat Y as pointing down come out upright in
		// the world.
		poseStack.scale(-1F, -1F, 1F);
		// Because the axes are flipped, this moves the origin to the block centre (0.5, 0.5, 0.5)
		// in world terms, so the rotation below turns the model around the block's vertical centre
		// line.
		poseStack.translate(-0.5F, -0.5F, 0.5F);

		// Rotate based on block orientation
		BlockState blockState = blockEntity.getBlockState();
		// getValue requires FACING to be a property of this block state, which ties this renderer
		// to FlagOfSahrawiArabDemocraticRepublicBlock states.
		Direction facing = blockState.getValue(FlagOfSahrawiArabDemocraticRepublicBlock.FACING);

		// NORTH and any other value fall to the default branch and get no rotation, so north is
		// the model's native orientation.
		switch (facing) {
		case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
		case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		default -> {
		}
		}

		// With Y flipped, this raises the origin one block in world terms, leaving it 1.5 blocks
		// above the block's lower face.
		poseStack.translate(0F, -1F, 0F);

		// Prepare texture buffer + model rendering
		VertexConsumer vertexBuilder = bufferSource.getBuffer(RenderType.entityCutout(texture));

		// Posing happens before renderToBuffer, so the vertices written reflect this block
		// entity's current animation rather than the previous draw's.
		model.setupBlockEntityAnim(blockEntity, renderState);
		// Light and overlay values are passed through unchanged from the caller.
		model.renderToBuffer(poseStack, vertexBuilder, packedLight, packedOverlay);

		// Restores the pose stack to the state it had before pushPose.
		poseStack.popPose();
	}

	// -----------------------------------------
	// Register renderer for block entity type
	// -----------------------------------------
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered block entity type, so that registration must already be
		// done when this event fires. The lambda creates one renderer from each context it is
		// given.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC.get(),
				pContext -> new FlagOfSahrawiArabDemocraticRepublicRenderer(pContext));
	}

	// =========================================================
	// Internal model subclass (handles animation)
	// =========================================================
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Receives the part tree baked in the renderer's constructor.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies all animation states of one block entity to the shared model, using the time
		 * already stored in state.
		 */
		public void setupBlockEntityAnim(FlagOfSahrawiArabDemocraticRepublicBlockEntity blockEntity, LivingEntityRenderState state) {
			// Resets every part to its default pose, so offsets left by the previous block entity
			// or frame do not build up on top of the new ones.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Every state is applied at speed 1 from the same ageInTicks, and a state that has not
			// been started leaves the pose untouched. The order follows the state numbers, with
			// state N paired to the animation set up for it.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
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

			// Runs after all keyframes have been applied, so any pose changes it makes land on top
			// of the animations instead of being reset by them.
			super.setupAnim(state);
		}
	}
}

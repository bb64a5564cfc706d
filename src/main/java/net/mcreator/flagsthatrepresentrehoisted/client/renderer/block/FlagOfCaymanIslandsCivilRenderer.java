/*
 * Draws a flag-on-a-pole block entity on the client with a baked pole model and one fixed flag
 * texture, and registers that renderer for the block entity type. Each frame, render first runs
 * updateRenderState, which turns the current game time and a set of playback condition checks into
 * started or stopped animation states stored on the block entity. Then it positions the pose stack
 * from the block's facing. Finally the nested model resets its parts, applies every started clip
 * at the shared ageInTicks, and draws into a cutout buffer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCaymanIslandsCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCaymanIslandsCivilBlockEntity;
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
 * Subscribed on the client only, so registration runs only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCaymanIslandsCivilRenderer implements BlockEntityRenderer<FlagOfCaymanIslandsCivilBlockEntity> {
	/**
	 * One model instance per renderer, reposed from scratch for every block entity it draws.
	 */
	private final FlagOfCaymanIslandsCivilRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Used only as a holder for ageInTicks. It is overwritten on every render call, so its value
	 * belongs to whichever block entity was drawn last.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached through the method reference passed at registration.
	 */
	FlagOfCaymanIslandsCivilRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the geometry registered under the pole model's layer location, so the nested model
		// shares that layer's parts and pivots.
		this.model = new FlagOfCaymanIslandsCivilRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cayman_islands_civil.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Fills renderState.ageInTicks and toggles all 26 animation states on the block entity, and
	 * must run before setupBlockEntityAnim, which reads both.
	 */
	private void updateRenderState(FlagOfCaymanIslandsCivilBlockEntity tileEntity, float partialTick) {
		// Game time comes in whole ticks. Adding partialTick gives the fractional time between
		// ticks, so motion stays smooth across frames, for example 1040 + 0.5 = 1040.5.
		int ticks = (int) tileEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = ticks + partialTick;

		// animateWhen starts a state at the given tick if the condition is true and it is stopped,
		// and stops it when false. A state that stays true keeps its original start tick, so its
		// clip keeps playing instead of restarting each frame.
		tileEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), ticks);
		tileEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), ticks);
		tileEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), ticks);
		tileEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), ticks);
		tileEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), ticks);
		tileEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), ticks);
		// From here on the conditions are given the local client player rather than the block's
		// level and position. These states can therefore depend on that player, while the first
		// six depend on where the block is.
		tileEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		tileEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Called per block entity per frame. Every transform is pushed and popped here, so nothing
	 * leaks into the next block entity drawn.
	 */
	@Override
	public void render(FlagOfCaymanIslandsCivilBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must precede setupBlockEntityAnim below, which reads the states and ageInTicks set here.
		this.updateRenderState(tileEntity, partialTick);

		// Set up the PoseStack
		poseStack.pushPose();
		// Flips X and Y, the same mirroring used for entity-style models whose Y axis points down.
		poseStack.scale(-1f, -1f, 1f);
		// Because the scale is already applied, this offset lands at block-local (0.5, 0.5, 0.5),
		// the block's centre, so the facing rotation below turns the model about the centre rather
		// than a corner.
		poseStack.translate(-0.5f, -0.5f, 0.5f);
		BlockState blockState = tileEntity.getBlockState();
		// Reads the horizontal facing stored in the block state to pick the model's yaw.
		Direction direction = blockState.getValue(FlagOfCaymanIslandsCivilBlock.FACING);
		// EAST turns 90 degrees, WEST turns -90 and SOUTH turns 180. Any other value, NORTH
		// included, matches no case and leaves the model unrotated.
		switch (direction) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
			}
		}
		// In the flipped space, -1 on Y moves up one block, so the model origin ends 1.5 blocks
		// above the block's base.
		poseStack.translate(0.0f, -1.0F, 0.0f);

		// Add the vertex consumer
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the model for this block entity before drawing. Skipping it would draw the pose
		// left by the previous block entity.
		model.setupBlockEntityAnim(tileEntity, this.renderState);

		// Render the block model
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		// Clean up the PoseStack
		poseStack.popPose();
	}

	/**
	 * Binds this renderer class to the block entity type during client renderer registration. The
	 * constructor reference acts as the provider, so the context supplies the baked layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CAYMAN_ISLANDS_CIVIL.get(), FlagOfCaymanIslandsCivilRenderer::new);
	}

	/**
	 * Narrows the pole model to a method that drives it from this block entity's animation states
	 * instead of a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart part) {
			super(part);
		}

		/**
		 * Several clips may be active at once. They are applied in the listed order onto the same
		 * freshly reset parts, and the base model's setupAnim runs after all of them.
		 */
		public void setupBlockEntityAnim(FlagOfCaymanIslandsCivilBlockEntity tileEntity, LivingEntityRenderState renderState) {
			// Returns every part to its default pose first. The model instance is shared across
			// block entities and frames, so without this, transforms from the previous draw would
			// carry over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate only applies a clip if its state is started. The clip is sampled at
			// ageInTicks minus the state's start tick, so a state started at tick 1000 with
			// ageInTicks 1040.5 is 40.5 ticks into its clip. A speed of 1 plays it in real time.
			this.animate(tileEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(tileEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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
			// Handed the same render state last, so anything the base model sets there is applied
			// on top of the clips.
			super.setupAnim(renderState);
		}

	}

}

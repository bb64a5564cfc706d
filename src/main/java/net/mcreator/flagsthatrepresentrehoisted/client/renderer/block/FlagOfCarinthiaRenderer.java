/*
 * Draws the Carinthia flag block entity with the shared flag-pole model on the client, and
 * registers itself as that block entity's renderer. On each render call, updateRenderState turns
 * 26 condition procedures into start or stop calls on the block entity's animation states. render
 * then moves the pose stack to the block's centre, turns it to the block's facing and asks the
 * nested model to apply every running animation before drawing. The animation states live on the
 * block entity, so each placed flag keeps its own timing. The model and render state are single
 * objects that every block of this type shares.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCarinthiaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCarinthiaBlockEntity;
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
 * The client-only subscription means the static registration method below is found and run only on
 * the client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCarinthiaRenderer implements BlockEntityRenderer<FlagOfCarinthiaBlockEntity> {
	/**
	 * One baked model is used for every Carinthia flag, so its part poses must be reset before
	 * each block is posed.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The texture is bound through an entityCutout render type, so the model parts are drawn in
	 * alpha-tested cutout mode.
	 */
	private final ResourceLocation texture;
	/**
	 * A single state holder is reused for every block, and it only carries the animation clock.
	 * updateRenderState must overwrite it before setupBlockEntityAnim reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * The constructor is package-private because it is only reached through the
	 * FlagOfCarinthiaRenderer::new provider in registerBlockEntityRenderers.
	 */
	FlagOfCarinthiaRenderer(BlockEntityRendererProvider.Context context) {
		// bakeLayer builds the part tree from the geometry registered under the flag-pole layer,
		// so every flag renderer that uses this layer gets the same shape.
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_carinthia.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * This must run before the model is set up, because it writes the clock and decides which
	 * animation states are running for this tile in this frame.
	 */
	private void updateRenderState(FlagOfCarinthiaBlockEntity tile, float partialTick) {
		// The long game time is cast to int. This truncated tick is the start time passed to every
		// animateWhen call below, so elapsed time is measured from the tick on which a condition
		// first held.
		final int tickCount = (int) tile.getLevel().getGameTime();
		// The partial tick adds the fraction of a tick since the last tick. At game time 100 and
		// partialTick 0.25, ageInTicks is 100.25, which keeps keyframe playback smooth between
		// ticks.
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a stopped state at tickCount when the condition is true and stops it
		// when the condition is false. A state that is already running keeps its original start
		// time. The first six conditions receive the level and this block's position.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		// From here on, the conditions receive only the local client player and no position, so
		// this block's location cannot affect their result.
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
		// The condition and the state index here move one step apart. This state is driven by the
		// FlagAnim14 procedure, and setupBlockEntityAnim pairs it with the idle13 clip.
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
	public void render(FlagOfCarinthiaBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(tile, partialTick);
		poseStack.pushPose();
		// The flip mirrors X and Y to match the Y-down space of entity-style models. Every later
		// translation is therefore read in flipped axes.
		poseStack.scale(-1, -1, 1);
		// In world space the flip turns this translation into +0.5, +0.5, +0.5, which is the
		// block's centre. The facing rotation that follows therefore turns around that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		Direction facing = state.getValue(FlagOfCarinthiaBlock.FACING);
		// Only SOUTH, EAST and WEST are rotated. Any other facing, such as NORTH, keeps the
		// model's default orientation. For example, EAST turns the model 90 degrees about the
		// vertical axis.
		switch (facing) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		}
		// Because of the earlier Y flip, a local -1 raises the model origin by one block in world
		// space. The origin ends up 1.5 blocks above the block's base, at its centre.
		poseStack.translate(0, -1, 0);
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// The model is posed from this tile's states just before drawing, because the single
		// shared model may have been posed for another block earlier in the frame.
		this.model.setupBlockEntityAnim(tile, renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * The event system calls this when block entity renderers are registered. It links the block
	 * entity type to a provider that builds one renderer from each context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CARINTHIA.get(), FlagOfCarinthiaRenderer::new);
	}

	/**
	 * This subclass adds a way to pose the flag-pole model from a block entity's animation states,
	 * since block entities have no living render state of their own.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfCarinthiaBlockEntity tile, LivingEntityRenderState state) {
			// Every part goes back to its default pose first, so transforms left by the previous
			// tile or frame on the shared model do not carry over.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call applies its clip only while the matching state is running, at
			// speed 1, using ageInTicks as the clock. When several states run at once, their clips
			// are applied to the freshly reset parts in this order.
			this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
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
			// The base model's own setupAnim runs last, after all the keyframe clips, with the
			// same render state.
			super.setupAnim(state);
		}
	}
}

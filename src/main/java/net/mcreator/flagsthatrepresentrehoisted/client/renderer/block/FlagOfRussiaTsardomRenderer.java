/*
 * Draws a flag-on-pole block entity on the client using a shared pole model and one flag texture,
 * animated from animation states kept on each block entity. Each frame, render first calls
 * updateRenderState, which writes the frame time into a reused render state and starts or stops 26
 * animation states according to condition procedures. It then places the pose stack from the
 * block's facing. Last, the nested model subclass resets the parts, applies every started
 * animation and draws them. A static event handler registers the renderer for the block entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfRussiaTsardomBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaTsardomBlockEntity;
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
 * Marks the class as a client-only event subscriber, so the static registration method runs only
 * where rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfRussiaTsardomRenderer implements BlockEntityRenderer<FlagOfRussiaTsardomBlockEntity> {
	/**
	 * Baked once from the pole layer and reused for every block entity this renderer draws, so
	 * part poses from one draw must be cleared before the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Shared by every block entity this renderer draws; only ageInTicks is written, and it is
	 * overwritten just before each use, so no value carries from one block to another.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Reached through the method reference in registerBlockEntityRenderers; the provider context
	 * supplies the baked model layer.
	 */
	FlagOfRussiaTsardomRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_russia_tsardom.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Prepares the animation input for one block entity and must run before setupBlockEntityAnim,
	 * which reads both ageInTicks and the started states.
	 */
	private void updateRenderState(FlagOfRussiaTsardomBlockEntity be, float partialTick) {
		// Whole game ticks as an int; a state that is started here records this value as its start
		// tick.
		int tickCount = (int) be.getLevel().getGameTime();
		// Adds the fraction of the current tick for smooth playback, e.g. game time 1200 and
		// partialTick 0.25 give ageInTicks 1200.25.
		renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a stopped state at tickCount when the condition is true and stops it
		// when false. The first six conditions depend on the level and block position.
		be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState3.animateWhen((FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ())), tickCount);
		be.animationState4.animateWhen((FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ())), tickCount);
		be.animationState5.animateWhen((FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ())), tickCount);
		// The remaining twenty conditions take only the client's local player, not the block's
		// level or position.
		be.animationState6.animateWhen((FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState7.animateWhen((FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState8.animateWhen((FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState9.animateWhen((FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState10.animateWhen((FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState11.animateWhen((FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState12.animateWhen((FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState13.animateWhen((FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState14.animateWhen((FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState15.animateWhen((FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState16.animateWhen((FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState17.animateWhen((FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState18.animateWhen((FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState19.animateWhen((FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState20.animateWhen((FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState21.animateWhen((FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState22.animateWhen((FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState23.animateWhen((FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState24.animateWhen((FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
		be.animationState25.animateWhen((FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player)), tickCount);
	}

	@Override
	public void render(FlagOfRussiaTsardomBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(be, partialTick);
		poseStack.pushPose();
		// Flips X and Y so that the entity-style model, whose Y axis points down, is drawn
		// upright.
		poseStack.scale(-1f, -1f, 1f);
		// Because it follows the flip, this moves the origin by +0.5 on every world axis, to the
		// block's centre, so the facing rotation below turns the model about that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = be.getBlockState();
		Direction dir = state.getValue(FlagOfRussiaTsardomBlock.FACING);
		// NORTH and any other facing fall to the empty default with no rotation; only EAST, WEST
		// and SOUTH turn the model about the vertical axis.
		switch (dir) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}
		// In the flipped space this raises the origin one block, so the net offset from the block
		// corner becomes (0.5, 1.5, 0.5); the Y rotation above leaves the height unchanged.
		poseStack.translate(0, -1f, 0);
		// Cutout rendering discards the fully transparent texels of the flag texture.
		VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses the parts from this block entity's own states, which updateRenderState has just
		// refreshed with the same tick.
		model.setupBlockEntityAnim(be, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the block entity type to this renderer's constructor, which the game later calls with
	 * a provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves the registered type when the event fires, so the type must already be
		// registered by then.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_RUSSIA_TSARDOM.get(), FlagOfRussiaTsardomRenderer::new);
	}

	/**
	 * Pole model subclass that adds an entry point driven by a block entity's animation states
	 * instead of an entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Must follow updateRenderState for the same block entity, since renderState's ageInTicks
		 * is the shared time base for every animation here.
		 */
		public void setupBlockEntityAnim(FlagOfRussiaTsardomBlockEntity be, LivingEntityRenderState renderState) {
			// Reset all parts
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call adds its keyframe offsets to the current pose and does nothing for
			// a stopped state, so the reset above stops the last frame's offsets from stacking;
			// several started states combine additively in this order.
			this.animate(be.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(be.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(be.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(be.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(be.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(be.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(be.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(be.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(be.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(be.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(be.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(be.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(be.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(be.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(be.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(be.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(be.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(be.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(be.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(be.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(be.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(be.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(be.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(be.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(be.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(be.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs only after all twenty-six animations have been applied, with the same render
			// state.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws an animated flag-pole model for each Slovenia flag block entity on the client. Each frame,
 * render first calls updateRenderState, which stamps the shared render state with the current tick
 * time and turns each of the tile's twenty-six animation states on or off through a matching
 * condition procedure. It then places the model in the block's space and turns it to face the
 * block's FACING value. Next it resets the model parts, plays every running animation onto them,
 * and writes the mesh into a cutout buffer. The static event handler registers the renderer's
 * constructor with the client so instances are built on demand.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSloveniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSloveniaBlockEntity;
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
 * Subscribing only on the client side keeps this rendering code, and the Minecraft client class it
 * uses, out of dedicated-server loading.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSloveniaRenderer implements BlockEntityRenderer<FlagOfSloveniaBlockEntity> {
	/**
	 * The baked part tree is built once per renderer and reused for every block entity it draws,
	 * so the pose is reset before each use.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state is shared by every tile this renderer draws. That works only because
	 * ageInTicks is rewritten at the start of each render call, before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, but reachable as FlagOfSloveniaRenderer::new from the registration handler,
	 * which is the only place that builds instances.
	 */
	FlagOfSloveniaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_slovenia.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, because that method reads both the
	 * ageInTicks set here and the start and stop state chosen here.
	 */
	private void updateRenderState(FlagOfSloveniaBlockEntity tile, float partialTick) {
		// The cast keeps only the low 32 bits of the level's long game time. Adding the partial
		// tick gives a smooth frame time, so tick 200 at partialTick 0.25 gives ageInTicks 200.25.
		int tickCount = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) tickCount + partialTick;
		// animateWhen starts a state if its condition is true and it is stopped, and stops it if
		// the condition is false. A state that stays true keeps its first start tick, so its
		// animation runs on without restarting. The first six conditions are read from the block's
		// level and position.
		tile.animationState0.animateWhen(
				IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		// From here on, each condition takes only the local client player. These animations
		// therefore follow that player's view, and every flag of this type on that client chooses
		// the same way.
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
		// From this point the procedure numbers run one ahead of the state index: state 17 follows
		// FlagAnim14, up to state 25 following FlagAnim22.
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
	 * The pose stack is pushed here and popped at the end, so the flip, offsets and rotation below
	 * never leak into other block entities drawn in the same frame.
	 */
	public void render(FlagOfSloveniaBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(tile, partialTick);
		poseStack.pushPose();
		// Flipping X and Y puts the block into the entity-model frame, where model Y grows
		// downward.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// This runs after the flip, so X and Y move the opposite way in the world. The origin
		// lands on the block centre, at (0.5, 0.5, 0.5), and the rotation below turns about that
		// centre.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tile.getBlockState();
		Direction direction = blockstate.getValue(FlagOfSloveniaBlock.FACING);
		// EAST turns 90 degrees, WEST turns minus 90 and SOUTH turns 180. Every other facing,
		// NORTH included, keeps the model's default direction because no case matches it.
		switch (direction) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180F));
		}
		// In the flipped frame this lifts the origin one block in the world, to 1.5 above the
		// block base, and the model's downward Y is measured from there.
		poseStack.translate(0, -1, 0);
		// A cutout type drops fully transparent texels without blending, so the flag's cut edges
		// draw as holes.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Posing must come after the stack transforms are set and before renderToBuffer, which
		// draws the parts in whatever pose they hold at that moment.
		this.model.setupBlockEntityAnim(tile, this.renderState);
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider; the client calls it with a context that
		// can bake model layers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SLOVENIA.get(), FlagOfSloveniaRenderer::new);
	}

	/**
	 * Subclassing lets the renderer reach the inherited root and animate helpers and add a
	 * block-entity entry point beside the base model's setupAnim.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart modelPart) {
			super(modelPart);
		}

		/**
		 * Turns the tile's animation states into part offsets for the current frame. ageInTicks
		 * sets how far into each keyframe animation the parts are posed, and each animation plays
		 * at speed 1.
		 */
		public void setupBlockEntityAnim(FlagOfSloveniaBlockEntity tile, LivingEntityRenderState renderState) {
			// Keyframe animation adds its offsets onto the current pose. Without this reset,
			// offsets from earlier frames or earlier tiles would pile up on the shared parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A stopped state adds nothing. When several states run at once, their offsets are
			// added together on any parts they share, in the order listed.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1F);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1F);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1F);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1F);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1F);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1F);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1F);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1F);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1F);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1F);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1F);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1F);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1F);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1F);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1F);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1F);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1F);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1F);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1F);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1F);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1F);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1F);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1F);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1F);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1F);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1F);
			// The base model's own setup runs last, with the same render state, after every
			// keyframe animation has been applied.
			super.setupAnim(renderState);
		}
	}
}

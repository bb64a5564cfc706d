/*
 * Draws the flag-pole block entity for this flag with an animated model. Each frame, block and
 * player conditions switch on-or-off animation states stored on the block entity. A shared baked
 * model is posed from those states and drawn with the flag texture, turned to match the block's
 * FACING value. render calls updateRenderState before setupBlockEntityAnim, so posing always uses
 * the states and time computed for that same frame. The renderer, its model and its render state
 * serve every block entity of this type, so each draw overwrites the values left by the previous
 * one.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfYugoslaviaMacedoniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaMacedoniaBlockEntity;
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
 * Subscribes on the client side only, so the renderer registration below never runs on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfYugoslaviaMacedoniaRenderer implements BlockEntityRenderer<FlagOfYugoslaviaMacedoniaBlockEntity> {
	/**
	 * One model instance is reused for every block entity of this type, which is why its pose is
	 * reset before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is filled in here; the object exists to carry the animation time into the
	 * entity-style model API.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Bakes the flag_pole layer once per renderer; the provider context supplies the baked model
	 * set.
	 */
	FlagOfYugoslaviaMacedoniaRenderer(BlockEntityRendererProvider.Context pContext) {
		// The nested subclass is used instead of the plain model so the block entity's animation
		// states can be applied before the base setup runs.
		this.model = new FlagOfYugoslaviaMacedoniaRenderer.CustomHierarchicalModel(pContext.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Every flag drawn by this renderer uses this single texture; another flag renderer would
		// differ mainly here.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_yugoslavia_macedonia.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Derives the animation clock from level game time and toggles each of the block entity's 26
	 * animation states. animateWhen starts a state at the given tick when its condition turns true
	 * and it is not yet running, and stops it when the condition is false. Started states
	 * therefore keep their start tick across frames, and the elapsed time measured from that tick
	 * drives the keyframes.
	 */
	private void updateRenderState(FlagOfYugoslaviaMacedoniaBlockEntity blockEntity, float partialTick) {
		// Game time is narrowed to int because animateWhen takes an int tick; the fractional part
		// of the frame is added separately below.
		int tick = (int) blockEntity.getLevel().getGameTime();
		// Example: game time 1000 and partialTick 0.25 give ageInTicks 1000.25, so keyframes
		// advance smoothly between ticks.
		this.renderState.ageInTicks = tick + partialTick;
		// The first six conditions are evaluated from the level and this block's coordinates, so
		// they depend on where the flag stands and what surrounds it.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// From here on the conditions take only the local client player, so every flag of this
		// kind in view switches these states together for that player.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// From this line on the procedure number runs one ahead of the state index minus three
		// (FlagAnim14 drives state 17). Any change here must keep the same state-to-animation
		// pairing used in setupBlockEntityAnim.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	/**
	 * Called each frame for each visible block entity; all pose changes are wrapped in push and
	 * pop so they do not leak into later rendering.
	 */
	@Override
	public void render(FlagOfYugoslaviaMacedoniaBlockEntity tile, float partialTick, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Must run before setupBlockEntityAnim so the model sees this frame's states and time, not
		// those left by another block entity.
		this.updateRenderState(tile, partialTick);
		matrixStackIn.pushPose();
		// Flips X and Y so the model, laid out in entity-model coordinates with Y pointing down,
		// appears upright in the world.
		matrixStackIn.scale(-1F, -1F, 1F);
		// Applied after the flip, this offset lands the origin at the block's centre in world
		// terms (+0.5 on every axis), so the rotation below turns the model in place.
		matrixStackIn.translate(-0.5, -0.5, 0.5);
		BlockState blockState = tile.getBlockState();
		// NORTH, and any other value the switch does not list, leaves the model unrotated; the
		// other three horizontal directions turn it about the vertical axis.
		Direction direction = blockState.getValue(FlagOfYugoslaviaMacedoniaBlock.FACING);
		switch (direction) {
			case EAST -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is flipped, -1 here lifts the origin one block upward in world space, to 1.5
		// blocks above the block's base.
		matrixStackIn.translate(0, -1, 0);
		// The entityCutout render type discards transparent texels, so the cut-out parts of the
		// flag texture show no background.
		VertexConsumer vertexconsumer = bufferIn.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this block entity right before drawing, since another block
		// entity may have posed it since the last frame.
		this.model.setupBlockEntityAnim(tile, renderState);
		this.model.renderToBuffer(matrixStackIn, vertexconsumer, combinedLightIn, combinedOverlayIn);
		// Restores the pose stack to its state on entry, undoing the scale, translations and
		// rotation.
		matrixStackIn.popPose();
	}

	/**
	 * Runs during client renderer registration and binds this renderer to the flag's block entity
	 * type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference matches the provider signature, taking the context and
		// returning a new renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_MACEDONIA.get(), FlagOfYugoslaviaMacedoniaRenderer::new);
	}

	/**
	 * Extends the flag-pole model with a setup method that takes animation states from a block
	 * entity instead of a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies every active animation to the model in a fixed order, each at normal speed (1f)
		 * and timed by state.ageInTicks. Animations active at the same time all affect the same
		 * parts, so their effects combine.
		 */
		public void setupBlockEntityAnim(FlagOfYugoslaviaMacedoniaBlockEntity blockEntity, LivingEntityRenderState state) {
			// Returns every part to its default pose first; without this, transforms from the
			// previous draw of this shared model would carry over.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The first four states map to named idle clips; from state 4 onward, state N plays
			// clip idle(N-4), e.g. state 10 plays idle6.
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
			// Hands the same render state to the base model's own setup after the block entity
			// animations have been applied.
			super.setupAnim(state);
		}
	}
}

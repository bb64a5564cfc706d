/*
 * Draws an animated flag-pole model for one block entity type, textured with a single flag image
 * and turned to match the block's facing. On each frame, render first calls updateRenderState.
 * That method sets the shared render state's age and asks a set of condition procedures whether
 * each of the block entity's twenty-six animation states should run. The nested model then resets
 * its parts, plays each running state's keyframe animation at that age and draws itself. The
 * animation states live on the block entity, so each placed flag keeps its own start ticks, while
 * the renderer, its model and its render state are shared by all of them.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGasconyDuchyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGasconyDuchyBlockEntity;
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
 * The annotation subscribes the static registration method on the client side only.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGasconyDuchyRenderer implements BlockEntityRenderer<FlagOfGasconyDuchyBlockEntity> {
	/**
	 * One baked model instance is reused for every flag this renderer draws. Its part poses change
	 * on every frame, so setupBlockEntityAnim must reset them before each draw.
	 */
	private final FlagOfGasconyDuchyRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused across calls and overwritten at the start of each render, so its ageInTicks only
	 * holds for the block entity currently being drawn; only ageInTicks is ever set here.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached through the constructor reference in
	 * registerBlockEntityRenderers, whose context bakes the flag-pole model layer.
	 */
	FlagOfGasconyDuchyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfGasconyDuchyRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// ResourceLocation.parse throws on an invalid namespace or path, so a malformed location
		// fails when the renderer is built rather than when it draws.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_gascony_duchy.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model's animation setup, which reads both the age set here and whether
	 * each state is started. animateWhen starts a state at gameTick when its condition is true and
	 * the state is not already running, and stops it when the condition is false. A state whose
	 * condition stays true keeps its first start tick, so its animation plays on instead of
	 * restarting every frame.
	 */
	private void updateRenderState(FlagOfGasconyDuchyBlockEntity blockEntity, float partialTick) {
		// The long game time is cast to int because animateWhen takes an int tick. Adding
		// partialTick gives a fractional age, so motion stays smooth between ticks: tick 1000 with
		// partialTick 0.25 gives 1000.25.
		int gameTick = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTick + partialTick;
		// The first six conditions receive the level and this block's integer coordinates.
		blockEntity.animationState0
				.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTick);
		blockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTick);
		blockEntity.animationState2
				.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTick);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTick);
		blockEntity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTick);
		blockEntity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTick);
		// From here on, each condition receives only the local client player and nothing about
		// this block. State field N is paired with the animation definition that uses the same
		// field in setupBlockEntityAnim.
		blockEntity.animationState6
				.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState7
				.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState8
				.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState9
				.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState10
				.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState11
				.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState12
				.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState13
				.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState14
				.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState15
				.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState16
				.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState17
				.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState18
				.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState19
				.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState20
				.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState21
				.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState22
				.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState23
				.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState24
				.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
		blockEntity.animationState25
				.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
	}

	/**
	 * Called for each block entity on each frame, with partialTick as the fraction of the current
	 * tick already elapsed. light and overlayLight pass unchanged to the model.
	 */
	@Override
	public void render(FlagOfGasconyDuchyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		// The push and the matching pop bracket every transform below, so the caller's pose stack
		// comes back unchanged.
		poseStack.pushPose();
		// Flips X and Y, as entity renderers do for models built in entity-model space, where Y
		// grows downward.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Applied in the flipped frame, this sends a model point (x, y, z) to (0.5 - x, 0.5 - y, z
		// + 0.5). The model origin therefore lands on the block centre (0.5, 0.5, 0.5), which
		// keeps the following turns centred on the block.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfGasconyDuchyBlock.FACING);
		// North, and any other facing value, gets no turn. X and Y are already flipped, so a turn
		// about Y here runs in the opposite sense in world space: the +90 for east shows as -90.
		switch (facing) {
		case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
		case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		default -> {}
		}
		// Moves the origin one unit along flipped Y, which is upward in block space, so the model
		// origin sits at y 1.5. A model point 24 pixels (1.5 units) below the origin therefore
		// lands on the block's bottom face.
		poseStack.translate(0, -1, 0);
		// entityCutout drops transparent texels without blending, so fully clear pixels of the
		// flag texture show through and partly clear ones are not blended.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Must follow updateRenderState, because the model reads the age and state flags it has
		// just set.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * The block entity type comes from the mod's registry holder, which must already be filled
	 * when this event fires; the constructor reference serves as the renderer provider.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GASCONY_DUCHY.get(), FlagOfGasconyDuchyRenderer::new);
	}

	/**
	 * Adds a setup path driven by a block entity's animation states rather than by an entity, and
	 * reuses the flag-pole geometry and root part.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart fullyAnimatableRootPart) {
			super(fullyAnimatableRootPart);
		}

		/**
		 * Pairs each state field with one keyframe definition, and a definition only plays while
		 * its state is started. Every call uses speed 1, so animation time follows game time: a
		 * state started at tick 1000 and drawn at age 1020.5 is 20.5 ticks into its animation.
		 */
		public void setupBlockEntityAnim(FlagOfGasconyDuchyBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Restores each part to its baked pose. Without this, poses left from the previous
			// frame, or from another flag drawn with this shared model, would carry into this one.
			root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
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
			// Runs after all keyframes with the same render state, so whatever it sets applies on
			// top of the animated pose.
			this.setupAnim(renderState);
		}
	}
}

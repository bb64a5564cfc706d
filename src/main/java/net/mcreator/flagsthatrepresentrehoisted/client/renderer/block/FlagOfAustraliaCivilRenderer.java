/*
 * Draws the civil Australia flag block as an animated flag-pole model on the client. Each frame,
 * render first calls updateRenderState, which sets the render state's age from the level's game
 * time and switches each of the block entity's twenty-six animation states on or off through a
 * condition procedure. It then places the model inside the block and calls setupBlockEntityAnim,
 * which resets every part and layers the running keyframe animations before drawing with the flag
 * texture. One renderer and its single render state serve every block entity of this type, so the
 * state is rewritten before each use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustraliaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaCivilBlockEntity;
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
 * Registered only on the client distribution, so the static registration method below never runs
 * on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAustraliaCivilRenderer implements BlockEntityRenderer<FlagOfAustraliaCivilBlockEntity> {
	/**
	 * Baked once in the constructor and shared by every flag of this type, so each render call
	 * must fully reset its part poses before animating.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture for all poses; the same flag-pole geometry is drawn with this flag's image.
	 */
	private final ResourceLocation texture;
	/**
	 * Scratch state reused across calls; only ageInTicks is written, and it is overwritten at the
	 * start of every render, so values never carry over between block entities.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Constructor for the block entity renderer.
	 *
	 * @param context the context used to bake the model layer
	 */
	FlagOfAustraliaCivilRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the geometry registered under the flag-pole layer location into model parts and
		// wraps it so the block entity's animation states can drive it.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_australia_civil.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Used to pass data from the BlockEntity to the rendering method {@link #render}.
	 */
	private void updateRenderState(FlagOfAustraliaCivilBlockEntity blockEntity, float partialTick) {
		// Game time is a long; it is narrowed to int because animateWhen takes an int tick, which
		// becomes the start tick when a state begins.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick gives smooth sub-tick timing, for example game time 1010 with
		// partialTick 0.5 gives ageInTicks 1010.5.
		renderState.ageInTicks = tickCount + partialTick;

		// States 0 to 5 take their condition from the level and block position. animateWhen starts
		// a state when the condition is true and stops it when false, so a stopped state adds
		// nothing in setupBlockEntityAnim.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From state 6 on, the condition depends only on the local client player, so every flag of
		// this type seen by that player gets the same true or false for these states.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// The pairing runs state 17 with FlagAnim14; no FlagAnim13 procedure is called, so from
		// here the procedure number is three below the state index.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	/**
	 * Actually renders the block entity.
	 *
	 * @param blockEntity  the block entity instance, in case you need access to its fields to determine how it should render
	 * @param poseStack    the point of reference for rendering, methods here transform it (ie translation, rotation, scale)
	 * @param renderer     the object responsible for transforming block entities into polygons
	 * @param light        the light at the current block entity's position
	 * @param overlayLight the overlay texture coordinates
	 */
	@Override
	public void render(FlagOfAustraliaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim so the animation states and age reflect this
		// frame's conditions.
		updateRenderState(blockEntity, partialTick);
		// Pushing here and popping at the end keeps the flips, rotation and offsets below from
		// leaking into whatever renders next.
		poseStack.pushPose();
		// Flips X and Y, the usual conversion from the Y-down space entity models are built in to
		// world space.
		poseStack.scale(-1, -1, 1);
		// In the flipped space this moves the origin to the block centre, world offset (0.5, 0.5,
		// 0.5), so the facing rotation turns the model about the middle of the block.
		poseStack.translate((float) -0.5, (float) -0.5, (float) 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction facing = blockState.getValue(FlagOfAustraliaCivilBlock.FACING);
		// NORTH and any other direction fall through with no rotation, so NORTH is the model's
		// default orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is flipped, this raises the origin by one block to local height 1.5, so a
		// model point 24 pixels (1.5 blocks) down from the root lands on the block's floor.
		poseStack.translate(0, -1.0F, 0);
		// A cutout entity layer is used so fully transparent texels of the flag image are
		// discarded instead of drawn.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses are set on the shared model right before drawing; since the model is shared, this
		// must happen on every call, not once per block entity.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Restores the pose stack to the state it had on entry, matching the push above.
		poseStack.popPose();
	}

	/**
	 * Called when the client fires the renderer registration event; the constructor reference
	 * matches the provider signature that receives a Context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The provider is invoked by the game to build the renderer, which is why the constructor
		// can stay package-private.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_CIVIL.get(), FlagOfAustraliaCivilRenderer::new);
	}

	/**
	 * Subclass of the flag-pole model that adds a method taking the block entity, because the
	 * render state alone does not carry its animation states.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		// Here we have access to the block entity the model is being rendered for,
		// so its animation states can drive the model's animations.
		public void setupBlockEntityAnim(FlagOfAustraliaCivilBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation offsets are applied on top of the current pose, so without this
			// reset poses would pile up frame after frame on the shared model.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays one definition at speed 1 with elapsed time measured from when its
			// state started, for example a state started at tick 1000 at ageInTicks 1010.5 is 10.5
			// ticks, about 525 ms, in. States that are stopped are skipped.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			// The pairing runs state 17 with idle13, matching the order of the animationState17
			// update above.
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);

			// Runs after all keyframes with the same render state, so whatever the base model's
			// setupAnim does comes last.
			super.setupAnim(state);
		}
	}
}

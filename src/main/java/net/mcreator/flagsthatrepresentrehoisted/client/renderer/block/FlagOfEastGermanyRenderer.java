/*
 * Draws an animated flag pole model for the East German flag block entity on the client. Each
 * frame, render first turns twenty-six condition procedures into running or stopped animation
 * states stored on the block entity. It then moves and rotates the pose by the block's FACING
 * value. Finally the nested model subclass resets its parts, applies every running clip and draws
 * into a cutout buffer. The renderer keeps one LivingEntityRenderState whose ageInTicks is
 * rewritten before each model setup, so the state update must come before the animation step. A
 * static event handler registers the renderer for the matching block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEastGermanyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEastGermanyBlockEntity;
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
 * Being a client-side event subscriber, the class has its static handler found and registered by
 * NeoForge only on the physical client, with no manual registration.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfEastGermanyRenderer implements BlockEntityRenderer<FlagOfEastGermanyBlockEntity> {
	/**
	 * Built once per renderer from the baked flag pole layer and shared by every flag this
	 * renderer draws, so its part poses must be reset on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture serves the pole and every animation state; it is parsed as namespace
	 * flags_that_represent with a path under textures/block.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused for every block entity this renderer draws; only ageInTicks is ever set, and it is
	 * overwritten at the start of each render call before the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached through the constructor reference passed as the renderer
	 * provider during registration.
	 */
	FlagOfEastGermanyRenderer(BlockEntityRendererProvider.Context context) {
		// bakeLayer looks up the flag pole layer in the context's model set, and the subclass
		// wraps its root part.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_east_germany.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * animateWhen starts a stopped state at tickCount when its condition is true, leaves a running
	 * state untouched, and stops it when the condition is false. The first six conditions read the
	 * level at this block's position. The rest read only the local client player, so they give the
	 * same answer for every flag of this type.
	 */
	private void updateRenderState(FlagOfEastGermanyBlockEntity blockEntity, float partialTick) {
		// Game time is narrowed to int to serve as the start tick, and the same value feeds
		// ageInTicks, so the elapsed time the model later computes stays consistent.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick lets clips advance smoothly between game ticks; for game time
		// 1040 and partial tick 0.5, ageInTicks is 1040.5.
		this.renderState.ageInTicks = tickCount + partialTick;
		// Update animation state 0 - IronPole
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// Update animation state 1 - IronPoleSide
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// Update animation state 2 - IronPoleTop
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// Update animation state 3 - FlagStill1R2
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// Update animation state 4 - FlagAnim0
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// Update animation state 5 - FlagAnim1
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// Update animation state 6 - FlagAnim2
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 7 - FlagAnim3
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 8 - FlagAnim4
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 9 - FlagAnim5
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 10 - FlagAnim6
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 11 - FlagAnim7
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 12 - FlagAnim8
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 13 - FlagAnim9
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 14 - FlagAnim10
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 15 - FlagAnim11
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 16 - FlagAnim12
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 17 - FlagAnim14
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 18 - FlagAnim15
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 19 - FlagAnim16
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 20 - FlagAnim17
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 21 - FlagAnim18
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 22 - FlagAnim19
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 23 - FlagAnim20
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 24 - FlagAnim21
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Update animation state 25 - FlagAnim22
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	/**
	 * Called each frame for each drawn block entity; every pose change sits between pushPose and
	 * popPose, so the caller's matrix is left as it was.
	 */
	@Override
	public void render(FlagOfEastGermanyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Update animation states
		updateRenderState(blockEntity, partialTick);

		// Apply transformations
		poseStack.pushPose();
		// Negating X and Y turns the model's downward-growing Y axis upright, as is usual for
		// entity-style models.
		poseStack.scale(-1, -1, 1);
		// In the flipped space these values land at world offset (0.5, 0.5, 0.5), the centre of
		// the block, so the following rotation turns the model about the block's own vertical
		// axis.
		poseStack.translate(-0.5, -0.5, 0.5f);

		// Get block state and rotate
		BlockState state = blockEntity.getBlockState();
		// The block state must carry FACING, since getValue throws when the property is absent.
		Direction direction = state.getValue(FlagOfEastGermanyBlock.FACING);
		// Because X and Y are both negated, a Y rotation here turns the opposite way in world
		// space. NORTH and any other value get no rotation, which makes north the model's
		// unrotated facing.
		switch (direction) {
			case EAST ->
				poseStack.mulPose(Axis.YP.rotationDegrees(90));

			case WEST ->
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));

			// A half turn gives the same result in either direction, so SOUTH is unaffected by the
			// flipped axes.
			case SOUTH ->
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}

		// Offset for model position
		poseStack.translate(0.0F, -1f, 0);

		// Render model
		VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// The earlier -1 Y shift is in flipped space, so it raises the origin one block, to 1.5
		// blocks above the block's base. Setup must follow updateRenderState, because it reads the
		// freshly written ageInTicks and the states just started or stopped.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Draws with the light and overlay values passed in, into the cutout buffer fetched for
		// this texture.
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);

		// Pop pose
		poseStack.popPose();
	}

	/**
	 * Runs once, when NeoForge fires the renderer registration event on the client.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game builds the renderer with its
		// own context. The block entity type is fetched with get() only when the event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_GERMANY.get(), FlagOfEastGermanyRenderer::new);
	}

	/**
	 * Extends the flag pole model only to add a setup method that takes the block entity, since
	 * the inherited setupAnim is called here with only a render state.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfEastGermanyBlockEntity blockEntity, LivingEntityRenderState state) {
			// Resetting every part first keeps transforms from the previous frame, or from another
			// flag drawn with the same model, from piling up, because animate adds keyframe values
			// on top of the current pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call does nothing for a stopped state. For a running one, the clip time is
			// ageInTicks minus its start tick, so a state started at tick 1000 and drawn at 1040.5
			// plays 40.5 ticks, about 2.0 seconds, into the clip at speed 1. Several running
			// states stack on the same parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			// State 3 plays idle_still_3r5 whenever the FlagStill1R2 condition holds.
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
			// From here each state index runs four ahead of its clip number, so state 4 plays
			// idle0 and state 25 plays idle21.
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
			// Runs after the keyframes, so anything the base model sets in setupAnim is applied on
			// top of them.
			super.setupAnim(state);
		}
	}
}

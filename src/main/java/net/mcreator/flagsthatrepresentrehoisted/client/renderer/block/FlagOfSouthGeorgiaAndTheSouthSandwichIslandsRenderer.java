/*
 * Draws the flag-pole block entity on the client. On each frame it switches the block entity's
 * animation states on or off using playback-condition procedures, poses the shared flag_pole model
 * from those states, turns it to the block's FACING and draws it with this flag's texture. The
 * static event handler binds the constructor to the block entity type. updateRenderState must run
 * before setupBlockEntityAnim, because the model reads the ageInTicks and the started states
 * written there. The one model and render state are reused by every block entity this renderer
 * draws.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation;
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
 * Subscribing with Dist.CLIENT means the static registration handler below is only wired up on the
 * physical client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSouthGeorgiaAndTheSouthSandwichIslandsRenderer
		implements BlockEntityRenderer<FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity> {
	/**
	 * A single model instance whose part poses are overwritten on every render call, so no pose
	 * survives from one block entity to the next.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here; the object is reused every frame rather than created per
	 * entity.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfSouthGeorgiaAndTheSouthSandwichIslandsRenderer(BlockEntityRendererProvider.Context context) {
		// Layer geometry is baked once, when the renderer is created, not on each frame.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// parse splits namespace from path at the colon; a malformed string would throw here, at
		// construction.
		this.texture = ResourceLocation
				.parse("flags_that_represent:textures/block/flag_of_south_georgia_and_the_south_sandwich_islands.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Works out the animation clock and starts or stops each of the block entity's states before
	 * the model reads them.
	 */
	private void updateRenderState(FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity entity, float partialTick) {
		// The long game time is narrowed to int so it can serve as the start tick passed to
		// animateWhen.
		int gameTicks = (int) entity.getLevel().getGameTime();

		// Update the renderState age
		this.renderState.ageInTicks = (float) gameTicks + partialTick;

		// Handle animationstate0 (idle)
		entity.animationState0.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.IronPolePlaybackConditionProcedure
						.execute(entity.getLevel(), entity.getBlockPos().getX(),
								entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		// States 0 to 5 use conditions evaluated at this block's position, so they can differ
		// between flags.
		entity.animationState1.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.IronPoleSidePlaybackConditionProcedure
						.execute(entity.getLevel(), entity.getBlockPos().getX(),
								entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState2.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.IronPoleTopPlaybackConditionProcedure
						.execute(entity.getLevel(), entity.getBlockPos().getX(),
								entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState3.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagStill1R2PlaybackConditionProcedure
						.execute(entity.getLevel(), entity.getBlockPos().getX(),
								entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState4.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim0PlaybackConditionProcedure
						.execute(entity.getLevel(), entity.getBlockPos().getX(),
								entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		entity.animationState5.animateWhen(
				net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim1PlaybackConditionProcedure
						.execute(entity.getLevel(), entity.getBlockPos().getX(),
								entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				gameTicks);
		// States 6 to 25 use conditions on the local player, so every flag in view gets the same
		// result for these.
		entity.animationState6.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim2PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState7.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim3PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState8.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim4PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState9.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim5PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState10.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim6PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState11.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim7PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState12.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim8PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState13.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim9PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState14.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim10PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState15.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim11PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState16.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim12PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		// Condition procedures and state fields are paired exactly as written;
		// setupBlockEntityAnim pairs each state with a keyframe definition, and both listings must
		// stay in step.
		entity.animationState17.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim14PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState18.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim15PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState19.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim16PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState20.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim17PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState21.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim18PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState22.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim19PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState23.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim20PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState24.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim21PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState25.animateWhen(net.mcreator.flagsthatrepresentrehoisted.procedures.FlagAnim22PlaybackConditionProcedure
				.execute(Minecraft.getInstance().player), gameTicks);

	}

	/**
	 * Called each frame per visible block entity, with the pose stack positioned at the block's
	 * corner.
	 */
	@Override
	public void render(FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity entity, float partialTick,
			PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must precede the model setup so the animations read this frame's age and states.
		updateRenderState(entity, partialTick);
		poseStack.pushPose();

		// Flipping X and Y matches the entity-model convention where model Y grows downward.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// In the flipped frame this moves the origin to the block's centre, (0.5, 0.5, 0.5), so
		// the rotation below turns the model about the block's vertical axis.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = entity.getBlockState();
		// getValue throws if the state lacks FACING, so the block must declare that property.
		Direction direction = blockState.getValue(FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlock.FACING);
		// NORTH and any other value fall to the default branch and keep the model unrotated.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			default -> {
			}
		}
		// Because Y is flipped, -1 here raises the model origin by one block, ending at (0.5, 1.5,
		// 0.5) in block space.
		poseStack.translate(0f, -1f, 0f);

		// entityCutout discards transparent texels, so see-through parts of the texture leave
		// holes instead of blending.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));

		// Poses the parts before drawing; the same model is then written into this entity's buffer
		// with its light and overlay.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		// Balances pushPose so later renderers get the matrix unchanged.
		poseStack.popPose();
	}

	/**
	 * Runs during renderer registration; the constructor reference becomes the provider called
	 * with the renderer context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(
				net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS.get(),
				FlagOfSouthGeorgiaAndTheSouthSandwichIslandsRenderer::new);
	}

	/**
	 * Adds a setup path driven by a block entity's animation states, since the base model's
	 * setupAnim takes only a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity entity,
				LivingEntityRenderState state) {
			// Every part is reset first because the model is shared; without this, transforms from
			// the previous block entity or frame would pile up.
			this.root()
					.getAllParts()
					.forEach(ModelPart::resetPose);
			// Each call applies only if its state is started, at speed 1; active animations are
			// applied one after another in this order onto the same parts.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs after the keyframes, so whatever the base model's setupAnim changes is applied
			// on top of the keyframed pose.
			super.setupAnim(state);
		}
	}
}

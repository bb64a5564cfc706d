/*
 * Draws a flag-pole block entity on the client, using a shared pole model with one flag texture
 * and up to twenty-six keyframe animations. Each frame, `render` first calls `updateRenderState`,
 * which starts or stops each of the block entity's `animationState` fields from its playback
 * condition. It then orients the pose stack from the block's FACING property. Next it resets the
 * model and applies each started animation at the current time before drawing. A static event
 * handler on the client bus registers the constructor as the renderer factory for the block entity
 * type, so the game builds the renderer and calls `render` once per visible block each frame.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfOttomanEmpire1517Block;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanEmpire1517BlockEntity;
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

@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfOttomanEmpire1517Renderer implements BlockEntityRenderer<FlagOfOttomanEmpire1517BlockEntity> {
	/**
	 * Built once per renderer from the baked `Modelflag_pole` layer and shared by every block
	 * entity of this type, so its part poses must be reset before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ottoman_empire_old.png");
	/**
	 * A single reusable state shared across all block entities drawn by this renderer; only
	 * `ageInTicks` is written, and it is overwritten in `updateRenderState` right before each use,
	 * so no value carries between blocks.
	 */
	private final LivingEntityRenderState renderState = new LivingEntityRenderState();

	/**
	 * Package-private; the registration method reaches it through the
	 * `FlagOfOttomanEmpire1517Renderer::new` reference, which matches the provider signature.
	 */
	FlagOfOttomanEmpire1517Renderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
	}

	/**
	 * Syncs the block entity's animation states with their conditions and stores the interpolated
	 * time for the model. States 0 to 5 test the level and block position. States 6 to 25 test the
	 * local client player, so every block of this type sees the same result for those.
	 */
	private void updateRenderState(FlagOfOttomanEmpire1517BlockEntity blockEntity, float partialTick) {
		// Game time is a long truncated to int, because `animateWhen` takes an int tick; the
		// integer tick marks when a started animation began.
		int tick = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick gives a smooth fractional time between game ticks, e.g. game
		// time 200 at partial tick 0.25 gives ageInTicks 200.25.
		this.renderState.ageInTicks = tick + partialTick;
		// `animateWhen` starts the state at `tick` if the condition is true and the state is
		// stopped, and stops it if the condition is false. A state that stays true keeps its start
		// tick, so the animation does not restart every frame.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tick);
		blockEntity.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState4.animateWhen(
				FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState5.animateWhen(
				FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// From here on the condition gets `Minecraft.getInstance().player` instead of the
		// position, so the result depends on the viewing player, not on this block.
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
	 * Renders one block entity. The pose push/pop pair keeps every transform local to this block,
	 * so nothing leaks into the next block entity drawn.
	 */
	@Override
	public void render(FlagOfOttomanEmpire1517BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before `setupBlockEntityAnim`, which reads both the animation states and
		// `ageInTicks` set here.
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flips X and Y to match the entity-model convention, where model Y points down.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		// Because it comes after the flip, this moves the origin to the block centre (+0.5, +0.5,
		// +0.5 in block space), so the following rotation pivots around the centre.
		poseStack.translate(-0.5f, -0.5f, 0.5f);
		BlockState state = blockEntity.getBlockState();
		Direction direction = state.getValue(FlagOfOttomanEmpire1517Block.FACING);
		// Turns the model to face the block's FACING direction. NORTH and any other value fall to
		// `default` and leave the model unrotated.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			default -> {
			}
		}
		// In the flipped frame -1 lifts the origin by one block, to y = 1.5 in block space. A
		// model point 24 pixels (1.5 units) below its origin therefore lands on the block's floor.
		poseStack.translate(0.0f, -1.0f, 0.0f);
		// Uses the cutout entity render type, so fully transparent texels of the flag texture are
		// discarded rather than blended.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model for this block entity just before drawing, since another block
		// entity may have posed it last.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Runs on the mod's client event bus during renderer registration and binds the constructor as
	 * the factory for this block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_EMPIRE_1517.get(), FlagOfOttomanEmpire1517Renderer::new);
	}

	/**
	 * Extends the pole model to add a setup method that takes a block entity, because its
	 * animation states live on the block entity rather than on an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart part) {
			super(part);
		}

		/**
		 * Poses the model from the block entity's twenty-six animation states at the time stored
		 * in the render state, then hands the render state to the parent's `setupAnim`.
		 */
		public void setupBlockEntityAnim(FlagOfOttomanEmpire1517BlockEntity blockEntity, LivingEntityRenderState flagOfOttomanEmpire1517LivingEntityRenderState) {
			// Resets every part to its default pose first, because `animate` adds keyframe offsets
			// to the current pose. Without the reset, offsets from earlier frames or other blocks
			// would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// `animate` applies the keyframes only if the state is started, sampling at
			// `ageInTicks` minus the state's start time at speed 1. A stopped state leaves the
			// pose untouched. Several started states all stack on the same parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			// State 17 pairs with animation `idle13`, while in `updateRenderState` its condition
			// comes from `FlagAnim14PlaybackConditionProcedure`. From here the index of each state
			// and of its animation differ by four.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, flagOfOttomanEmpire1517LivingEntityRenderState.ageInTicks, 1f);
			// Runs after all the keyframe animations, so whatever the parent's `setupAnim` changes
			// is applied on top of those poses.
			super.setupAnim(flagOfOttomanEmpire1517LivingEntityRenderState);
		}
	}

}

/*
 * Draws one flag-pole block entity each frame using a shared pole model, a single flag texture and
 * keyframe animations. On every render call, the renderer first turns world and client-player
 * conditions into per-entity animation states and a tick time. It then sets up the pose stack for
 * the block's facing and has the nested model subclass apply those states before drawing. A
 * client-side event hook registers the renderer, with its constructor as the factory, against this
 * block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBritishVirginIslandsCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishVirginIslandsCivilBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBritishVirginIslandsCivilRenderer implements BlockEntityRenderer<FlagOfBritishVirginIslandsCivilBlockEntity> {

	/**
	 * Model subclass that can read this block entity's animation states; it is baked once per
	 * renderer and reused for every entity the renderer draws.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One mutable state object per renderer, overwritten by each render call before the model
	 * reads it, so it carries no data from one entity to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the registration's constructor reference whenever the game builds renderers,
	 * baking the pole layer from the supplied context.
	 */
	FlagOfBritishVirginIslandsCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_british_virgin_islands_civil.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is animated, because setupBlockEntityAnim reads both the age set
	 * here and the animation states switched here.
	 */
	private void updateRenderState(FlagOfBritishVirginIslandsCivilBlockEntity entity, float partialTick) {
		// The game time is truncated to int for animateWhen, while the fractional partial tick is
		// added back for smooth playback. For example, game time 1200 and partial tick 0.25 give
		// ageInTicks 1200.25.
		int ticksExisted = (int) entity.getLevel().getGameTime();
		renderState.ageInTicks = ticksExisted + partialTick;

		// animateWhen starts an animation state if its condition is true and it is not already
		// running, and stops it when the condition is false. The first six states therefore follow
		// conditions evaluated at this block's position.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticksExisted);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticksExisted);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticksExisted);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticksExisted);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticksExisted);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticksExisted);
		// From here on, each condition is evaluated against the local client player rather than
		// the block position, so different clients can show different flag animations for the same
		// block.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksExisted);
	}

	/**
	 * Draw order is fixed: refresh the animation states, set up the transform, bind a buffer, pose
	 * the model, draw it, then restore the stack.
	 */
	@Override
	public void render(FlagOfBritishVirginIslandsCivilBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		updateRenderState(entity, partialTick);

		// Every transform below stays inside this push, and the matching pop at the end keeps it
		// from leaking into later block entities.
		poseStack.pushPose();
		// Flips X and Y, because entity-style models are built with Y pointing downward.
		poseStack.scale(-1, -1, 1);
		// Because the stack is already flipped, this shift lands on the block's centre (0.5, 0.5,
		// 0.5 in block space), so the facing rotation below turns the model about its own vertical
		// axis.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = entity.getBlockState();
		Direction facing = blockState.getValue(FlagOfBritishVirginIslandsCivilBlock.FACING);

		// NORTH is the model's unrotated orientation. No other direction is listed, so any value
		// not handled here also leaves the model unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case NORTH -> {
			}
		}

		// In the flipped space, this raises the origin one more block, to 1.5 blocks above the
		// block's base. That is where entity-style models expect their root, so geometry at their
		// 24-pixel ground line sits on the block floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// The cutout entity render type drops transparent texels without blending, so gaps in the
		// flag texture show through.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));

		// Poses the model from the state that updateRenderState has just refreshed.
		this.model.setupBlockEntityAnim(entity, renderState);

		// Light and overlay are passed through unchanged from the caller, so the model is lit like
		// the block it occupies.
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlay);

		poseStack.popPose();
	}

	/**
	 * Called on the client only, because of the subscriber's distribution setting. It links the
	 * registered block entity type to this renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_VIRGIN_ISLANDS_CIVIL.get(), FlagOfBritishVirginIslandsCivilRenderer::new);
	}

	/**
	 * Exists so that the model's protected animate and setupAnim methods can be driven from a
	 * block entity instead of a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies each of the 26 animation states to its keyframe definition at the same age and
		 * at speed 1. Every running state adds its transforms on top of the others.
		 */
		public void setupBlockEntityAnim(FlagOfBritishVirginIslandsCivilBlockEntity entity, LivingEntityRenderState state) {
			// Each frame's keyframe offsets are applied to the current part poses. Without this
			// reset, the previous frame's transforms would pile up and the flag would drift
			// further each frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			
			// An animation whose state is stopped leaves the parts untouched, so only the
			// animations switched on in updateRenderState have any effect.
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
			
			// Runs after all keyframes, with the same state object, so any pose changes it makes
			// are applied on top of the animated pose.
			this.setupAnim(state);
		}

	}

}

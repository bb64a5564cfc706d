/*
 * Draws the Portugal flag block entity on the client as an animated flag-pole model with a single
 * texture. On each frame, render first refreshes a shared LivingEntityRenderState and the block
 * entity's twenty-six animation states. It then orients the pose stack by the block's facing.
 * Finally the nested model subclass resets its parts, applies every running keyframe animation and
 * its own setupAnim, and draws the model. The static event handler registers the renderer for the
 * block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfPortugalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPortugalBlockEntity;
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
 * Registered for the client dist only, so the static handler below is not subscribed on a
 * dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfPortugalRenderer implements BlockEntityRenderer<FlagOfPortugalBlockEntity> {
	/**
	 * Baked once per renderer and shared by every block entity of this type; its part poses are
	 * rewritten on each render call, so it holds no per-block pose between frames.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * One texture for the whole model, bound through the cutout render type in render.
	 */
	private final ResourceLocation texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_portugal.png");
	/**
	 * One reused state object rather than a new one per frame; updateRenderState fills it and
	 * setupBlockEntityAnim reads it within the same render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration,
	 * which the game calls with a context able to bake model layers.
	 */
	FlagOfPortugalRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Turns the level clock into animation time. For example, game time 1200 with partialTick 0.25
	 * gives ageInTicks 1200.25, while each animateWhen gets the whole tick 1200. animateWhen
	 * starts a state at that tick when its condition becomes true and stops it when the condition
	 * becomes false, so a running state keeps its original start tick.
	 */
	private void updateRenderState(FlagOfPortugalBlockEntity entity, float partialTick) {
		int tickCount = (int) entity.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTick;
		// States 0 to 5 pass the level and this block's coordinates to their condition checks.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(),
				entity.getBlockPos().getZ()), tickCount);
		// States 6 to 25 pass only the local client player and no block position, so every flag
		// rendered in a frame gives these checks the same argument.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// From here the condition numbering skips FlagAnim13: state 17 uses FlagAnim14, up to
		// state 25 using FlagAnim22, so the condition number is the state index minus 3 instead of
		// minus 4 as before.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	/**
	 * Called for each rendered block entity; the state update has to come first because
	 * setupBlockEntityAnim reads the ageInTicks and animation states it sets.
	 */
	@Override
	public void render(FlagOfPortugalBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		this.updateRenderState(blockEntity, partialTick);
		// The push here and the pop at the end keep every transform below local to this block,
		// leaving the caller's pose stack as it was.
		poseStack.pushPose();
		// Flipping X and Y puts the pose in the Y-down space that entity-style models are built
		// in. In the flipped space, the next translate of (-0.5, -0.5, 0.5) lands on the block
		// centre at (0.5, 0.5, 0.5).
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfPortugalBlock.FACING);
		// The rotation turns about the block centre set above. NORTH and any other value have no
		// case, so they keep the unrotated orientation.
		switch (direction) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
		}
		// Because Y is flipped, -1 here moves the model one block up in world space, which puts
		// the origin 1.5 blocks above the block's lower corner.
		poseStack.translate(0, -1, 0);
		// Cutout drawing discards mostly transparent texels instead of blending them, so
		// see-through areas of the texture render as holes.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses must be set before renderToBuffer. Light and overlay are passed through unchanged
		// from the caller.
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		model.renderToBuffer(poseStack, vertexconsumer, light, overlay);
		poseStack.popPose();
	}

	/**
	 * Runs during client renderer registration. The constructor reference is the provider the game
	 * calls later to build the renderer with its context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PORTUGAL.get(), FlagOfPortugalRenderer::new);
	}

	/**
	 * Gives the flag-pole model an entry point that takes the block entity, because the animation
	 * states live on FlagOfPortugalBlockEntity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart part) {
			super(part);
		}

		/**
		 * State N from 4 upward drives animation idle(N-4), so state 10 drives idle6. Every call
		 * runs at speed 1 with the same ageInTicks, and several states can run at once. Later
		 * calls work on the part poses that earlier calls left.
		 */
		public void setupBlockEntityAnim(FlagOfPortugalBlockEntity entity, LivingEntityRenderState renderState) {
			// Resetting every part first stops offsets from the previous frame, or from another
			// flag drawn with this shared model, from carrying into this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1F);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1F);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1F);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1F);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1F);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1F);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1F);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1F);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1F);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1F);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1F);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1F);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1F);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1F);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1F);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1F);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1F);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1F);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1F);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1F);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1F);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1F);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1F);
			// Called last, so anything the model's own setupAnim sets on the parts is applied
			// after the keyframe animations.
			super.setupAnim(renderState);
		}
	}
}

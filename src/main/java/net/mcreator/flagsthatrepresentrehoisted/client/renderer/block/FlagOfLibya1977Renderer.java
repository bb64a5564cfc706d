/*
 * Draws a flag-pole block entity with one texture and drives its keyframe clips from animation
 * states kept on each block entity. Each frame, render first refreshes those states from condition
 * procedures and computes a tick time. It then positions the pose stack and rotates it by the
 * block's facing. Finally, the nested model resets its parts, plays every started clip and draws
 * into an entity cutout buffer. All placed flags of this type share the renderer and its model,
 * while start ticks stay on each block entity, and a client-side event handler registers the
 * renderer for its block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLibya1977Block;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLibya1977BlockEntity;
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
 * Subscribed only on the client distribution, so the static registration handler below does not
 * run on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLibya1977Renderer implements BlockEntityRenderer<FlagOfLibya1977BlockEntity> {

	/**
	 * One model instance serves every flag this renderer draws, so its part poses must be reset
	 * before each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once at construction, and the same texture is used for every flag of this type.
	 */
	private final ResourceLocation texture;

	/**
	 * Reused for every draw. Only ageInTicks is written, and each render call overwrites it before
	 * the model reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference passed at registration, and receives the context
	 * used to bake the flag pole layer.
	 */
	FlagOfLibya1977Renderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_libya_1977.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, which reads both the states started here and the time
	 * stored in renderState.
	 */
	private void updateRenderState(FlagOfLibya1977BlockEntity entity, float partialTick) {
		// The long game time is narrowed to int, which keeps its low 32 bits. Start ticks and
		// ageInTicks both derive from this same value, so they stay consistent with each other.
		int tickCount = (int)entity.getLevel().getGameTime();

		// Adds the fraction of the current tick so clips advance smoothly between ticks. For
		// example, game time 1000 and partialTick 0.25 give 1000.25, so a clip started at tick 980
		// is 20.25 ticks in.
		this.renderState.ageInTicks = tickCount + partialTick;

		// animateWhen starts the state at tickCount if it is stopped and the condition holds, and
		// stops it when the condition fails. The states live on the block entity, so each placed
		// flag keeps its own start ticks even though the renderer is shared.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);

		// States 0 through 5 are gated by procedures given the level and this block's coordinates,
		// so their results can differ between placed flags.
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);

		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);

		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);

		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);

		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);

		// From here on, each procedure receives only the local client player and no position, so
		// nothing passed to them tells one placed flag from another.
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

		// The condition numbers skip 13 from here. State 17 is gated by FlagAnim14 and each later
		// state n by FlagAnim(n-3), while the model pairs that same state with clip idle(n-4), for
		// example state 25 with FlagAnim22 and idle21.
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

	@Override
	public void render(FlagOfLibya1977BlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Refreshes the states and the time first, since the model setup further down depends on
		// both.
		this.updateRenderState(entity, partialTick);

		// Pushed here and popped after drawing, so the flip, rotation and offsets never leak into
		// later renders that share this stack.
		poseStack.pushPose();
		// Flip the entity-style model upright and centre it on the block
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockstate = entity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfLibya1977Block.FACING);
		// Because the stack is already centred, each turn pivots on the block's vertical centre
		// line. NORTH, and any value not listed, leaves the model unrotated.
		switch (direction) {
			case SOUTH: {
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;
			  }
			case WEST: {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			  }
			case EAST: {
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			  }
		}

		// In the flipped space this moves the model up one block. Combined with the earlier shift,
		// a model point at height y lands at 1.5 minus y blocks, so model height 1.5, or 24
		// pixels, sits on the block floor.
		poseStack.translate(0.0f, -1.0f, 0.0f);
		// The entity cutout type discards fully transparent texels, so see-through parts of the
		// flag texture are not drawn.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));

		// Poses are set after the stack transforms and just before drawing, using the time that
		// updateRenderState wrote for this same entity.
		this.model.setupBlockEntityAnim(entity, this.renderState);

		// packedLight and packedOverlay pass through unchanged from the caller.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * Runs when the client registers renderers. The constructor reference becomes the provider
	 * that builds this renderer from the event's context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LIBYA_1977.get(), FlagOfLibya1977Renderer::new);
	}

	/**
	 * Extends the flag pole model with a setup that reads its animation states from a block entity
	 * rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies every clip whose state is started, then hands the same render state to the
		 * parent setup.
		 */
		public void setupBlockEntityAnim(FlagOfLibya1977BlockEntity entity, LivingEntityRenderState state) {
			// Resetting every part first is required because the model is shared. Without it, the
			// pose left by the previous flag drawn, or by the previous frame, would carry into
			// this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Each call plays its clip only if the paired state is started. The clip runs at
			// normal speed 1, at the time elapsed from the state's start tick to ageInTicks.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1F);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1F);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1F);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1F);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1F);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1F);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1F);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1F);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1F);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1F);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1F);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1F);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1F);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1F);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1F);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1F);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1F);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1F);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1F);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1F);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1F);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1F);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1F);

			// Runs after all clips, so any pose changes the parent setup makes are applied on top
			// of the animated ones.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws a flag-pole model with a flag texture for one kind of block entity, turned to match the
 * block's facing. On each frame, render first refreshes the block entity's twenty-six animation
 * states. Six conditions are checked against the world and the block position, and twenty are
 * checked against the local client player. It then resets the model pose, applies every running
 * animation at the current age, and draws into an entity-cutout buffer. One renderer instance is
 * built through the static registration handler, and its single render state is overwritten at the
 * start of each render call, so it only ever holds the current frame's age.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAfghanistan1987Block;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfghanistan1987BlockEntity;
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
 * Dist.CLIENT limits the event subscription to the physical client, so the static registration
 * handler runs only where rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAfghanistan1987Renderer implements BlockEntityRenderer<FlagOfAfghanistan1987BlockEntity> {
	/**
	 * Shared by every block entity this renderer draws, so its pose must be reset before each
	 * block entity's animations are applied.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once as namespace:path; parse throws if the string has characters a resource location
	 * does not allow.
	 */
	private final ResourceLocation texture;
	/**
	 * Used only to carry ageInTicks into the model; it is reused for every draw instead of being
	 * built per block entity.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Reached only through the constructor reference passed at registration; bakeLayer needs the
	 * flag-pole layer to be registered already.
	 */
	FlagOfAfghanistan1987Renderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_afghanistan_democratic_republic.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Starts or stops each animation state for this frame; animateWhen starts a stopped state at
	 * the given tick when its condition is true and stops it when false, so elapsed animation time
	 * counts from the tick the condition first held.
	 */
	private void updateRenderState(FlagOfAfghanistan1987BlockEntity blockEntity, float partialTick) {
		// Narrows the long game time to the int tick that animateWhen takes; partialTick is added
		// only to the float age, e.g. game time 1200 with partialTick 0.25 gives ageInTicks
		// 1200.25 while the states see tick 1200.
		int ticks = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = ticks + partialTick;
		// The first six conditions take the level and block coordinates, so their result is the
		// same for every viewer of this block.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// From here the conditions take the local player instead of the block, so their result can
		// differ between viewers and changes with that player rather than with the block.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		// The procedure numbering skips FlagAnim13 here, so from this line on, state N is driven
		// by FlagAnim(N-3) rather than FlagAnim(N-4).
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Updates the animation states before any pose work, so setupBlockEntityAnim sees this frame's
	 * start and stop decisions.
	 */
	@Override
	public void render(FlagOfAfghanistan1987BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		updateRenderState(blockEntity, partialTick);
		// Every transform below is undone by the matching popPose, so nothing leaks into the next
		// block entity drawn with the same stack.
		poseStack.pushPose();
		// Flips X and Y. Because the later translations come after this flip, they act in flipped
		// space, so negative offsets move the model in the positive world direction.
		poseStack.scale(-1f, -1f, 1f);
		// In flipped space this moves the model origin to the block centre. Tracing model point
		// (0,0,0) through the whole chain gives world (0.5, 1.5, 0.5) once the later -1 lift is
		// included.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// getValue throws if the block state has no FACING property, so this renderer depends on
		// the block keeping that property.
		Direction direction = blockState.getValue(FlagOfAfghanistan1987Block.FACING);
		// NORTH, and any other value not listed, falls through with no rotation, so the model's
		// unrotated pose is the north-facing one.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Applied after the rotation so that it stays a pure vertical shift; in flipped space -1
		// lifts the model one block up in the world.
		poseStack.translate(0, -1, 0);
        // Cutout discards fully transparent texels, so the flag's outline comes from the texture's
        // alpha rather than from the mesh.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Must come before renderToBuffer, since the parts are drawn with whatever pose they hold
		// at that moment.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

    /**
     * Links the registered block entity type to this renderer; the method reference is called with
     * the context to build the instance.
     */
    @SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN_1987.get(), FlagOfAfghanistan1987Renderer::new);
	}

	/**
	 * Adds a per-block-entity animation step on top of the base flag-pole model, reading animation
	 * states from the block entity rather than from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAfghanistan1987BlockEntity blockEntity, LivingEntityRenderState state) {
			// Clears the offsets left by the previous block entity or frame. Without it, keyframe
			// changes would build up across draws because the model instance is shared.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies a clip only while its state is started, sampling it at the time
			// since that state's start tick at speed 1, so stopped states leave the parts
			// untouched.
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
			// Called last, so whatever the base model's own setup does is applied on top of the
			// keyframed pose rather than being overwritten by it.
			super.setupAnim(state);
		}
	}
}

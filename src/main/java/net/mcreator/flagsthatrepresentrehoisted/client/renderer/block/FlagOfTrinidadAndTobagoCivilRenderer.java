/*
 * Draws a flag-on-a-pole block entity with the baked flag_pole model and its own texture,
 * animating it from twenty-six animation states stored on the block entity. Each frame, render
 * first calls updateRenderState, which sets the shared render state's age and starts or stops
 * every animation state according to a condition procedure. It then orients the pose stack from
 * the block's FACING value. Last, the nested model resets its parts, applies each started state's
 * keyframes and draws into an entity-cutout buffer. The static subscriber registers the renderer
 * factory on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfTrinidadAndTobagoCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrinidadAndTobagoCivilBlockEntity;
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
 * Registration runs through this subscriber, and only in the client distribution, so the renderer
 * is never built on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfTrinidadAndTobagoCivilRenderer implements BlockEntityRenderer<FlagOfTrinidadAndTobagoCivilBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so the per-frame setup
	 * must fully rebuild its pose each time.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A scratch object reused across all renders. Only ageInTicks is written to it, and it is
	 * refilled right before the model setup in each render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached only through the FlagOfTrinidadAndTobagoCivilRenderer::new
	 * factory passed at registration, which supplies the context used to bake the model layer.
	 */
	FlagOfTrinidadAndTobagoCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_trinidad_and_tobago_civil.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, which reads both the age written here and the started
	 * or stopped flags. For example, game time 1200 and partialTick 0.25 give ageInTicks 1200.25,
	 * while animateWhen receives the whole tick 1200. animateWhen starts a stopped state at that
	 * tick when its condition is true and stops the state when the condition is false.
	 */
	private void updateRenderState(FlagOfTrinidadAndTobagoCivilBlockEntity blockEntity, float partialTick) {
		// getLevel() is dereferenced here and in every call below, so this needs the block entity
		// to be placed in a level.
		int currentTick = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = currentTick + partialTick;
		// The first six conditions take the level and this block's coordinates, so their results
		// can differ from one flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		// From here on, every condition takes the client's local player. Each of these twenty
		// results is therefore the same for every flag of this type being drawn in the frame.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
	}

	/**
	 * Sets up the pose in a fixed order: refresh the animation state, flip, center, rotate by
	 * facing, shift, then draw. The push and pop around these steps keep the transforms from
	 * leaking into other renders that share the same PoseStack.
	 */
	@Override
	public void render(FlagOfTrinidadAndTobagoCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flips X and Y, the axes the entity-style model is authored in.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped space this moves the origin to the block's center. The model origin lands
		// at block-local (0.5, 0.5, 0.5), so the facing rotation below turns the model about the
		// block's vertical center line.
		poseStack.translate(-0.5f, -0.5f, 0.5f);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfTrinidadAndTobagoCivilBlock.FACING);
		// Only EAST, WEST and SOUTH rotate. Any other facing, NORTH included, leaves the model
		// unrotated.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is flipped, -1 here raises the model one block. The model origin ends at
		// block-local (0.5, 1.5, 0.5).
		poseStack.translate(0, -1F, 0);
		// Uses an alpha-tested cutout render type keyed on this flag's texture, so transparent
		// texels in the flag image are discarded.
		VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(texture));
		// This must come after updateRenderState, or the keyframes would be sampled with the
		// previous frame's age and flags.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL block entity type to this renderer's
	 * constructor. The game then calls the constructor with a fresh context whenever the renderers
	 * are built.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL.get(), FlagOfTrinidadAndTobagoCivilRenderer::new);
	}

	/**
	 * Adds a setup method that takes the block entity's animation states, since the base model's
	 * own setup only receives a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfTrinidadAndTobagoCivilBlockEntity animatable, LivingEntityRenderState renderState) {
			// Restores every part to its default pose first. Without this, rotations and offsets
			// left by the previously drawn flag would carry over, because the model is shared.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its definition only while the paired state is started, sampled at
			// ageInTicks at normal speed 1f. Later calls in this list act on the pose left by
			// earlier ones.
			this.animate(animatable.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(animatable.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// The base model's setupAnim receives the same render state, and it runs after all
			// keyframe animations have been applied.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws one animated flag pole block entity on the client, posing a shared pole model from the
 * block's stored animation states. Each frame, render first refreshes a reused render state and
 * starts or stops every animation state from its playback condition. It then places and turns the
 * model by the block's facing. Finally the inner model resets its bones and applies each active
 * keyframe clip before drawing with the flag texture. The static subscriber registers the renderer
 * against the block entity type, so the game builds one instance through the constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBrabantDuchyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrabantDuchyBlockEntity;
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
 * Block entity renderer for the animated flag pole
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBrabantDuchyRenderer implements BlockEntityRenderer<FlagOfBrabantDuchyBlockEntity> {
	// Model instance to be rendered
	private final CustomHierarchicalModel model;
	// Texture to be applied to model
	private final ResourceLocation texture;
	// Render state for animation calculations
	private final LivingEntityRenderState renderState;

	// Constructor for renderer
	FlagOfBrabantDuchyRenderer(BlockEntityRendererProvider.Context context) {
		// Initialize model with provided baked model layer
		this.model = new FlagOfBrabantDuchyRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Load texture from resource location
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_brabant_duchy.png");
		
		// A single render state is kept for the renderer and overwritten on every frame, so it
		// holds no per-block data between calls; only ageInTicks is set here.
		this.renderState = new LivingEntityRenderState();
		
	}
	
	/**
	 * Must run before setupBlockEntityAnim, because it sets the time the clips are sampled at and
	 * decides which animation states are started. Without it nothing would play or the time would
	 * be stale.
	 */
	private void updateRenderState(FlagOfBrabantDuchyBlockEntity entity, float partialTick) {
		// Calculate animation time based on total world time
		int gameTime = (int) entity.getLevel().getGameTime();
		// The long game time is cast to int, and that same whole-tick value goes to every
		// animateWhen call. Adding the partial tick makes the sampled time smooth between ticks.
		// For example, tick 1200 with partialTick 0.25 gives ageInTicks 1200.25.
		renderState.ageInTicks = gameTime + partialTick;
		// Update all animation states based on their conditions
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		// animateWhen starts the state at gameTime when the condition turns true and it was not
		// running, and stops it when the condition is false. An active clip's elapsed time is
		// therefore counted from the tick its condition first held.
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTime);
		// From here on the conditions take only the local client player, not the block's level or
		// position. These clips depend on the viewer, so every such flag seen by one player gets
		// the same result.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		// The procedure numbers skip 13, so from this state on the procedure number is the state
		// index minus 3. For example, state 17 uses FlagAnim14 and state 25 uses FlagAnim22.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		
	}

	/**
	 * Called once per frame for each visible block entity of this type, with the pose stack
	 * already placed at the block's corner.
	 */
	@Override
	public void render(FlagOfBrabantDuchyBlockEntity pBlockEntity, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight, int pPackedOverlay) {
		// The states are refreshed before drawing so the clips applied below match this frame's
		// conditions.
		updateRenderState(pBlockEntity, pPartialTick);
		// Save current transformation matrix state
		pPoseStack.pushPose();
		// Scale the model (negative scaling for correct orientation)
		pPoseStack.scale(-1, -1, 1);
		// Center the model on the block
		pPoseStack.translate(-0.5, -0.5, 0.5);
		
		// Get the block's facing direction from the block state
		BlockState blockState = pBlockEntity.getBlockState();
		// The block state must carry FACING, otherwise getValue throws; the value chooses the turn
		// applied below.
		Direction dir = blockState.getValue(FlagOfBrabantDuchyBlock.FACING);
				
		// The scale above is a half turn about Z, so the model's Y axis points down. Each rotation
		// therefore turns the other way round the world's up axis than its sign suggests. NORTH
		// and any other value take the default branch with no turn.
		switch(dir) {
		case EAST -> pPoseStack.mulPose(Axis.YP.rotationDegrees(90f));
		case WEST -> pPoseStack.mulPose(Axis.YP.rotationDegrees(-90f));
		case SOUTH -> pPoseStack.mulPose(Axis.YP.rotationDegrees(180f));
		// In world terms the flipped Y makes this lift the origin from the block's centre (y 0.5)
		// to 1.5 blocks above its base.
		default -> {}
		}
		// Move model up by 1 unit
		pPoseStack.translate(0f, -1f, 0f);

		// Set up vertex consumer with cutout render type
		VertexConsumer vb = pBufferSource.getBuffer(RenderType.entityCutout(this.texture));
				
		// This must come after the pose stack is set up but only needs the entity and render
		// state; it rewrites the shared model's bones for this block alone.
		this.model.setupBlockEntityAnim(pBlockEntity, renderState);
	    // The model instance is shared by every flag of this type, so its bones hold only this
	    // block's pose until the next call resets them.
	    this.model.renderToBuffer(pPoseStack, vb, pPackedLight, pPackedOverlay);

		// Restore the transformation matrix state
		pPoseStack.popPose();
	}

	
	// Method for registering block entity renderers
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider signature that takes a Context. Registration
		// happens only on the client because the class subscribes with Dist.CLIENT.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRABANT_DUCHY.get(), FlagOfBrabantDuchyRenderer::new);
	}
	
	// Custom model class to handle animations
private static final class CustomHierarchicalModel extends Modelflag_pole{

	/**
	 * Built once in the renderer's constructor from the baked flag pole layer.
	 */
	public CustomHierarchicalModel(ModelPart root) {
		super(root);
	}
	
	/**
	 * Keyframe animation adds its offsets onto the current bone pose, so the reset first is
	 * needed; without it offsets would build up across frames and blocks. Clips whose state is not
	 * started add nothing, and several active clips add together in call order.
	 */
	public void setupBlockEntityAnim(FlagOfBrabantDuchyBlockEntity entity, LivingEntityRenderState renderState) {
		// Reset all bone transformations
		this.root().getAllParts().forEach(ModelPart::resetPose);
		// Animate all bones using various animation states
		this.animate(entity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
		// States 4 to 25 pair with clips idle0 to idle21, so the clip number is the state index
		// minus 4. For example, state 17 plays idle13 while its condition came from FlagAnim14.
		this.animate(entity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
		this.animate(entity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
		this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
		this.animate(entity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
		this.animate(entity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
		this.animate(entity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
		this.animate(entity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
		this.animate(entity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
		this.animate(entity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
		this.animate(entity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
		this.animate(entity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
		this.animate(entity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
		this.animate(entity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
		this.animate(entity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
		this.animate(entity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
		this.animate(entity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
		this.animate(entity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
		this.animate(entity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
		this.animate(entity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
		this.animate(entity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
		this.animate(entity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
		this.animate(entity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
		this.animate(entity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
		this.animate(entity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
		this.animate(entity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
		
		// Runs last, so any pose changes the base model makes build on the keyframe offsets
		// applied above.
		super.setupAnim(renderState);
	}
}
}

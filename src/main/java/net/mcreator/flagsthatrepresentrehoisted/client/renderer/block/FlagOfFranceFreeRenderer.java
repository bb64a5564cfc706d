/*
 * Draws a flag-pole model for every France flag block entity on the client, animated and turned to
 * match the block's facing. The static event handler registers a factory that builds one renderer
 * from the baking context. Each frame, render first calls updateRenderState, which sets the shared
 * age value and starts or stops 26 animation states on the block entity. It then places the model
 * in the pose stack, and setupBlockEntityAnim resets the model's parts and layers every active
 * animation using that age. That order matters, because the animations read the age and states
 * written just before.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFranceFreeBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFranceFreeBlockEntity;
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
public class FlagOfFranceFreeRenderer implements BlockEntityRenderer<FlagOfFranceFreeBlockEntity> {
	/**
	 * Model baked once per renderer and reused for every block entity it draws, so its part poses
	 * must be reset before each frame is animated.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Single texture for every instance, fixed when the renderer is built.
	 */
	private final ResourceLocation texture;
	/**
	 * One render state per renderer, overwritten by each render call, so it holds only the values
	 * of the block entity being drawn right now.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is reached only through the constructor reference passed at
	 * registration.
	 */
	FlagOfFranceFreeRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_france_free.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Writes the age value and the start or stop status of each animation state, which
	 * setupBlockEntityAnim reads later in the same render call. The level must not be null here.
	 */
	private void updateRenderState(FlagOfFranceFreeBlockEntity animatable, float partialTick) {
		// The whole-tick count is also the start time given to any state that turns on in this
		// frame.
		int tickCount = (int) animatable.getLevel().getGameTime();
		// Adds the fraction of the current tick so motion is smooth between ticks; for example,
		// game time 1200 with partialTick 0.25 gives an age of 1200.25.
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a state at tickCount when its condition turns true and stops it when
		// the condition is false. States 0 to 5 are tested against this block's position.
		animatable.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tickCount);
		animatable.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tickCount);
		animatable.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tickCount);
		animatable.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tickCount);
		animatable.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tickCount);
		animatable.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(animatable.getLevel(), animatable.getBlockPos().getX(), animatable.getBlockPos().getY(), animatable.getBlockPos().getZ()), tickCount);
		// States 6 to 25 are tested against the local client player instead of the block, so every
		// flag of this kind shows them at once for that player. States 17 to 25 take their
		// conditions from FlagAnim14 through FlagAnim22.
		animatable.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		animatable.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfFranceFreeBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before the model is animated, because setupBlockEntityAnim reads the age and
		// states set here.
		updateRenderState(tile, partialTick);
		// Paired with popPose at the end so the caller's stack is left as it was.
		poseStack.pushPose();
		// Flips X and Y so the model is drawn the right way up in block space.
		poseStack.scale(-1, -1, 1);
		// Because the axes are flipped, this moves the origin to the block centre, (0.5, 0.5, 0.5)
		// from the block's corner.
		poseStack.translate(-0.5, -0.5, 0.5);
		// getValue throws if the state has no FACING property, so the block must define it.
		BlockState state = tile.getBlockState();	
	
		Direction facing = state.getValue(FlagOfFranceFreeBlock.FACING);
	
		// NORTH, and any other value, falls through with no rotation, so north is the model's base
		// orientation.
		switch (facing) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
		}
		// In the flipped space this raises the origin one block, placing it at (0.5, 1.5, 0.5).
		// The Y rotation above does not change this height.
		poseStack.translate(0, -1, 0);
		
		// The cutout type discards fully transparent texels, so see-through parts of the texture
		// leave holes instead of drawing solid.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Runs after updateRenderState, so it uses this frame's age and animation states.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANCE_FREE.get(), FlagOfFranceFreeRenderer::new);
	}

	/**
	 * Adds a single entry point that drives the flag-pole model from a block entity's animation
	 * states instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Maps state 0 to idle, 1 to idle_side, 2 to idle_top and 3 to idle_still_2r3. From state
		 * 4 on, each state N plays idle(N−4), up to state 25 playing idle21.
		 */
		public void setupBlockEntityAnim(FlagOfFranceFreeBlockEntity tile, LivingEntityRenderState state) {
			// Each animate call adds its keyframes onto the parts' poses, so without this reset
			// the offsets would build up from frame to frame on the shared model.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A state that is not started contributes nothing, while several started states are
			// applied in turn and combine. The 1f factor plays every clip at normal speed.
			this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);	
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);	
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);	
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);	
			this.animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);	
			this.animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);	
			this.animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);	
			this.animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);	
			this.animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);	
			this.animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);	
			this.animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);	
			this.animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);	
			this.animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);	
			this.animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);	
			this.animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);	
			this.animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);	
			this.animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);	
			this.animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);	
			this.animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);	
			this.animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);	
			this.animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);	
			this.animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);	
			this.animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);	
			this.animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);	
			this.animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);	
			this.animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);	
			// Called last with the same state, so the base model's own setup runs on top of the
			// poses the animations have just set.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws a flag-pole block entity on the client with the Italy naval jack texture and animates its
 * model from animation states stored on each block entity. On each frame, render first updates the
 * shared render state's age and starts or stops twenty-six animation states according to condition
 * procedures. It then orients the pose stack from the block's FACING property, and the inner model
 * resets its parts, applies the animations and draws into an entity-cutout buffer. The animation
 * states are the shared data: updateRenderState writes them and setupBlockEntityAnim reads them,
 * so the update must run first. A client-side event subscriber registers the renderer for the
 * block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfItalyNavalJackBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfItalyNavalJackBlockEntity;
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
 * Limited to the client distribution, so the static registration handler is only picked up where
 * rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfItalyNavalJackRenderer implements BlockEntityRenderer<FlagOfItalyNavalJackBlockEntity> {

	/**
	 * One model instance serves every block entity this renderer draws, which is why its pose is
	 * reset before each frame's animations.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once at construction instead of on every frame.
	 */
	private final ResourceLocation texture;

	/**
	 * Reused across frames and blocks; only ageInTicks is ever written, and it carries the
	 * animation clock into the model calls.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; the registration below reaches it through a constructor reference. It bakes
	 * the flag_pole model layer once per renderer.
	 */
	FlagOfItalyNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_italy_naval_jack.png");

		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * The long game time is cast to int for animateWhen, while ageInTicks keeps the fraction. For
	 * example, game time 1200 and partialTicks 0.25 give ticks 1200 and ageInTicks 1200.25.
	 * animateWhen starts a state at that tick when its condition turns true and stops it when the
	 * condition turns false.
	 */
	private void updateRenderState(FlagOfItalyNavalJackBlockEntity blockEntity, float partialTicks) {
	    int ticks = (int) blockEntity.getLevel().getGameTime();
	    this.renderState.ageInTicks = ticks + partialTicks;
	    // The first six conditions take the block's level and coordinates, so their outcome
	    // depends on the block's surroundings.
	    blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
// From here on the conditions take the local client player, so these twenty states follow the
// player viewing the block rather than the block's position.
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
// Pairing goes by position only: procedure numbers skip 13, so state 17 takes FlagAnim14 here and
// idle13 in setupBlockEntityAnim. Changing either list needs the matching change in the other.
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

	@Override
	public void render(FlagOfItalyNavalJackBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int combinedLight, int combinedOverlay) {
		// Must come before setupBlockEntityAnim, which reads the animation states updated here.
		updateRenderState(blockEntity, partialTicks);
		// Keeps the flip, rotation and shifts below local to this block; popPose at the end
		// restores the caller's matrix.
		poseStack.pushPose();
		// The scale and translate together place the model origin at the block's centre. Model
		// point (0,0,0) is shifted to (-0.5,-0.5,0.5) and then flipped on X and Y to (0.5,0.5,0.5)
		// in block space.
		poseStack.scale(-1f, -1f, 1f);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfItalyNavalJackBlock.FACING);
		// Rotates about the vertical axis through the centre so the model faces the block's
		// direction. NORTH, and any other value, falls through with no rotation.
		switch (direction) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			}
		}
		// Y is still flipped, so -1 here raises the origin one block. It ends 1.5 blocks above the
		// block's base.
		poseStack.translate(0, -1, 0);
		// Cutout rendering discards transparent texels, so see-through parts of the flag texture
		// are not drawn.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Sets the part poses on the shared model immediately before drawing, so the pose left by
		// another block's render is never used.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Light and overlay are passed through unchanged from the block entity render call.
		this.model.renderToBuffer(poseStack, vertexConsumer, combinedLight, combinedOverlay);

		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider, so the game creates a renderer with a
		// context that can bake model layers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ITALY_NAVAL_JACK.get(), FlagOfItalyNavalJackRenderer::new);
	}

	/**
	 * Adds an animation entry point to the flag_pole model that reads its states from the block
	 * entity instead of from a living entity.
	 */
	private final static class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Expects the render state's ageInTicks to be set by updateRenderState for the same block
		 * entity earlier in the frame.
		 */
		public void setupBlockEntityAnim(FlagOfItalyNavalJackBlockEntity blockEntity, LivingEntityRenderState state) {
			// Every part returns to its default pose first, so transforms from the previous frame
			// or another block do not carry over.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays its animation only while the matching state is started, using
			// ageInTicks for elapsed time at speed 1.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
// The still-flag animation is driven by the FlagStill1R2 condition through animationState3, by
// position in the two lists.
this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, state.ageInTicks, 1f);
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
    	    // Runs the parent model's setupAnim after all the animation calls, so any part changes
    	    // it makes are applied on top of the animated pose.
    	    super.setupAnim(state);
		}
	}
}

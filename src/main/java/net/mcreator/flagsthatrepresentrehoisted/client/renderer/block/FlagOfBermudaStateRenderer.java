/*
 * Draws an animated flag-and-pole model for one kind of block entity on the client and registers
 * that renderer when renderers are set up. Each frame, render first calls updateRenderState, which
 * stamps the current time and starts or stops twenty-six animation states held on the block
 * entity, each driven by its own condition procedure. It then orients the pose by the block's
 * FACING value, resets and re-applies every keyframe animation on the nested model subclass, and
 * draws the model with a cutout texture. One renderState object belongs to each renderer instance
 * and is rewritten before every draw, so it carries no data from one block to the next.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBermudaStateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBermudaStateBlockEntity;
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
 * Registered on the event bus for the client distribution only, so the renderer class and its
 * registration handler are never wired up on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBermudaStateRenderer implements BlockEntityRenderer<FlagOfBermudaStateBlockEntity> {

	/**
	 * Model baked from the flag pole layer and extended with setupBlockEntityAnim, which applies
	 * the block entity's own animation states.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Texture bound for every draw; the string is a namespace:path pair parsed once in the
	 * constructor.
	 */
	private final ResourceLocation texture;

	/**
	 * Reused holder whose only field this class writes is ageInTicks; it gives the model's
	 * entity-style setupAnim a render state even though no entity is involved.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked by the game through the constructor reference passed in
	 * registerBlockEntityRenderers, with a context that can bake model layers.
	 */
	FlagOfBermudaStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfBermudaStateRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bermuda_state.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in each frame, since it sets both the age those
	 * animations read and which animation states are running.
	 */
	private void updateRenderState(FlagOfBermudaStateBlockEntity blockEntity, float partialTick) {
		// The long game time is cast to int and used both as the start tick handed to animateWhen
		// and as the whole-tick part of the age.
		int tick = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick gives a fractional age, so animation playback moves smoothly
		// between game ticks; for example tick 1200 and partialTick 0.25 give ageInTicks 1200.25.
		this.renderState.ageInTicks = tick + partialTick;
		// With the library's AnimationState, animateWhen starts the state at the given tick when
		// the condition is true and it is stopped, and stops it when the condition is false; the
		// first six conditions are evaluated from the level and this block's coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// The remaining twenty conditions are evaluated from the local client player alone, so
		// every block entity of this type rendered for that player gets the same answers for these
		// states.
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
	 * Called per block entity per frame with the interpolation fraction, the shared pose stack and
	 * buffer source, and packed light and overlay values.
	 */
	@Override
	public void render(FlagOfBermudaStateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int light,
			int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		// Every transform below stays inside this push, and the matching pop at the end restores
		// the stack for whatever the game renders next.
		poseStack.pushPose();
		// Flips X and Y, because entity-style models are built with Y pointing down and would
		// otherwise draw upside down.
		poseStack.scale(-1f, -1f, 1f);
		// In the flipped space this moves the origin to the block's centre, (0.5, 0.5, 0.5) in
		// world terms, so the facing rotation below turns the model about the middle of the block.
		poseStack.translate(-0.5f, -0.5f, 0.5f);
		BlockState state = blockEntity.getBlockState();
		Direction direction = state.getValue(FlagOfBermudaStateBlock.FACING);
		// Only EAST, SOUTH and WEST rotate the model, by 90, 180 and -90 degrees about Y; NORTH,
		// and any other direction, matches no case and keeps the model's default orientation.
		switch (direction) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees((float) 90));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees((float) 180));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees((float) -90));
			}
		}
		// In the flipped space -1 moves the origin up one block, to world y 1.5; an entity-style
		// model's feet sit 24 pixels, or 1.5 blocks, below its origin, so they land at y 0, the
		// bottom of the block.
		poseStack.translate(0, (float) -1, 0);
		// entityCutout drops fully transparent texels rather than blending them, so texture pixels
		// with no alpha render as holes.
		VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the parts from the animation states updated above and the age now held in
		// renderState.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		// Balances the pushPose above; without it the scale, translations and rotation would leak
		// into later rendering.
		poseStack.popPose();
	}

	/**
	 * Hands the game a provider for the block entity type registered as FLAG_OF_BERMUDA_STATE; the
	 * game then builds renderers with the constructor, each owning its own model and render state.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BERMUDA_STATE.get(), FlagOfBermudaStateRenderer::new);
	}

	/**
	 * Subclass that lets the pole model be posed from a block entity's animation states instead of
	 * from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBermudaStateBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Keyframe animation adds offsets onto each part's current pose, so every part returns
			// to its default pose first; without this, offsets would pile up from frame to frame.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays its animation only while the given state is started, using the time
			// since its start tick measured against ageInTicks, at speed 1; stopped states leave
			// the parts untouched.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs the base model's own setupAnim last, after all keyframe animations have been
			// applied for this frame.
			super.setupAnim(renderState);
		}

	}

}

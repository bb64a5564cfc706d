/*
 * Draws one flag-pole block entity per call: it first refreshes the block entity's twenty-six
 * animation states, then sets up the pose stack for the block's facing, and finally renders a
 * shared baked model with a single texture. Each animation state is switched by its own condition
 * procedure. The first six conditions are evaluated at the block's position, and the rest are
 * evaluated for the local client player. The renderer's own render state carries the frame time
 * from the update step to the model's animation step, so the update must run first. The class
 * registers itself on the client event bus.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAntiochPrincipalityBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntiochPrincipalityBlockEntity;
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
 * Subscribes only on the client distribution, so the registration handler below never runs on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAntiochPrincipalityRenderer implements BlockEntityRenderer<FlagOfAntiochPrincipalityBlockEntity> {
	/**
	 * A single model instance serves every block entity of this type, so its part poses are reset
	 * and reapplied on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused on every frame; only ageInTicks is written, and setupBlockEntityAnim reads it back
	 * afterwards.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and reached through the constructor reference in
	 * registerBlockEntityRenderers; bakeLayer needs the Modelflag_pole layer to be registered
	 * already.
	 */
	FlagOfAntiochPrincipalityRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_antioch_principality.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Recomputes which animation states run this frame and stores a smooth age; for example, game
	 * time 1200 with partialTick 0.25 gives ageInTicks 1200.25.
	 */
	@SuppressWarnings("unchecked")
	private void updateRenderState(FlagOfAntiochPrincipalityBlockEntity blockEntity, float partialTick) {
		// Relies on the block entity being in a level, since getLevel is dereferenced here; the
		// whole-tick value is what animateWhen receives as its start time.
		int time = (int) blockEntity.getLevel().getGameTime();
		// Adding partialTick lets keyframes interpolate between ticks, so the flag moves smoothly
		// at frame rates above the tick rate.
		renderState.ageInTicks = time + partialTick;
		//noinspection DataFlowIssue
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX
				(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		//noinspection DataFlowIssue
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX
				(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		//noinspection DataFlowIssue
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX
				(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		//noinspection DataFlowIssue
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos()
				.getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		//noinspection DataFlowIssue
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		//noinspection DataFlowIssue
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
				blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), time);
		// animateWhen starts the state at the given tick when its condition first turns true,
		// keeps it running while the condition stays true, and stops it once it is false. From
		// here on the condition depends on the client player and not on the block, so every flag
		// of this type in view gets the same result.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		// From this line on, the state index equals the procedure number plus three; above it, the
		// index is the procedure number plus four.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
	}

	/**
	 * Called per block entity per frame; the update, transform and animation steps must happen in
	 * this order before the model is drawn.
	 */
	@Override
	public void render(FlagOfAntiochPrincipalityBlockEntity blockEntity, float partialTick, PoseStack poseStack,
					   MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim, which reads the ageInTicks written here.
		this.updateRenderState(blockEntity, partialTick);
		// The push here and the pop at the end keep these transforms from leaking into the next
		// block entity drawn with the same stack.
		poseStack.pushPose();
		// Flips X and Y into the model's axis convention. Because the translate happens in flipped
		// space, (-0.5, -0.5, 0.5) lands at the block centre (0.5, 0.5, 0.5) in world terms.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfAntiochPrincipalityBlock.FACING);
		// Turns the model about the vertical axis through the block centre. NORTH and any other
		// value fall through with no rotation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
		}
		// With Y flipped, -1 here raises the model one block in world space, so the net vertical
		// offset is 1.5 blocks from the block origin.
		poseStack.translate(0F, -1F, 0F);
		// A cutout entity type drops fully transparent texels, which lets the flag texture have
		// see-through parts.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set on the shared model right before drawing, because the previous block
		// entity left its own poses on it.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the renderer to the registered block entity type; the game calls the constructor
	 * reference with a provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTIOCH_PRINCIPALITY.get(), FlagOfAntiochPrincipalityRenderer::new);
	}

	/**
	 * Adds a way to drive the flag_pole model from a block entity's animation states, where the
	 * model otherwise animates from a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAntiochPrincipalityBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation applies offsets on top of the current pose. Without this reset,
			// poses from earlier frames or other flags would pile up on the shared model.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call has an effect only while its state is running, and it samples the clip at
			// ageInTicks minus the state's start tick at speed 1. States that are running at the
			// same time stack their offsets.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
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
			// Runs after all the keyframe calls, with the same render state, so anything the base
			// model applies in setupAnim comes after the animations.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws a flag-pole block entity as an animated, textured model on the client. On each frame,
 * render first calls updateRenderState, which turns condition procedures into the started or
 * stopped state of 26 animation states on the block entity and stores the frame's age in a shared
 * render state. It then sets up the pose stack from the block's FACING value and lets the nested
 * model reset its parts and apply each state's keyframe animation at that age. Finally it draws
 * the model into an entity cutout buffer with the flag texture.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCISBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCISBlockEntity;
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
 * Because of this annotation, the event bus finds the static registration method, and only on the
 * physical client, where renderers exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCISRenderer implements BlockEntityRenderer<FlagOfCISBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * rebuilt from scratch on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The path is parsed once in the constructor and reused for every draw.
	 */
	private final ResourceLocation texture;
	/**
	 * This holds nothing but ageInTicks for the model setup. It is shared across all flags and
	 * overwritten at the start of each render call, before anything reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * This constructor is called through the constructor reference in
	 * registerBlockEntityRenderers, with the context that bakes the flag pole model layer.
	 */
	FlagOfCISRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_commonwealth_of_independent_states.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * This must run before the model is posed, because setupBlockEntityAnim reads both the
	 * animation states and ageInTicks set here. It expects getLevel() to be non-null.
	 */
	private void updateRenderState(FlagOfCISBlockEntity entity, float partialTicks) {
		// Update AnimationStates with conditions
		int ticks = (int) entity.getLevel().getGameTime();
		// The whole-tick game time plus the frame fraction gives a smooth age; for example, game
		// time 1200 and partialTicks 0.25 give 1200.25.
		this.renderState.ageInTicks = ticks + partialTicks;
		// animateWhen starts the state at the current tick if the condition holds and it is
		// stopped, and stops it when the condition fails. The recorded start tick is what later
		// elapsed animation time is measured from. The first six conditions depend on the level
		// and this block's position.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
						entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				ticks);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
						entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				ticks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
						entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				ticks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
						entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				ticks);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
						entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				ticks);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
						entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
				ticks);
		// From here on, the conditions take only the local client player, so each gives the same
		// result for every flag in view during a frame.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
	}

	/**
	 * Order matters here: the states are updated, the transforms are applied, the model is posed,
	 * and then it is drawn, all inside one push and pop pair.
	 */
	@Override
	public void render(FlagOfCISBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
		updateRenderState(entity, partialTicks);
		poseStack.pushPose();
		// Flipping X and Y puts the upside-down entity-model space into world orientation. Under
		// that flip, the following translate of (-0.5, -0.5, 0.5) lands the origin at the block's
		// center (0.5, 0.5, 0.5) in world terms.
		poseStack.scale(-1F, -1F, 1F);
		poseStack.translate(-0.5D, -0.5D, +0.5D);
		BlockState state = entity.getBlockState();
		Direction facing = state.getValue(FlagOfCISBlock.FACING);
		// Rotation happens about the block's center because the translation came first. NORTH and
		// any other value take the default branch and keep the model's unrotated facing.
		switch (facing) {
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			default -> {
			}
		}
		// With Y flipped, this moves the origin one block up in world terms, to 1.5 blocks above
		// the block's base.
		poseStack.translate(0F, -1F, 0F);
		// The cutout render type drops fully transparent texels instead of blending them.
		final VertexConsumer buffer = renderer.getBuffer(RenderType.entityCutout(texture));
		// This poses the shared model for this particular block entity just before drawing, so the
		// previous block's pose is never drawn.
		model.setupBlockEntityAnim(entity, this.renderState);

		model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
		// This restores the pose stack to how the caller passed it, undoing the scale,
		// translations and rotation.
		poseStack.popPose();
	}

	/**
	 * This runs during the client renderer registration event and links the flag block entity type
	 * to this renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game builds the renderer with a
		// context able to bake the model layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CIS.get(), FlagOfCISRenderer::new);
	}

	/**
	 * This subclass adds a setup step that takes the block entity's animation states directly,
	 * next to the base model's render-state setup.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every call starts from the default pose and then layers on each of the 26 animations. A
		 * stopped state contributes nothing to the pose.
		 */
		public void setupBlockEntityAnim(FlagOfCISBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Without this reset, transforms from the last block entity or the last frame drawn
			// with this shared model would pile up on the parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each state is paired with one animation definition, all at speed 1 and at the same
			// age. Where two running animations move the same part, the later call's changes are
			// applied on top of the earlier ones.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1F);
			// From here on, state N is paired with the definition named idle(N-4), running from
			// animationState4 with idle0 up to animationState25 with idle21.
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1F);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1F);
			// The base model's own setup runs last, after every keyframe animation has been
			// applied, using the same render state.
			super.setupAnim(renderState);
		}
	}
}

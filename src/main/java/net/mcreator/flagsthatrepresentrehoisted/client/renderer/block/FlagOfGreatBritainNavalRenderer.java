/*
 * Draws the naval Great Britain flag block entity with the shared flag-pole model and its own
 * texture, animating it from 26 animation states stored on the block entity. On the client, a
 * static event handler registers the constructor as the renderer for this block-entity type. Each
 * render call first writes the current age into one reused render state and starts or stops every
 * animation state from its playback-condition procedure. It then positions and turns the pose
 * stack by the block's FACING value, resets the model pose, applies every running animation, and
 * draws the model into a cutout buffer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGreatBritainNavalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreatBritainNavalBlockEntity;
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
 * Dist.CLIENT keeps this subscriber off dedicated servers, so the static registration handler
 * below runs only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGreatBritainNavalRenderer implements BlockEntityRenderer<FlagOfGreatBritainNavalBlockEntity> {

	/**
	 * One model instance serves every block this renderer draws, so its part transforms must be
	 * reset before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused on every render call; only ageInTicks is written here, and it is the time input for
	 * all animate calls and setupAnim.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, because it is reached only through the FlagOfGreatBritainNavalRenderer::new
	 * provider passed at registration; bakeLayer builds the model parts from the flag-pole layer.
	 */
	FlagOfGreatBritainNavalRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_great_britain_naval.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, which reads both the age written here and the started
	 * or stopped animation states.
	 */
	private void updateRenderState(FlagOfGreatBritainNavalBlockEntity blockEntity, float partialTicks) {
		// The long game time is narrowed to int; animateWhen starts a state at this tick only if
		// the state was stopped, and stops it when the condition is false.
		int tick = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick gives a fractional age for smooth motion between ticks, e.g.
		// game time 1200 with partialTicks 0.25 gives ageInTicks 1200.25.
		this.renderState.ageInTicks = tick + partialTicks;
			// The first six conditions take the level and this block's coordinates, so their
			// result can differ from one flag block to another.
			blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
			blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
			blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
			blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
			blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
			blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
			// From here on, each condition receives only the local client player, so every flag of
			// this type gets the same start or stop result from these twenty procedures.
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

	@Override
	public void render(FlagOfGreatBritainNavalBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int light, int overlay) {
		// Updating first means the animations applied below use this frame's age and this frame's
		// condition results.
		updateRenderState(blockEntity, partialTicks);
		// Every transform below is undone by popPose, so later block entities start from an
		// untouched pose stack.
		poseStack.pushPose();
		// Flips the X and Y axes, the same flip entity renderers apply, so a model laid out in
		// entity model space stands upright.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because the flip is already in place, this translate moves the origin by +0.5 on each
		// world axis, to the centre of the block.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfGreatBritainNavalBlock.FACING);

		// Rotation is about the Y axis through the block centre; NORTH, and any value not listed,
		// leaves the model unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}

		// In the flipped space this moves the model up one more block, so the model origin ends
		// 1.5 blocks above the block's lower corner; the Y-axis rotation leaves this offset
		// unchanged.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// entityCutout discards fully transparent texels instead of blending them, which suits a
		// flag texture with hard edges.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Pose setup must come before renderToBuffer, or the model would draw with stale or reset
		// part transforms.
		model.setupBlockEntityAnim(blockEntity, renderState);
		// The light and overlay values from the block entity's position pass straight through to
		// the vertices.
		model.renderToBuffer(poseStack, builder, light, overlay);
		poseStack.popPose();
	}

	/**
	 * Links the block-entity type to this renderer when the client asks for renderer registration;
	 * the constructor reference acts as the provider factory.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GREAT_BRITAIN_NAVAL.get(), FlagOfGreatBritainNavalRenderer::new);
	}

	/**
	 * Extends the flag-pole model with an entry point that takes its animation states from a block
	 * entity rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets, applies every started animation at the shared age, then runs the base setup, in
		 * that order.
		 */
		public void setupBlockEntityAnim(FlagOfGreatBritainNavalBlockEntity blockEntity, LivingEntityRenderState state) {
			// Resetting every part first stops transforms left by the previous frame, or by
			// another flag drawn with the same model, from piling up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			
				// Each call applies its keyframes only while that state is started, at normal
				// speed 1f; several can be active at once and all write to the same parts in this
				// order.
				this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
				this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
				this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
				this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
				// From here on, animation state N is paired with idle clip N minus 4, e.g.
				// animationState10 with idle6.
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
			// The base model's own setup runs after all keyframes, using the same render state.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws the FlagOfAland block entity as an animated flag-pole model. Each frame, render first
 * calls updateRenderState, which stamps the shared render state with the current animation time
 * and switches the block entity's 26 animation states on or off from condition procedures. Six of
 * those conditions look at the block's level and position, and twenty look at the local player.
 * render then orients the pose stack from the block's facing, and the inner model resets its parts
 * and layers every running animation before drawing. A client-side event handler registers the
 * renderer for the block-entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlandBlockEntity;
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
 * Registered only on the physical client, so this renderer, which calls Minecraft.getInstance(),
 * is subscribed there alone; the static handler at the bottom is what the bus invokes.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAlandRenderer implements BlockEntityRenderer<FlagOfAlandBlockEntity> {
	/**
	 * Baked once per renderer and shared by every block entity it draws, so part poses must be
	 * reset before each block entity is animated (see setupBlockEntityAnim).
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One mutable state reused for every draw: updateRenderState writes ageInTicks and
	 * setupBlockEntityAnim reads it within the same render call, so the write must stay ahead of
	 * the read.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; reached through the FlagOfAlandRenderer::new provider registered below,
	 * which the game calls with a context able to bake model layers.
	 */
	FlagOfAlandRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_aland.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfAlandBlockEntity blockEntity, float partialTick) {
		// Game time is a long and the cast truncates it, so past Integer.MAX_VALUE ticks it wraps
		// negative. Example: game time 1200 with partialTick 0.25 gives tickCount 1200 and
		// ageInTicks 1200.25, the clock the keyframes are sampled on.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a stopped state at tickCount when its condition is true and stops it
		// when false, so a state keeps its original start tick while the condition holds. These
		// first six conditions are judged from the block's level and integer position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From here on the conditions take the local client player instead of the block, so every
		// FlagOfAland block rendered in the same frame passes the same argument to these twenty
		// procedures.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfAlandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must run before setupBlockEntityAnim below, which reads the ageInTicks written here and
		// the animation states toggled here.
		this.updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end so these transforms do not leak into whatever is drawn
		// next.
		poseStack.pushPose();
		// Flips X and Y as entity-style models expect, since their Y axis points down; Z is kept,
		// so the flip is a half-turn about Z rather than a mirror.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// In the flipped frame, (-0.5, -0.5, 0.5) moves the origin to the block centre (0.5, 0.5,
		// 0.5) in block space, so the facing rotation below turns the model about its middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfAlandBlock.FACING);
		// NORTH has no case and keeps the model's own orientation; any other value not listed also
		// passes through unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
		}
		// Local -1 on the flipped Y axis is one block up, leaving the origin 1.5 blocks above the
		// block floor; a model point 24 pixels (1.5 blocks) down its Y axis therefore lands on the
		// floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout render type draws the texture with alpha testing, so fully transparent pixels are
		// discarded rather than blended.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model from this block entity's states; it must come before
		// renderToBuffer, or the pose left by the previous draw would be used.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Subclass that drives the pole model from a block entity's animation states instead of from a
	 * living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAlandBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds offsets to the current part poses, so without this reset
			// rotations would pile up across frames and across every block drawn with this one
			// model.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate applies a definition only while its state is running, sampling it at the
			// time elapsed since that state's start tick at speed 1; states stopped in
			// updateRenderState leave their parts untouched. Running states that move the same
			// part add up in this order.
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
			// Called last, so whatever the pole model's own setupAnim sets is applied on top of
			// the keyframe offsets.
			super.setupAnim(state);
		}
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the block-entity type to the constructor reference; get() resolves the registered
		// type at the moment the event fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALAND.get(), FlagOfAlandRenderer::new);
	}
}

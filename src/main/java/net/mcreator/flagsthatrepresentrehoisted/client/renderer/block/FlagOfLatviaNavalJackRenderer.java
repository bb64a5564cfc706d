/*
 * Renders one flag-pole block entity on the client each frame. It first decides which of the block
 * entity's 26 animation states should play: the first six depend on the level and block position,
 * and the other twenty depend on the local player. It then resets and poses a shared flag-pole
 * model from those states and draws it with a single flag texture, turned to match the block's
 * facing. `render` drives the whole path: it calls `updateRenderState`, then
 * `setupBlockEntityAnim`, then `renderToBuffer`. `registerBlockEntityRenderers` ties the renderer
 * to its block entity type when renderers are registered.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfLatviaNavalJackBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLatviaNavalJackBlockEntity;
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
 * The client-only subscriber means `registerBlockEntityRenderers` is called only on the client
 * side, where the renderer classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfLatviaNavalJackRenderer implements BlockEntityRenderer<FlagOfLatviaNavalJackBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so any pose left from the
	 * previous block entity must be cleared before posing the next one.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The texture is parsed once in "namespace:path" form and reused for every draw.
	 */
	private final ResourceLocation texture;
	/**
	 * One mutable render state is reused across all block entities and frames. Only `ageInTicks`
	 * is written here, and it is read later by `setupBlockEntityAnim`.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached through the `FlagOfLatviaNavalJackRenderer::new` provider at
	 * registration. `bakeLayer` builds the model's part tree from the layer registered under
	 * `Modelflag_pole.LAYER_LOCATION`.
	 */
	FlagOfLatviaNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_latvia_naval_jack.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the animation clock and switches each animation state on or off for this frame.
	 * `animateWhen(true, tick)` starts a state only if it is stopped, so an animation that stays
	 * enabled keeps its original start tick and phase. `animateWhen(false, tick)` stops the state,
	 * so the next enable restarts it from the beginning.
	 */
	private void updateRenderState(FlagOfLatviaNavalJackBlockEntity blockEntity, float partialTick) {
		// The long game time is narrowed to int before `partialTick` is added. For example, game
		// time 1200 with `partialTick` 0.25 gives an age of 1200.25, which keeps the animation
		// smooth between ticks.
		renderState.ageInTicks = ((int) blockEntity.getLevel().getGameTime()) + partialTick;
		// States 0 to 5 ask the procedures about this block's level and integer position, so two
		// flags in different places can play different animations.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), (int) blockEntity.getLevel().getGameTime());
		// States 6 to 25 pass the client's own player, not the block, so these conditions come out
		// the same for every flag this client renders in a frame.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		// Conditions are matched to states by order, not by number. State 17 uses `FlagAnim14`,
		// and no `FlagAnim13` procedure is called, so from here on each procedure number is three
		// below its state index.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) blockEntity.getLevel().getGameTime());
	}

	@Override
	public void render(FlagOfLatviaNavalJackBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// This must run before `setupBlockEntityAnim`, which reads both the updated age and the
		// started or stopped states.
		updateRenderState(blockEntity, partialTick);
		// Each push is matched by the pop at the end, so the flip, rotation and offsets below do
		// not carry over to anything rendered after this block.
		poseStack.pushPose();
		// Flipping X and Y puts the model into the Y-down space that entity-style models use.
		poseStack.scale(-1, -1, 1);
		// The translate runs inside the flipped space, so (-0.5, -0.5, 0.5) moves the origin by
		// (0.5, 0.5, 0.5) in block space, to the block's centre. Later Y rotations then turn the
		// model about that centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction dir = state.getValue(FlagOfLatviaNavalJackBlock.FACING);
		// The rotations happen in the flipped frame about the block centre. Any facing value not
		// listed, NORTH included, leaves the model unrotated.
		switch (dir) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}
		;
		// Because Y is flipped, -1 here raises the origin one block, to 1.5 blocks above the
		// block's bottom. A model point at Y 24 pixels (1.5 blocks, measured downward) therefore
		// lands on the bottom face.
		poseStack.translate(0, -1, 0);
		// The cutout entity render type drops fully transparent texels instead of blending them,
		// so the flag's cut-out areas show what lies behind.
		var builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Posing happens after all transforms and right before drawing, so the model's pose
		// reflects this block entity's states and not those of the last one drawn.
		model.setupBlockEntityAnim(blockEntity, renderState);
		// The packed block light and overlay from the caller are used unchanged for every vertex
		// of the model.
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the block entity type from the mod registry to a factory. The game calls the
		// constructor with a provider context whenever it builds renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_LATVIA_NAVAL_JACK.get(), FlagOfLatviaNavalJackRenderer::new);
	}

	/**
	 * Extends the flag-pole model with an entry point that poses it from a block entity's
	 * animation states instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Poses the shared model for one block entity. Every part is reset first; without that,
		 * offsets from the previous frame or another flag would stay on the parts. Each `animate`
		 * call applies its keyframe animation only while its state is started, using the time from
		 * the state's start to `ageInTicks` at speed 1. The calls run in order on the same parts,
		 * and `super.setupAnim` runs last with the same render state.
		 */
		public void setupBlockEntityAnim(FlagOfLatviaNavalJackBlockEntity blockEntity, LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			// State 3 pairs with `idle_still_2r3` but is enabled by
			// `FlagStill1R2PlaybackConditionProcedure`, so the names do not match; the link is by
			// position only.
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			// The animation index here drops to `idle13` for state 17, matching the procedure
			// shift in `updateRenderState`. Each later state therefore plays the animation
			// numbered four below its index.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// Runs after all block-entity animations, so whatever the base model does in
			// `setupAnim` acts on the already animated pose.
			super.setupAnim(state);
		}
	}
}

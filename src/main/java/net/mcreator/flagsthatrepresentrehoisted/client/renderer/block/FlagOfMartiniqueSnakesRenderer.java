/*
 * Draws one kind of flag block entity each frame, using the flag-pole model and a single texture.
 * On each render call, updateRenderState stamps a reused render state with the level's game time
 * plus the partial tick. It then starts or stops each of the block entity's twenty-six animation
 * states according to a matching condition procedure. render next flips the pose, turns it by the
 * block's FACING, binds a cutout buffer and has the nested model reset, animate and draw its
 * parts. The static handler registers this renderer for the block entity type on the client only.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMartiniqueSnakesBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMartiniqueSnakesBlockEntity;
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
public class FlagOfMartiniqueSnakesRenderer implements BlockEntityRenderer<FlagOfMartiniqueSnakesBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * rebuilt from scratch on each render call rather than kept per block.
	 */
	private final FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel model;
	/**
	 * The texture path is parsed once here and reused for every draw.
	 */
	private final ResourceLocation texture;
	/**
	 * A single render state is reused for all blocks; only ageInTicks is written, and it is
	 * overwritten before each use, so it always holds the time of the block being drawn.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and reached through the FlagOfMartiniqueSnakesRenderer::new method reference
	 * at registration; bakeLayer builds the model parts for the flag-pole layer location.
	 */
	FlagOfMartiniqueSnakesRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfMartiniqueSnakesRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_martinique_snakes.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Syncs animation timing for one block entity: the float age drives keyframe playback, while
	 * each animateWhen gets the whole-tick count. For example, game time 1000 with partial tick
	 * 0.25 gives ageInTicks 1000.25 and ticks 1000. The int cast keeps only the low 32 bits of the
	 * long game time.
	 */
	private void updateRenderState(FlagOfMartiniqueSnakesBlockEntity blockEntity, float partialTick) {
		int ticks = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = ticks + partialTick;
		// animateWhen starts a state at the given tick when its condition is true and it is not
		// already running, and stops it when the condition is false. A state that stays true keeps
		// its original start tick, so its animation plays on smoothly instead of restarting every
		// frame.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
				blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// The conditions up to this line get the level and this block's coordinates, so their
		// results can differ from one block to the next.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
		// From here on, each condition receives only the client player and no block position, so
		// the shown code passes it nothing that tells blocks apart.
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

	/**
	 * Called by the block entity render dispatcher for each visible block entity of this type,
	 * once per frame, with the interpolation fraction in partialTicks.
	 */
	@Override
	public void render(FlagOfMartiniqueSnakesBlockEntity blockEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		// Must run before setupBlockEntityAnim, which reads the ageInTicks and the animation
		// states set here.
		this.updateRenderState(blockEntityIn, partialTicks);
		// Pushing here, with the pop at the end, keeps every flip, turn and shift below from
		// leaking into the next thing drawn.
		matrixStackIn.pushPose();
		// Flipping X and Y puts the model into entity-model space, where Y points down.
		matrixStackIn.scale(-1.0F, -1.0F, 1.0F);
		// Applied after the flip, this shift lands at world offset (+0.5, +0.5, +0.5), the block's
		// centre, so the facing turns below pivot about the middle of the block.
		matrixStackIn.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntityIn.getBlockState();
		Direction facing = state.getValue(FlagOfMartiniqueSnakesBlock.FACING);
		// Only EAST, WEST and SOUTH rotate; NORTH, and any vertical value, match no case and leave
		// the model unturned.
		switch (facing) {
			case EAST -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(180.0F));
		}

		// In the flipped space, -1 on Y is one block up in world terms, so the model origin ends
		// 1.5 blocks above the block's lower corner.
		matrixStackIn.translate(0.0F, -1.0F, 0.0F);
		// entityCutout draws texels as either opaque or discarded, with no blending of partly
		// transparent pixels.
		VertexConsumer vertexconsumer = bufferIn.getBuffer(RenderType.entityCutout(this.texture));
		// Posing has to happen before renderToBuffer, or the parts would be drawn in their reset
		// pose.
		this.model.setupBlockEntityAnim(blockEntityIn, this.renderState);
		this.model.renderToBuffer(matrixStackIn, vertexconsumer, combinedLightIn, combinedOverlayIn);
		// Restores the stack to what the caller passed in, matching the push above.
		matrixStackIn.popPose();
	}

	/**
	 * Runs once on the client renderer-registration event and links the block entity type from
	 * FLAG_OF_MARTINIQUE_SNAKES to a factory; the game then builds the renderer from its provider
	 * context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MARTINIQUE_SNAKES.get(), FlagOfMartiniqueSnakesRenderer::new);
	}

	/**
	 * Extends the flag-pole model so that block entity animation states, which normal entity setup
	 * never sees, can drive its keyframe animations.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfMartiniqueSnakesBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Keyframe animations are applied relative to the current part poses. Resetting every
			// part first stops offsets from an earlier frame, or from another block sharing this
			// model, from piling up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call changes parts only while its state is started, and plays the
			// definition at speed 1 from that state's start tick up to ageInTicks. States that are
			// stopped leave the parts untouched, so several running states can layer onto the same
			// parts.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// Runs the parent model's own setupAnim last, with this renderer's state, after all
			// keyframe animations are applied.
			super.setupAnim(renderState);
		}
	}
}

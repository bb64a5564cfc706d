/*
 * Draws the Gagauzia civil flag block entity with the flag_pole model, and decides each frame
 * which of its twenty-six animation states should play. On every render call, updateRenderState
 * writes the current tick into a reused LivingEntityRenderState. It also starts or stops each of
 * the block entity's animation states from that state's playback-condition procedure. render then
 * turns the pose to match the block's FACING, and CustomHierarchicalModel resets the parts,
 * applies every running keyframe animation and draws the model with one texture. The renderer is
 * registered for the block entity type through a client-only event subscriber.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGagauziaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGagauziaCivilBlockEntity;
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
 * Registered on the client distribution only, so the static registration handler below runs only
 * on a client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGagauziaCivilRenderer implements BlockEntityRenderer<FlagOfGagauziaCivilBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, which is why its pose is
	 * reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed texture for every instance; render binds it through an entity cutout render type, so
	 * fully transparent texels are discarded rather than blended.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused holder for the animation time; updateRenderState overwrites ageInTicks before each
	 * draw, so no value carries over between block entities.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Built by the provider registered below; baking the layer turns the flag_pole layer
	 * definition into the part tree that the model animates.
	 */
	FlagOfGagauziaCivilRenderer(BlockEntityRendererProvider.Context ctx) {
		model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_gagauzia_civil.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Feeds both the shared render state and the block entity's own animation states; it must run
	 * before setupBlockEntityAnim, which reads both.
	 */
	private void updateRenderState(FlagOfGagauziaCivilBlockEntity blockEntity, float partialTick) {
		// Game time is truncated to an int tick for starting and stopping states, while the render
		// state keeps the fractional part: at game time 1200 and partialTick 0.25, states are
		// ticked at 1200 and the model is posed at 1200.25.
		int age = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = age + partialTick;
		// animateWhen starts a state at this tick when its condition is true and it is not already
		// running, and stops it when the condition is false. A running state therefore keeps its
		// original start time and its animation continues smoothly. The first six conditions are
		// evaluated from the block's level and position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);
		// From here the conditions take only the local client player, so the result depends on
		// that player rather than on the block, and each client decides for itself which flag
		// animation plays.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		// Procedure and animation numbers diverge from this line: state 17 is driven by FlagAnim14
		// and played as idle13 in setupBlockEntityAnim, and each later pair stays offset by one,
		// up to FlagAnim22 with idle21.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	/**
	 * Called for each block entity on each frame, with the pose starting at the block's lower
	 * corner; the push and pop keep every transform below local to this draw.
	 */
	@Override
	public void render(FlagOfGagauziaCivilBlockEntity tileEntityIn, float partialTicks, PoseStack matrixStackIn, MultiBufferSource bufferIn, int combinedLightIn, int combinedOverlayIn) {
		updateRenderState(tileEntityIn, partialTicks);
		matrixStackIn.pushPose();
		// Mirroring X and Y and then shifting by half a block puts the pose origin at the block
		// centre: local (0,0,0) maps back to (0.5, 0.5, 0.5) because the shift is applied inside
		// the mirrored axes.
		matrixStackIn.scale(-1, -1, 1);
		matrixStackIn.translate(-0.5, -0.5, 0.5);
		BlockState state = tileEntityIn.getBlockState();
		Direction direction = state.getValue(FlagOfGagauziaCivilBlock.FACING);
		// Rotates about the vertical axis through that centre so the flag matches the block's
		// FACING; north needs no turn, and any direction not listed also gets no rotation.
		switch (direction) {
			case NORTH -> {
			}
			case SOUTH -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(-90));
			case EAST -> matrixStackIn.mulPose(Axis.YP.rotationDegrees(90));
		}
		// Because Y is still mirrored, this negative shift raises the drawn model by one block,
		// leaving the origin at (0.5, 1.5, 0.5) from the block corner.
		matrixStackIn.translate(0, -1, 0);
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(texture));
		// Posing must come after updateRenderState and before renderToBuffer, since the parts are
		// drawn with whatever pose they hold at that moment.
		model.setupBlockEntityAnim(tileEntityIn, renderState);
		// Light and overlay values are passed through unchanged from the caller.
		model.renderToBuffer(matrixStackIn, vb, combinedLightIn, combinedOverlayIn);
		matrixStackIn.popPose();
	}

	/**
	 * Binds the FLAG_OF_GAGAUZIA_CIVIL block entity type to this renderer; the constructor
	 * reference is the provider the game calls with a context when it builds renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GAGAUZIA_CIVIL.get(), FlagOfGagauziaCivilRenderer::new);
	}

	/**
	 * Subclass that poses the flag_pole model from a block entity, whose animation states live on
	 * the block entity rather than on a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies each of the block entity's twenty-six states to its keyframe animation at speed
		 * 1, using the render state's fractional age as the clock; a call moves parts only while
		 * its state is running.
		 */
		public void setupBlockEntityAnim(FlagOfGagauziaCivilBlockEntity blockEntityIn, LivingEntityRenderState state) {
			// Every part is reset first because the model instance is shared, so offsets left by
			// the previous frame or by another block would otherwise remain in the pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntityIn.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(blockEntityIn.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// The base model's own setupAnim runs last with the same render state, after all
			// keyframe animations have been applied.
			super.setupAnim(state);
		}
	}
}

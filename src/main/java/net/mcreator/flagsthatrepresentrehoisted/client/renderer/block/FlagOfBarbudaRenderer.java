/*
 * Draws the Barbuda flag block entity on the client, using an animated flag-pole model. On each
 * frame, render first turns the world's game time plus partial ticks into an age value. It then
 * switches each of the block entity's twenty-six animation states on or off using a playback
 * condition: six conditions read the block's position in the level, and twenty read the local
 * player. Next it flips and shifts the pose stack into model space and turns it to match the
 * block's FACING property. A private model subclass then resets every part, layers each started
 * animation and draws with the flag texture. The static event handler registers the renderer for
 * the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBarbudaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBarbudaBlockEntity;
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
 * Limiting the subscriber to the client dist means the registration handler below is only found
 * and called where rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBarbudaRenderer implements BlockEntityRenderer<FlagOfBarbudaBlockEntity> {
	/**
	 * One model instance serves every Barbuda flag this renderer draws, so its part poses are
	 * rebuilt from scratch on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Used only to carry ageInTicks from updateRenderState to the model, and shared across blocks,
	 * so it must be refilled before each setupBlockEntityAnim call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the method reference in registerBlockEntityRenderers; the baked layer gives
	 * the model its part tree.
	 */
	FlagOfBarbudaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_barbuda.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is posed, because setupBlockEntityAnim reads both the animation
	 * states and renderState.ageInTicks that this method writes.
	 */
	private void updateRenderState(FlagOfBarbudaBlockEntity blockEntity, float partialTicks) {
		// The cast keeps only the low 32 bits of the long game time. The same int serves as the
		// start tick for animateWhen and, with the fraction added, as the age: game time 1200 with
		// partialTicks 0.25 gives ageInTicks 1200.25.
		int gameTicks = (int) blockEntity.getLevel().getGameTime();

		this.renderState.ageInTicks = gameTicks + partialTicks;

		// animateWhen starts the state at gameTicks only if it is stopped and the condition holds,
		// and stops it when the condition is false. A condition that stays true therefore keeps
		// its first start tick, and the animation runs on instead of restarting every frame.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTicks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTicks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTicks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTicks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTicks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTicks);
		// From here on, conditions take the local player instead of the block's position, so every
		// Barbuda flag rendered in the same frame gets the same on or off result for these states.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
	}

	@Override
	public void render(FlagOfBarbudaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource multiBufferSource, int light, int packedOverlay) {
		// Refreshing the states first means the pose built below reflects this frame's conditions
		// and time.
		this.updateRenderState(blockEntity, partialTicks);

		// Everything pushed until popPose stays local to this block, so the caller's matrix is
		// untouched for the next renderer.
		poseStack.pushPose();
		// Flipping X and Y puts the stack in the model's Y-down space. Because of the flip, the
		// following translate moves the origin by +0.5 on every world axis, to the block's centre,
		// so the facing rotation turns about the middle of the block.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.getBlockState();
		// getValue throws if the state lacks the FACING property, so this renderer needs the block
		// to declare it.
		Direction facing = blockState.getValue(FlagOfBarbudaBlock.FACING);

		// NORTH leaves the model in its built orientation; any value not listed, such as UP or
		// DOWN, also falls through with no rotation.
		switch (facing) {
			case NORTH:
				break;
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			default:
				break;
		}
		// In flipped space this moves one block up in the world, placing the origin at (0.5, 1.5,
		// 0.5) from the block's corner. A model vertex 1.5 blocks (24 pixels) down in model space
		// therefore lands on the block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// The cutout entity type discards fully transparent texels, so gaps in the flag texture
		// show through instead of drawing as solid.
		VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing has to happen after the facing transform is set but before renderToBuffer, which
		// reads the part transforms as they stand.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, packedOverlay);
		// Pops the single push above; the counts must match or later renderers inherit this
		// block's transforms.
		poseStack.popPose();
	}

	/**
	 * The provider passed here is called with a Context, which matches the package-private
	 * constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BARBUDA.get(), FlagOfBarbudaRenderer::new);
	}

	/**
	 * Adds an entry point that takes the block entity directly, since the base model only knows
	 * how to set up from a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBarbudaBlockEntity blockEntity, LivingEntityRenderState state) {
			// Because the model is shared, parts still hold the previous block's animated pose;
			// resetting every part first stops offsets from piling up across blocks and frames.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// animate does nothing for a state that has not been started. A started state plays
			// its keyframes at the time elapsed between its start tick and ageInTicks, at speed 1,
			// and each active animation adds its offsets onto the reset pose.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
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

			// Called after the keyframes, so any pose the base model sets is applied on top of
			// them rather than being cleared by the reset above.
			super.setupAnim(state);
		}
	}
}

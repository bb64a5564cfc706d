/*
 * Draws a flag-pole block entity on the client with an animated model, and registers that drawing
 * with the block entity type at startup. On each frame, render first refreshes one shared render
 * state and the entity's twenty-six animation states from the world and the local player. It then
 * places the model in the block's space and turns it to match the FACING property. After that, the
 * model resets its parts, applies every clip whose state is running, and is drawn. The renderer,
 * its model and its render state are created once and reused for every block entity of this type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMoldaviaPrincipalityBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoldaviaPrincipalityBlockEntity;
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
 * Only the client distribution subscribes, so the renderer registration never runs on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMoldaviaPrincipalityRenderer implements BlockEntityRenderer<FlagOfMoldaviaPrincipalityBlockEntity> {
	/**
	 * One model instance serves every block of this type, so its parts carry whatever pose the
	 * last frame left until setupBlockEntityAnim resets them.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Used only to carry ageInTicks from updateRenderState to the model; it is overwritten each
	 * frame, so it holds no per-block data.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers, so it takes
	 * exactly the provider's context argument.
	 */
	FlagOfMoldaviaPrincipalityRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_moldavia_principality.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, which reads the ageInTicks set here and the states
	 * updated here.
	 */
	private void updateRenderState(FlagOfMoldaviaPrincipalityBlockEntity block, float partialTick) {
		// The long game time is narrowed to int because animateWhen takes an int tick. Whole ticks
		// fix when a clip starts, while ageInTicks adds the fraction so motion is smooth between
		// ticks. For example, tick 1200 with partialTick 0.25 gives 1200.25.
		int tickCount = (int) block.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) tickCount + partialTick;
		// animateWhen starts a state, stamped with this tick, when the condition is true and the
		// state is not yet running. It stops the state when the condition is false. The first six
		// conditions are read from the level at the block's position.
		block.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(block.getLevel(), block.getBlockPos().getX(), block.getBlockPos().getY(), block.getBlockPos().getZ()), tickCount);
		block.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(block.getLevel(), block.getBlockPos().getX(), block.getBlockPos().getY(), block.getBlockPos().getZ()), tickCount);
		block.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(block.getLevel(), block.getBlockPos().getX(), block.getBlockPos().getY(), block.getBlockPos().getZ()), tickCount);
		block.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(block.getLevel(), block.getBlockPos().getX(), block.getBlockPos().getY(), block.getBlockPos().getZ()), tickCount);
		block.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(block.getLevel(), block.getBlockPos().getX(), block.getBlockPos().getY(), block.getBlockPos().getZ()), tickCount);
		block.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(block.getLevel(), block.getBlockPos().getX(), block.getBlockPos().getY(), block.getBlockPos().getZ()), tickCount);
		// From here on the conditions depend only on the local client player, which can be null
		// before a player exists. So the same player state drives the clips of every such block in
		// view.
		block.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Pairing is by position, not by number. Procedure 14 feeds animationState17, which
		// setupBlockEntityAnim plays with idle13, and so on up to procedure 22, state 25 and
		// idle21. Any change must keep all three lists aligned.
		block.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		block.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfMoldaviaPrincipalityBlockEntity block, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(block, partialTick);
		// The push here is matched by the pop at the end, so the scale, translations and rotation
		// stay local to this draw.
		poseStack.pushPose();
		// Entity-style models are built with Y pointing down, so X and Y are negated to stand the
		// model upright.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// In the flipped space, (-0.5, -0.5, 0.5) moves to world (+0.5, +0.5, +0.5), the block's
		// centre. This puts the following Y rotation around the centre instead of a corner.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = block.getBlockState();
		Direction direction = blockState.getValue(FlagOfMoldaviaPrincipalityBlock.FACING);
		// NORTH and any other value reach default and get no rotation, so the model's built-in
		// orientation is the north-facing one.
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

			default -> {
			}
		}

		// With Y flipped, -1 here lifts the origin one more block, to 1.5 blocks above the block's
		// floor. That is where entity-style models expect their origin.
		poseStack.translate(0, -1, 0);
		// entityCutout drops fully transparent texels rather than blending them, so the flag's
		// shape comes from the texture's alpha.
		VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Posing must happen after the matrix setup and before renderToBuffer, because drawing
		// reads the parts' current transforms.
		this.model.setupBlockEntityAnim(block, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MOLDAVIA_PRINCIPALITY.get(), FlagOfMoldaviaPrincipalityRenderer::new);
	}

	/**
	 * Wraps the pole model to add one entry point that poses it from a block entity's states
	 * instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfMoldaviaPrincipalityBlockEntity block, LivingEntityRenderState state) {
			// Clears the transforms left by the previous frame or by another block. Without this,
			// clip offsets would pile up across draws.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call passes a state with its clip at speed 1 and the shared ageInTicks. Calls
			// run in order, so where clips touch the same part, later lines are applied on top of
			// earlier ones.
			this.animate(block.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(block.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(block.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(block.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			this.animate(block.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(block.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(block.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(block.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(block.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(block.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(block.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(block.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(block.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(block.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(block.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(block.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(block.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(block.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(block.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(block.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(block.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(block.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(block.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(block.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(block.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(block.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// The base setupAnim runs last, after all clips, with the same render state.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws the flag pole model with the French Guiana variant texture for each block entity of this
 * type on the client, turned to match the block's facing. Each frame, render first calls
 * updateRenderState, which refreshes a shared render state's age and starts or stops each of the
 * block entity's 26 animation states from a condition procedure. The nested model subclass then
 * resets its parts, plays every started keyframe animation at that age and calls the parent
 * setupAnim before the mesh is written to a cutout buffer. A client-only event subscription
 * registers the constructor as the factory for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFrenchGuianaVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFrenchGuianaVarBlockEntity;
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
 * Limiting the subscriber to the client side keeps this class and its client-only renderer types
 * out of a dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfFrenchGuianaVarRenderer implements BlockEntityRenderer<FlagOfFrenchGuianaVarBlockEntity> {
	/**
	 * Baked once per renderer instance; each frame only its part poses change, so the same model
	 * serves every block entity this renderer draws.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One mutable state shared by all block entities of this type; it is overwritten at the start
	 * of every render call and read later in that same call, so its values never carry from one
	 * block to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor used through the method reference in
	 * registerBlockEntityRenderers; the context supplies the baked geometry for the flag pole
	 * layer.
	 */
	FlagOfFrenchGuianaVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_french_guiana_var.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because the model reads both the age written here and
	 * the animation states toggled here.
	 */
	private void updateRenderState(FlagOfFrenchGuianaVarBlockEntity be, float partialTick) {
		// Game time is a long; the cast keeps its low 32 bits, and this int is the tick recorded
		// when an animation state starts.
		int tickCount = (int) be.getLevel().getGameTime();
		// Adding the partial tick gives a fractional age, so keyframes interpolate smoothly
		// between ticks; for example tick 200 at partialTick 0.25 gives 200.25.
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts the state at tickCount only if it was stopped and the condition is
		// true, and stops it when the condition is false, so a state that stays true keeps its
		// original start time and its animation does not restart every frame.
		be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()) == true, tickCount);
		be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()) == true, tickCount);
		be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()) == true, tickCount);
		be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()) == true, tickCount);
		be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()) == true, tickCount);
		be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()) == true, tickCount);
		// From here on each condition receives only the local client player, not the level or
		// position, so the block's own location plays no part through these arguments and every
		// block of this type gets the same inputs.
		be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
		be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player) == true, tickCount);
	}

	@Override
	public void render(FlagOfFrenchGuianaVarBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(be, partialTick);

		VertexConsumer builder;
		// The push is paired with the pop at the end so the flips, offsets and rotation below
		// never leak into whatever renders next.
		poseStack.pushPose();
		// Negating X and Y converts from the upside-down orientation that entity-style models are
		// authored in.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because axes are flipped, this moves half a block along positive X, Y and Z in world
		// terms, placing the rotation pivot at the block centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = be.getBlockState();
		Direction facing = blockState.getValue(FlagOfFrenchGuianaVarBlock.FACING);
		// NORTH and any other facing match no case, so the model keeps its unrotated orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In the flipped Y axis this lifts the model one more block, for a total upward offset of
		// 1.5 blocks from the block origin.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout rendering discards fully transparent texels, so the flag's empty texture areas
		// show nothing.
		builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Pose setup happens after the facing transform is set up but only changes part poses,
		// which renderToBuffer then applies under the current matrix.
		this.model.setupBlockEntityAnim(be, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Restores the matrix pushed at the start of this method.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so the game builds this renderer with
		// its context when it creates block entity renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FRENCH_GUIANA_VAR.get(), FlagOfFrenchGuianaVarRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the flag pole model, since its own setup takes a living
	 * entity render state rather than a block entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfFrenchGuianaVarBlockEntity be, LivingEntityRenderState state) {
			// Keyframe animation adds its offsets to the current part pose, so without this reset
			// the previous frame's offsets would pile up each frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays its animation only while the paired state is started, at speed 1 and
			// the same age, so several started states stack their offsets on the same parts.
			this.animate(be.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(be.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(be.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(be.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
			this.animate(be.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(be.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(be.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(be.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(be.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(be.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(be.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(be.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(be.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(be.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(be.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(be.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(be.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(be.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(be.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(be.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(be.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(be.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(be.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(be.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(be.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(be.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs last, so anything the parent setup sets on the parts is applied after every
			// keyframe offset above.
			super.setupAnim(state);
		}
	}
}

/*
 * Draws the flag block entity using the flag-pole model. The model is turned to match the block's
 * facing and posed from animation states stored on each block entity. On every frame, render first
 * sets the age in ticks. It then starts or stops each of the block entity's 26 animation states
 * (animationState0 to animationState25) according to its playback condition. Next the nested model
 * resets its parts, applies each keyframe animation in index order and draws into a cutout buffer
 * with the flag texture. The model and render state belong to the renderer, not to each block, so
 * they are rewritten on every call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAmbazoniaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAmbazoniaBlockEntity;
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
 * Client-only subscription, so the static registration method below is found by the event bus
 * through its annotation.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAmbazoniaRenderer implements BlockEntityRenderer<FlagOfAmbazoniaBlockEntity> {
	/**
	 * Subclass of the pole model that adds setupBlockEntityAnim, which maps the block entity's
	 * states to clips.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused on every call instead of allocated per frame. Only ageInTicks is written here, and it
	 * is set again before each use.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * The registration method refers to this constructor as a provider factory, so it runs with
	 * each context the game supplies.
	 */
	FlagOfAmbazoniaRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ambazonia.png");
		renderState = new LivingEntityRenderState();
	}

	@Override
	public void render(FlagOfAmbazoniaBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads both ageInTicks and the started or
		// stopped animation states set here.
		updateRenderState(tile, partialTick);
		poseStack.pushPose();
		// The scale flips X and Y, and the translate that follows works in the flipped space. Here
		// (-0.5, -0.5, 0.5) moves the origin to the block centre (0.5, 0.5, 0.5), so the facing
		// rotation turns the model about that centre.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = tile.getBlockState();
		Direction direction = blockState.getValue(FlagOfAmbazoniaBlock.FACING);
		// The switch has no NORTH case and no vertical case, so those facings get no rotation and
		// keep the model's own orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is flipped, -1 raises the origin one block, ending at (0.5, 1.5, 0.5) in block
		// space.
		poseStack.translate(0, -1, 0);
		// The cutout render type drops fully transparent texels, so the texture's empty areas are
		// not drawn.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses are applied to the model's parts just before drawing. Render and pose use the same
		// partial tick, so both follow the same frame.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
		// Restores the pose stack pushed above so that later renderers start from an unchanged
		// matrix.
		poseStack.popPose();
	}

	private void updateRenderState(FlagOfAmbazoniaBlockEntity tile, float partialTick) {
		// The long game time is cast to int, so any value above Integer.MAX_VALUE wraps. Example:
		// game time 1200 with partialTick 0.25 gives ageInTicks 1200.25 and tick 1200 for the
		// start calls.
		int tickCount = (int) tile.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts the state at this tick if the condition is true and the state is
		// stopped, and stops it if the condition is false. A state that keeps a true condition
		// therefore keeps its first start tick and plays on smoothly.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()),
				tickCount);
		// From here on the conditions read the client's local player, not the block's position.
		// Every flag of this type shown to the player therefore gets the same result for states 6
		// to 25.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// There is no FlagAnim13 procedure in this sequence. From this line on, the procedure
		// numbers run three above the state index: state17 uses FlagAnim14, and state25 uses
		// FlagAnim22.
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the registered block entity type to this renderer's constructor. The game then
		// builds the renderer with the context it supplies.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AMBAZONIA.get(), FlagOfAmbazoniaRenderer::new);
	}

	/**
	 * Static and private, so it is used only through the renderer's model field and keeps no
	 * reference to the outer renderer.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAmbazoniaBlockEntity tile, LivingEntityRenderState renderState) {
			// Resets every part before animating, because animate changes part poses. Without
			// this, the transforms from earlier frames would build up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call has an effect only while its state is started. Time is measured from the
			// state's start tick using ageInTicks, at speed 1. Several started states may pose the
			// same parts in one frame, and they apply in this order.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			// From here clip numbers run four below the state index (state4 uses idle0), until the
			// gap noted below.
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			// Clips keep the four-below mapping here (state17 uses idle13), while the condition
			// procedures above skip a number. So idle13 plays when FlagAnim14 holds.
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called after every keyframe clip has been applied, so any posing in the base model's
			// setupAnim runs on top of the animated parts.
			super.setupAnim(renderState);
		}
	}
}

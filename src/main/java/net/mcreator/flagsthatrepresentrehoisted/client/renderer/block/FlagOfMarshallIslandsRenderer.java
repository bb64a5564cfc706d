/*
 * Draws one flag-pole block entity with a fixed flag texture and picks its poses from twenty-six
 * keyframe animations. Each frame, render first calls updateRenderState, which starts or stops
 * each animation state kept on the block entity according to a matching condition procedure,
 * stamping the current game tick. It then sets up the pose stack from the block's FACING value,
 * and the nested model resets every part, plays each started animation and draws. One model and
 * one render-state object belong to the renderer and are reused for every block entity it draws,
 * so each call rewrites them before reading them.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMarshallIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMarshallIslandsBlockEntity;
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
 * Subscribes only on the client, so the static registration method below runs on the client side
 * alone.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfMarshallIslandsRenderer implements BlockEntityRenderer<FlagOfMarshallIslandsBlockEntity> {
	/**
	 * Shared by every block entity this renderer draws; setupBlockEntityAnim resets all part poses
	 * before animating so one block's pose does not carry over to the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once here and reused for every draw.
	 */
	private final ResourceLocation texture;
	/**
	 * Scratch object whose only field set here is ageInTicks; it is overwritten at the start of
	 * each render call, before setupBlockEntityAnim reads it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Invoked through the constructor reference in registerBlockEntityRenderers, with the context
	 * used to bake the flag-pole model layer.
	 */
	FlagOfMarshallIslandsRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_marshall_islands.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Fills the shared render state and toggles the animation states on the block entity.
	 * animateWhen starts a state (recording tick as its start) only if the condition is true and
	 * it is not already running, and stops it when false. For example, with game time 1200 and
	 * partialTicks 0.25, ageInTicks becomes 1200.25, and any state first enabled now counts its
	 * elapsed time from tick 1200.
	 */
	private void updateRenderState(FlagOfMarshallIslandsBlockEntity tile, float partialTicks) {
		// The long game time is narrowed to int, so it wraps once the world passes
		// Integer.MAX_VALUE ticks; the same truncated value feeds both ageInTicks and the start
		// ticks, keeping them consistent.
		int tick = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) tick + partialTicks;
		// The first six conditions get the level and this block's coordinates, so their outcome
		// can differ from one flag block to another.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		// From here the conditions get only the local client player, so every flag of this type
		// sees the same result for states 6 through 25 in a given frame.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	/**
	 * updateRenderState must run first so that the started and stopped flags read by
	 * setupBlockEntityAnim match this frame.
	 */
	public void render(FlagOfMarshallIslandsBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(tile, partialTicks);
		// Every transform below is bracketed by this push and the popPose at the end, so the
		// caller's matrix comes back unchanged.
		poseStack.pushPose();
		// Flips X and Y. The following translate acts in that flipped space, so -0.5 on X and Y
		// means +0.5 in world terms, putting the origin at the block centre (0.5, 0.5, 0.5).
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = tile.getBlockState();
		Direction facing = blockstate.getValue(FlagOfMarshallIslandsBlock.FACING);
		// Rotates about Y around the block centre. NORTH and any other value fall into the empty
		// default and keep the model unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}

		// In the flipped space -1 on Y is one block up in world terms, so the model origin ends
		// 1.5 blocks above the block's lower face.
		poseStack.translate(0, -1.0F, 0);
		// Cutout entity rendering with this renderer's texture; the buffer is fetched before the
		// model is posed but written only by renderToBuffer.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the model from this block entity's animation states and the age just computed,
		// then draws it with the light and overlay values the caller supplied.
		this.model.setupBlockEntityAnim(tile, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Registers the constructor reference as the provider, so the game builds the renderer with
	 * its own context when renderers are created.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MARSHALL_ISLANDS.get(),
				FlagOfMarshallIslandsRenderer::new);
	}

	/**
	 * Adds a setup path driven by animation states stored on a block entity instead of on a living
	 * entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Puts every part back to its default pose first, because the model instance is shared and
		 * animate writes into the current part transforms. Without the reset, poses from the
		 * previous frame or another block would remain. Each animate call works out elapsed time
		 * from ageInTicks and that state's start tick at speed 1, and only started states affect
		 * the parts. All started animations are applied in this fixed order to the same set of
		 * parts.
		 */
		public void setupBlockEntityAnim(FlagOfMarshallIslandsBlockEntity tile, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// Called last, so whatever the base model's setupAnim does with the render state acts
			// on poses that already include the keyframe animations.
			super.setupAnim(renderState);
		}
	}
}

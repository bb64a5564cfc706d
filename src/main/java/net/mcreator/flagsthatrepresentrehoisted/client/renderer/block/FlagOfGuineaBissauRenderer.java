/*
 * Draws the flag pole block entity on the client, using one baked pole model and one fixed
 * texture, and animates it from the block entity's own animation states. On each render call,
 * updateRenderState first writes level time plus partial tick into a reused render state. It then
 * starts or stops each of the block entity's twenty-six animation states based on a playback
 * condition. Next, render orients the pose stack from the block's FACING value, and the nested
 * model resets its parts, applies every running animation and draws. The renderer is registered
 * against its block entity type through a client-side event subscription.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGuineaBissauBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuineaBissauBlockEntity;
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
 * Only subscribed on the physical client, so the static registration method below runs only where
 * rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGuineaBissauRenderer implements BlockEntityRenderer<FlagOfGuineaBissauBlockEntity> {

	/**
	 * A single model instance is reused for every block entity this renderer draws, which is why
	 * its pose is reset at the start of setupBlockEntityAnim.
	 */
	private final net.mcreator.flagsthatrepresentrehoisted.client.renderer.block.FlagOfGuineaBissauRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is filled in here; the same object is overwritten at the start of every
	 * render call, so nothing from the previously drawn block entity is read.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached through the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfGuineaBissauRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new net.mcreator.flagsthatrepresentrehoisted.client.renderer.block.FlagOfGuineaBissauRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_guinea_bissau.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Converts the level's game time into the animation clock and toggles each state with
	 * AnimationState.animateWhen, which starts a stopped state at gameTime when its condition
	 * holds and stops it otherwise. For example, game time 1200 with partialTick 0.25 gives
	 * ageInTicks 1200.25, while a state that starts this frame records 1200 as its start. This
	 * requires be.getLevel() to be non-null.
	 */
	private void updateRenderState(FlagOfGuineaBissauBlockEntity be, float partialTick) {
		// The long game time is truncated to int because animateWhen takes an int tick.
		int gameTime = (int) be.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + partialTick;
		// The first six conditions are evaluated from the level and this block's coordinates, so
		// they can differ between flags placed in different spots.
		be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
		// The remaining twenty conditions receive only the client's local player. Each of them
		// therefore gives the same answer for every flag of this type rendered in the same frame.
		be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		// From this state on, the procedure number is three below the state index (state 17 uses
		// FlagAnim14), and the model pairs this same state with idle13.
		be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	@Override
	public void render(FlagOfGuineaBissauBlockEntity be, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
		// Must run before setupBlockEntityAnim, which reads ageInTicks and the states toggled
		// here.
		updateRenderState(be, tickDelta);
		poseStack.pushPose();
		// Flips X and Y, matching the upside-down space that entity-style models are built in;
		// every later translate is expressed in this flipped space.
		poseStack.scale(-1f, -1f, 1f);
		// In flipped space this moves the origin to the block centre, world offset (0.5, 0.5,
		// 0.5), so the following Y rotation turns the model about the middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = be.getBlockState();
		Direction direction = blockState.getValue(FlagOfGuineaBissauBlock.FACING);
		// NORTH leaves the model unrotated. Any FACING value not listed here also leaves it
		// unrotated.
		switch (direction) {
			case NORTH -> {
			}
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
		}
		// Because Y is flipped, -1 here raises the origin one block in the world, to offset (0.5,
		// 1.5, 0.5) from the block corner.
		poseStack.translate(0.0F, -1F, 0.0F);
		// The entityCutout render type draws fully transparent texels as holes instead of blending
		// them.
		VertexConsumer vb = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Applies the animations to the shared model just before drawing, so this block entity's
		// pose cannot be replaced by another's in between.
		model.setupBlockEntityAnim(be, renderState);
		model.renderToBuffer(poseStack, vb, light, overlay);
		// Balances the earlier pushPose so the caller's pose stack is left unchanged.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GUINEA_BISSAU.get(), FlagOfGuineaBissauRenderer::new);
	}

	/**
	 * Subclass of the pole model that takes its animation states from the block entity instead of
	 * from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfGuineaBissauBlockEntity be, LivingEntityRenderState renderState) {
			// Restores every part to its default pose; otherwise keyframe offsets from the
			// previous frame or from another flag would build up on the reused parts.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays its clip at speed 1 against ageInTicks; a state that animateWhen
			// left stopped adds nothing, so only the clips whose conditions held move the parts.
			animate(be.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			animate(be.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			animate(be.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			animate(be.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			animate(be.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			animate(be.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			animate(be.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			animate(be.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			animate(be.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			animate(be.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			animate(be.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			animate(be.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			animate(be.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			animate(be.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			animate(be.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			animate(be.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			animate(be.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			animate(be.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			animate(be.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			animate(be.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			animate(be.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			animate(be.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			animate(be.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			animate(be.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			animate(be.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			animate(be.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called last, after all the keyframes, with the same render state.
			super.setupAnim(renderState);
		}
	}

}

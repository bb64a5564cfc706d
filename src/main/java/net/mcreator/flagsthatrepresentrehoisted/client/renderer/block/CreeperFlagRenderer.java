/*
 * Draws the creeper flag block entity on the client as an animated flag-pole model. On each render
 * call, the 26 animation states held by the block entity are first switched on or off by condition
 * procedures, then the pose stack is placed at the block and turned by its FACING value, and then
 * the model is posed from those states and drawn with the creeper flag texture. The first six
 * conditions are evaluated from the block's level and position, and the other twenty from the
 * local client player. A single reused LivingEntityRenderState carries the interpolated tick time
 * from the state update into the model pose. A client-only event handler registers the renderer
 * factory for the creeper flag block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.CreeperFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.CreeperFlagBlockEntity;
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
 * Restricting the subscriber to Dist.CLIENT keeps the renderer registration, and with it these
 * client rendering classes, off a dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class CreeperFlagRenderer implements BlockEntityRenderer<CreeperFlagBlockEntity> {

	/**
	 * One model instance serves every creeper flag this renderer draws, so its part poses must be
	 * rebuilt from scratch for each block entity (see setupBlockEntityAnim).
	 */
	private final CustomHierarchicalModel model;

	private final ResourceLocation texture;

	/**
	 * Shared, mutable scratch state: only ageInTicks is written, and it is overwritten at the
	 * start of every render before the model reads it, so it never holds one block's time for
	 * another.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private constructor, reached through the CreeperFlagRenderer::new factory given at
	 * registration; it bakes the flag-pole layer and parses the texture path once rather than per
	 * frame.
	 */
	CreeperFlagRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/creeper_flag.png");
		renderState = new LivingEntityRenderState();
	}

	/**
	 * Builds the animation inputs for one frame: the level's game time, truncated to int, is the
	 * tick every state is started or stopped at, and adding the partial tick gives smooth playback
	 * time, e.g. game time 1200 with partialTick 0.25 yields ageInTicks 1200.25.
	 */
	private void updateRenderState(CreeperFlagBlockEntity be, float partialTick) {
		int tickCount = (int) be.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts the state at tickCount when the condition is true and it is not
		// already running, and stops it when the condition is false; these first six conditions
		// receive this block's level and x, y, z.
		be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), tickCount);
		// From here on the conditions receive only the client's local player, not the block, so
		// every creeper flag passes the same argument for these twenty states in a given frame.
		be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(CreeperFlagBlockEntity be, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim below, because the model reads both the started
		// states and ageInTicks.
		updateRenderState(be, partialTick);
		// Every transform from here to popPose stays local to this block, so the caller's stack is
		// left as it was received.
		poseStack.pushPose();
		// Flipping X and Y turns the entity-style model, whose Y axis points down, upright in
		// block space.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// In the flipped space this moves the origin by +0.5 on every world axis, to the block's
		// centre, so the facing rotation below pivots about the middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = be.getBlockState();
		Direction direction = blockstate.getValue(CreeperFlagBlock.FACING);
		// Only EAST (90), SOUTH (180) and WEST (-90) rotate about Y; NORTH, and any other value
		// with no case here, keeps the unrotated orientation.
		switch (direction) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			}
		}
		// With Y flipped, -1 here is one block up in the world, putting the origin 1.5 blocks
		// above the block's base, which is where the model's 24-pixel ground line must sit to rest
		// on that base.
		poseStack.translate(0, -1, 0);
		// entityCutout draws the texture with alpha cut-out and no blending, so fully transparent
		// texels leave gaps in the flag.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model from this block entity's states only after the pose stack is set
		// up.
		model.setupBlockEntityAnim(be, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Fired on the client while renderers are registered; binds the factory to the creeper flag
	 * block entity type so the game can build the renderer with a provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.CREEPER_FLAG.get(), CreeperFlagRenderer::new);
	}

	/**
	 * Adds a way to pose the flag-pole model from a block entity's animation states rather than
	 * from an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Starts by resetting every part to its default pose because the model is shared and still
		 * holds the previous block's pose; then each state is paired with one keyframe definition
		 * and played at speed 1 against the same ageInTicks, and animate only has an effect for
		 * states that are currently started.
		 */
		public void setupBlockEntityAnim(CreeperFlagBlockEntity be, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(be.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(be.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(be.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(be.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(be.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(be.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(be.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(be.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(be.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(be.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(be.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(be.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(be.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(be.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(be.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(be.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(be.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(be.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(be.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(be.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(be.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(be.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(be.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(be.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(be.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(be.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Called last, with the same render state, so the base model's own setup runs on the
			// pose the keyframes have already produced.
			super.setupAnim(renderState);
		}

	}

}

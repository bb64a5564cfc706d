/*
 * Draws a block entity with a baked flag-pole model and one fixed texture, turned to match the
 * block's FACING value and posed by 26 keyframe animations. On each frame, render first calls
 * updateRenderState, which sets the animation clock and switches each animation state on or off
 * through a condition procedure. It then moves the pose stack into block space, has the model
 * reset and apply every started animation, and draws the model. The static event handler registers
 * the constructor for this block entity type, so one renderer, and therefore one model and one
 * render state, serves every such block.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCocosKeelingIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCocosKeelingIslandsBlockEntity;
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
 * Subscribed on the client side only, so the static registration handler below is found by the
 * event bus and never runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfCocosKeelingIslandsRenderer implements BlockEntityRenderer<FlagOfCocosKeelingIslandsBlockEntity> {

    /**
     * Extends the pole model so it can be posed from a block entity's animation states instead of
     * an entity's.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Called once per draw, after updateRenderState has started or stopped the states, so the
         * animations applied here match the current conditions; every state advances at speed 1 on
         * the shared ageInTicks clock.
         */
        public void setupBlockEntityAnim(FlagOfCocosKeelingIslandsBlockEntity blockEntity, LivingEntityRenderState state) {
            // The model instance is shared by every block of this type, so parts still carry the
            // pose left by the previous block drawn; resetting first keeps keyframe offsets from
            // piling up across blocks and frames.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Animating a state that has not been started leaves the parts untouched, so only
            // animations whose conditions held in updateRenderState change the pose.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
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
            // Hands the same render state to the base model's own setup after the keyframes are
            // applied, so anything it does comes last.
            super.setupAnim(state);
        }
    }

	/**
	 * One model for all blocks this renderer draws; its pose is rebuilt in full on every render
	 * call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once at construction and reused for every draw of this block type.
	 */
	private final ResourceLocation texture;
	/**
	 * A single reused state object; only ageInTicks is written, and it is overwritten before each
	 * use, so no value carries from one block to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, reached only through the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfCocosKeelingIslandsRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the part tree registered under the pole model's layer location, so every flag
		// renderer built this way gets the same geometry.
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cocos_keeling_islands.png");
		renderState = new LivingEntityRenderState();
	}

    /**
     * Builds the animation clock and syncs the block entity's 26 animation states with their play
     * conditions; it must run before setupBlockEntityAnim, which only reads the states.
     */
    private void updateRenderState(FlagOfCocosKeelingIslandsBlockEntity blockEntity, float partialTick) {
        // Whole game ticks plus the fraction of the current tick give a smooth clock. For example,
        // game time 1000 with partialTick 0.25 gives ageInTicks 1000.25.
        renderState.ageInTicks = (int) blockEntity.getLevel().getGameTime() + partialTick;
        // animateWhen starts a stopped state at the given tick when the condition is true and
        // stops it when false, so an animation restarts from its first keyframe each time its
        // condition goes from false to true.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            (int) blockEntity.getLevel().getGameTime());
        // The first six states are checked against this block's level and position, so
        // neighbouring flags can differ in them.
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            (int) blockEntity.getLevel().getGameTime());
        // From here on the conditions are checked against the local client player rather than the
        // block, so every flag of this type in view gets the same result for these states.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            (int) blockEntity.getLevel().getGameTime());
    }

	/**
	 * Draws one block entity. Light and overlay values come from the caller and are passed
	 * unchanged to the model.
	 */
	@Override
	public void render(FlagOfCocosKeelingIslandsBlockEntity blockEntity, float partialTick,
					   PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim below, or the model would be posed from last
		// frame's started and stopped states.
		updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end so none of these transforms leak into later draws that
		// use the same stack.
		poseStack.pushPose();
		// Flips X and Y, the usual conversion from the y-down space that entity-style models are
		// built in.
		poseStack.scale(-1f, -1f, 1f);
		// Inside the flipped space this moves the origin to world offset (0.5, 0.5, 0.5), the
		// block centre, so the rotation below turns the model in place rather than around a
		// corner.
		poseStack.translate(-0.5, -0.5, 0.5);
		// Rotate based on block facing
		BlockState state = blockEntity.getBlockState();
		// Reads the block's FACING property; the state is expected to have it, since getValue
		// throws for a missing property.
		Direction facing = state.getValue(FlagOfCocosKeelingIslandsBlock.FACING);
		// Each case rotates about the vertical axis through the block centre, set up by the
		// translation above.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case NORTH -> {} // Default orientation, no rotation needed
			// Any other direction value leaves the model in the north orientation.
			default -> {}
		}
		// In the flipped space this raises the origin by one block, to world height 1.5. A model
		// point 24 pixels down (1.5 blocks) therefore lands at the block's floor, which puts the
		// model's base on the ground.
		poseStack.translate(0f, -1f, 0f);
		final VertexConsumer builder =
				renderer.getBuffer(RenderType.entityCutout(texture));
		// The shared model is posed right before it is drawn, so the pose always belongs to this
		// block entity and not to the last one rendered.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Restores the stack state saved at pushPose.
		poseStack.popPose();
	}

	/**
	 * Runs when the client collects block entity renderers and ties this block entity type to a
	 * new renderer built from the provided context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The registry entry is resolved with get() only at this point, when the event fires and
		// the block entity types already exist.
		event.registerBlockEntityRenderer(
				FlagsThatRepresentModBlockEntities.FLAG_OF_COCOS_KEELING_ISLANDS
						.get(),
				FlagOfCocosKeelingIslandsRenderer::new
		);
	}
}

/*
 * Draws the American Samoa flag block on the client using a shared flag-pole model and this flag's
 * texture. Each render call first refreshes the render state's time from the level's game time
 * plus partial ticks and switches each of the block entity's 26 animation states on or off by its
 * condition procedure. It then sets up the pose stack for the block's FACING direction, resets and
 * animates the model from those states, and draws it. The static event handler registers the
 * renderer, so render is reached only after that registration.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAmericanSamoaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAmericanSamoaBlockEntity;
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
 * Marks the class for the NeoForge event bus on the client side only, which is how the static
 * registerBlockEntityRenderers handler gets called.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAmericanSamoaRenderer implements BlockEntityRenderer<FlagOfAmericanSamoaBlockEntity> {
    /**
     * One model instance serves every block entity this renderer draws, so its part poses carry
     * over between calls until setupBlockEntityAnim resets them.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once in namespace:path form and reused for every draw.
     */
    private final ResourceLocation texture;
    /**
     * A single render state reused across all block entities; only ageInTicks is written, and it
     * is overwritten on each render call before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; it is reached through the FlagOfAmericanSamoaRenderer::new method
     * reference, which fits the provider shape of taking a Context.
     */
    FlagOfAmericanSamoaRenderer(BlockEntityRendererProvider.Context context) {
        // bakeLayer builds the ModelPart tree from the layer definition registered under that
        // location.
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_american_samoa.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim in each render call, because that method reads both
     * ageInTicks and the started or stopped animation states set here.
     */
    private void updateRenderState(FlagOfAmericanSamoaBlockEntity blockEntity, float partialTicks) {
        // Update entity state values
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Game time is cut to an int tick that marks when an animation starts, while ageInTicks
        // keeps the fraction, e.g. game time 1200 with partialTicks 0.25 gives 1200.25, so
        // playback moves smoothly between ticks.
        this.renderState.ageInTicks = tickCount + partialTicks;

        // Start Condition Animations
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// animateWhen starts a state at tickCount if it was stopped and the condition holds, keeps
		// its start time while the condition stays true, and stops it when the condition is false;
		// a later true restarts it from the new tick. These first six conditions get the level and
		// block position, so they can differ from block to block.
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
	    // From here the conditions get only the local client player, so every flag block evaluates
	    // them against that same player.
	    blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    // FlagAnim14 drives animationState17, which setupBlockEntityAnim pairs with idle13; from
	    // here to the last line the procedure number is one higher than the idle animation number
	    // it controls.
	    blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	    blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
    }

    /**
     * Called with the block entity, the frame's partial tick and the combined light and overlay
     * values to draw with.
     */
    @Override
    public void render(FlagOfAmericanSamoaBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
        // Updates renderState values
        updateRenderState(blockEntity, partialTicks);

        // Paired with popPose at the end so the flip, shift and rotation below do not carry over
        // into whatever is drawn next.
        poseStack.pushPose();

        // Inverting model on X and Y axis because models are built upside down
        poseStack.scale(-1.0F, -1.0F, 1.0F);

        // Centering model on Block
        poseStack.translate(-0.5, -0.5, 0.5);

        // Rotating model by Block state facing value
        final BlockState blockState = blockEntity.getBlockState();
        // The block's state must carry the FACING property for getValue to return a direction
        // here.
        final Direction direction = blockState.getValue(FlagOfAmericanSamoaBlock.FACING);
        // After the flip and shift above, the local origin sits at (0.5, 0.5, 0.5), the block
        // centre, so each Y rotation below turns the model about the middle of the block.
        switch (direction) {
            // Any direction not listed, NORTH included, leaves the model unrotated.
            default -> {
            }
            // The rotation comes after the flip, so its sense is measured in the flipped space
            // rather than in world space.
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }

        // Move model down one block since we scaled by -1 earlier so it can render upright
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // entityCutout draws fully transparent texels as holes instead of blending them.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Runs after updateRenderState so it sees this block's states and time and not those left
        // by another block drawn with the same model and render state. With the final one-block
        // shift, a model point at y = 0 lands at world y 1.5 above the block base and y = 1.5
        // lands at the base.
        model.setupBlockEntityAnim(blockEntity, this.renderState);
        // The light and overlay values from the caller are passed straight through, so the model
        // is lit like the block's position.
        model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);

        poseStack.popPose();
    }

    /**
     * Fires during client setup, which is when the renderer has to be tied to its block entity
     * type.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() resolves the registered block entity type, so that registration has to be done
        // before this event runs.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AMERICAN_SAMOA.get(), FlagOfAmericanSamoaRenderer::new);
    }

    /**
     * Adds a setup step that takes its animation states from the block entity, since the base
     * model's setupAnim only takes a render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }
        public void setupBlockEntityAnim(FlagOfAmericanSamoaBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Every part goes back to its default pose first, because the shared model would
            // otherwise keep the offsets left by the previous frame or by another block.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate only has an effect while the given state is started, and plays the keyframes
            // at the time elapsed since that start at speed 1. Several states can be active at
            // once, and each call acts on the pose left by the calls before it.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

            // The base model's own setup runs last with the same render state, so whatever it
            // changes acts after all keyframe animations above.
            super.setupAnim(renderState);
        }
    }
}

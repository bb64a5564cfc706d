/*
 * Draws an animated flag-pole model for one flag block entity, and registers that renderer on the
 * client. On each frame, render first calls updateRenderState, which sets the shared render
 * state's age from the level's game time and starts or stops each of the block entity's 26
 * animation states from a condition check. It then turns the pose stack to match the block's
 * FACING value. Next, setupBlockEntityAnim resets the model and applies keyframes for every
 * started state. Finally, the model is drawn with this flag's texture.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGhanaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGhanaCivilBlockEntity;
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
 * Marked for the client dist, so the static registerBlockEntityRenderers method is picked up by
 * the event bus only on the client side.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGhanaCivilRenderer implements BlockEntityRenderer<FlagOfGhanaCivilBlockEntity> {
    /**
     * Baked once per renderer instance and shared by every block entity it draws;
     * setupBlockEntityAnim resets all parts each frame, so no pose carries over from one flag to
     * the next.
     */
    private final CustomHierarchicalModel model;
    /**
     * A single texture for every block of this type, bound through an entityCutout render type in
     * render.
     */
    private final ResourceLocation texture;
    /**
     * Scratch state reused by every render call; only ageInTicks is written, in updateRenderState,
     * and it is read back in the same call by setupBlockEntityAnim, so nothing in it depends on an
     * earlier block entity.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private constructor, reached through the FlagOfGhanaCivilRenderer::new provider at
     * registration; the Modelflag_pole layer must already be registered for bakeLayer to find it.
     */
    FlagOfGhanaCivilRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // Change to whichever texture you want to use.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ghana_civil.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, because animate reads the start tick stored on each
     * AnimationState and the ageInTicks set here; both use the level's game time, so their
     * difference is the elapsed animation time.
     */
    private void updateRenderState(FlagOfGhanaCivilBlockEntity blockEntity, float partialTick) {
        // Set age manually if needed
        int tickCount = (int) blockEntity.getLevel().getGameTime(); // Get the current game time
        // For example, game time 1040 with partialTick 0.5 gives ageInTicks 1040.5; a state
        // started at tick 1000 is then 40.5 ticks into its animation, and the fractional part
        // keeps motion smooth between ticks.
        renderState.ageInTicks = tickCount + partialTick; // Manually set age if necessary

        // animateWhen starts a stopped state at tickCount when its condition is true and stops it
        // when false, and a state that is already running keeps its original start tick. Each flag
        // therefore keeps its own timing, because the states live on the block entity and not on
        // the renderer.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // From here to the end, each condition is evaluated against the local client player rather
        // than the block's level and position, so these twenty states follow whatever that
        // player-based check reports, the same for every flag in view.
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
        // Procedure numbers and state numbers drift apart from here on: animationState17 is driven
        // by FlagAnim14 and later plays idle13, so matching by name alone will pair the wrong
        // entries.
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
     * Keeps a fixed order: update animation states, transform the pose, set up the keyframes, then
     * draw. The push and pop around the transforms keep them from leaking into other block
     * entities drawn into the same stack.
     */
    @Override
    public void render(FlagOfGhanaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Update the animation states and the render state age.
        updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
    
        // Standard block transformations
        poseStack.scale(-1, -1, 1);
        // The scale(-1, -1, 1) before this mirrors X and Y, so this translation moves the origin
        // by +0.5 on every world axis, to the block's centre, and the facing rotation that follows
        // turns the model about that centre.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        // The block state must carry the FACING property, because getValue fails on a state
        // without it.
        Direction facing = state.getValue(FlagOfGhanaCivilBlock.FACING);
        // NORTH is the model's unrotated orientation; EAST, WEST and SOUTH turn it about the
        // vertical axis, and any other value falls to the default and is drawn as NORTH.
        switch (facing) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90f));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180f));
                break;
            case NORTH:
            default:
                break;
        }
        // In the Y-flipped frame, this raises the origin by one block in the world, to 1.5 above
        // the block's bottom, because the model's Y runs downward from its origin.
        poseStack.translate(0, -1, 0);
        // Cutout drops fully transparent texels without blending, so the transparent parts of the
        // flag texture leave holes instead of being drawn as solid colour.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Finally, render the model using the block entity and render state
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, builder, light, overlayLight);
        // Balances the pushPose above; a missing pop would leave these transforms applied to
        // whatever is drawn next.
        poseStack.popPose();
    }

    // Custom model class extending Modelflag_pole
    private static final class CustomHierarchicalModel extends Modelflag_pole {
    
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Applies every started state's keyframes on top of the rest pose; states that are not
         * running are skipped by animate, and keyframes from several running states add together
         * on the same parts.
         */
        public void setupBlockEntityAnim(FlagOfGhanaCivilBlockEntity blockEntity, LivingEntityRenderState state) {
            // Keyframe animation adds offsets to the current part pose, so without this reset the
            // offsets from earlier frames and other flags would pile up and the parts would drift
            // further each frame.
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // Animate each animationState
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1F);
            // The names of the animation constants do not follow the state numbers: state 3 plays
            // idle_still_2r3, and from state 4 on, each state plays idle with a number four lower
            // than the state's own.
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1F);
            // This is the last keyframe call. The base setupAnim that follows receives the same
            // render state, so anything it does to the parts happens after all of these keyframes
            // have been applied.
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1F);

            // Call the superclass method to handle additional animations (if necessary).
            super.setupAnim(state);
        }
    }

    /**
     * Binds this renderer to the block entity type obtained from the registry holder; the method
     * reference creates the renderer from the context the game passes to the provider.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    // Register the BlockEntityRenderer for the FlagOfGhanaCivilBlockEntity
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GHANA_CIVIL.get(), FlagOfGhanaCivilRenderer::new);
    }
}

/*
 * Draws the Nevis flag block entity as an animated flag-pole model. Each frame, render first calls
 * updateRenderState, which stores the current time and switches each of the block entity's
 * twenty-six animation states on or off through a condition procedure. It then sets up the pose
 * stack, turns the model to match the block's FACING property and hands the animation states to
 * CustomHierarchicalModel. That model resets its parts, applies the matching keyframe animation
 * for every state, and is drawn with the flag texture. A client-side event handler registers the
 * renderer for the FLAG_OF_NEVIS block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNevisBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNevisBlockEntity;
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
 * Subscribes only on the client distribution, so the renderer registration below never runs on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNevisRenderer implements BlockEntityRenderer<FlagOfNevisBlockEntity> {
    /**
     * Holds the baked flag-pole geometry wrapped in the subclass below, which adds animation setup
     * driven by the block entity.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Used only as a carrier for ageInTicks between updateRenderState and the model; it is
     * overwritten at the start of every render call, so its value is only valid within that call.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private because it is reached only through the FlagOfNevisRenderer::new method
     * reference given to the registration event.
     */
    FlagOfNevisRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_nevis.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model is animated, since setupBlockEntityAnim reads both ageInTicks and
     * the started or stopped state of every animation set here.
     */
    private void updateRenderState(FlagOfNevisBlockEntity blockEntity, float partialTick) {
        // Whole game ticks are used for starting and stopping animations, while the fractional
        // partial tick is added only to ageInTicks for smooth playback.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // For example, game time 1200 with partialTick 0.25 gives ageInTicks 1200.25, which the
        // keyframe sampler uses as the current time.
        this.renderState.ageInTicks = tickCount + partialTick;

        // Update all animation states
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // animateWhen starts a state if its condition is true and it is not running, and stops it
        // if the condition is false. The first six states here use the level and this block's
        // coordinates as their condition input.
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // From here on, each condition is decided from the local client player rather than from
        // this block's position. As a result, every flag of this type on screen gets the same
        // answer for these states.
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
     * Light and overlay values arrive from the render dispatcher and are passed unchanged to the
     * model, so the flag is lit like the block it stands in.
     */
    @Override
    public void render(FlagOfNevisBlockEntity blockEntity, float partialTick,
                      PoseStack poseStack, MultiBufferSource renderer,
                      int light, int overlayLight) {
        updateRenderState(blockEntity, partialTick);

        // Everything pushed here is popped at the end, so the flip, rotation and shifts do not
        // leak into the next block entity drawn with the same stack.
        poseStack.pushPose();
        // Mirrors X and Y so a model built in entity space, where Y grows downward, appears
        // upright in the world.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because the scale is already applied, these offsets move the origin by half a block
        // along each axis in world space, to the block's centre, so the rotation below turns the
        // model in place.
        poseStack.translate(-0.5, -0.5, 0.5);

        // Get the direction from the block state
        BlockState state = blockEntity.getBlockState();
        // Reads the orientation property defined on FlagOfNevisBlock; the model is then turned to
        // face that way.
        Direction facing = state.getValue(FlagOfNevisBlock.FACING);

        // Rotate the model based on direction
        switch(facing) {
            // Turns the model half a turn around the vertical axis through the block centre.
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            // NORTH and any other value not listed keep the unrotated model.
            default -> { /* No rotation needed */ }
        }
        // In the flipped space, -1 moves the origin one block up. Together with the earlier half
        // block, the model origin sits 1.5 blocks above the block's base, so geometry authored 24
        // pixels below the origin lands on the block's floor.
        poseStack.translate(
                0.0F,     // No horizontal shift
                -1.0F,    // Vertical shift
                0.0F      // No horizontal shift
        );


        // The cutout entity render type draws fully transparent texels as holes and keeps opaque
        // ones, so the flag's cut-out shape shows through.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Animation must be applied before renderToBuffer, because drawing reads the part poses as
        // they stand at that moment.
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, builder, light, overlayLight);

        // Restores the stack to exactly the depth it had on entry; each pushPose above has one
        // matching pop.
        poseStack.popPose();
    }

    /**
     * Called once during client setup; the event supplies the rendering context for each renderer
     * the factory creates.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_NEVIS.get(),
                FlagOfNevisRenderer::new
        );
    }

    /**
     * Subclasses the generated flag-pole model only to add an animation entry point that takes the
     * block entity's animation states instead of an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Every animate call samples its keyframes at state.ageInTicks, so updateRenderState must
         * have set that value for the current frame.
         */
        public void setupBlockEntityAnim(FlagOfNevisBlockEntity blockEntity, LivingEntityRenderState state) {
            // Keyframe animation adds offsets onto each part's current pose. Without this reset,
            // the offsets from every previous frame would pile up and the flag would drift further
            // each frame.
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // Apply animations
            animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            // Each animate call does nothing for a state that is stopped, so only the animations
            // whose conditions passed in updateRenderState change the pose. The speed factor of 1
            // plays the keyframes at their authored rate.
            animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
            animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
            animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
            animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
            animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
            animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
            animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
            animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
            animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
            animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
            animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
            animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
            animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
            animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
            animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
            // Runs the base model's own setupAnim last, with the same render state, after all
            // keyframe offsets have been applied.
            super.setupAnim(state);
        }
    }
}

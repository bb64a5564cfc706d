/*
 * Draws the Burundi flag block entity as a baked flag-pole model with a fixed flag texture,
 * animated on every frame. Each render call first refreshes the block entity's twenty-six
 * animation states against the level's game time. Six of those states depend on conditions checked
 * at the block's position and twenty on conditions checked against the local player. It then turns
 * the pose stack to match the block's FACING value, and the nested model applies every running
 * animation before the geometry is written to the buffer. One render state object is reused across
 * frames and carries only the age in ticks.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBurundiBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBurundiBlockEntity;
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
 * Client-only renderer that the game builds through the constructor reference registered below, so
 * one instance draws every Burundi flag block entity.
 */
@EventBusSubscriber({Dist.CLIENT})
public class FlagOfBurundiRenderer implements BlockEntityRenderer<FlagOfBurundiBlockEntity> {
    // Baked once in the constructor and shared by every block entity this renderer draws, so its
    // part poses must be reset before each block is animated.
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    // Reused for every draw rather than allocated per frame; only ageInTicks is written, and the
    // model reads it both for keyframe timing and in setupAnim.
    private final LivingEntityRenderState renderState;

    // Package-private, reached only through the FlagOfBurundiRenderer::new reference handed to the
    // event in registerBlockEntityRenderers.
    FlagOfBurundiRenderer(BlockEntityRendererProvider.Context ctx) {
        this.model = new CustomHierarchicalModel(ctx.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_burundi.png");
        this.renderState = new LivingEntityRenderState();
    }
    
    // Starts or stops each animation state from its playback condition before the model reads
    // them. With AnimationState.animateWhen, a true condition starts a stopped state at tickCount
    // and leaves a running one alone, so its timeline is not restarted; a false condition stops
    // it, and the model then skips that clip.
    private void updateRenderState(FlagOfBurundiBlockEntity blockEntity, float partialTick) {
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Adds the frame fraction so keyframes move smoothly between ticks; for example, a game
        // time of 1000 with a partialTick of 0.25 gives an age of 1000.25.
        this.renderState.ageInTicks = tickCount + partialTick;

        // The first six states take the level and the block's integer coordinates, so the same
        // player can see flags at different positions in different poses.
        blockEntity.animationState0.animateWhen(
                IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                tickCount);
        blockEntity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount);
        blockEntity.animationState2.animateWhen(
                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount);
        blockEntity.animationState3.animateWhen(
                FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount);
        blockEntity.animationState4.animateWhen(
                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount);
        blockEntity.animationState5.animateWhen(
                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()),
                tickCount);
        // From here on the conditions take only the local client player, so every Burundi flag the
        // player sees gets the same answer for these twenty states at once.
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
    
    // The order matters: states are updated first, then transforms are built, then the model reads
    // the states while posing its parts, and only then are vertices emitted.
    @Override
    public void render(FlagOfBurundiBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity, partialTick);
        // Pushes a pose so the flip, offset and rotation below stay local to this block; the
        // popPose at the end must pair with it or later block entities inherit these transforms.
        poseStack.pushPose();
        // Mirrors X and Y. Because the translate that follows runs in this flipped frame, its
        // (-0.5, -0.5, 0.5) moves the origin to world (0.5, 0.5, 0.5), the centre of the block.
        poseStack.scale(-1f, -1f, 1f);
        poseStack.translate(-0.5D, -0.5D, 0.5D);

        BlockState state = blockEntity.getBlockState();
        // Reads the FACING property from the current block state; the rotation below turns about
        // the block centre because the origin was moved there first.
        Direction direction = state.getValue(FlagOfBurundiBlock.FACING);

        // Turns the model around the Y axis about the block centre: EAST by 90 degrees, WEST by
        // -90, SOUTH by 180. NORTH and any other value fall to the empty default and keep the
        // unrotated orientation.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            default -> {
            }
        }

        // In the flipped frame a local Y of -1 is one block upward in the world, and rotating
        // about Y does not change height. The model origin therefore ends up at the block's
        // horizontal centre, 1.5 blocks above its base.
        poseStack.translate(0, -1, 0f);

        // Uses the entity cutout render type with this flag's texture, so fully transparent texels
        // are discarded instead of blended.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Must run before renderToBuffer; the parts are posed in place on the shared model, and
        // drawing first would show the previous block's pose.
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, builder, light, overlayLight);

        poseStack.popPose();
    }
    
    // Subscribed on the client event bus through the class annotation; it binds the registered
    // Burundi flag block entity type to this renderer's constructor.
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BURUNDI.get(), FlagOfBurundiRenderer::new);
    }

    // Extends the flag-pole model with a method that poses its parts from a block entity's
    // animation states instead of from an entity.
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Takes the block entity's states and the shared render state, and poses every part of the
         * model for one draw.
         */
        public void setupBlockEntityAnim(FlagOfBurundiBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Clears every part back to its default pose. Without this, transforms left by the
            // previous frame or by another block entity would add onto this frame's keyframes.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call plays one clip at speed 1 with the shared age, and it only takes effect
            // while its state is started. Several clips can be active together, and their effects
            // combine on any part they both touch.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1f);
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
            // From this line on the state index and the clip number differ by four, so
            // animationState17 drives idle13 and each later state follows the same offset.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // Runs the base model's setupAnim last, with the same render state, after all keyframe
            // clips have been applied.
            super.setupAnim(renderState);
        }
    }
}

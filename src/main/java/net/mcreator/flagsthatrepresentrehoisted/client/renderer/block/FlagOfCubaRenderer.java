/*
 * Draws a flag-pole block entity with a fixed flag texture and drives its keyframe animations from
 * per-block and per-player conditions. Each frame, render first calls updateRenderState, which
 * sets a shared render-state clock and starts or stops twenty-six AnimationState fields held on
 * the block entity. It then orients the pose stack by the block's FACING property and has the
 * nested model reset its parts and replay every started animation. The static subscriber registers
 * the renderer for the block entity type on the client only.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCubaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCubaBlockEntity;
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

@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfCubaRenderer implements BlockEntityRenderer<FlagOfCubaBlockEntity> {
    /**
     * Built once per renderer from the baked flag-pole layer, so its parts are shared and re-posed
     * by every block entity this renderer draws.
     */
    private final FlagOfCubaRenderer.CustomHierarchicalModel model;
    /**
     * Parsed once in the constructor and reused each frame to pick the cutout buffer in render.
     */
    private final ResourceLocation texture;
    /**
     * A single state object reused across all block entities and frames; only ageInTicks is
     * written, so it must be refreshed by updateRenderState before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private, and reached only through the FlagOfCubaRenderer::new provider passed in
     * registerBlockEntityRenderers.
     */
    FlagOfCubaRenderer(BlockEntityRendererProvider.Context context) {
        model = new FlagOfCubaRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cuba.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Writes the shared render-state time and toggles each animation state, so it must run before
     * setupBlockEntityAnim in the same frame.
     */
    private void updateRenderState(FlagOfCubaBlockEntity blockEntity, float partialTick) {
        // Whole game ticks, truncated to int; the same value goes to every animateWhen so all
        // states share one start clock, while the fractional partialTick is added only to
        // ageInTicks, e.g. 1200 + 0.25 gives 1200.25.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        renderState.ageInTicks = tickCount + partialTick;
        // animateWhen starts the state at tickCount if the condition is true and it is stopped,
        // and stops it if false; the first six conditions take the level and the block's
        // coordinates, so they depend on this block's surroundings.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                (double) blockEntity.getBlockPos().getX(), (double) blockEntity.getBlockPos().getY(), (double) blockEntity.getBlockPos().getZ()), tickCount);
        // From here on the conditions see only the local client player, not the block, so every
        // flag of this type in view gets the same result for these states.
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
     * Pose stack order matters here: scale, centre, rotate, then lift, each step working in the
     * coordinates left by the one before.
     */
    @Override
    public void render(FlagOfCubaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        // Paired with popPose at the end so the flip, rotation and offsets do not leak into later
        // rendering on the same stack.
        poseStack.pushPose();
        // Flips X and Y into the upside-down axes entity models are authored in.
        poseStack.scale(-1F, -1F, 1F);
        // In the flipped axes (-0.5, -0.5, 0.5) lands at world (0.5, 0.5, 0.5), the block's
        // centre, so the following rotation spins the model in place.
        poseStack.translate(-0.5D, -0.5D, 0.5D);
        final BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfCubaBlock.FACING);
        // NORTH and any other value fall through with no rotation; EAST, WEST and SOUTH turn by
        // 90, -90 and 180 degrees about the vertical axis.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
        }
        // Local y of -1 is world +1 after the flip, putting the model origin 1.5 blocks above the
        // block floor, so a part at y = 24 pixels (1.5 blocks) rests on the floor.
        poseStack.translate(0, -1F, 0);
        // Cutout discards fully transparent texels instead of blending them.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Posing happens after the stack is set up but must precede renderToBuffer, which draws
        // whatever pose the shared model parts hold at that moment.
        this.model.setupBlockEntityAnim(blockEntity, renderState);
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    /**
     * Annotated handler picked up through the class-level client-only subscriber; the method
     * reference makes the game call the constructor with its context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CUBA.get(), FlagOfCubaRenderer::new);
    }

    /**
     * Adds a block-entity entry point to the flag-pole model so it can be animated from
     * AnimationState fields instead of from a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Rebuilds the whole pose each frame from the block entity's states and the clock in
         * state, then hands the state on to the parent's own setup.
         */
        public void setupBlockEntityAnim(FlagOfCubaBlockEntity blockEntity, LivingEntityRenderState state) {
            // Clears last frame's keyframe offsets first; the model is shared across block
            // entities, so skipping this would carry one flag's pose into the next and stack
            // offsets frame after frame.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call applies its animation only when the paired state is started, timed from
            // its start against ageInTicks at speed 1; several started states all write into the
            // same parts, later ones on top of earlier.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1F);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1F);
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
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1F);
            // Runs last, so anything the parent's setupAnim sets on the parts is applied after the
            // keyframe poses above.
            super.setupAnim(state);
        }
    }
}

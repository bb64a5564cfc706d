/*
 * Draws the flag-pole model for each Bektashi Order flag block entity on the client, always with
 * one fixed flag texture. On every frame, render first refreshes a shared render state and the
 * block entity's twenty-six animation states from the playback condition procedures. It then turns
 * the pose stack to match the block's facing and has the inner model reset its parts, apply each
 * started animation and draw into an entity-cutout buffer. The static subscriber registers the
 * constructor reference with the game, and the game builds renderers through it.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBektashiOrderBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBektashiOrderBlockEntity;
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
 * Scopes the event subscription to the client distribution, so the static registration handler is
 * only picked up where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBektashiOrderRenderer implements BlockEntityRenderer<FlagOfBektashiOrderBlockEntity> {
    /**
     * A single baked model that is reused for every block entity this renderer draws, so its part
     * poses carry over between draws unless reset.
     */
    private final CustomHierarchicalModel model;
    /**
     * The same texture is used for every block of this type; the path is parsed once, at
     * construction.
     */
    private final ResourceLocation texture;
    /**
     * One render state shared by all block entities drawn through this renderer; only ageInTicks
     * is written, and it is always rewritten just before use.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; it is reached through the constructor reference in
     * registerBlockEntityRenderers, and bakeLayer builds the model parts from the flag pole layer
     * definition.
     */
    FlagOfBektashiOrderRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bektashi_order.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Turns world time into a fractional animation clock and starts or stops each animation state,
     * depending on its condition procedure. For example, game time 1200 with partialTick 0.25
     * gives ageInTicks 1200.25. animateWhen starts a stopped state at tick age when the condition
     * is true, and stops it when false.
     */
    private void updateRenderState(FlagOfBektashiOrderBlockEntity blockEntity, float partialTick) {
        // The level must be set, since getLevel() is dereferenced directly; the long game time is
        // narrowed to int, the tick type animateWhen takes.
        int age = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = age + partialTick;

        // Update animations based on conditions
        blockEntity.animationState0.animateWhen(
            IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            age
        );
        // The first six conditions read the block's own world position, so they give the same
        // result for every viewer of this block.
        blockEntity.animationState1.animateWhen(
            IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            age
        );
        blockEntity.animationState2.animateWhen(
            IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            age
        );
        blockEntity.animationState3.animateWhen(
            FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            age
        );
        blockEntity.animationState4.animateWhen(
            FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            age
        );
        blockEntity.animationState5.animateWhen(
            FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
            age
        );
        // From here on, conditions are evaluated against the local client player instead of the
        // block position, so the result depends on this client's player.
        blockEntity.animationState6.animateWhen(
            FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState7.animateWhen(
            FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState8.animateWhen(
            FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState9.animateWhen(
            FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState10.animateWhen(
            FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState11.animateWhen(
            FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState12.animateWhen(
            FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState13.animateWhen(
            FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState14.animateWhen(
            FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState15.animateWhen(
            FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState16.animateWhen(
            FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        // The procedure numbering skips 13. Above this line, the procedure number is the state
        // index minus four; from here on, it is the state index minus three.
        blockEntity.animationState17.animateWhen(
            FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState18.animateWhen(
            FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState19.animateWhen(
            FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState20.animateWhen(
            FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState21.animateWhen(
            FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState22.animateWhen(
            FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState23.animateWhen(
            FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState24.animateWhen(
            FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
        blockEntity.animationState25.animateWhen(
            FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
            age
        );
    }

    /**
     * Called per block entity per frame; partialTick is the fraction of the current tick that has
     * elapsed, and it smooths the animation clock.
     */
    @Override
    public void render(FlagOfBektashiOrderBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before setupBlockEntityAnim, because the shared renderState and the animation
        // states would otherwise still hold values from an earlier frame or another block.
        updateRenderState(blockEntity, partialTick);

        // Brackets every transform below, so the caller's pose stack is left unchanged after
        // drawing.
        poseStack.pushPose();
        // Mirrors X and Y in the same way entity models are drawn, since their Y axis points
        // downward.
        poseStack.scale(-1F, -1F, 1F);
        // Applied after the flip, so -0.5 on X and Y becomes +0.5 in block space. The origin lands
        // at the block centre (0.5, 0.5, 0.5), the pivot for the facing rotation.
        poseStack.translate(-0.5d, -0.5d, 0.5d);

        BlockState state = blockEntity.getBlockState();
        // getValue throws if the block state lacks this property, so the block must define FACING.
        Direction direction = state.getValue(FlagOfBektashiOrderBlock.FACING);

        // NORTH is the model's unrotated orientation; any direction not listed leaves the pose
        // unrotated.
        switch (direction) {
            case NORTH -> {
            }
            // Rotations act about the centred Y axis, which the flip leaves pointing the same way
            // up or down, so the flag turns in place.
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
        }

        // The Y axis is still flipped, so this moves the origin one block upward in world terms,
        // to 1.5 blocks above the block's base.
        poseStack.translate(0.0D, -1.0D, 0.0D);
        // Cutout rendering drops fully transparent texels without blending, which lets the flag's
        // empty texture areas show through.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Must come before renderToBuffer, so the vertices reflect this block's animations and not
        // the previous block's pose.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // Block light and overlay are passed straight through from the caller; no colour argument
        // is given, so the model's default tint applies.
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);

        // Restores the pose pushed above; a missing pop would leave these transforms on the stack
        // for later renderers.
        poseStack.popPose();
    }

    /**
     * Runs once during client renderer registration; it is static, so the event bus can call it
     * without an instance.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The supplier's get() needs the block entity type to be registered already; the method
        // reference matches the provider signature that takes a context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BEKTASHI_ORDER.get(), FlagOfBektashiOrderRenderer::new);
    }

    /**
     * Extends the flag pole model with a setup that reads animation states from the block entity
     * instead of a living entity; it is static, so it keeps no reference to the outer renderer.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfBektashiOrderBlockEntity blockEntity, LivingEntityRenderState state) {
            // Needed because the model instance is shared. Without the reset, keyframe offsets
            // from the previous draw would stay on the parts and add up from frame to frame.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Apply all animations
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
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
            // State 17 is driven by procedure FlagAnim14 but plays idle13, so the condition
            // numbers and the animation numbers differ from here to the end.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
            // Runs the base model's own setup last, with the same age, so any pose changes it
            // makes come after all the keyframe animations above.
            super.setupAnim(state);
        }
    }
}

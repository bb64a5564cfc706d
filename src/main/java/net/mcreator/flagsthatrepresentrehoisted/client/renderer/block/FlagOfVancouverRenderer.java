/*
 * Draws the flag pole model with the flag_of_vancouver texture for each FlagOfVancouverBlockEntity
 * on the client. Each render call first refreshes the render state's age and switches the block
 * entity's 26 animation states on or off from their playback conditions. It then positions the
 * model within the block by its FACING value. Next it resets the model's pose, applies every
 * started animation, and writes the result into an alpha-cutout buffer. A static event handler
 * registers the renderer for the block entity type when renderers are registered.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfVancouverBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVancouverBlockEntity;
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
 * Subscribed on the client side only, so the registration handler below runs only on the client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfVancouverRenderer implements BlockEntityRenderer<FlagOfVancouverBlockEntity> {
    /**
     * Built once per renderer from the baked flag pole layer and reused for every block entity
     * this renderer draws.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Used only as a carrier for ageInTicks. It is one instance per renderer and is overwritten at
     * the start of each render call, so it describes only the block entity being drawn at that
     * moment.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private, because it is only reached through the constructor reference given to the
     * provider at registration.
     */
    FlagOfVancouverRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // The string splits at the colon into namespace and path, which resolves to the texture
        // under the textures/block folder of that namespace.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_vancouver.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model is animated, because setupBlockEntityAnim reads ageInTicks and the
     * started or stopped states that this method sets.
     */
    private void updateRenderState(FlagOfVancouverBlockEntity blockEntity, float partialTick) {
        // Whole ticks from the level clock, narrowed to int. The same value is passed below as the
        // start tick for any animation that begins this frame.
        int ticksSinceStart = (int) blockEntity.getLevel().getGameTime();
        // Adds the fraction of a tick since the last tick, giving smooth motion between ticks. For
        // example, game time 1200 with partialTick 0.25 gives ageInTicks 1200.25.
        this.renderState.ageInTicks = ticksSinceStart + partialTick;
        // animateWhen starts the state at the given tick if the condition is true and it is not
        // yet running, and stops it if the condition is false. A running animation therefore keeps
        // its original start time instead of restarting every frame.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticksSinceStart);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticksSinceStart);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticksSinceStart);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticksSinceStart);
        // States 0 through 5 are decided from the level and this block's position, so their
        // conditions can differ from one block to another.
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticksSinceStart);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticksSinceStart);
        // From here on, the conditions take only the local client player. They do not take the
        // block's position, so every flag of this type gets the same answers from these calls in a
        // given frame.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        // The condition classes skip number 13 from here. State 17 and each later state uses the
        // procedure whose number is three higher, and these are paired below with idle13 onward.
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticksSinceStart);
    }

    @Override
    public void render(FlagOfVancouverBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        // Age and animation states are refreshed before any pose work, so the model below uses
        // this frame's values.
        updateRenderState(blockEntity, partialTick);

        // Matched by popPose at the end, so none of these transforms leak into whatever is drawn
        // after this block entity.
        poseStack.pushPose();
        // Flips X and Y. Model space then has Y growing downward, which is the convention
        // Minecraft entity models are built in.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because of the flip, this moves the origin by +0.5 on world X, +0.5 on world Y and +0.5
        // on world Z. That puts it at the block's center, so the rotation below turns the model in
        // place.
        poseStack.translate(-0.5D, -0.5D, 0.5D);

        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfVancouverBlock.FACING);

        // EAST, WEST and SOUTH each get a turn about the vertical axis. Any other value, including
        // NORTH, leaves the model as built.
        switch (facing) {
        case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
        case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
        case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
        default -> {
        }
        }
        // In the flipped space this moves the origin one more block up in world terms. The total
        // lift is 1.5 blocks above the block's corner, and the model hangs downward from there.
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // Entity cutout discards fully transparent texels, so see-through parts of the flag
        // texture leave holes instead of being drawn.
        VertexConsumer builder = multiBufferSource.getBuffer(RenderType.entityCutout(this.texture));
        // Pose setup has to come before renderToBuffer, since the parts' current transforms are
        // what get written into the buffer.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // Light and overlay are passed through unchanged from the caller, so the model is lit like
        // the block it sits in.
        this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);

        poseStack.popPose();
    }

    /**
     * Runs once during client renderer registration. The constructor reference serves as the
     * provider that builds a renderer from the given context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_VANCOUVER.get(), FlagOfVancouverRenderer::new);
    }

    /**
     * Adds a way to drive the flag pole model from a block entity's animation states, where a
     * model would normally be driven by a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * The animations are applied in a fixed order onto the same parts. Where two started
         * animations move one part, the later call's effect is applied on top of the earlier
         * one's.
         */
        public void setupBlockEntityAnim(FlagOfVancouverBlockEntity blockEntity, LivingEntityRenderState state) {
            // Restores every part to its initial pose first. Without this, transforms from earlier
            // frames or from other block entities sharing this model would carry into this frame.
            root().getAllParts().forEach(ModelPart::resetPose);
            // animate acts only when the state has been started, and uses time elapsed since its
            // start tick at speed 1. Stopped states contribute nothing.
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
            // Runs the base model's own setup last, with the same render state, after all
            // block-entity animations have been applied.
            super.setupAnim(state);
        }
    }
}

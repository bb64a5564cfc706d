/*
 * Draws the Moldova flag-pole block entity by posing one shared pole model and playing keyframe
 * clips on it. Each frame, render first calls updateRenderState, which sets the shared
 * render-state age and starts or stops the block entity's twenty-six animation states from
 * condition procedures. It then moves the pose stack into the model's space, turns it by the
 * block's FACING value and calls setupBlockEntityAnim, which resets the model and applies every
 * running clip. registerBlockEntityRenderers ties this renderer to the block entity type on the
 * client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMoldovaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoldovaBlockEntity;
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
 * Client-only subscriber, so the static registration method and the client model and render
 * classes it uses are never touched on a dedicated server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfMoldovaRenderer implements BlockEntityRenderer<FlagOfMoldovaBlockEntity> {
    /**
     * Always holds a CustomHierarchicalModel, which is what makes the cast in render succeed. One
     * model instance is posed again for each block entity drawn.
     */
    private final Modelflag_pole model;
    /**
     * Parsed once per renderer instance rather than per frame; the path is resolved against the
     * flags_that_represent namespace.
     */
    private final ResourceLocation texture;
    /**
     * One mutable state object is reused for every block entity this renderer draws. Its
     * ageInTicks is overwritten at the start of each render call, so it never carries a value from
     * one block to the next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private constructor, reached through the FlagOfMoldovaRenderer::new provider passed
     * at registration.
     */
    FlagOfMoldovaRenderer(BlockEntityRendererProvider.Context context) {
        // The baked layer is wrapped in the nested subclass so that setupBlockEntityAnim can drive
        // the clips from block-entity animation states instead of an entity.
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_moldova.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim in the same frame, because that method reads both
     * renderState.ageInTicks and the animation states set here.
     */
    private void updateRenderState(FlagOfMoldovaBlockEntity tileEntity, float partialTick) {
        // The long game time is narrowed to int, which keeps only its low 32 bits. Start ticks
        // passed to animateWhen and the age below come from this same value.
        int tickCount = (int) tileEntity.getLevel().getGameTime();
        // Adds the fraction of the tick already elapsed so clips move smoothly between ticks. For
        // example, game time 100 and partialTick 0.5 give an age of 100.5.
        renderState.ageInTicks = tickCount + partialTick;
        // animateWhen starts a state at tickCount when its condition becomes true and stops it when
        // the condition is false. A state already running keeps its first start tick, so the clip
        // is not restarted every frame. Each animationStateN set here is the one
        // setupBlockEntityAnim pairs with a clip, so the two lists must stay in step.
        tileEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
                tickCount);
        tileEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
                tickCount);
        tileEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
                tickCount);
        tileEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
                tickCount);
        tileEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
                tickCount);
        tileEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()),
                tickCount);
        // From here on, the conditions are computed from the local client player rather than from
        // the block's level and position. Every flag of this type in view therefore reacts to the
        // same player state.
        tileEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
        tileEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),
                tickCount);
    }

    @Override
    public void render(FlagOfMoldovaBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                       int packedOverlay) {
        // The age and running clips are refreshed before any transform, so the model is posed with
        // this frame's values.
        updateRenderState(tileEntity, partialTick);
        // Every transform below is scoped to this push and undone by the matching pop, so the
        // caller's matrix is left untouched.
        poseStack.pushPose();
        // Flips X and Y so that the model, built in entity space where Y points down, stands
        // upright in the world.
        poseStack.scale(-1f, -1f, 1f);
        // Applied in the flipped space, so the origin moves by (+0.5, +0.5, +0.5) in world terms
        // to the block centre. The facing rotation below therefore turns about the middle of the
        // block.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = tileEntity.getBlockState();
        // NORTH, and any other value the switch does not list, falls through with no rotation.
        // EAST and WEST turn by plus and minus 90 degrees about Y, and SOUTH by 180.
        Direction direction = state.getValue(FlagOfMoldovaBlock.FACING);
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // In flipped space this raises the origin one block, to world height 1.5. A model point 24
        // pixels (1.5 blocks) down then lands at the bottom of the block.
        poseStack.translate(0, -1, 0);
        // Cutout rendering keeps or drops each texel by alpha without blending, so clear parts of
        // the flag texture leave holes rather than tints.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
        // Unchecked cast from the field's declared type; it holds because the constructor only
        // ever assigns this subclass.
        CustomHierarchicalModel<LivingEntityRenderState> modelToRender = (CustomHierarchicalModel<LivingEntityRenderState>) model;
        // Poses the shared model for this block entity immediately before drawing. Running it
        // later would draw another block's pose.
        modelToRender.setupBlockEntityAnim(tileEntity, renderState);
        // The fifth and sixth render parameters are passed through as the packed light and overlay
        // arguments.
        modelToRender.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        // Restores the stack pushed at the start of the method.
        poseStack.popPose();
    }

    /**
     * Registers the constructor reference as the provider, so the game creates the renderer with a
     * Context and bakes the model from it.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MOLDOVA.get(), FlagOfMoldovaRenderer::new);
    }

    /**
     * Its only addition is setupBlockEntityAnim, which plays clips from a block entity's states
     * using an age taken from the render state.
     */
    private static final class CustomHierarchicalModel<T extends LivingEntityRenderState> extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * All twenty-six animate calls use speed 1 and the same ageInTicks. A state started at
         * tick 100 and drawn at age 105.5 has therefore run for 5.5 ticks, which is 275 ms into
         * its clip.
         */
        public void setupBlockEntityAnim(FlagOfMoldovaBlockEntity tileEntity, T state) {
            // Clears every part's pose first. Otherwise offsets left by the previous frame, or by
            // another block entity sharing this model, would build up on top of the new clips.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // A state that is not running leaves the parts alone. Each running state adds its
            // clip's keyframe values to the freshly reset pose, so clips that are active together
            // combine.
            this.animate(tileEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
            this.animate(tileEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
            this.animate(tileEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
            this.animate(tileEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1);
            this.animate(tileEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
            this.animate(tileEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
            this.animate(tileEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
            this.animate(tileEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
            this.animate(tileEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
            this.animate(tileEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
            this.animate(tileEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
            this.animate(tileEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
            this.animate(tileEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
            this.animate(tileEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
            this.animate(tileEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
            this.animate(tileEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
            this.animate(tileEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
            this.animate(tileEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
            this.animate(tileEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
            this.animate(tileEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
            this.animate(tileEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
            this.animate(tileEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
            this.animate(tileEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
            this.animate(tileEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
            this.animate(tileEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
            this.animate(tileEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
            // Called last with the same render state, so whatever Modelflag_pole does in setupAnim
            // sees the parts as the clips left them.
            super.setupAnim(state);
        }
    }
}

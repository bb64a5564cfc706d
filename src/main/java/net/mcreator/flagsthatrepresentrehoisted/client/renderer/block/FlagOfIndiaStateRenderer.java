/*
 * Draws a flag-pole block entity on the client with one fixed texture, driving twenty-six
 * animation states kept on the block entity. Each frame, render first calls updateRenderState,
 * which starts or stops every state from a playback-condition procedure and stores the
 * interpolated time in the shared renderState. It then places the pose stack at the block by its
 * facing, has the nested model reset and apply every animation against that time, and draws it.
 * Because renderState and the model are shared by every block entity this renderer draws, the
 * update must run before the model setup on each call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfIndiaStateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIndiaStateBlockEntity;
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
 * Dist.CLIENT keeps the static registration handler below from being subscribed on a dedicated
 * server, where this renderer's client classes are unavailable.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfIndiaStateRenderer implements BlockEntityRenderer<FlagOfIndiaStateBlockEntity> {
    /**
     * One model instance serves every block entity of this type, so its part poses are rewritten
     * on each render call; per-block animation progress lives in the block entity's animation
     * states instead.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Only ageInTicks is used from this state; it is overwritten before each use, so a value from
     * one block never carries over to the next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private because it is only reached through the constructor reference passed at
     * registration.
     */
    FlagOfIndiaStateRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_india_state.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Writes into shared fields and the entity's animation states; it must finish before
     * setupBlockEntityAnim reads them.
     */
    private void updateRenderState(FlagOfIndiaStateBlockEntity entity, float partialTick) {
        // Whole-tick game time is used as the start tick that animateWhen records, while the
        // fractional part is added only to ageInTicks.
        int animationTick = (int) entity.getLevel().getGameTime();
        // For example, game time 1200 with partialTick 0.25 gives ageInTicks 1200.25, so an
        // animation started at tick 1200 is drawn 0.25 ticks into its timeline.
        this.renderState.ageInTicks = animationTick + partialTick;
        // animateWhen starts the state at animationTick when the condition is true and it is not
        // already running, and stops it when the condition is false. A condition that stays true
        // therefore keeps one continuous timeline rather than restarting.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animationTick);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animationTick);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animationTick);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animationTick);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animationTick);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), animationTick);
        // From here on the conditions take the local client player rather than the block position,
        // so they give the same answer for every block of this type within a frame.
        entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
        // The last state set here, animationState25, is paired with idle21 in
        // setupBlockEntityAnim. Adding a state means editing both lists at matching positions.
        entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
    }

    @Override
    public void render(FlagOfIndiaStateBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Runs first so the animation states and ageInTicks are current before the model reads
        // them.
        this.updateRenderState(entity, partialTick);
        // Every transform below is undone by the matching popPose, so nothing leaks into later
        // block entities drawn with the same stack.
        poseStack.pushPose();
        // Flipping X and Y follows the entity-model convention that this model's layer is built
        // for. Within that flipped space, the translate (-0.5, -0.5, 0.5) lands at world (0.5,
        // 0.5, 0.5), the centre of the block.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = entity.getBlockState();
        Direction direction = blockState.getValue(FlagOfIndiaStateBlock.FACING);
        // The origin sits at the block centre at this point, so each turn spins the model in
        // place. NORTH and any other value fall through with no rotation.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
            default -> {
            }
        }
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // entityCutout draws texels as either fully opaque or discarded, with no blending, and
        // uses this renderer's single texture for every block it draws.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
        // Poses the shared model for this particular entity; it must come after the facing
        // transforms and before the draw call.
        this.model.setupBlockEntityAnim(entity, this.renderState);
        // Lighting and overlay are passed through unchanged from the caller, so the flag is lit
        // like the block it occupies.
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * Binds this renderer to the FLAG_OF_INDIA_STATE block entity type; the constructor reference
     * runs once the renderer provider context is available.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor is passed as the provider and runs once the model layers are baked.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_INDIA_STATE.get(), FlagOfIndiaStateRenderer::new);
    }

    /**
     * Wraps the flag-pole model with a block-entity entry point that takes animation states from
     * the entity rather than from an entity render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Every animation is driven by the same ageInTicks. Each one moves parts only while its
         * own state is started, so several running states layer onto the same parts in list order.
         */
        public void setupBlockEntityAnim(FlagOfIndiaStateBlockEntity entity, LivingEntityRenderState state) {
            // Resetting is required because the model is shared. Without it, poses from the
            // previous block entity or frame would still be on the parts when the next animations
            // are applied.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // The final 1.0f is the speed multiplier, so elapsed animation time equals ageInTicks
            // minus the state's start tick.
            this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0f);
            this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0f);
            this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0f);
            this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0f);
            this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0f);
            this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0f);
            this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0f);
            this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0f);
            this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0f);
            this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0f);
            this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0f);
            this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0f);
            this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0f);
            this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0f);
            this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0f);
            this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0f);
            this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0f);
            this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0f);
            this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0f);
            this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0f);
            this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0f);
            this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0f);
            this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0f);
            this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0f);
            this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0f);
            // animationState25 drives idle21, following the same pairing as the states filled in
            // by updateRenderState.
            this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0f);
            // Runs after all the keyframe animations with the same render state, so anything the
            // base model's setupAnim changes on the parts is applied on top of them.
            super.setupAnim(state);
        }
    }
}

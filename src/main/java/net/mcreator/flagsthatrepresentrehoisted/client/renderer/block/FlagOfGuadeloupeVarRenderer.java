/*
 * Draws a flag-pole model with a fixed flag texture for one block entity type, turned to match the
 * block's facing. Each frame, render first calls updateRenderState, which writes the level's game
 * time into a reused LivingEntityRenderState and starts or stops twenty-six animation states
 * stored on the block entity, each from its own condition procedure. The first six conditions read
 * the level and block position; the other twenty read the local client player. render then orients
 * the pose stack, and the nested model subclass resets every part and applies each state's
 * keyframes before drawing. A client-side event subscription registers the renderer for its block
 * entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGuadeloupeVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuadeloupeVarBlockEntity;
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
 * The client-only subscription keeps renderer registration, and the model and texture classes it
 * loads, off a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGuadeloupeVarRenderer implements BlockEntityRenderer<FlagOfGuadeloupeVarBlockEntity> {

    /**
     * A single model instance serves every block entity this renderer draws, so its part poses are
     * overwritten on each render call and never hold per-block state.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused across frames and blocks; only ageInTicks is ever written, which is the one field the
     * model setup reads from it here.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Reached through the method reference passed at registration; the context bakes the flag-pole
     * layer into model parts once per renderer.
     */
    FlagOfGuadeloupeVarRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // Parsed once here rather than per frame, since every flag of this type uses the same
        // texture.
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_guadeloupe.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before the model's animation setup, because it fills in both the time and the
     * started or stopped flags that setupBlockEntityAnim reads.
     */
    private void updateRenderState(FlagOfGuadeloupeVarBlockEntity entity, float partialTicks) {
        // The long game time is narrowed to an int tick so the same number feeds both ageInTicks
        // and the start tick of each animation state.
        int tickCount = (int) entity.getLevel().getGameTime();
        // Adding the partial tick smooths motion between ticks: game time 1200 with partialTicks
        // 0.25 gives ageInTicks 1200.25.
        renderState.ageInTicks = tickCount + partialTicks;
        // animateWhen starts the state, recording tickCount, when the condition turns true and it
        // was stopped, and stops it when false; keyframe time therefore counts from the tick the
        // condition first held, not from world creation.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        // From here the conditions take the client's own player rather than the block's position,
        // so they are evaluated from the viewer's side on every frame.
        entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        // Procedure numbers skip 13 here, so state 17 is driven by FlagAnim14 and each later state
        // by a procedure numbered three below it.
        entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
    }

    @Override
    public void render(FlagOfGuadeloupeVarBlockEntity blockEntityIn, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Done first so ageInTicks and the animation states are current before
        // setupBlockEntityAnim reads them.
        updateRenderState(blockEntityIn, partialTicks);

        // Paired with popPose at the end so the mirror, rotation and offsets below do not leak
        // into whatever is rendered after this block.
        poseStack.pushPose();

        // Mirror the X and Y axes and move into the model's coordinate space
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Applied after the mirror, so the offset is flipped too: (-0.5, -0.5, 0.5) under scale
        // (-1, -1, 1) moves the origin to (0.5, 0.5, 0.5), the centre of the block.
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntityIn.getBlockState();
        // The block state must carry FACING; reading a property the state lacks throws, so the
        // block class and this renderer have to agree.
        Direction facing = blockState.getValue(FlagOfGuadeloupeVarBlock.FACING);

        // Rotation is about the block centre set up above; NORTH and any other value fall through
        // with no rotation and keep the model's default orientation.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }

        // With Y mirrored, -1 in model space is one block up in world space, leaving the origin at
        // (0.5, 1.5, 0.5) relative to the block's corner, the point that Y-down entity-style
        // models hang from.
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // The cutout render type discards fully transparent texels, which lets the flag texture
        // carry see-through areas without blending.
        VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Must come before renderToBuffer; otherwise the shared model would draw with the pose
        // left by the previous block entity.
        model.setupBlockEntityAnim(blockEntityIn, renderState);
        // Uses the light and overlay values passed in for this block, so the flag is shaded like
        // the surrounding world.
        model.renderToBuffer(poseStack, vc, packedLight, packedOverlay);

        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference matches the provider's Context argument; the game then creates
        // the renderer itself when block entity renderers are built.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GUADELOUPE_VAR.get(), FlagOfGuadeloupeVarRenderer::new);
    }

    /**
     * Adds an animation entry point that takes the block entity's own animation states, since a
     * block entity has no living entity to hand to the usual setup.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfGuadeloupeVarBlockEntity entity, LivingEntityRenderState livingEntityRenderState) {
            // Resetting every part first is needed because the keyframes are applied on top of the
            // current pose; without it offsets from the previous frame or another flag would pile
            // up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate only changes the pose while the given state is started; the speed of 1F
            // plays keyframes at the rate ageInTicks advances.
            this.animate(entity.animationState0, flag_poleAnimation.idle, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState1, flag_poleAnimation.idle_side, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState2, flag_poleAnimation.idle_top, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState4, flag_poleAnimation.idle0, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState5, flag_poleAnimation.idle1, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState6, flag_poleAnimation.idle2, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState7, flag_poleAnimation.idle3, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState8, flag_poleAnimation.idle4, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState9, flag_poleAnimation.idle5, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState10, flag_poleAnimation.idle6, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState11, flag_poleAnimation.idle7, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState12, flag_poleAnimation.idle8, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState13, flag_poleAnimation.idle9, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState14, flag_poleAnimation.idle10, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState15, flag_poleAnimation.idle11, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState16, flag_poleAnimation.idle12, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState17, flag_poleAnimation.idle13, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState18, flag_poleAnimation.idle14, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState19, flag_poleAnimation.idle15, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState20, flag_poleAnimation.idle16, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState21, flag_poleAnimation.idle17, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState22, flag_poleAnimation.idle18, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState23, flag_poleAnimation.idle19, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState24, flag_poleAnimation.idle20, livingEntityRenderState.ageInTicks, 1F);
            this.animate(entity.animationState25, flag_poleAnimation.idle21, livingEntityRenderState.ageInTicks, 1F);
            // The base setup runs last, given the same render state that carries the ageInTicks
            // used for the keyframes above.
            super.setupAnim(livingEntityRenderState);
        }
    }
}

/*
 * Draws a flag-pole block entity each frame. The renderer first switches the block entity's
 * animation states on or off through playback-condition procedures and writes the current time
 * into one shared render state. It then poses a baked flag_pole model from those states, turns it
 * to match the block's FACING value, and draws it with a single fixed texture. The flow is render
 * → updateRenderState → setupBlockEntityAnim → renderToBuffer. The animation states belong to each
 * block entity, while the model and render state are shared by every block this renderer draws. A
 * client-only static subscriber registers the renderer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfOttomanEmpire1517VarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttomanEmpire1517VarBlockEntity;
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
 * Only the client loads this subscriber, so the renderer registration never runs on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfOttomanEmpire1517VarRenderer implements BlockEntityRenderer<FlagOfOttomanEmpire1517VarBlockEntity> {

    /**
     * One model instance serves every block entity of this type, so its pose must be rebuilt from
     * scratch on each render call.
     */
    private final CustomHierarchicalModel model;

    /**
     * Every block of this type uses the same texture, whatever its facing or animations.
     */
    private final ResourceLocation texture;

    /**
     * Reused across all calls and all blocks. Only ageInTicks is written, and it serves as the
     * animation clock, so each render overwrites the previous block's value.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private, because it is reached only through the constructor reference in
     * registerBlockEntityRenderers. bakeLayer builds the part tree from the layer that
     * Modelflag_pole declares.
     */
    FlagOfOttomanEmpire1517VarRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // ResourceLocation.parse splits at the colon into namespace and path, and it throws on
        // invalid characters, so a bad string fails when the renderer is constructed rather than
        // at draw time.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ottoman_empire_old_var.png");
        this.renderState = new LivingEntityRenderState();
    }

    // Starts or stops each animation state according to its playback condition
    private void updateRenderState(FlagOfOttomanEmpire1517VarBlockEntity flagoftheottomanempire1517var, float partialTick) {
        // getGameTime is a long; the int cast wraps values beyond the int range, and both the
        // start ticks and the clock below use this int.
        int gameTick = (int) flagoftheottomanempire1517var.getLevel().getGameTime();

        // Adding the fraction of the current tick smooths motion between ticks, e.g. game time
        // 1200 with partialTick 0.25 gives 1200.25.
        renderState.ageInTicks = gameTick + partialTick;

        // animateWhen starts the state at gameTick only when the condition is true and the state
        // is not already running, and stops it when the condition is false. Calling it every frame
        // therefore keeps the original start tick. States 0–5 test the world at this block's
        // coordinates.
        flagoftheottomanempire1517var.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(flagoftheottomanempire1517var.getLevel(), flagoftheottomanempire1517var.getBlockPos().getX(), flagoftheottomanempire1517var.getBlockPos().getY(), flagoftheottomanempire1517var.getBlockPos().getZ()), gameTick);
        flagoftheottomanempire1517var.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(flagoftheottomanempire1517var.getLevel(), flagoftheottomanempire1517var.getBlockPos().getX(), flagoftheottomanempire1517var.getBlockPos().getY(), flagoftheottomanempire1517var.getBlockPos().getZ()), gameTick);
        flagoftheottomanempire1517var.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(flagoftheottomanempire1517var.getLevel(), flagoftheottomanempire1517var.getBlockPos().getX(), flagoftheottomanempire1517var.getBlockPos().getY(), flagoftheottomanempire1517var.getBlockPos().getZ()), gameTick);
        flagoftheottomanempire1517var.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(flagoftheottomanempire1517var.getLevel(), flagoftheottomanempire1517var.getBlockPos().getX(), flagoftheottomanempire1517var.getBlockPos().getY(), flagoftheottomanempire1517var.getBlockPos().getZ()), gameTick);
        flagoftheottomanempire1517var.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(flagoftheottomanempire1517var.getLevel(), flagoftheottomanempire1517var.getBlockPos().getX(), flagoftheottomanempire1517var.getBlockPos().getY(), flagoftheottomanempire1517var.getBlockPos().getZ()), gameTick);
        flagoftheottomanempire1517var.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(flagoftheottomanempire1517var.getLevel(), flagoftheottomanempire1517var.getBlockPos().getX(), flagoftheottomanempire1517var.getBlockPos().getY(), flagoftheottomanempire1517var.getBlockPos().getZ()), gameTick);
        // States 6–25 take the local client player instead of the block's position, so their
        // result is the same for every flag block in view.
        flagoftheottomanempire1517var.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        // State N used procedure FlagAnim(N−4) up to state 16. From here the procedure number is
        // N−3, so state 17 reads FlagAnim14. In setupBlockEntityAnim, state 17 drives idle13.
        flagoftheottomanempire1517var.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
        flagoftheottomanempire1517var.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTick);
    }

    @Override
    public void render(FlagOfOttomanEmpire1517VarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must run before setupBlockEntityAnim, which reads both the started states and
        // renderState.ageInTicks.
        updateRenderState(blockEntity, partialTick);
        // Paired with popPose below so these transforms stay local to this block and do not shift
        // later rendering.
        poseStack.pushPose();
        // Flips X and Y, which turns the downward-growing Y axis of the entity model upright.
        // Because this is a 180° turn about Z, handedness is kept.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // This runs in the flipped space, so (−0.5, −0.5, 0.5) lands at (0.5, 0.5, 0.5) in block
        // space, which puts the origin at the block's centre for the rotations below.
        poseStack.translate(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.getBlockState();
        // getValue throws if the state lacks FACING, so the block must define that property.
        Direction facing = state.getValue(FlagOfOttomanEmpire1517VarBlock.FACING);
        // NORTH, and any other value, gets no rotation. Because Y is flipped, each angle turns the
        // opposite way when seen in world space.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
        }
        // Y is flipped, so −1 here lifts the origin one block in world space, to 1.5 blocks above
        // the floor. A model point 24 pixels (1.5 blocks) down in model space therefore lands on
        // the block's floor.
        poseStack.translate(0f, -1f, 0f);
        // The cutout type discards texels below its alpha threshold instead of blending them.
        VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Poses the shared model for this block just before drawing, since the previous block left
        // its own pose on the parts.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // Light and overlay pass through unchanged from the renderer's caller.
        model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * Adds a per-block-entity posing step to the flag_pole model, driven by the block entity's
     * animation states rather than by a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * The order is reset, then animate, then setupAnim. Keyframe animation adds offsets to the
         * current part poses, so without resetPose, offsets would pile up across frames and across
         * blocks sharing this model. Several started states add together within one call.
         */
        public void setupBlockEntityAnim(FlagOfOttomanEmpire1517VarBlockEntity blockEntity, LivingEntityRenderState state) {
            root().getAllParts().forEach(ModelPart::resetPose);

            // animate acts only on a started state. The elapsed time is (ageInTicks − start tick)
            // × 50 ms, e.g. a start at 1000 with ageInTicks 1020.5 gives 1025 ms into idle, at
            // speed 1.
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
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
            // Runs last so the model's own setup is applied on top of the keyframe poses rather
            // than being cleared by resetPose.
            super.setupAnim(state);
        }
    }

    /**
     * Static handler that the client event bus calls during renderer registration.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // get() reads the registered block entity type, so that registration must be complete by
        // the time this event fires. The constructor reference matches the provider's
        // Context-taking signature.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_OTTOMAN_EMPIRE_1517_VAR.get(), FlagOfOttomanEmpire1517VarRenderer::new);
    }
}

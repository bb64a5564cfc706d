/*
 * Draws an animated flag-pole model for each Alabama flag block entity on the client. On each
 * frame, render first calls updateRenderState, which turns game time into an age value and starts
 * or stops twenty-six AnimationState fields on the block entity using playback-condition
 * procedures. It then places the model according to the block's FACING property, lets the nested
 * model apply every running animation, and draws it with the Alabama texture. The renderer keeps
 * one render-state object and one model for every block it draws, so both are overwritten on each
 * call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlabamaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlabamaBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAlabamaRenderer implements BlockEntityRenderer<FlagOfAlabamaBlockEntity> {
    /**
     * One model instance is shared by every block this renderer draws. Its pose is reset and
     * rebuilt on each render call, so no part rotation carries over from one block to another.
     */
    private final CustomHierarchicalModel model;
    /**
     * The texture location is parsed once here. parse throws on a malformed location, so a bad
     * path fails when the renderer is built rather than in the middle of a frame.
     */
    private final ResourceLocation texture;
    /**
     * Reused only as a holder for the animation age. It is a LivingEntityRenderState because the
     * parent model's setupAnim is called with one.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Reached through the constructor reference in registerBlockEntityRenderers. bakeLayer builds
     * the model parts from the layer registered under Modelflag_pole.LAYER_LOCATION.
     */
    FlagOfAlabamaRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_alabama.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, because animate reads both the age stored here and
     * whether each state has been started.
     */
    private void updateRenderState(FlagOfAlabamaBlockEntity blockEntity, float partialTick) {
        // Game time is a long, and the cast keeps its low 32 bits. That truncated value is the
        // tick every animateWhen call below receives.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Adding the partial tick lets the keyframes move smoothly between ticks. For example, at
        // game time 1000 and partialTick 0.25 the age is 1000.25.
        this.renderState.ageInTicks = tickCount + partialTick;
        // animateWhen starts a state at tickCount if its condition is true and the state is not
        // already running, and stops it when the condition is false. A condition that stays true
        // therefore keeps its first start tick, so the clip plays on instead of restarting. The
        // first six conditions read the world at this block's coordinates.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // From here on the conditions receive only the local client player, so each result is the
        // same for every Alabama flag that player sees.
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
        // animationState17 takes its condition from FlagAnim14 and, in setupBlockEntityAnim, plays
        // idle13. From here on, the procedure number runs one ahead of the clip number.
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
     * light and overlayLight come from the caller and go straight to renderToBuffer. The
     * transforms below move the model origin into the block before drawing.
     */
    @Override
    public void render(FlagOfAlabamaBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
        // Flipping X and Y turns a Y-down entity-style model upright. It also changes the sign of
        // every later translation on those two axes.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because the scale is already applied, the negated x and y cancel out, and this offset
        // lands at +0.5 on every axis in block space. The origin therefore sits at the block's
        // centre before the rotation turns around it.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfAlabamaBlock.FACING);
        // NORTH, or any other value, matches no case and leaves the model unrotated. The three
        // cases turn the model about the vertical axis through the block centre.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
        }
        // In the flipped space, -1 on Y moves the origin one block up, leaving it 1.5 blocks above
        // the block's lower face.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // entityCutout discards texels below its alpha cutoff instead of blending them, so
        // transparent parts of the texture become holes.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Posing happens after the transforms and before drawing, because renderToBuffer uses
        // whatever part rotations the model holds at that moment.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        // Popping restores the stack so the flip, offset and rotation do not leak into later
        // rendering.
        poseStack.popPose();
    }

    /**
     * Runs on the client when block entity renderers are registered, and binds the block entity
     * type from the mod's registry to this renderer.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference builds one renderer from the provider context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALABAMA.get(), FlagOfAlabamaRenderer::new);
    }

    /**
     * Subclass that adds a posing entry point taking the block entity, because the parent's
     * setupAnim receives only a render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart modelPart) {
            super(modelPart);
        }

        public void setupBlockEntityAnim(FlagOfAlabamaBlockEntity blockEntity, LivingEntityRenderState state) {
            // animate adds keyframe values to the current part pose, so every part is first reset
            // to its default. Without this reset, rotations would pile up from frame to frame and
            // from one block to the next.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate does nothing for a state that has not started. For a started state it
            // samples the clip at the time elapsed since the state's start tick, based on
            // ageInTicks and running at speed 1.0. When several states are running, their offsets
            // add together on the same parts.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
            // The parent model's setupAnim runs last, so anything it sets is applied on top of the
            // keyframe poses.
            super.setupAnim(state);
        }
    }
}

/*
 * Draws each flag-on-pole block entity every frame by driving a baked model with keyframe
 * animations. Each render call first feeds the level time into a shared render state and switches
 * twenty-six animation states on the block entity on or off from condition procedures. It then
 * moves the pose stack to the block's center and facing, resets the model, plays every started
 * animation and writes the mesh to a cutout buffer. The animation states live on the block entity,
 * so each placed block keeps its own start ticks, while the render state and model belong to this
 * renderer and are rewritten on each call. A static event handler registers the renderer for its
 * block entity type on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfChinaPRWarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinaPRWarBlockEntity;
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
 * Subscribes only on the client distribution, which keeps its event handler off dedicated servers.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfChinaPRWarRenderer implements BlockEntityRenderer<FlagOfChinaPRWarBlockEntity> {

    /**
     * Baked from the flag pole layer; its parts are reset and reposed on every render, so one
     * instance serves all blocks of this type.
     */
    private final CustomHierarchicalModel model;

    private final ResourceLocation texture;

    /**
     * Reused for every block entity this renderer draws; only ageInTicks is set, and it is
     * overwritten at the start of each render, so it never carries data from one block to the
     * next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the registered factory; the model layer must already be registered for
     * bakeLayer to find it, and the texture id is parsed once here rather than per frame.
     */
    FlagOfChinaPRWarRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_china_pr_war.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * The cast keeps the low 32 bits of the long game time, and ageInTicks adds the frame
     * fraction, e.g. game time 1000 with partialTick 0.25 gives 1000.25. Each animateWhen starts
     * its state at tickCount when its condition turns true and stops it when false, so a state
     * that stays true keeps its first start tick and its clip runs on from there.
     */
    private void updateRenderState(FlagOfChinaPRWarBlockEntity entity, float partialTick) {
        int tickCount = (int) entity.getLevel().getGameTime();
        this.renderState.ageInTicks = tickCount + partialTick;
        // The first six conditions read the level at this block's position, so their results can
        // differ from block to block.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
        // From here the conditions take only the local client player, so every block of this type
        // passes them the same input in a frame.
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
        // From state 17 onward the condition is numbered one higher than its clip (state 17 uses
        // FlagAnim14 and plays idle13); the state index is what links a condition here to a clip
        // in setupBlockEntityAnim, so both lists must change together.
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

    /**
     * Order matters: states are updated before the model is animated, and every transform sits
     * between pushPose and popPose so the caller's stack is left as it was.
     */
    @Override
    public void render(FlagOfChinaPRWarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
        // flip the entity-style model upright and center it in the block
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // This runs in the flipped space, so -0.5 on X and Y moves +0.5 in the world; with +0.5 on
        // Z the origin lands at the block center (0.5, 0.5, 0.5), which the facing rotation then
        // turns about.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.getBlockState();
        Direction facing = blockstate.getValue(FlagOfChinaPRWarBlock.FACING);
        // NORTH and any other value fall to the default and keep the model's own orientation; the
        // other three sides turn it about the vertical axis.
        switch(facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            default -> {
            }
        }
        // In flipped Y this lifts the origin one block, to 1.5 above the floor, so a model point
        // at y = 24 pixels (1.5 blocks down in model space) sits on the block's floor.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // Cutout drawing keeps each texel either fully shown or discarded, using the texture
        // chosen at construction.
        VertexConsumer modelBuffer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Must follow updateRenderState so the model reads this frame's ageInTicks and start or
        // stop states.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, modelBuffer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * The game calls the factory to build the renderer for this block entity type; get() resolves
     * the type's registry entry here, so it must be registered by the time this event fires.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The package-private constructor is passed in as the factory.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHINA_PR_WAR.get(), FlagOfChinaPRWarRenderer::new);
    }

    /**
     * Gives the flag pole model an entry point driven by the block entity's animation states
     * rather than by a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Resetting every part first is needed because keyframe animation adds offsets to the
         * parts' current pose; without it the offsets from earlier frames would pile up. Each
         * animate call applies its clip only while the matching state is started, at speed 1,
         * timed from ageInTicks minus that state's start tick, so several started states can stack
         * offsets on the same parts. The base model's setupAnim runs last, after all clips.
         */
        public void setupBlockEntityAnim(FlagOfChinaPRWarBlockEntity entity, LivingEntityRenderState state) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(entity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
            this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
            this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
            this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
            this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
            this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
            this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
            this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
            this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
            this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
            this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
            this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
            this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
            this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
            this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
            this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
            this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
            this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
            this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
            this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
            this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
            this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
            this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
            super.setupAnim(state);
        }
    }
}

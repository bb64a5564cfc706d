/*
 * Draws one flag-on-pole block entity each frame, posing a shared pole model with keyframe
 * animations chosen from world and player state. render first calls updateRenderState, which
 * stamps the shared render state with a tick age that includes the fraction of the current tick.
 * It also starts or stops each of the block entity's twenty-six animation states from its
 * condition. Render then places the model in the block, turned to the block's facing, and has the
 * nested model class reset every part and replay each started animation at that age before drawing
 * it with the flag texture. One model and one render state are reused for every flag of this type,
 * so the update must run before the pose setup on every call, and a static client-side listener
 * registers the constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFerraraDuchyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFerraraDuchyBlockEntity;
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
 * The Dist.CLIENT argument subscribes the static listener below only on the physical client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfFerraraDuchyRenderer implements BlockEntityRenderer<FlagOfFerraraDuchyBlockEntity> {
    /**
     * Built once per renderer from the baked layer and shared by every block entity it draws. This
     * works only because setupBlockEntityAnim resets every part before animating, so no pose
     * carries over from the previously drawn flag.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Scratch state reused across calls; only ageInTicks is written here, and it is overwritten at
     * the start of each render before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    FlagOfFerraraDuchyRenderer(BlockEntityRendererProvider.Context pContext) {
        // bakeLayer builds the part tree from the layer definition registered under the model's
        // layer location, so that layer must be registered before renderers are created.
        this.model = new CustomHierarchicalModel(pContext.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // Parsed once per renderer; parse throws on a malformed location, so a bad string fails
        // when the renderer is built rather than during a frame.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ferrara_duchy.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Sets the shared age and syncs the twenty-six animation states with their play conditions; it
     * must run before setupBlockEntityAnim, which reads both. getLevel() is dereferenced without a
     * check, so the block entity must be in a level while it is rendered.
     */
    private void updateRenderState(FlagOfFerraraDuchyBlockEntity blockEntity, float partialTicks) {
        // Game time is a long; the cast keeps its low 32 bits, and this int is the tick that
        // animateWhen records when a state starts.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // partialTicks is the fraction of a tick elapsed since the last one, so adding it gives a
        // smooth age between ticks. For example, game time 1200 with partialTicks 0.25 gives
        // ageInTicks 1200.25.
        this.renderState.ageInTicks = tickCount + partialTicks;
        // animateWhen starts the state at tickCount if its condition is true and the state is stopped,
        // and stops it if false. The animation therefore counts from the tick its condition first
        // held. These first six conditions depend on the level and block position.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // The remaining twenty conditions read the local client player instead of the block. Every
        // flag of this type in view therefore gets the same answer for them, though each block
        // entity keeps its own start tick.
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
        // The procedure numbering skips 13 here, so pairing is by position only: animationState17
        // takes its condition from FlagAnim14 and, in setupBlockEntityAnim, plays idle13.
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

    @Override
    public void render(FlagOfFerraraDuchyBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must come before the model setup below, since it sets the age and the started states
        // that the setup reads.
        this.updateRenderState(blockEntity, partialTicks);
        // Saves the stack so the flip, facing turn and offsets below do not leak into whatever is
        // drawn after this block; popPose at the end restores it.
        poseStack.pushPose();
        // Mirrors X and Y and leaves Z. Every translation after this is in the flipped space, so a
        // negative X or Y offset moves toward positive world X or Y.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // In the flipped space this moves the origin to the block centre, world offset (0.5, 0.5,
        // 0.5), so the facing turn below pivots about the middle of the block.
        poseStack.translate(-0.5D, -0.5D, 0.5D);
        BlockState state = blockEntity.getBlockState();
        Direction direction = state.getValue(FlagOfFerraraDuchyBlock.FACING);
        // There is no NORTH case and no default, so NORTH and any other value keep the unturned
        // orientation; the last case needs no break.
        switch (direction) {
            case EAST :
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case WEST :
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                break;
            case SOUTH :
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // With Y flipped, this moves the origin one block up, to world height 1.5 within the
        // block. A model point at y 1.5 (24 pixels) then lands at world y = 1.5 - 1.5 = 0, the
        // block's bottom.
        poseStack.translate(0, -1, 0);
        // entityCutout draws the texture with fully transparent pixels cut away rather than
        // blended.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // packedLight and packedOverlay are passed through unchanged, so the flag is lit with the
        // values the renderer received for this block.
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider: the game calls it with a context when
        // it builds block entity renderers, which is when the layer in the constructor is baked.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FERRARA_DUCHY.get(), FlagOfFerraraDuchyRenderer::new);
    }

    /**
     * Adds only setupBlockEntityAnim, which poses the inherited model from a block entity's
     * animation states instead of from an entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart pRoot) {
            super(pRoot);
        }

        public void setupBlockEntityAnim(FlagOfFerraraDuchyBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Clears every part back to its default pose first. Keyframe animation adds to a
            // part's pose, so without this the offsets from the previous frame, or from the
            // previous flag drawn with this shared model, would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call applies its animation only while the paired state is started, using
            // ageInTicks and the state's start tick to find the keyframe time at speed 1. Stopped
            // states add nothing, and several started ones stack on the same parts.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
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
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // Runs last with the same render state, after all keyframe animations have been
            // applied to the parts.
            super.setupAnim(renderState);
        }
    }
}

/*
 * Draws a flag-pole block entity using one baked pole model, one fixed flag texture and keyframe
 * animations. On each frame, render first calls updateRenderState. That method starts or stops the
 * block entity's 26 animation states from condition procedures: states 0 to 5 take the level and
 * block position, and states 6 to 25 take the local player. render then orients the pose stack by
 * the block's FACING value, resets and animates the model's parts, and draws them into an
 * entity-cutout buffer. A single reused LivingEntityRenderState carries the fractional tick time
 * from updateRenderState to the model. The static subscriber registers the constructor as the
 * client-side factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGaliciaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGaliciaCivilBlockEntity;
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
 * Subscribes only on the client distribution, so the static registerBlockEntityRenderers handler
 * below is found through this annotation and never runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGaliciaCivilRenderer implements BlockEntityRenderer<FlagOfGaliciaCivilBlockEntity> {
    
    /**
     * One model instance serves every block entity this renderer draws. Its part poses are
     * overwritten on each render call, so a block entity's pose only holds between
     * setupBlockEntityAnim and renderToBuffer in the same call.
     */
    private final CustomHierarchicalModel model;
    
    /**
     * Every block entity drawn by this renderer uses this same texture. The texture's state does
     * not change it.
     */
    private final ResourceLocation texture;
    
    /**
     * Reused scratch state shared by all block entities drawn here; only ageInTicks is written, so
     * its value is valid only within the render call that set it.
     */
    private final LivingEntityRenderState renderState;
    
    /**
     * Invoked through the FlagOfGaliciaCivilRenderer::new factory at registration; the layer is
     * baked once here rather than per frame.
     */
    FlagOfGaliciaCivilRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_galicia_civil.png");
        this.renderState = new LivingEntityRenderState();
    }
    
    /**
     * Works out the animation clock and then re-checks all 26 conditions in a fixed order. The
     * shared render state and the block entity's animation states are therefore both current
     * before the model reads them.
     */
    private void updateRenderState(FlagOfGaliciaCivilBlockEntity blockEntity, float partialTick) {
        // The long game time is narrowed to int, which is the type animateWhen takes. The
        // fractional partialTick is then added back, so for example game time 1200 with
        // partialTick 0.25 gives ageInTicks 1200.25.
        final int tickCount = (int) (blockEntity.getLevel().getGameTime());
        this.renderState.ageInTicks = tickCount + partialTick;
        // animateWhen starts a state at tickCount when its condition first turns true and stops
        // it when the condition is false. Every state is re-checked on every frame.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity
                .getLevel(),
                blockEntity.getBlockPos()
                        .getX(),
                blockEntity.getBlockPos()
                        .getY(),
                blockEntity.getBlockPos()
                        .getZ()), tickCount);
        // Each state is independent of the others, so several can be active at once if their
        // conditions all hold.
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity
                .getLevel(),
                blockEntity.getBlockPos()
                        .getX(),
                blockEntity.getBlockPos()
                        .getY(),
                blockEntity.getBlockPos()
                        .getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity
                .getLevel(),
                blockEntity.getBlockPos()
                        .getX(),
                blockEntity.getBlockPos()
                        .getY(),
                blockEntity.getBlockPos()
                        .getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity
                .getLevel(),
                blockEntity.getBlockPos()
                        .getX(),
                blockEntity.getBlockPos()
                        .getY(),
                blockEntity.getBlockPos()
                        .getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity
                .getLevel(),
                blockEntity.getBlockPos()
                        .getX(),
                blockEntity.getBlockPos()
                        .getY(),
                blockEntity.getBlockPos()
                        .getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity
                .getLevel(),
                blockEntity.getBlockPos()
                        .getX(),
                blockEntity.getBlockPos()
                        .getY(),
                blockEntity.getBlockPos()
                        .getZ()), tickCount);
        // From here on, the conditions depend only on the local player, not on this block. For a
        // given player, every block entity of this type therefore starts and stops these
        // animations together.
        blockEntity.animationState6
                .animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState7
                .animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState8
                .animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState9
                .animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState10
                .animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState11
                .animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState12
                .animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState13
                .animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState14
                .animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState15
                .animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState16
                .animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState17
                .animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState18
                .animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState19
                .animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState20
                .animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState21
                .animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState22
                .animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState23
                .animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState24
                .animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        blockEntity.animationState25
                .animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
    }
    
    /**
     * The pose stack is pushed and popped around all transforms, so the flips, rotation and
     * offsets below never leak into the next block entity's render.
     */
    @Override
    public void render(FlagOfGaliciaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                       MultiBufferSource renderer, int light, int overlayLight) {
        // Must run before setupBlockEntityAnim, since that method reads ageInTicks and the
        // animation states that this call updates.
        this.updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
        // Flipping X and Y puts the model into entity-model space, where Y points down. The
        // following translate(-0.5, -0.5, 0.5) in that flipped space moves the origin to the block
        // centre at world (0.5, 0.5, 0.5), so the rotation below turns the model about the centre.
        poseStack.scale(-1, -1, 1);
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfGaliciaCivilBlock.FACING);
        // Only EAST, WEST and SOUTH rotate the model, by 90, -90 and 180 degrees about Y. Any
        // other FACING value, NORTH included, leaves it at the default orientation.
        switch (facing) {
            case EAST:
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case WEST:
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                break;
            case SOUTH:
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                break;
        }
        // Because Y is flipped, this local -1 raises the model origin one block in world space, to
        // world Y 1.5 relative to the block.
        poseStack.translate(0, -1, 0);
        // The cutout entity render type drops fully transparent texels instead of blending them,
        // so see-through parts of the flag texture do not draw.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Has to come after the pose transforms and before renderToBuffer. Because the model is
        // shared, skipping this step would draw the parts posed for whichever block entity was
        // rendered last.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // The light and overlay values passed in by the dispatcher are passed to every vertex
        // unchanged, so the model is lit as the block position is.
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }
    
    /**
     * Called once when renderers are registered. It binds the block entity type from the mod's
     * registry to this class's constructor, so the game builds a renderer with a baked model.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(
                FlagsThatRepresentModBlockEntities.FLAG_OF_GALICIA_CIVIL.get(),
                FlagOfGaliciaCivilRenderer::new);
    }
    
    /**
     * Extends the pole model only to add a method that maps each of the block entity's animation
     * states to one keyframe definition, at normal speed.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }
        
        public void setupBlockEntityAnim(FlagOfGaliciaCivilBlockEntity blockEntity, LivingEntityRenderState state) {
            // Each part is returned to its default pose first, so offsets from an earlier frame or
            // another block entity cannot build up or carry over.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate only affects the parts when the given state has been started by
            // updateRenderState. The elapsed time is taken from ageInTicks, so a state started at
            // tick 1000 that is read at ageInTicks 1010.5 plays 10.5 ticks into its animation.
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
            // Called last, with the same render state, so whatever the parent model sets up runs
            // after all the keyframe poses above are in place.
            super.setupAnim(state);
        }
        
    }
    
}

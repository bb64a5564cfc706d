/*
 * Draws a flag-pole block entity on the client with a shared animated model and one fixed texture,
 * rotated to the block's facing. Each frame, render first calls updateRenderState, which switches
 * 26 animation states on the block entity on or off from playback-condition procedures and stamps
 * the frame time into renderState. Then setupBlockEntityAnim poses the model from whichever states
 * are running, and the model is drawn. The static handler registers the constructor as the factory
 * for this block entity type. One renderer, with its model and renderState, is reused for every
 * block of the type, so all of that state is overwritten each frame.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfArgentinaNavalJackBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArgentinaNavalJackBlockEntity;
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
public class FlagOfArgentinaNavalJackRenderer implements BlockEntityRenderer<FlagOfArgentinaNavalJackBlockEntity> {

    /**
     * A single model instance is shared by every block drawn with this renderer, so its part poses
     * must be reset before each use, as setupBlockEntityAnim does.
     */
    private final CustomHierarchicalModel model;
    /**
     * The texture is parsed once here and reused for every draw in the entityCutout render type.
     */
    private final ResourceLocation texture;
    /**
     * Only ageInTicks is written on this reused state; it carries the animation clock from
     * updateRenderState to the model's setup methods.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private because it is only reached through the FlagOfArgentinaNavalJackRenderer::new
     * factory below; the context bakes the pole model's layer into parts.
     */
    FlagOfArgentinaNavalJackRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_argentina_naval_jack.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Game time is truncated to whole ticks for starting states, while ageInTicks keeps the
     * fraction for smooth playback: at game time 1200 with partialTicks 0.25, states start at tick
     * 1200 and ageInTicks becomes 1200.25.
     */
    private void updateRenderState(FlagOfArgentinaNavalJackBlockEntity entity, float partialTicks) {
        int ticks = (int) entity.getLevel().getGameTime();
        this.renderState.ageInTicks = (float) ticks + partialTicks;
        // animateWhen starts a state at the given tick when its condition is true and it is not
        // already running, and stops it when false, so a held condition keeps its original start
        // time. Each animationStateN here pairs with the clip at the same position in
        // setupBlockEntityAnim. The first six conditions read the block's own position in its
        // level.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()),
                ticks);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(),
                entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        // From here on the conditions take only the local client player, not the block position,
        // so every block of this type gets the same on/off result for these states in a given
        // frame.
        entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
        entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ticks);
    }

    /**
     * Updating the states must come before the pose work below, because setupBlockEntityAnim reads
     * the states this call has just set.
     */
    @Override
    public void render(FlagOfArgentinaNavalJackBlockEntity entity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
            int packedOverlay) {
        updateRenderState(entity, partialTicks);

        // Push and pop bracket all transforms so the flip, offsets and rotation do not leak into
        // whatever is rendered after this block.
        poseStack.pushPose();
        // Flipping X and Y turns the upside-down model coordinate system right way up. The
        // translation that follows happens in the flipped space, so (-0.5, -0.5, 0.5) lands at
        // (0.5, 0.5, 0.5), the block centre.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockstate = entity.getBlockState();
        Direction direction = blockstate.getValue(FlagOfArgentinaNavalJackBlock.FACING);

        // Rotating about Y at the centre turns the model to face the block's FACING value; NORTH
        // and any other value fall to the default and keep the model's own orientation.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
            default -> {
            } // NORTH needs no rotation
        }

        // In the flipped space this raises the origin one more block, to 1.5 blocks above the
        // block's base. Model parts are measured in sixteenths, so a model height of 24 units,
        // which is also 1.5 blocks, maps to the block's floor.
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // entityCutout discards fully transparent texels rather than blending them, so cut-out
        // edges in the texture show as holes.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(texture));

        // Posing has to precede renderToBuffer, since drawing reads the part transforms that
        // setupBlockEntityAnim leaves behind.
        model.setupBlockEntityAnim(entity, renderState);
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

        poseStack.popPose();
    }

    /**
     * The method reference acts as the per-context factory, so the game constructs the renderer
     * and bakes its model when renderers are registered.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARGENTINA_NAVAL_JACK.get(), FlagOfArgentinaNavalJackRenderer::new);
    }

    /**
     * Extends the pole model only to add a posing method that reads the animation states stored on
     * this block entity type.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Keyframe animation offsets are applied on top of each part's current pose, so every part
         * is reset first. Without the reset, offsets would pile up across frames and carry over
         * between blocks sharing this model. Each of the 26 states is then applied at speed 1, in
         * order. A state that is not running adds nothing, and several running states combine on
         * the same parts.
         */
        public void setupBlockEntityAnim(FlagOfArgentinaNavalJackBlockEntity blockEntity, LivingEntityRenderState state) {
            this.root().getAllParts().forEach(ModelPart::resetPose);
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r1, state.ageInTicks, 1f);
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
            // The parent's setupAnim runs after the keyframe poses with the same render state, so
            // anything it changes is applied on top of them.
            super.setupAnim(state);
        }
    }
}

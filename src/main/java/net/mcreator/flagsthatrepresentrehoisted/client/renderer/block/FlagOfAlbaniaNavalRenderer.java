/*
 * Draws a flag-pole block entity each frame, posed by up to twenty-six keyframe animations. render
 * first calls updateRenderState, which stamps the level's game time into a shared render state and
 * starts or stops each of the block entity's animation states from a playback-condition procedure.
 * The first six procedures get the level and block coordinates; the other twenty get the local
 * client player. setupBlockEntityAnim then resets the model and applies the keyframes of every
 * started state. render orients the pose stack by the block's FACING value and draws with one
 * fixed texture, so updateRenderState must run before the model is set up.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlbaniaNavalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlbaniaNavalBlockEntity;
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
 * The annotation makes the static registration handler below subscribe only on the physical
 * client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAlbaniaNavalRenderer implements BlockEntityRenderer<FlagOfAlbaniaNavalBlockEntity> {

    /**
     * One model instance per renderer, reused for every block entity of this type, so its pose
     * must be fully rebuilt on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed texture bound for every draw, whatever animation is playing.
     */
    private final ResourceLocation texture;
    /**
     * Scratch render state shared by all block entities this renderer draws; only ageInTicks is
     * written, and it is overwritten each frame.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Adds a block-entity entry point to the pole model, so it can be posed from the entity's
     * animation states instead of from a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Pairs each animationStateN with one fixed clip; only started states contribute, and
         * their time is ageInTicks minus the tick they started, in milliseconds at 50 per tick.
         */
        public void setupBlockEntityAnim(FlagOfAlbaniaNavalBlockEntity entity, LivingEntityRenderState state) {
            // Keyframe offsets are added to the current part pose, so without this reset they
            // would pile up across frames and across block entities sharing this model.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Speed 1f plays clips at their authored rate; if several conditions hold at once,
            // their offsets add together on the same parts.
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
            // Runs the parent setup last, after all keyframe offsets, with the same render state.
            super.setupAnim(state);
        }

    }

    /**
     * Called through the method reference at registration, once per renderer creation, with the
     * context that bakes model layers.
     */
    FlagOfAlbaniaNavalRenderer(BlockEntityRendererProvider.Context context) {
        // Bakes the shared pole geometry; every flag renderer using this layer gets the same part
        // tree.
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_albania_naval_jack.png");
        // Created once here and mutated in place, so no allocation happens per frame.
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, which reads both ageInTicks and the started flags this
     * method sets.
     */
    private void updateRenderState(FlagOfAlbaniaNavalBlockEntity entity, float partialTick) {
        // The cast keeps the low 32 bits of the long game time; the same int is the start tick
        // handed to every animateWhen call below.
        int ticks = (int) entity.getLevel().getGameTime();
        // Adding partialTick makes animation time move smoothly between ticks, e.g. game time 1000
        // with partialTick 0.25 gives 1000.25, so a state started at tick 1000 is 0.25 ticks, or
        // 12.5 ms, in.
        this.renderState.ageInTicks = ticks + partialTick;
        // animateWhen starts the state at ticks when the condition is true and it is not already
        // running, and stops it when false, so a held condition keeps its original start tick.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), ticks);
        // From here the condition depends on the local player, not the block, so every block of
        // this type animates alike for that player.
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
     * Called each frame per visible block entity; everything pushed on the pose stack is popped
     * before returning.
     */
    @Override
    public void render(FlagOfAlbaniaNavalBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.updateRenderState(entity, partialTick);
        // Isolates the transforms below so they do not leak into later renders sharing this stack.
        poseStack.pushPose();
        // Flips X and Y to turn the model upside down in world space, since its Y axis points
        // down.
        poseStack.scale(-1, -1, 1);
        // In the flipped space this moves the origin by half a block on every axis in world terms,
        // putting it at the block centre so the facing rotation pivots there.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = entity.getBlockState();
        // Assumes the block state always carries FACING; getValue throws if the property is
        // absent.
        Direction direction = blockstate.getValue(FlagOfAlbaniaNavalBlock.FACING);
        // Only three directions rotate; NORTH and any other value leave the model unrotated.
        switch (direction) {
            case SOUTH -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
            }
            case WEST -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            }
            case EAST -> {
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
            }
        }
        // Because Y is mirrored, this raises the model one block in world terms, leaving its
        // origin 1.5 blocks above the block's base.
        poseStack.translate(0f, -1f, 0f);
        // Cutout render type draws fully transparent texels as holes instead of blending them.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
        // Posing happens after the transforms because it only changes part poses, not the pose
        // stack.
        this.model.setupBlockEntityAnim(entity, this.renderState);
        // packedLight and packedOverlay are passed through unchanged, so the model is lit like the
        // block itself.
        this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        // Restores the pose stack to its state at the pushPose above.
        poseStack.popPose();
    }

    /**
     * Invoked once by the event bus during renderer registration, not per frame.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Binds the block entity type to a factory; the game calls the constructor with its
        // context whenever it builds renderers.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALBANIA_NAVAL.get(), FlagOfAlbaniaNavalRenderer::new);
    }

}

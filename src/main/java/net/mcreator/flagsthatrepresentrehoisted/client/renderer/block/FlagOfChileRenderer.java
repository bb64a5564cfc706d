/*
 * Draws the Chile flag block entity on the client as an animated flag pole model. On each render
 * call, a shared render state is refreshed first. Then the block entity's 26 animation states are
 * switched on or off by condition procedures: the first six are queried with the block's level and
 * position, and the rest with the local player. The pose stack is then moved into model space and
 * turned to the block's facing. The nested model resets its parts, applies every running
 * animation, and is drawn with the flag texture. A static event handler registers this renderer
 * for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfChileBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChileBlockEntity;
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
 * The subscriber is limited to the client distribution, so the registration below runs only on a
 * client.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfChileRenderer implements BlockEntityRenderer<FlagOfChileBlockEntity> {
    /**
     * One model instance serves every block entity drawn by this renderer, so its part poses must
     * be reset before each block entity is animated.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused across frames and block entities. Only ageInTicks is written here, and it is
     * overwritten at the start of each render call before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private. The game calls it through the constructor reference passed in
     * registerBlockEntityRenderers, supplying the context from which the model layer is baked.
     */
    FlagOfChileRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // The namespace comes before the colon and the path after it. The same location is passed
        // to the cutout render type on every draw.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_chile.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Animation states live on the block entity, so each placed flag keeps its own start times
     * while sharing this renderer. animateWhen starts a stopped state at gameTime when its
     * condition is true, leaves a running state alone while the condition stays true, and stops it
     * when the condition is false.
     */
    private void updateRenderState(FlagOfChileBlockEntity be, float partialTick) {
        // getGameTime returns a long, which is narrowed to int because animateWhen takes an int
        // tick count.
        int gameTime = (int) be.getLevel().getGameTime();
        // Adding the partial tick lets animations advance smoothly between game ticks. For
        // example, game time 1200 and a partial tick of 0.25 give an age of 1200.25.
        this.renderState.ageInTicks = gameTime + partialTick;
        // These six conditions are evaluated from the block's level and coordinates, so they can
        // differ from one placed flag to another.
        be.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
        be.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
        be.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
        be.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
        be.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
        be.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(be.getLevel(), be.getBlockPos().getX(), be.getBlockPos().getY(), be.getBlockPos().getZ()), gameTime);
        // From here on the conditions receive only the local client player, so their results are
        // the same for every flag rendered with that player.
        be.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        be.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    }

    @Override
    public void render(FlagOfChileBlockEntity be, float tickDelta, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        // Must run before setupBlockEntityAnim, which reads the ageInTicks and animation states
        // updated here.
        updateRenderState(be, tickDelta);
        // Every transform below is undone by the matching popPose, so nothing carries over into
        // later renders that share this pose stack.
        poseStack.pushPose();

        // Flip into entity-model space and centre on the block
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Under the flip, this translation moves +0.5 along every world axis, placing the origin
        // at the block's centre.
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockState = be.getBlockState();
        // The block state must carry FlagOfChileBlock.FACING; getValue throws if the property is
        // absent.
        Direction facing = blockState.getValue(FlagOfChileBlock.FACING);
        // The rotation turns about the vertical axis through the block centre, since the origin
        // was moved there first. NORTH and any other value fall to the default case and leave the
        // model unrotated.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            default -> {
            }
        }

        // With Y still flipped, moving -1 in model space raises the origin one block in the world.
        // The origin ends up at offset (0.5, 1.5, 0.5) from the block's corner.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // entityCutout draws each texel either fully opaque or fully transparent, with no
        // blending.
        VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(texture));
        // Part poses must be set after the transforms above and before drawing, because
        // renderToBuffer reads them at that point.
        model.setupBlockEntityAnim(be, renderState);
        // The caller's light and overlay values are passed straight through, so the model is lit
        // like the block position it occupies.
        model.renderToBuffer(poseStack, vertexConsumer, combinedLight, combinedOverlay);
        poseStack.popPose();
    }

    /**
     * Found through the class annotation. The registered supplier builds a new renderer each time
     * it is called, each with its own model and render state.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The block entity type comes from the mod's registry holder, so get must only be called
        // after that type is registered, as it is when this event fires.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CHILE.get(), FlagOfChileRenderer::new);
    }

    /**
     * Adds a setup method that drives the model's animations from a block entity's states instead
     * of a living entity, reusing the parent model's parts.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        /**
         * Takes the baked root part from the renderer's constructor and hands it unchanged to the
         * parent model.
         */
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Expects render state whose ageInTicks was just set by updateRenderState, so the
         * animation times match the states toggled in the same frame.
         */
        public void setupBlockEntityAnim(FlagOfChileBlockEntity be, LivingEntityRenderState renderState) {
            // Keyframe animations add their offsets onto the current pose. Without this reset,
            // poses from the previous frame or the previously drawn flag would pile up.
            root().getAllParts().forEach(ModelPart::resetPose);
            // Each animate call does nothing for a state that has not been started. All calls run
            // at speed 1 against the same age, and later calls add onto any parts the earlier ones
            // already moved.
            this.animate(be.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(be.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(be.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(be.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
            this.animate(be.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
            this.animate(be.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
            this.animate(be.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
            this.animate(be.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
            this.animate(be.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
            this.animate(be.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
            this.animate(be.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
            this.animate(be.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
            this.animate(be.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
            this.animate(be.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
            this.animate(be.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
            this.animate(be.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
            this.animate(be.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
            this.animate(be.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(be.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(be.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(be.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(be.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(be.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(be.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(be.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(be.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // Called last, so any pose changes made by the parent setup are applied after all
            // keyframe animations.
            super.setupAnim(renderState);
        }

    }

}

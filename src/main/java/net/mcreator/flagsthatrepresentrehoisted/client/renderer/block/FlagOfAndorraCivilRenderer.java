/*
 * Draws the Andorra civil flag block entity on the client by posing a shared flag-pole model with
 * animation states stored on the block entity. Each frame, render first refreshes a reusable
 * render state and starts or stops twenty-six animation states through playback condition
 * procedures. It then places the pose stack by the block's FACING value and draws the model with
 * the flag texture. The nested model subclass clears every part's pose, applies each state's clip
 * at the shared tick time and then calls the parent setupAnim. A static event handler registers
 * the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAndorraCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAndorraCivilBlockEntity;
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
 * Client-only subscription, so the static registration handler below is found and run only on the
 * client distribution.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAndorraCivilRenderer implements BlockEntityRenderer<FlagOfAndorraCivilBlockEntity> {
    /**
     * Built once per renderer and shared by every block entity of this type; setupBlockEntityAnim
     * resets all part poses on each call, so one block's pose does not carry over into the next
     * block drawn.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused across render calls, and only ageInTicks is written to it. updateRenderState must
     * therefore run before setupBlockEntityAnim within the same render call, or the model would
     * animate with another block's or an earlier frame's time.
     */
    private final LivingEntityRenderState renderState;

    FlagOfAndorraCivilRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // Parsed as namespace:path, resolving to the block texture folder of the
        // flags_that_represent namespace.
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_andorra_civil.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * The long game time is narrowed to int because animateWhen takes an int tick. ageInTicks adds
     * the fractional partial tick for smooth playback; for example, game time 1000 and partialTick
     * 0.25 give 1000.25. animateWhen starts a state at gameTime if it is stopped and the condition
     * is true, and stops it when the condition is false, so several clips can run at once.
     */
    private void updateRenderState(FlagOfAndorraCivilBlockEntity blockEntity, float partialTick) {
        int gameTime = (int) blockEntity.getLevel().getGameTime();
        renderState.ageInTicks = gameTime + partialTick;
        // The first four conditions, and the next two, are checked against the level and this
        // block's position, so their result depends on the block and its surroundings.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
        // From here on each condition is given only the local client player, so whether these
        // clips play depends on the viewing player rather than on the block.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
    }

    @Override
    public void render(FlagOfAndorraCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Must come first: the animation setup further down reads both the states toggled here and
        // the ageInTicks written here.
        updateRenderState(blockEntity, partialTick);

        // Paired with popPose at the end so the flip, rotation and offsets do not leak into
        // whatever is rendered after this block.
        poseStack.pushPose();
        // Flips X and Y to match the entity-model convention, where model Y points downward.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // Applied in the flipped frame, this offset lands at world (0.5, 0.5, 0.5), the block's
        // centre, so the facing rotation below turns the model about its middle.
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockState = blockEntity.getBlockState();
        Direction direction = blockState.getValue(FlagOfAndorraCivilBlock.FACING);
        // NORTH and the vertical directions match no case and keep the unrotated model
        // orientation.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
        }

        // In the flipped frame a −1 on Y moves the origin one block up in world terms, to 1.5
        // blocks above the block's base. The Y-axis rotation above leaves this height unchanged.
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // The cutout entity render type draws texture pixels with alpha fully on or off, so
        // transparent areas of the flag texture leave holes rather than blending.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Must run before renderToBuffer, since drawing uses the part poses this call sets.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // The light and overlay values from the caller are passed through unchanged, so the flag
        // is lit like the block it stands in.
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * The constructor reference is used as the provider, so a renderer and its baked model are
     * created from the context supplied during renderer registration.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider, called once per renderer context.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ANDORRA_CIVIL.get(), FlagOfAndorraCivilRenderer::new);
    }

    /**
     * Subclasses the flag-pole model so that clips can be driven by the block entity's own
     * animation states and an externally supplied tick time.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfAndorraCivilBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Animation offsets are added onto part poses, so without this reset each frame's
            // offsets would pile onto the last frame's and onto those of other blocks sharing the
            // model.
            root().getAllParts().forEach(ModelPart::resetPose);
            // Each call applies its clip only while that state is started, at the time elapsed
            // since the state's start tick, at speed 1. Active clips add their offsets in this
            // order onto the same parts.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            // State 3, toggled by the FlagStill1R2 condition, plays the idle_still_2r3 clip;
            // states 4 onward pair with the numbered idle clips by their position in this list.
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
            // State 17 plays idle13 while its condition procedure is FlagAnim14, so from this
            // point the condition number and the clip number no longer match, although the list
            // positions still line up one to one.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);

            // Called last, so whatever the parent model's setupAnim changes is applied after all
            // the clip offsets above.
            super.setupAnim(renderState);
        }

    }

}

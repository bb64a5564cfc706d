/*
 * Draws a flag-pole block entity on the client, posing one shared model from twenty-six animation
 * states stored on the block entity. The static registration handler gives the renderer
 * constructor to the renderer event. On each frame, render first calls updateRenderState, which
 * sets the shared render state's time and switches each animation state on or off from a condition
 * procedure. It then places the model by the block's facing, lets the inner model reset and
 * animate its parts from those states, and draws it with the flag texture. The renderState object
 * belongs to the renderer instance and is reused for every block entity it draws, so its
 * ageInTicks must be written before the model reads it.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBrittanyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrittanyBlockEntity;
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
 * The client-only bus marker means the static subscriber below is registered only on the client
 * side, where the rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBrittanyRenderer implements BlockEntityRenderer<FlagOfBrittanyBlockEntity> {
    /**
     * One baked model serves every flag of this type, so any pose left on its parts would carry
     * into the next draw; setupBlockEntityAnim resets it first.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Only ageInTicks is used here; the object is a carrier for the animation clock rather than a
     * real entity state.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private, because it is only reached through the constructor reference passed in
     * registerBlockEntityRenderers.
     */
    FlagOfBrittanyRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_brittany.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Feeds the game clock plus the frame fraction into the render state, for example game time
     * 1200 and partialTick 0.25 give ageInTicks 1200.25. The long game time is cast to int, which
     * keeps only its low 32 bits. Each animateWhen starts its state at the current tick when the
     * condition turns true and stops it when false. A state that is already running keeps its
     * original start tick, so animations continue instead of restarting every frame.
     */
    private void updateRenderState(FlagOfBrittanyBlockEntity blockEntity, float partialTick) {
        int clockCounter = (int) blockEntity.getLevel().getGameTime();
        renderState.ageInTicks = clockCounter + partialTick;
        // The first six conditions are judged from the level and this block's position.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clockCounter);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clockCounter);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clockCounter);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clockCounter);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clockCounter);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), clockCounter);
        // From here on, the conditions are judged from the local client player alone, so every
        // flag of this type sees the same result for these twenty states.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        // Procedure numbers skip 13 here, so from this line state N pairs with FlagAnim(N-3)
        // rather than FlagAnim(N-4); the model side still pairs state N with idle(N-4).
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), clockCounter);
    }

    /**
     * Renders one frame for one block entity, using the lighting and overlay values the engine
     * passes in.
     */
    @Override
    public void render(FlagOfBrittanyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Update render state before rendering
        updateRenderState(blockEntity, partialTick);

        // The push here and the pop at the end keep all transforms below local to this block, so
        // later renderers get an unchanged pose stack.
        poseStack.pushPose();
        // Standard entity rotations
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // The scale turns the model upside down and mirrors it, matching how entity models are
        // authored with Y pointing down. Because this translate runs in that flipped frame, it
        // moves the origin to the block's centre (0.5, 0.5, 0.5) in world terms, so the facing
        // rotation below turns the model about the block's vertical centre line.
        poseStack.translate(-0.5, -0.5, 0.5);

        // Apply horizontal rotation based on the block's FACING property
        BlockState blockState = blockEntity.getBlockState();
        // getValue requires the block state to carry the FACING property; a state without it makes
        // this call throw.
        Direction facing = blockState.getValue(FlagOfBrittanyBlock.FACING);
        // There is no case for NORTH or any other value, so those keep the model's unrotated
        // orientation. The angles are applied in the flipped frame set up above.
        switch (facing) {
            case WEST :
                poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
                break;
            case SOUTH :
                poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
                break;
            case EAST :
                poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
                break;
        }

        // Still in the flipped frame, this moves the origin one more block upward, leaving it 1.5
        // blocks above the block floor. Model geometry at 24 pixels down from the model origin
        // therefore sits at floor level.
        poseStack.translate(0.0F, -1.0F, 0.0F);

        // The cutout entity render type drops fully transparent texture pixels rather than
        // blending them, which the flag's cut shapes rely on.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // This must follow updateRenderState, because it reads the ageInTicks set there and the
        // start ticks of the states that were just toggled.
        model.setupBlockEntityAnim(blockEntity, renderState);
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
        poseStack.popPose();
    }

    /**
     * Binds the Brittany flag block entity type to this renderer when the client registers block
     * entity renderers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITTANY.get(), FlagOfBrittanyRenderer::new);
    }

    /**
     * Adds one entry point that poses the shared flag-pole model from this block entity's own
     * animation states, without changing the base model.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfBrittanyBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Resetting every part is needed because keyframe animation adds offsets onto the
            // current pose. Without it, rotations would pile up across frames and across different
            // flags drawn with this one model.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call has an effect only while its state is started, and every running state
            // adds its own offsets. More than one animation can therefore be blended at once, all
            // played at speed 1.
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
            // The base model's own setup runs last, so anything it sets is applied on top of the
            // keyframe poses above.
            super.setupAnim(renderState);
        }
    }
}

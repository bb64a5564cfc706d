/*
 * Draws a flag-pole block entity on the client by posing one shared model and drawing it into the
 * entity-cutout buffer with a single flag texture. Each frame, render first calls
 * updateRenderState, which stores the interpolated tick age and starts or stops the block entity's
 * twenty-six AnimationState fields from playback-condition procedures. setupBlockEntityAnim then
 * resets the model and applies the keyframe animation of every state that is running. Before
 * drawing, the pose stack is flipped, centred and turned to the block's FACING value, and
 * afterwards it is restored. A static event handler registers the renderer for its block entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfPuertoRicoVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPuertoRicoVarBlockEntity;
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
 * Subscribed only on the physical client, so the registration handler below never runs on a
 * dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfPuertoRicoVarRenderer implements BlockEntityRenderer<FlagOfPuertoRicoVarBlockEntity> {

    /**
     * Built once per renderer from the baked flag_pole layer and shared by every block entity this
     * renderer draws, so its part poses are rewritten on each call to setupBlockEntityAnim.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Carries only ageInTicks here, because the model's setupAnim takes this state type; one
     * instance is reused for all render calls and overwritten each time.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; reached through the FlagOfPuertoRicoVarRenderer::new provider given at
     * registration, which supplies the Context used to bake the model layer.
     */
    FlagOfPuertoRicoVarRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_puerto_rico_var.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, which reads both the age written here and the start
     * ticks that the animateWhen calls record.
     */
    private void updateRenderState(FlagOfPuertoRicoVarBlockEntity entity, float partialTick) {
        // Game time is narrowed to int for animateWhen, and the partial tick is added back only
        // for ageInTicks. For example, game time 1000 and partialTick 0.25 give ageInTicks
        // 1000.25, while animateWhen gets 1000.
        int age = (int) entity.getLevel().getGameTime();
        renderState.ageInTicks = age + partialTick;
        // animateWhen starts a state at this tick when its condition is true and it is not yet
        // running, and stops it when the condition is false, so a flag keeps its phase across
        // frames; these first six conditions read the level at this block's position.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
        // From here on each condition gets the local client player instead of the block, so the
        // result is the same for every block of this type drawn in that frame.
        entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        // Numbering shifts here: animationState17 to animationState25 are driven by FlagAnim14 to
        // FlagAnim22, and setupBlockEntityAnim pairs those states with idle13 to idle21.
        entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
    }

    @Override
    public void render(FlagOfPuertoRicoVarBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Animation states are brought up to date before any posing, so the model reflects this
        // frame's conditions.
        updateRenderState(entity, partialTick);
        // This push, with the pop at the end, keeps the flip, rotation and offsets from carrying
        // over into whatever is drawn next with the same stack.
        poseStack.pushPose();
        // Negating X and Y gives the flipped frame that entity-style models are built in, where Y
        // points down.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Because this comes after the flip, the -0.5 on X and Y moves +0.5 in block space. The
        // origin ends at the block's centre (0.5, 0.5, 0.5), which is the point the facing
        // rotation turns about.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = entity.getBlockState();
        Direction direction = blockState.getValue(FlagOfPuertoRicoVarBlock.FACING);
        // NORTH and any other value fall to default and leave the model unrotated; each of the
        // other three horizontal faces turns it about the vertical axis.
        switch(direction) {
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            default -> {
            }
        }
        // In the flipped frame, -1 raises the origin one block to y 1.5. A model point 24 pixels
        // (1.5 blocks) along the model's downward Y therefore lands on the block's floor.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // Cutout rendering drops fully transparent texels without blending, so holes in the flag
        // texture show through.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Posing happens after the stack transform is set but before renderToBuffer, which writes
        // vertices through the current pose using the block's packed light and overlay.
        model.setupBlockEntityAnim(entity, renderState);
        model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

        poseStack.popPose();
    }

    /**
     * Binds the block entity type from the mod's registry holder to this renderer's constructor;
     * the event supplies the Context each time the provider is called.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PUERTO_RICO_VAR.get(), FlagOfPuertoRicoVarRenderer::new);
    }

    /**
     * Adds an entry point that takes the block entity, so its animation states can be applied to
     * the parts before the parent's setupAnim runs with the render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfPuertoRicoVarBlockEntity entity, LivingEntityRenderState state) {
            // Every part is returned to its default pose first. Keyframe animation adds offsets
            // onto the current pose, so without this reset the shared model would carry transforms
            // from the previous frame or the previous block.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each animate call does nothing for a state that is not running. A running state is
            // sampled by the time since its start tick, measured against ageInTicks, at speed 1.
            // When several states run at once, their offsets stack on the same parts.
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

            // main parent methods still need to be called
            super.setupAnim(state);
        }
    }
}

/*
 * Draws each placed flag block entity on the client with one shared pole-and-flag model, a fixed
 * texture and keyframe animations chosen each frame. On every frame, render first calls
 * updateRenderState, which writes the current time into a reused render state and starts or stops
 * each of the block entity's twenty-six animation states from its own condition procedure. Only
 * then does the nested model reset its parts and apply every started animation at that time.
 * Before drawing, the pose stack is flipped, centred and turned to the block's facing, and it is
 * popped afterwards. A static client-side event handler registers the renderer for the block
 * entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfPalestineBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPalestineBlockEntity;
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

@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfPalestineRenderer implements BlockEntityRenderer<FlagOfPalestineBlockEntity> {
    /**
     * One model, one texture and one render state serve every block entity this renderer draws, so
     * per-block values must come from the block entity each frame, not from these fields.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Only its ageInTicks field is used, and updateRenderState overwrites it every frame before
     * the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; registration calls it through a method reference, and the context lets it
     * bake the pole model layer.
     */
    FlagOfPalestineRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_palestine.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Adding the partial tick to the whole game time lets keyframes move smoothly between ticks;
     * for example, game time 1200 with partialTick 0.25 gives ageInTicks 1200.25. Each animateWhen
     * call starts its state at the current tick when its condition first holds and stops it when
     * the condition fails, so a state keeps its start tick while its condition stays true.
     */
    private void updateRenderState(FlagOfPalestineBlockEntity blockEntity, float partialTick) {
        int currentTick = (int) blockEntity.getLevel().getGameTime();
        this.renderState.ageInTicks = currentTick + partialTick;

        // The first six conditions get the level and the block's position, so their result can
        // differ from one flag to the next.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
        // From here on each condition receives only the local client player, not the level or the
        // block's position.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
    }

    @Override
    public void render(FlagOfPalestineBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // This must run before setupBlockEntityAnim below, which reads the animation states and
        // ageInTicks that this call has just updated.
        this.updateRenderState(blockEntity, partialTick);
        poseStack.pushPose();
        // Model parts use entity space where Y points down, so X and Y are mirrored; in that
        // flipped frame the translate by (-0.5, -0.5, 0.5) lands on world (0.5, 0.5, 0.5), the
        // centre of the block.
        poseStack.scale(-1, -1, 1);
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockstate = blockEntity.getBlockState();
        // getValue throws if the block state lacks the FACING property, so this renderer relies on
        // the block defining it.
        Direction direction = blockstate.getValue(FlagOfPalestineBlock.FACING);
        // Rotation happens about the block centre; NORTH and any facing not listed leave the model
        // unrotated.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
        }
        // Because Y is flipped, -1 here moves the origin one block up in world space, to 1.5
        // blocks above the block's base; a model point 24 pixels (1.5 blocks) down in model space
        // therefore sits on the block's floor.
        poseStack.translate(0, -1, 0);
        // Cutout rendering discards fully transparent texels instead of blending them.
        VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(texture));
        this.model.setupBlockEntityAnim(blockEntity, renderState);
        this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
        // This pop matches the push above, so later renderers get the pose stack back unchanged.
        poseStack.popPose();
    }

    /**
     * Runs on the client only, through the class-level subscriber annotation, and links the block
     * entity type to this renderer's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_PALESTINE.get(), FlagOfPalestineRenderer::new);
    }

    /**
     * Lets the pole model be driven from a block entity's animation states rather than from an
     * entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfPalestineBlockEntity blockEntity, LivingEntityRenderState state) {
            // Every part is reset first because animate adds keyframe offsets to the current pose;
            // without the reset, offsets from earlier frames would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each state is paired with one animation at speed 1; a state that updateRenderState
            // has not started is skipped, and when several are started their offsets add up on the
            // same parts.
            this.animate((blockEntity.animationState0), flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState1), flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState2), flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState3), flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState4), flag_poleAnimation.idle0, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState5), flag_poleAnimation.idle1, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState6), flag_poleAnimation.idle2, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState7), flag_poleAnimation.idle3, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState8), flag_poleAnimation.idle4, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState9), flag_poleAnimation.idle5, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState10), flag_poleAnimation.idle6, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState11), flag_poleAnimation.idle7, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState12), flag_poleAnimation.idle8, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState13), flag_poleAnimation.idle9, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState14), flag_poleAnimation.idle10, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState15), flag_poleAnimation.idle11, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState16), flag_poleAnimation.idle12, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState17), flag_poleAnimation.idle13, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState18), flag_poleAnimation.idle14, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState19), flag_poleAnimation.idle15, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState20), flag_poleAnimation.idle16, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState21), flag_poleAnimation.idle17, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState22), flag_poleAnimation.idle18, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState23), flag_poleAnimation.idle19, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState24), flag_poleAnimation.idle20, state.ageInTicks, 1f);
            this.animate((blockEntity.animationState25), flag_poleAnimation.idle21, state.ageInTicks, 1f);
            // The base model's setupAnim runs last with the same state, so whatever it changes is
            // applied after the keyframes.
            super.setupAnim(state);
        }
    }
}

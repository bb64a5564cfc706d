/*
 * Draws the Wiener Neustadt flag block entity on the client with the flag_pole model and its
 * keyframe animations. Each frame, render first calls updateRenderState, which stores a smooth
 * tick count in a reused render state and switches each of the block entity's 26 animation states
 * on or off from a playback-condition procedure. The pose stack is then flipped, centred and
 * turned to the block's facing, and the nested model resets its parts and layers every running
 * animation before drawing. The animation states live on the block entity and are written by
 * updateRenderState, then read by setupBlockEntityAnim, so that order must hold. A static
 * client-side event handler registers the renderer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfWienerNeustadtBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWienerNeustadtBlockEntity;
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
 * Because the subscriber is limited to the client distribution, the static registration method
 * below is only picked up where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfWienerNeustadtRenderer implements BlockEntityRenderer<FlagOfWienerNeustadtBlockEntity> {

    /**
     * Built once per renderer from the baked flag_pole layer and reused for every flag of this
     * type, so it carries no per-block pose between frames except what setupBlockEntityAnim
     * resets.
     */
    private final CustomHierarchicalModel model;
    /**
     * One fixed texture for every instance; the model geometry is shared with other flags and only
     * this texture makes it this flag.
     */
    private final ResourceLocation texture;
    /**
     * A single render state shared by all blocks drawn by this renderer; only ageInTicks is
     * written, so it must be refreshed before each model setup.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the provider method reference at registration; it bakes the model layer from
     * the context's model set.
     */
    FlagOfWienerNeustadtRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_wiener_neustadt.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Game time is truncated to an int for animateWhen, while the float age keeps the frame
     * fraction for smooth playback. For example, game time 1200 with partialTicks 0.25 gives
     * ageInTicks 1200.25, and the states are started or stopped at tick 1200.
     */
    private void updateRenderState(FlagOfWienerNeustadtBlockEntity tile, float partialTicks) {
        int age = (int) tile.getLevel().getGameTime();
        this.renderState.ageInTicks = age + partialTicks;

        // The first six conditions are judged from the level and this block's position, so they
        // can differ from one flag to the next. animateWhen starts a state when its condition
        // turns true and stops it when it turns false.
        tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), age);
        // From here on the conditions read only the local client player. Every flag of this type
        // in view therefore switches these twenty states together, whatever its position.
        tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
    }

    @Override
    public void render(FlagOfWienerNeustadtBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource renderer, int pPackedLight, int pPackedOverlay) {
        // State updates come before any drawing so the animations applied below match this frame's
        // conditions.
        updateRenderState(tile, partialTicks);
        poseStack.pushPose();
        // Negating X and Y puts the block into entity-model space, where the model's Y axis points
        // down.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // In the flipped space this offset lands on the centre of the block, so the facing
        // rotation below turns the model about its middle.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState blockState = tile.getBlockState();
        // NORTH, and any value without a case, falls through with no rotation, so the model's
        // default orientation faces north.
        switch (blockState.getValue(FlagOfWienerNeustadtBlock.FACING)) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0f));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0f));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0f));
        }
        // With Y negated, minus one here raises the origin by one block in world terms, to 1.5
        // blocks above the block's base, where the model's geometry is measured from.
        poseStack.translate(0.0f, -1.0f, 0.0f);
        // The cutout entity render type discards transparent texels, so cut-out parts of the flag
        // texture show as holes rather than solid colour.
        VertexConsumer vb = renderer.getBuffer(RenderType.entityCutout(this.texture));
        this.model.setupBlockEntityAnim(tile, this.renderState);
        // Light and overlay are passed straight through from the caller, so the model takes the
        // block's lighting.
        this.model.renderToBuffer(poseStack, vb, pPackedLight, pPackedOverlay);
        // Popping balances the push above, so later renderers don't inherit this flip, offset or
        // rotation.
        poseStack.popPose();
    }

    /**
     * Extends the generated flag_pole model only to add a setup step that reads animation states
     * from a block entity instead of a living entity.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart part) {
            super(part);
        }

        public void setupBlockEntityAnim(FlagOfWienerNeustadtBlockEntity tile, LivingEntityRenderState renderState) {
            // Keyframe animation writes offsets onto the parts' current pose, so without this
            // reset the movement would pile up from one frame to the next.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Every state is applied in turn at speed 1.0, and only started states move parts.
            // When several are running at once their keyframes stack on the same parts in this
            // order.
            this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0f);
            // Here the state index and the animation number part ways: state 17 drives idle13, and
            // so on through state 25 with idle21.
            this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0f);
            this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0f);
            // The base model's own setup runs last, so whatever it changes lands on top of the
            // keyframe poses set above.
            super.setupAnim(renderState);
        }
    }

    /**
     * Runs during NeoForge's renderer registration event, pairing the block entity type from the
     * mod's registry with this renderer's constructor.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WIENER_NEUSTADT.get(), FlagOfWienerNeustadtRenderer::new);
    }
}

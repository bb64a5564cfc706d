/*
 * Draws a flag-pole block entity as an animated model on the client, with the block's own texture.
 * On each frame, updateRenderState stamps the time and starts or stops 26 animation states held on
 * the block entity, using the condition procedures. render then moves the pose stack into the
 * block's frame and turns it by FACING. The nested model subclass applies the running clips, and
 * the result goes to a cutout buffer. updateRenderState must run before setupBlockEntityAnim,
 * because the clips read both the states and the ageInTicks it writes. A static subscriber
 * registers the constructor as this block entity type's renderer factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSaintKittsAndNevisBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaintKittsAndNevisBlockEntity;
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
public class FlagOfSaintKittsAndNevisRenderer implements BlockEntityRenderer<FlagOfSaintKittsAndNevisBlockEntity> {
    /**
     * Built once per renderer and reused for every block entity it draws, so its part poses are
     * reset and rebuilt on every render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture covers the whole model, including pole and flag parts.
     */
    private final ResourceLocation texture;
    /**
     * Serves only to carry ageInTicks into animate and setupAnim. It is a single mutable instance
     * per renderer, overwritten at the start of each render call.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Called through the method reference in registerBlockEntityRenderers; the context bakes the
     * model geometry for the layer location the model declares.
     */
    FlagOfSaintKittsAndNevisRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_saint_kitts_and_nevis.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Syncs every animation state on the block entity with its condition for this frame. The state
     * with index N here is the one paired with clip N in setupBlockEntityAnim.
     */
    private void updateRenderState(FlagOfSaintKittsAndNevisBlockEntity blockEntity, float partialTick) {
        // Game time is a long and is truncated to int here; this value is also the start tick
        // recorded by any state that begins this frame.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        // Adds the frame fraction for smooth interpolation: game time 1200 with partialTick 0.25
        // gives ageInTicks 1200.25.
        renderState.ageInTicks = tickCount + partialTick;

        // animateWhen starts a stopped state at tickCount when its condition is true, and stops it
        // when the condition is false. A state that stays true keeps its original start tick, so
        // its clip plays on without restarting.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
        // From here on, the conditions take the local client player instead of the world position,
        // so every flag of this type in view gets the same result for these states.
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

    /**
     * Called by the block entity render pass every frame; light and overlayLight are passed
     * straight through to the model.
     */
    @Override
    public void render(FlagOfSaintKittsAndNevisBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource renderer, int light, int overlayLight) {
        // Must come before posing the model, since setupBlockEntityAnim reads the states and
        // ageInTicks set here.
        updateRenderState(blockEntity, partialTick);

        // Every transform below stays local to this block entity and is undone by the matching
        // popPose at the end.
        poseStack.pushPose();
        // Flips X and Y into the entity-model convention, where model Y points downward.
        poseStack.scale(-1.0f, -1.0f, 1.0f);
        // Applied after the flip, this moves the model origin to the block centre: a vertex v maps
        // to (0.5 - vx, 0.5 - vy, vz + 0.5), so origin (0,0,0) lands at (0.5, 0.5, 0.5).
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfSaintKittsAndNevisBlock.FACING);
        // The origin now sits at the block centre, so these Y-axis turns spin the model in place.
        // NORTH, and any other value, falls to default and gets no rotation.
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
            default:
                break;
        }

        // In the flipped frame, -1 in Y lifts the model one block up, putting the origin at world
        // y 1.5. A model point at y = 1.5, which is 24 pixels down, then lands on y = 0, the
        // block's bottom face.
        poseStack.translate(0.0f, -1.0f, 0.0f);

        // The cutout render type draws texels as fully opaque or discarded, with no translucent
        // blending.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Posing happens after all pose-stack transforms are set, but only vertex output depends
        // on them; the order with updateRenderState is what matters here.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // Writes the posed geometry through the current pose matrix, using the packed light and
        // overlay values from the caller.
        model.renderToBuffer(poseStack, builder, light, overlayLight);

        poseStack.popPose();
    }

    /**
     * Runs once during client renderer registration, linking the registered block entity type to
     * this class's constructor as its provider.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_KITTS_AND_NEVIS.get(),
                FlagOfSaintKittsAndNevisRenderer::new);
    }

    /**
     * Adds a block-entity entry point to the flag-pole model, since the base setupAnim path only
     * receives a render state and not the block entity's animation states.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Rebuilds the pose from scratch each frame: reset, then clips, then base setup. It relies
         * on updateRenderState having already run for this frame.
         */
        public void setupBlockEntityAnim(FlagOfSaintKittsAndNevisBlockEntity blockEntity, LivingEntityRenderState state) {
            // Without this reset, part transforms from the previous frame or from another block
            // entity drawn with the same model would carry over and pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // animate does nothing for a state that is not started. For a started state, it
            // samples the clip at ageInTicks minus the state's start tick, at speed 1.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
            this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
            this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
            this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
            this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
            this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
            this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
            this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
            this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
            this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
            this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
            this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
            // Index and clip number part ways here: state 17 drives idle13, and each later state
            // drives the clip four lower, up to state 25 with idle21.
            this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
            this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
            this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
            this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
            this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
            this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
            this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
            this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
            this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
            // Runs the base model's own setup last with the same state, so it sees and acts on the
            // pose the clips just produced.
            super.setupAnim(state);
        }
    }
}

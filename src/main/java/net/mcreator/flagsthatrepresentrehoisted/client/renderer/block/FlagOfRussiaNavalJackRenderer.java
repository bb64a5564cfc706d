/*
 * Draws the Russian naval jack flag block entity on the client, using the shared flag pole model
 * and this block's own texture. Each frame, render first refreshes the entity's 26 animation
 * states. The first six states depend on conditions checked at the block's world position, and the
 * other twenty on conditions checked against the local player. It then builds a pose stack that
 * uprights, centres and turns the model by the block's FACING. Finally the nested model resets
 * every part, applies each started clip and writes the vertices into an entity-cutout buffer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfRussiaNavalJackBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaNavalJackBlockEntity;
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
 * Dist.CLIENT limits this subscriber to the physical client, so the static registration handler
 * below runs only where rendering exists.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfRussiaNavalJackRenderer implements BlockEntityRenderer<FlagOfRussiaNavalJackBlockEntity> {
    /**
     * One baked model serves every naval jack block entity this renderer draws, so no pose may
     * survive from one draw to the next; setupBlockEntityAnim resets all parts for that reason.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed once in the constructor rather than on every frame; the namespace is
     * flags_that_represent and the path points into textures/block.
     */
    private final ResourceLocation texture;
    /**
     * Reused only to carry ageInTicks into the model's animate and setupAnim calls. It is shared
     * by every entity, so it must be written by updateRenderState before each model setup, which
     * render does.
     */
    private final LivingEntityRenderState renderState;


    /**
     * Invoked by the renderer registry through the method reference in
     * registerBlockEntityRenderers. bakeLayer turns the flag pole layer into the part tree the
     * model animates.
     */
    FlagOfRussiaNavalJackRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_russia_naval_jack.png");
        this.renderState = new LivingEntityRenderState();
    }


    /**
     * Brings the entity's animation states up to date for this frame. For each state, animateWhen
     * starts it at tickCount if its condition is true and it is stopped, and stops it if the
     * condition is false. A state whose condition stays true keeps its original start tick, so its
     * clip keeps advancing instead of restarting.
     */
    private void updateRenderState(FlagOfRussiaNavalJackBlockEntity entity, float partialTick) {
        // Game time is a long, and the cast truncates it to int. Past Integer.MAX_VALUE ticks the
        // value wraps negative, and start ticks and ageInTicks would then jump.
        int tickCount = (int) entity.getLevel().getGameTime();
        // The fractional partial tick smooths motion between ticks. For example, game time 1200
        // and partialTick 0.25 give ageInTicks 1200.25.
        this.renderState.ageInTicks = tickCount + partialTick;

        // The first six conditions receive the level and the block's coordinates, so each block
        // can differ from its neighbours depending on the world around it.
        entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(),
                                                                                      entity.getBlockPos().getX(),
                                                                                      entity.getBlockPos().getY(),
                                                                                      entity.getBlockPos().getZ()),
                                           tickCount);

        entity.animationState1.animateWhen(
                IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(),
                                                               entity.getBlockPos().getX(),
                                                               entity.getBlockPos().getY(),
                                                               entity.getBlockPos().getZ()),
                tickCount);

        entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(),
                                                                                         entity.getBlockPos().getX(),
                                                                                         entity.getBlockPos().getY(),
                                                                                         entity.getBlockPos().getZ()),
                                           tickCount);

        entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(),
                                                                                        entity.getBlockPos().getX(),
                                                                                        entity.getBlockPos().getY(),
                                                                                        entity.getBlockPos().getZ()),
                                           tickCount);

        entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(),
                                                                                        entity.getBlockPos().getX(),
                                                                                        entity.getBlockPos().getY(),
                                                                                        entity.getBlockPos().getZ()),
                                           tickCount);

        entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(),
                                                                                       entity.getBlockPos().getX(),
                                                                                       entity.getBlockPos().getY(),
                                                                                       entity.getBlockPos().getZ()),
                                           tickCount);

        // From here on, the conditions read only the local client player, not the block. Every
        // naval jack in view therefore gets the same result for these twenty states within a
        // frame.
        entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
        entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);

    }

    /**
     * The order matters here: states must be updated before setupBlockEntityAnim reads them, and
     * the pose must be set before renderToBuffer.
     */
    @Override
    public void render(
            FlagOfRussiaNavalJackBlockEntity entity,
            float partialTick,
            PoseStack poseStack,
            MultiBufferSource renderer,
            int light,
            int overlayLight) {

        this.updateRenderState(entity, partialTick);

        // Paired with popPose at the end, so the flips, turns and shifts below don't leak into
        // whatever is drawn after this block entity.
        poseStack.pushPose();
        // Entity-style models are built with Y pointing down. Negating X and Y, which is a half
        // turn about Z, stands the model upright.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // This runs inside the flipped space, so -0.5, -0.5, 0.5 lands at world 0.5, 0.5, 0.5, the
        // centre of the block. The FACING rotation below therefore turns the model about the
        // block's centre.
        poseStack.translate(-0.5, -0.5, 0.5);

        BlockState blockState = entity.getBlockState();
        Direction direction = blockState.getValue(FlagOfRussiaNavalJackBlock.FACING);
        // NORTH has no case and keeps the model's authored orientation. Because the space is
        // already turned half about Z, each Y rotation here turns the model in the opposite sense
        // to the same angle applied in plain block space.
        switch (direction) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
        }

        // Again in flipped space, so this lifts the origin. Tracing Y through both translations
        // gives world y = 1.5 − model y: the model line at 24 pixels (1.5 blocks) sits on the
        // block's floor, and model y 0 sits 1.5 blocks up.
        poseStack.translate(0f, -1f, 0f);

        // entityCutout binds the naval jack texture and discards fully transparent texels instead
        // of blending them.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Poses must be computed before the vertices are emitted on the next line. Otherwise the
        // parts would be drawn in their reset rest pose.
        model.setupBlockEntityAnim(entity, renderState);
        // light and overlayLight are the packed values the dispatcher passed in, so the flag is
        // lit like the block it stands in.
        model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }


    /**
     * Runs once during client renderer registration. The subscriber annotation on the class wires
     * it to the event bus.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The method reference passes the package-private constructor as the provider, and the
        // registry calls it with a context to build the renderer.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_RUSSIA_NAVAL_JACK.get(), FlagOfRussiaNavalJackRenderer::new);
    }

    /**
     * Extends the flag pole model with a setup step that takes this block entity. It pairs each of
     * the entity's states with one clip from flag_poleAnimation.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Needs updateRenderState to have run for this entity in the same frame. It reads both the
         * entity's states and state.ageInTicks, and both come from that call.
         */
        public void setupBlockEntityAnim(FlagOfRussiaNavalJackBlockEntity entity, LivingEntityRenderState state) {
            // animate offsets each part from its current pose. Without this reset, offsets from
            // the previous frame, or from another block entity sharing the model, would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // A clip is applied only while its state is started, at elapsed time ageInTicks minus
            // the start tick, at speed 1. For example, a state started at tick 1200 and drawn at
            // 1230.5 is 30.5 ticks in, which is 1525 ms of the clip. Several started states all
            // add their offsets to the same parts.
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
            // Runs after all the clips with the same render state, so any pose the base model sets
            // there is applied on top of the clip offsets.
            super.setupAnim(state);
        }
    }
}

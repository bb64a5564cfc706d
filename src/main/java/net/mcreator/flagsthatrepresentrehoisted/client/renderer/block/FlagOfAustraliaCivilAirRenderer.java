/*
 * Renders one flag-pole block entity each frame with a single texture and a baked pole model. On
 * every render call, updateRenderState first stamps the current game time into a shared render
 * state and switches each of the block entity's twenty-six animation states on or off from a
 * condition procedure. The nested model then resets its parts, plays every active keyframe set at
 * that time and draws the result. The pose stack is flipped, centred and turned to the block's
 * FACING value before drawing, and restored afterward. A static client-side event handler
 * registers the renderer against its block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAustraliaCivilAirBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaCivilAirBlockEntity;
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
public class FlagOfAustraliaCivilAirRenderer implements BlockEntityRenderer<FlagOfAustraliaCivilAirBlockEntity> {

    /**
     * Pole model with an extra method that drives its parts from the block entity's animation
     * states; it is built once per renderer from the baked layer.
     */
    private final CustomHierarchicalModel model;
    /**
     * One texture shared by every block this renderer draws, given in namespace:path form.
     */
    private final ResourceLocation texture;
    /**
     * A single render state reused by every block entity this renderer draws. Only ageInTicks is
     * written, and it is rewritten on each render call before the model reads it, so values do not
     * carry over from one block to the next.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; the game calls it through the constructor reference handed over in
     * registerBlockEntityRenderers, passing a context that can bake model layers.
     */
    FlagOfAustraliaCivilAirRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_australia_civil_air.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Has to run before setupBlockEntityAnim in each frame, because that method reads ageInTicks
     * and the start ticks set here.
     */
    private void updateRenderState(FlagOfAustraliaCivilAirBlockEntity blockEntity, float partialTick) {
        // Game time is a long; the cast keeps its low 32 bits, and this whole-tick value is what
        // animateWhen records as a start tick.
        int age = (int) blockEntity.getLevel().getGameTime();
        // Adds the fraction of the tick already elapsed so motion stays smooth between ticks; for
        // game time 1200 and partialTick 0.25 this gives 1200.25.
        this.renderState.ageInTicks = age + partialTick;

        // animateWhen starts a stopped state at tick age when the condition is true and stops it
        // when false. A state whose condition stays true therefore keeps its first start tick, and
        // its animation runs on rather than restarting. These first six conditions read the level
        // at the block's own coordinates.
        blockEntity.animationState0
                .animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()), age);
        blockEntity.animationState1
                .animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()), age);
        blockEntity.animationState2
                .animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()), age);
        blockEntity.animationState3
                .animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()), age);
        blockEntity.animationState4
                .animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()), age);
        blockEntity.animationState5
                .animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(),
                        blockEntity.getBlockPos().getX(),
                        blockEntity.getBlockPos().getY(),
                        blockEntity.getBlockPos().getZ()), age);
        // From here on the conditions receive only the local client player, not the block's level
        // or position.
        blockEntity.animationState6
                .animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState7
                .animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState8
                .animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState9
                .animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState10
                .animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState11
                .animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState12
                .animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState13
                .animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState14
                .animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState15
                .animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState16
                .animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState17
                .animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState18
                .animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState19
                .animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState20
                .animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState21
                .animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState22
                .animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState23
                .animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState24
                .animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
        blockEntity.animationState25
                .animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
    }

    /**
     * Called by the game in each frame for each block entity of this type it draws; light and
     * overlayLight go straight to the model unchanged.
     */
    @Override
    public void render(FlagOfAustraliaCivilAirBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        // Update state for animating, etc.
        updateRenderState(blockEntity, partialTick);
        // Render the model
        poseStack.pushPose();
        // Flips X and Y, so every translate after this works in flipped axes.
        poseStack.scale(-1, -1, 1);
        // In the flipped axes, (-0.5, -0.5, 0.5) moves the origin to the block's centre at (0.5,
        // 0.5, 0.5), so the rotation below turns the model about the middle of the block rather
        // than about a corner.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        // getValue throws if the state lacks the FACING property, so this renderer only suits
        // states of the block that defines it.
        Direction facing = state.getValue(FlagOfAustraliaCivilAirBlock.FACING);
        // NORTH, like any value not listed, falls to the default branch and leaves the model
        // unrotated; EAST, WEST and SOUTH turn it about the vertical axis by 90, -90 and 180
        // degrees.
        switch (facing) {
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            default -> {
            }
        }
        // Because Y is flipped, -1 here lifts the origin one block up, to 1.5 blocks above the
        // block's base in all.
        poseStack.translate(0, -1, 0);
        // entityCutout draws fully transparent texels as holes, so clear areas of the flag texture
        // show through.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // Poses the parts from the animation states just updated; it has to come before
        // renderToBuffer, or the parts would still hold the previous frame's pose.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        // Pops the pose pushed above so the flip, rotation and shifts do not leak into whatever is
        // drawn next.
        poseStack.popPose();
    }

    // Model Class

    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Resets every part first because each animate call adds its keyframe values onto the
         * current pose; without the reset the offsets would pile up from frame to frame.
         */
        public void setupBlockEntityAnim(FlagOfAustraliaCivilAirBlockEntity blockEntity, LivingEntityRenderState state) {
            this.root().getAllParts().forEach(ModelPart::resetPose);

            // Each call plays its keyframe set only while the matching state is started, timed
            // from that state's start tick at speed 1. Several active sets all add onto the same
            // parts, in the order listed here.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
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

            // Runs the parent model's own setup last, on top of the pose the keyframe sets have
            // built.
            super.setupAnim(state);
        }
    }

    /**
     * A static handler that the annotation subscribes on the client side only. It ties the block
     * entity type to this renderer's constructor, which the game then calls with a context
     * whenever it builds renderers.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_CIVIL_AIR.get(), FlagOfAustraliaCivilAirRenderer::new);
    }
}

/*
 * Draws a flag-pole block entity on the client with a flag texture and keyframe animations. Each
 * frame, render first calls updateRenderState, which starts or stops each of the block entity's
 * twenty-six animation states. Some states depend on the block's position and others on the local
 * player. The shared model is then reset and posed from the states that are running. The nested
 * model subclass links those states to the flag_poleAnimation clips, and the static subscriber
 * registers the constructor as this block entity type's renderer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfUnitedArabEmiratesCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedArabEmiratesCivilBlockEntity;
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
public class FlagOfUnitedArabEmiratesCivilRenderer implements BlockEntityRenderer<FlagOfUnitedArabEmiratesCivilBlockEntity> {
    /**
     * One model instance serves every block entity of this type, so its part poses are left over
     * from whichever flag was drawn last until they are reset.
     */
    private final CustomHierarchicalModel model;
    private final ResourceLocation texture;
    /**
     * Reused for every flag this renderer draws and overwritten on each call; only ageInTicks is
     * set here, and it must be written before the model reads it.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private; it is reached only as the provider reference passed to
     * registerBlockEntityRenderer, which calls it once per renderer with the baked-layer context.
     */
    FlagOfUnitedArabEmiratesCivilRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // Parsed once per renderer; the string is a namespace:path pair that names a texture
        // inside the mod's assets.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_united_arab_emirates_civil.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * The states live on the block entity, so each flag keeps its own timing even though the model
     * is shared. animateWhen starts a state at the given tick if its condition is true and it is
     * not yet running, and stops it when the condition is false. A state that stays true keeps its
     * first start tick, so its clip plays on from there.
     */
    private void updateRenderState(FlagOfUnitedArabEmiratesCivilBlockEntity blockEntity, float partialTick) {
        // The long game time is cast down to int; animateWhen records this whole tick as the start
        // time of any state it starts.
        int tick = (int) blockEntity.getLevel().getGameTime();
        // Adds the fraction of the tick so motion is smooth between ticks, e.g. game time 1000 and
        // partialTick 0.25 give an age of 1000.25.
        renderState.ageInTicks = tick + partialTick;
        // States 0 to 5 are chosen from the world at this block's coordinates, so they can differ
        // from one flag to another.
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
        // From here on, each condition is given only the client's local player and not the block,
        // so every flag of this type gets the same answer in a frame. The procedure numbers skip
        // 13, so states 17 to 25 pair with FlagAnim14 to FlagAnim22.
        blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
        blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
    }

    @Override
    public void render(FlagOfUnitedArabEmiratesCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayModifier) {
        // Must run before setupBlockEntityAnim, which reads the state flags and the age that this
        // call sets.
        updateRenderState(blockEntity, partialTick);
        // Everything changed below stays inside this push, and popPose at the end undoes it so
        // later renderers start from the caller's matrix.
        poseStack.pushPose();
        // Flips X and Y so that entity-style model coordinates, in which Y grows downward, come
        // out upright in the world.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // The offset is given in the flipped space, so in block space it moves by (+0.5, +0.5,
        // +0.5), putting the origin at the block's centre before any rotation.
        poseStack.translate(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.getBlockState();
        Direction direction = blockState.getValue(FlagOfUnitedArabEmiratesCivilBlock.FACING);
        // The rotation is about the block's centre. NORTH is the model's unrotated facing, and UP,
        // DOWN or any other value fall to default and are left unrotated.
        switch (direction) {
            case NORTH : break;
            case EAST :
                poseStack.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case SOUTH :
                poseStack.mulPose(Axis.YP.rotationDegrees(180));
                break;
            case WEST :
                poseStack.mulPose(Axis.YP.rotationDegrees(-90));
                break;
            default :
                break;
        }
        // Y is still flipped, so -1 here lifts the origin one block, to (0.5, 1.5, 0.5) in block
        // space.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The cutout type keeps each texel fully opaque or drops it, with no partial transparency.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
        // Poses are set only after the matrix is final and right before drawing, because the next
        // flag of this type will overwrite the shared parts.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // The light and overlay values come straight from the caller, and no colour is passed.
        model.renderToBuffer(poseStack, builder, light, overlayModifier);
        poseStack.popPose();
    }

    /**
     * Adds a setup step that reads animation states from the block entity, in place of an entity,
     * while keeping the parent's parts and its setupAnim.
     */
    private final static class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        public void setupBlockEntityAnim(FlagOfUnitedArabEmiratesCivilBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Clears every part back to its default pose. Without this, keyframes would build on
            // the previous frame's or the previous flag's pose.
            root().getAllParts().forEach(ModelPart::resetPose);
            // animate applies a clip only when its state is running, using the age minus that
            // state's start tick. Stopped states add nothing, and the running ones layer onto the
            // parts in this order. The speed is 1 for each.
            animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
            // From here, state N plays clip idle(N-4), so states 4 to 25 map to idle0 to idle21.
            animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
            animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
            // Runs after all keyframes, so anything the parent model sets here is applied on top
            // of them.
            super.setupAnim(renderState);
        }
    }

    /**
     * Because the class is an event-bus subscriber limited to the client dist, this runs only on
     * the client during renderer registration.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference works as the provider, which is given a context and returns a
        // new renderer for this registered type.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_ARAB_EMIRATES_CIVIL.get(), FlagOfUnitedArabEmiratesCivilRenderer::new);
    }
}

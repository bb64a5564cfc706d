/*
 * Draws the British Antarctic Territory flag-pole block entity with an animated pole model. Each
 * frame, render() first calls updateRenderState, which sets the shared render state's age from
 * level game time plus the partial tick and starts or stops each of the block entity's 26
 * animation states from its playback condition. It then moves the pose stack to the block's
 * centre, turns it to the block's facing and has the inner model reset its pose, apply every
 * animation at that age and draw with this flag's texture. The static event handler binds the
 * renderer factory to the block entity type on the client.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBritishAntarcticTerritoryBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishAntarcticTerritoryBlockEntity;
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
public class FlagOfBritishAntarcticTerritoryRenderer implements BlockEntityRenderer<FlagOfBritishAntarcticTerritoryBlockEntity> {

    /** The animated model for this block */
    private final CustomHierarchicalModel model;

    /** Texture resource for the block */
    private final ResourceLocation texture;

    /** Current animation render state for the model */
    private final LivingEntityRenderState renderState;

    /**
     * Bakes the flag pole model and sets up the texture and render state.
     *
     * @param context Block entity renderer context
     */
    FlagOfBritishAntarcticTerritoryRenderer(BlockEntityRendererProvider.Context context) {
        // The baked flag-pole layer is wrapped in the private subclass so block entity animation
        // states can be applied to it. This one model instance is reused for every block of this
        // type.
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // Parsed once at construction, so a malformed location fails when the renderer is created
        // rather than on each frame.
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_british_antarctic_territory.png");
        // A single render state serves every block entity this renderer draws. Only its age is
        // written, and it is rewritten before each use, so no per-block data carries over.
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Updates the render age and starts or stops each animation state
     * according to its playback condition.
     *
     * @param tile The block entity
     * @param partialTick Partial tick for interpolation
     */
    private void updateRenderState(FlagOfBritishAntarcticTerritoryBlockEntity tile, float partialTick) {
        // The long game time is cast to int, keeping its low 32 bits. It is used both as the start
        // tick passed to animateWhen and as the base of the age.
        int idleTick = (int) tile.getLevel().getGameTime();
        // For example, game time 1200 and partial tick 0.25 give ageInTicks 1200.25, so animation
        // frames advance smoothly between ticks.
        this.renderState.ageInTicks = idleTick + partialTick; // For smooth interpolation

        // animateWhen starts a state at idleTick when its condition first turns true and keeps the
        // original start time while it stays true. It stops the state when the condition turns
        // false. These first six conditions are evaluated from the level and the block's position.
        tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), idleTick);
        tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), idleTick);
        tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), idleTick);
        tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), idleTick);
        tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), idleTick);
        tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), idleTick);
        // From here on, conditions take only the local client player, so every block of this type
        // gets the same result for these states within a frame.
        tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        // Procedure numbering skips 13. States 17 to 25 are driven by procedures 14 to 22 and in
        // setupBlockEntityAnim play idle13 to idle21.
        tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
        tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), idleTick);
    }

    @Override
    public void render(FlagOfBritishAntarcticTerritoryBlockEntity blockEntity, float tickProgress, PoseStack matrix, MultiBufferSource bufferSource, int packedLight, int overlayLight) {
        // Must run before setupBlockEntityAnim, which reads the states and age set here.
        this.updateRenderState(blockEntity, tickProgress);
        // Paired with popPose at the end so these transforms do not leak into the next thing
        // drawn.
        matrix.pushPose();
        // Flips the X and Y axes. Later translations are therefore mirrored on those axes in world
        // space.
        matrix.scale(-1, -1, 1);
        // In the flipped space this moves the origin by +0.5 on every world axis, to the block's
        // centre, so the facing rotation below turns the model around that centre.
        matrix.translate(-0.5, -0.5, 0.5);
        BlockState blockState = blockEntity.getBlockState();
        Direction direction = blockState.getValue(FlagOfBritishAntarcticTerritoryBlock.FACING);
        // NORTH and any other value take the default branch and keep the unrotated orientation.
        // EAST, WEST and SOUTH turn the model about the vertical axis.
        switch (direction) {
            case EAST:
                matrix.mulPose(Axis.YP.rotationDegrees(90));
                break;
            case WEST:
                matrix.mulPose(Axis.YP.rotationDegrees(-90));
                break;
            case SOUTH:
                matrix.mulPose(Axis.YP.rotationDegrees(180));
                break;
            default:
                // Default rotation, no additional transformation needed.
                break;
        }
		// Because Y is flipped, this raises the origin one block, putting it at world y 1.5
		// relative to the block while X and Z stay centred.
		matrix.translate(0, -1, 0);
        // The cutout entity render type draws the flag texture with fully transparent pixels
        // discarded.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
        // Posing happens after the stack transforms and before drawing, so the pose used is the
        // one computed from this block entity's states.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // The packed light and overlay values from the caller are passed through, so the flag is
        // lit like its surroundings.
        this.model.renderToBuffer(matrix, vertexConsumer, packedLight, overlayLight);
        // Restores the pose stack to its state before this block was drawn.
        matrix.popPose();
    }

    /**
     * Called once during renderer registration. The constructor reference becomes the factory that
     * receives the renderer context.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Bind the tile entity and the TESR factory together
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_ANTARCTIC_TERRITORY.get(), FlagOfBritishAntarcticTerritoryRenderer::new);
    }

    /**
     * Custom model object to handle the block entity animations
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Resets the pose and applies each animation state of the block entity,
         * using the continuous float renderState.ageInTicks for smooth movement.
         *
         * @param blockEntity The block entity holding the animation states
         * @param renderState The render state carrying the animation age
         */
        public void setupBlockEntityAnim(FlagOfBritishAntarcticTerritoryBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Every part is returned to its initial pose first. The model is shared by all blocks
            // of this type and animation offsets are applied on top of the current pose, so
            // without this reset, poses from earlier draws would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Each call affects the pose only while its state is started. Elapsed time is the age
            // minus the state's start tick, at speed 1. For example, a state started at tick 1000
            // and drawn at age 1200.25 is 200.25 ticks into its animation. Several running states
            // all add onto the same parts.
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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

            // Called last, so whatever the base model's setupAnim applies builds on the pose the
            // animations produced.
            super.setupAnim(renderState);
        }

    }

}

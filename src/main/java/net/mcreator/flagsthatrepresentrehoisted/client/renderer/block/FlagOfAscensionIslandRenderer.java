/*
 * Renders a flag-pole block entity on the client with a shared baked model and one fixed texture,
 * animating it through twenty-six animation states held on each block entity. On every frame,
 * render first calls updateRenderState, which sets the interpolated time and starts or stops each
 * state according to a condition procedure. It then positions the pose stack for the block's
 * facing and hands the block entity to the nested model, which plays the keyframes of every
 * running state. The renderer is registered through a static client event handler. One renderer
 * instance, with its single mutable render state, serves every block entity of this type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAscensionIslandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAscensionIslandBlockEntity;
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
 * Subscribed on the client side only, so the event bus finds the static registration method below
 * and never runs it on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAscensionIslandRenderer implements BlockEntityRenderer<FlagOfAscensionIslandBlockEntity> {

    /**
     * Built once per renderer from the baked layer; since its parts are reset and re-posed on each
     * render call, one instance can be shared by all block entities of this type.
     */
    private final CustomHierarchicalModel model;
    /**
     * Parsed from a fixed namespace and path, so the same texture is bound for every block of this
     * type.
     */
    private final ResourceLocation texture;
    /**
     * Reused scratch object that only carries the time value to the model; it keeps no per-block
     * data between calls, because updateRenderState overwrites ageInTicks before each use.
     */
    private final LivingEntityRenderState renderState;

    /**
     * Package-private constructor, reached through the constructor reference passed at
     * registration; the context supplies the baked model layer.
     */
    FlagOfAscensionIslandRenderer(BlockEntityRendererProvider.Context context) {
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_ascension_island.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim on each frame, since it both writes the time the model
     * reads and decides which states are running. animateWhen starts a state at tickCount when its
     * condition is true and the state is stopped, and stops it when the condition is false. A
     * state whose condition stays true therefore keeps its original start time and plays on from
     * there.
     */
    private void updateRenderState(FlagOfAscensionIslandBlockEntity blockEntity, float partialTick) {
        // Game time counts whole ticks; adding the partial tick next makes the time smooth between
        // ticks, e.g. game time 1200 with partialTick 0.25 gives ageInTicks 1200.25.
        int tickCount = (int) blockEntity.getLevel().getGameTime();
        renderState.ageInTicks = tickCount + partialTick;
        // The first six conditions are checked against the block's level and position, so their
        // results can differ from one flag to another.
        blockEntity.animationState0.animateWhen(
        	IronPolePlaybackConditionProcedure.execute(
        		blockEntity.getLevel(),
        		blockEntity.getBlockPos().getX(), 
        		blockEntity.getBlockPos().getY(), 
        		blockEntity.getBlockPos().getZ()
        	), 
        	tickCount);
        blockEntity.animationState1.animateWhen(
        	IronPoleSidePlaybackConditionProcedure.execute(
        		blockEntity.getLevel(),
        		blockEntity.getBlockPos().getX(), 
        		blockEntity.getBlockPos().getY(), 
        		blockEntity.getBlockPos().getZ()
        	), 
        	tickCount);
        blockEntity.animationState2.animateWhen(
        	IronPoleTopPlaybackConditionProcedure.execute(
        		blockEntity.getLevel(),
        		blockEntity.getBlockPos().getX(), 
        		blockEntity.getBlockPos().getY(), 
        		blockEntity.getBlockPos().getZ()
        	), 
        	tickCount);
        blockEntity.animationState3.animateWhen(
        	FlagStill1R2PlaybackConditionProcedure.execute(
        		blockEntity.getLevel(),
        		blockEntity.getBlockPos().getX(), 
        		blockEntity.getBlockPos().getY(), 
        		blockEntity.getBlockPos().getZ()
        	), 
        	tickCount);
        blockEntity.animationState4.animateWhen(
        	FlagAnim0PlaybackConditionProcedure.execute(
        		blockEntity.getLevel(),
        		blockEntity.getBlockPos().getX(), 
        		blockEntity.getBlockPos().getY(), 
        		blockEntity.getBlockPos().getZ()
        	), 
        	tickCount);
        blockEntity.animationState5.animateWhen(
        	FlagAnim1PlaybackConditionProcedure.execute(
        		blockEntity.getLevel(),
        		blockEntity.getBlockPos().getX(), 
        		blockEntity.getBlockPos().getY(), 
        		blockEntity.getBlockPos().getZ()
        	), 
        	tickCount);
        // From here on each condition receives only the local player, not the block, so within a
        // frame these states get the same input for every block of this type.
        blockEntity.animationState6.animateWhen(
        	FlagAnim2PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState7.animateWhen(
        	FlagAnim3PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState8.animateWhen(
        	FlagAnim4PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState9.animateWhen(
        	FlagAnim5PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState10.animateWhen(
        	FlagAnim6PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState11.animateWhen(
        	FlagAnim7PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState12.animateWhen(
        	FlagAnim8PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState13.animateWhen(
        	FlagAnim9PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState14.animateWhen(
        	FlagAnim10PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState15.animateWhen(
        	FlagAnim11PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState16.animateWhen(
        	FlagAnim12PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        // State, condition and keyframe numbers no longer line up one to one from here: state 17
        // is driven by the FlagAnim14 procedure and, in the model, plays idle13.
        blockEntity.animationState17.animateWhen(
        	FlagAnim14PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState18.animateWhen(
        	FlagAnim15PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState19.animateWhen(
        	FlagAnim16PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState20.animateWhen(
        	FlagAnim17PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState21.animateWhen(
        	FlagAnim18PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState22.animateWhen(
        	FlagAnim19PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState23.animateWhen(
        	FlagAnim20PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState24.animateWhen(
        	FlagAnim21PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
        blockEntity.animationState25.animateWhen(
        	FlagAnim22PlaybackConditionProcedure.execute(
        		Minecraft.getInstance().player
        	), 
        	tickCount);
    }

    /**
     * Brackets its transforms with push and pop so the caller's pose stack is left as it was.
     */
    @Override
    public void render(FlagOfAscensionIslandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        updateRenderState(blockEntity, partialTick);
 	    poseStack.pushPose();
        // Flips X and Y because entity-style models are authored with Y pointing down; Z is kept,
        // so the whole change is a 180-degree turn about Z and the model is not mirrored.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // Given in flipped space, so the -0.5 on X and Y become +0.5 in block space. The origin
        // moves to the block's center column and half a block up, the point about which the facing
        // rotation turns.
        poseStack.translate(-0.5, -0.5, 0.5);
        BlockState state = blockEntity.getBlockState();
        Direction facing = state.getValue(FlagOfAscensionIslandBlock.FACING);
        // NORTH, and any other value, falls to the default branch and keeps the model's authored
        // orientation. The rotation is applied after the flip, so its sense is measured in the
        // flipped space.
        switch (facing) {
            case EAST-> poseStack.mulPose(Axis.YP.rotationDegrees(90));
            case WEST-> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
            case SOUTH-> poseStack.mulPose(Axis.YP.rotationDegrees(180));
            default -> {
            }
        }
        // In flipped space -1 lifts the origin one more block, to 1.5 blocks above the block's
        // lower face. That matches the offset entity-style models use between their root and their
        // ground level.
        poseStack.translate(0.0F, -1f, 0.0F);
        // Cutout rendering discards fully transparent texels without blending, so the cut-out
        // parts of the texture leave gaps in the drawn model.
        VertexConsumer vertexconsumer = renderer.getBuffer(RenderType.entityCutout(texture));
        // Poses the shared model for this block entity just before drawing, since the previous
        // render call may have left it posed for another block.
        model.setupBlockEntityAnim(blockEntity, renderState);
        // The packed light and overlay values from the caller are passed through unchanged.
        model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
        poseStack.popPose();
    }
    
    /**
     * Maps the block entity type to this renderer's constructor, so the game builds the renderer
     * when renderers are created.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
    	event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ASCENSION_ISLAND.get(), FlagOfAscensionIslandRenderer::new);
    }

	/**
	 * Adds a per-block-entity animation step to the base model, whose own setup takes only an
	 * entity render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
    	
        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Each animate call applies the keyframes of one definition at speed 1, using the time
         * since that state started. A stopped state adds nothing, so only the states started in
         * updateRenderState move the parts. Several running states layer their effects in this
         * fixed order.
         */
        public void setupBlockEntityAnim(FlagOfAscensionIslandBlockEntity blockEntity, LivingEntityRenderState state) {
            // Clears the pose left by the previous call; without this, keyframe offsets would
            // stack up frame after frame and carry over between blocks.
            this.root().getAllParts().forEach(ModelPart::resetPose);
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
            // Runs the base model's own setup last, after the keyframes have been applied.
            super.setupAnim(state);
        }
    }
}

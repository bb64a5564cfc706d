/*
 * Draws a block entity as a flag-pole model with one flag texture, animated by keyframe clips that
 * the world and the local player switch on and off. Each frame, render first calls
 * updateRenderState, which sets a shared age from game time and starts or stops each of the block
 * entity's twenty-six animation states by its paired condition procedure. It then places the model
 * for the block's facing and lets the nested model subclass reset its pose and apply every running
 * clip at that age. The model and render state belong to the renderer and are reused for every
 * block of this type. The animation states live on each block entity, so each block keeps its own
 * start ticks.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfTajikistanBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTajikistanBlockEntity;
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
public class FlagOfTajikistanRenderer implements BlockEntityRenderer<FlagOfTajikistanBlockEntity> {
    /**
     * Built once per renderer from the baked flag-pole layer; its part poses are rewritten on
     * every render call, so it carries no per-block state between frames.
     */
    private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
    /**
     * Scratch state reused across calls and blocks; only ageInTicks is set here, and it is
     * overwritten before each use.
     */
    private final LivingEntityRenderState renderState;

	/**
	 * Called through the method reference registered below, once per renderer instance rather than
	 * once per block.
	 */
	FlagOfTajikistanRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));;
		// Parsed from a namespace:path string; the same texture is bound for every block this
		// renderer draws.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_tajikistan.png");
		this.renderState = new LivingEntityRenderState();;
	}

    /**
     * Must run before the model is animated, because setupBlockEntityAnim reads both the age
     * stored here and the running or stopped animation states.
     */
    private void updateRenderState(FlagOfTajikistanBlockEntity blockEntity, float partialTicks) {
		// Whole ticks only; animateWhen records start times in these units, and the fraction of a
		// tick is added only to the render age below.
		int currentTick = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of the current tick for smooth motion between ticks; for example, tick
		// 200 with partialTicks 0.25 gives 200.25.
		// Set the age of the render state
		this.renderState.ageInTicks = (float) currentTick + partialTicks;
// animateWhen starts the state at currentTick when its condition is true and it is not already
// running, and stops it when the condition is false, so clip time counts from the tick the
// condition first held. The first six conditions get the level and this block's coordinates.
blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
// From here on each condition is given only the local client player, with no block or position.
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
// States are paired with procedures by position; the procedure numbers jump from 12 to 14 here
// while the state numbers go on in order.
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
    public void render(FlagOfTajikistanBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int lightLevel, int overlayLight) {
        // Updates the animation states first, so the pose built below reflects this frame's
        // conditions.
        updateRenderState(blockEntity,partialTicks);
        // Paired with popPose at the end, so none of the transforms below carry over to whatever
        // is drawn next.
        poseStack.pushPose();
		// Flips X and Y, turning the model's Y-down coordinates upright in the world; later
		// translations act in this flipped space.
		poseStack.scale(-1, -1, 1);
		// Because of the flip, this moves the origin by (+0.5, +0.5, +0.5) in world terms, the
		// block centre, so the facing rotation below turns the model about the middle of the
		// block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		// The block state must carry the FACING property, or getValue throws.
		Direction facing = state.getValue(FlagOfTajikistanBlock.FACING);
		// NORTH and any other value match no case and get no rotation, so NORTH is the model's
		// unrotated orientation.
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
		}
		// In the flipped space a step of -1 in Y raises the origin one block, to 1.5 blocks above
		// the block's base corner.
		poseStack.translate(0.0f, -1f, 0.0f);
		// entityCutout draws the texture with fully transparent pixels discarded.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
        // Part poses must be set after the stack transforms and before renderToBuffer, which reads
        // them.
        model.setupBlockEntityAnim(blockEntity, renderState);;
		// lightLevel and overlayLight are passed straight through from the caller, so the model is
		// lit by the values given for this block.
		model.renderToBuffer(poseStack, vertexConsumer, lightLevel, overlayLight);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference serves as the provider; the game calls it with a context when
		// it builds the renderer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TAJIKISTAN.get(), FlagOfTajikistanRenderer::new);
	}
	
    /**
     * Adds a setup step that takes the block entity, because the animation states live there
     * rather than on the render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

        public void setupBlockEntityAnim(FlagOfTajikistanBlockEntity blockEntity, LivingEntityRenderState state) {
            // animate adds keyframe offsets onto the current part poses, so resetting every part
            // first stops transforms from earlier frames, or from other blocks sharing this model,
            // from piling up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
// Each state drives one clip at speed 1; a state that is not running leaves the parts untouched,
// and running clips that move the same part add together.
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
			// Called last, after all clips are applied, handing the parent the same render state
			// with its ageInTicks.
			super.setupAnim(state);
		}
    }
}

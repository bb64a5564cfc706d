/*
 * Draws the flag-pole block entity for one flag with a fixed texture, turns it to match its FACING
 * value and poses it with keyframe animations. On each frame, render first calls
 * updateRenderState. That method starts or stops twenty-six animation states stored on the block
 * entity, based on condition procedures, and records the current time in a render state. The
 * nested model then resets its parts, applies every started animation at that time, and is drawn
 * into an alpha-cutout buffer. The model and render state are single instances reused for every
 * block entity this renderer draws, so each call overwrites the previous frame's time and pose.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNigerDeltaRepublicVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigerDeltaRepublicVarBlockEntity;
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
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * The client-only dist keeps the registration handler to physical clients, where these render
 * classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNigerDeltaRepublicVarRenderer implements BlockEntityRenderer<FlagOfNigerDeltaRepublicVarBlockEntity> {

    /**
     * One baked model shared by every block entity drawn here; setupBlockEntityAnim resets and
     * re-poses it on each render call.
     */
    private final CustomHierarchicalModel model;
    /**
     * Fixed for this renderer and used in render to pick the cutout buffer.
     */
    private final ResourceLocation texture;
    /**
     * Used here only to carry ageInTicks into the model's animate calls; updateRenderState writes
     * it and setupBlockEntityAnim reads it within the same render call.
     */
    private final LivingEntityRenderState renderState; // for time info

    /**
     * Called through the provider given at registration; baking the flag pole layer gives the
     * parts the default pose that resetPose later returns to.
     */
    FlagOfNigerDeltaRepublicVarRenderer(BlockEntityRendererProvider.Context context) {
        // get the model
        model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        // get the texture
        texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_niger_delta_republic_a.png");
        renderState = new LivingEntityRenderState();
    }

    /**
     * Must run before setupBlockEntityAnim, because it sets both the time and the started states
     * that the animate calls read.
     */
    private void updateRenderState(FlagOfNigerDeltaRepublicVarBlockEntity blockEntity, float partialTick) {
        // Game time is a long tick count; the cast keeps the int form that animateWhen takes as a
        // start tick.
        int totalTime = (int) blockEntity.getLevel().getGameTime();
        // update the time:
        this.renderState.ageInTicks = totalTime + partialTick;
		// animateWhen starts a state at totalTime when its condition is true and the state is not
		// running, leaves a running state alone, and stops it when the condition is false. A flag
		// therefore keeps its animation phase across frames for as long as its condition stays
		// true. These first six conditions read the level and the block position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), totalTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), totalTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), totalTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), totalTime);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), totalTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), totalTime);
		// From here on, the conditions take the local client player instead of the block, so these
		// states follow that player's data rather than this block's position.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), totalTime);
    }

    /**
     * Called each frame for each block entity of this type that is drawn; light and overlayLight
     * pass through unchanged to the model.
     */
    @Override
    public void render(FlagOfNigerDeltaRepublicVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer,
                                               int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);

        poseStack.pushPose();					// push game matrix
          // Switches to the entity model convention, where model Y grows downward and X is
          // mirrored.
          poseStack.scale(-1,-1,1);				// scale: flip x and y directions
          // Because it is applied after the flip, (-0.5, -0.5, 0.5) puts the origin at the block's
          // center in world terms, so the facing rotation below turns the model about the block's
          // vertical center line.
          poseStack.translate(-0.5, -0.5, 0.5);
         	{
  	  	  var blockState = blockEntity.getBlockState();
  	  	  var direction = blockState.getValue(FlagOfNigerDeltaRepublicVarBlock.FACING);
  	  	  // NORTH has no case and keeps the unrotated pose, as does any other value not listed
  	  	  // here.
  	  	  switch (direction) {
  	  	    case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
  	  	    case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
  	  	    case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
  	  	  }
     	}
     	// With Y flipped, -1 moves the origin one block up in world space, to 1.5 blocks above the
     	// block's base. Model coordinates then measure downward from there, so a part at model y
     	// 24 (1.5 blocks at 16 units per block) sits at the block's bottom.
     	poseStack.translate(0,-1,0);
   	    // The cutout render type draws each texel either fully opaque or not at all, depending on
   	    // its alpha, with no blending.
   	    var buffer = renderer.getBuffer(RenderType.entityCutout(this.texture));	// setting texture
        // Must come before renderToBuffer so the shared parts hold this block entity's pose rather
        // than the pose of the one drawn before it.
        model.setupBlockEntityAnim(blockEntity, renderState);			// apply the block entity's animations
          model.renderToBuffer(poseStack, buffer, light, overlayLight);		// rendering  
        // Balances the push above so these transforms do not carry over to whatever is drawn next.
        poseStack.popPose();				// return game matrix
    }

    // registers the renderer for the block entity type
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the provider; the game calls it with a context when
        // it builds block entity renderers.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NIGER_DELTA_REPUBLIC_VAR.get(), FlagOfNigerDeltaRepublicVarRenderer::new);
    }

    /**
     * Adds a block-entity entry point to the flag pole model, since the base setupAnim shown here
     * takes only the render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole{

        public CustomHierarchicalModel(ModelPart root) {
            super(root);
        }

        /**
         * Pairs animationState0 through animationState25 with keyframe definitions in a fixed
         * order. Each animate call plays its definition only while its state is started, at the
         * time elapsed since the state's start tick, at speed 1. For example, a state started at
         * tick 1200 with ageInTicks 1230.5 is played 30.5 ticks in, which is 1525 ms at 50 ms per
         * tick.
         */
        public void setupBlockEntityAnim(FlagOfNigerDeltaRepublicVarBlockEntity block, LivingEntityRenderState state) {
            // Keyframes are added onto the parts' current transforms, so resetting first stops
            // poses from building up across frames and across block entities that share this
            // model.
            this.root().getAllParts().forEach(ModelPart::resetPose);
    		// When several states are started at once, their keyframes combine on the same parts
    		// in this call order.
    		this.animate(block.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
    		this.animate(block.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
    		this.animate(block.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
    		this.animate(block.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
    		this.animate(block.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
    		this.animate(block.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
    		this.animate(block.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
    		this.animate(block.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
    		this.animate(block.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
    		this.animate(block.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
    		this.animate(block.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
    		this.animate(block.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
    		this.animate(block.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
    		this.animate(block.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
    		this.animate(block.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
    		this.animate(block.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
    		this.animate(block.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
    		this.animate(block.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
    		this.animate(block.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
    		this.animate(block.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
    		this.animate(block.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
    		this.animate(block.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
    		this.animate(block.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
    		this.animate(block.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
    		this.animate(block.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
    		this.animate(block.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);

            // apply the base model's own setup
            super.setupAnim(state);
        }
    }	
}

/*
 * Draws a flag-pole block entity on the client by posing a baked hierarchical model and animating
 * it from per-block animation states. On each frame, render first calls updateRenderState. That
 * method sets a shared age value and turns each of the block entity's twenty-six animation states
 * on or off from a condition check. render then moves the model into the block's space and turns
 * it by the block's facing. The nested model resets every part and reapplies all keyframe
 * animations before the model is drawn. A client-side registration event binds this renderer to
 * its block entity type, with one baked model and one fixed texture.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfWhitehorseBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWhitehorseBlockEntity;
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
 * Subscribed on the client event bus only, so the static registration handler runs only on the
 * physical client.
 */
@EventBusSubscriber(Dist.CLIENT)

public class FlagOfWhitehorseRenderer implements BlockEntityRenderer<FlagOfWhitehorseBlockEntity> {
   
	      /**
	       * Baked once in the constructor and reused for every block this renderer draws; its part
	       * poses are reset and rebuilt on each draw, so no pose carries over from one block to
	       * the next.
	       */
	      private final CustomHierarchicalModel model;
	      /**
	       * One texture for every block drawn by this renderer, parsed once in the constructor
	       * rather than on each frame.
	       */
	      private final ResourceLocation texture;
	      /**
	       * Used only to carry ageInTicks from updateRenderState to the model; all blocks this
	       * renderer draws share this one instance, and each render call overwrites it first.
	       */
	      private final LivingEntityRenderState renderState;
	      
	      /**
	       * Package-private; the renderer registry builds it through the constructor reference
	       * given in registerBlockEntityRenderers, and the context supplies the baked model layer.
	       */
	      FlagOfWhitehorseRenderer(BlockEntityRendererProvider.Context context) {
	         this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
	         this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_whitehorse.png");
	         this.renderState = new LivingEntityRenderState();
	     }
	      
	      /**
	       * Must run before setupBlockEntityAnim, because it writes both ageInTicks and the start
	       * or stop of every animation state that the model then reads.
	       */
	      private void updateRenderState(FlagOfWhitehorseBlockEntity blockEntity, float partialTick) {
		         // Game time is a long, and the narrowing cast keeps only its low 32 bits; this
		         // integer tick is what the animation states record as their start time.
		         int tickCount = (int) blockEntity.getLevel().getGameTime();
		         // Adding the partial tick gives a fractional age, so animations move smoothly
		         // between game ticks; for example, game time 1200 with partialTick 0.25 gives
		         // 1200.25.
		         this.renderState.ageInTicks = tickCount + partialTick;
		         // animateWhen starts the state at tickCount if the condition is true and the
		         // state is not already running, and stops it when the condition is false, so a
		         // state keeps its first start time for as long as its condition holds. These
		         // first six conditions are read from the level at this block's position.
		         blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		         blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		         blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		         blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		         blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		         blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		         // From here on, each condition is given only the local client player, with
		         // nothing about this block or its position.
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
	      	 * Draws one block entity per call; the pose stack is pushed and popped around every
	      	 * transform so none of them leak into later renderers.
	      	 */
	      	@Override
	      	public void render(FlagOfWhitehorseBlockEntity blockEntity,float partialTick,PoseStack poseStack,MultiBufferSource renderer,int light,int overlayLight) {
	        	 this.updateRenderState(blockEntity,partialTick);
	        	 poseStack.pushPose();
	        	 // Flipping X and Y puts the pose into the axis orientation that entity-style
	        	 // models are built in; every later translate is then read along these flipped
	        	 // axes.
	        	 poseStack.scale(-1.0F, -1.0F, 1.0F);
	        	 // In the flipped axes this moves the origin by +0.5 on each world axis, to the
	        	 // centre of the block, so the facing rotation below turns the model about that
	        	 // centre.
	        	 poseStack.translate(-0.5, -0.5, 0.5);
	             BlockState state = blockEntity.getBlockState();
	             Direction facing = state.getValue(FlagOfWhitehorseBlock.FACING);
	             // EAST turns the model 90 degrees, WEST -90 and SOUTH 180 about the vertical
	             // axis; any other facing, NORTH included, has no case and leaves the model
	             // unrotated.
	             switch (facing) {
	                 case EAST:
	                    poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
	                    break;
	                 case WEST:
	                    poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
	                    break;
	                 case SOUTH:
	                    poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
	             }
	             
	             // With Y still flipped, this moves the model origin one block up in world terms,
	             // so the origin ends 1.5 blocks above the block's corner (0.5 from the centring
	             // plus 1).
	             poseStack.translate(0.0F, -1.0F, 0.0F);
	             // Cutout rendering draws texels below the alpha cutoff as holes instead of
	             // blending them.
	             VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
	             // Poses the parts from this block entity's animation states just before they are
	             // drawn.
	             this.model.setupBlockEntityAnim(blockEntity, this.renderState);
	             this.model.renderToBuffer(poseStack, builder, light, overlayLight);
	    		 poseStack.popPose();
	    	 }
			       
			/**
			 * Binds the flag block entity type to this renderer's constructor when the client
			 * registers renderers.
			 */
			@SubscribeEvent
			public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
				event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_WHITEHORSE.get(), FlagOfWhitehorseRenderer::new);
			}
			
		    /**
		     * Wraps the flag-pole model only to add a method that drives its animations from this
		     * block entity's states rather than from an entity.
		     */
		    private static final class CustomHierarchicalModel extends Modelflag_pole {
		          public CustomHierarchicalModel(ModelPart root) {
		        	  super(root);
		          }
		          
		          /**
		           * Rebuilds the pose from scratch on each frame: it resets every part, layers all
		           * twenty-six animations on top, and then runs the model's own setupAnim with the
		           * same render state.
		           */
		          public void setupBlockEntityAnim(FlagOfWhitehorseBlockEntity blockEntity,LivingEntityRenderState state) {
		             // Resetting first stops poses left from the previous frame, or from another
		             // block sharing this model, from stacking with the new animation values.
		             this.root().getAllParts().forEach(ModelPart::resetPose);
		             // Each call plays its definition at normal speed (1.0) against the shared
		             // age. States 0 to 3 pair with idle, idle_side, idle_top and idle_still_1r2.
		             // From state 4 on, state n pairs with idle(n-4); for example, state 10 pairs
		             // with idle6. Only states started in updateRenderState have any effect.
		             this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);	
		             this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
		             this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
		             // Runs after the keyframe animations, so whatever the model's own setupAnim
		             // sets is applied on top of them.
		             super.setupAnim(state);
		          }
		       }
}

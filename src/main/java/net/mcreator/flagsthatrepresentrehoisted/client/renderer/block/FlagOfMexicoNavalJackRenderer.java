/*
 * Draws a textured flag-pole model for one block entity type on the client, animating it with 26
 * keyframe clips. Every frame, render first calls updateRenderState, which computes a fractional
 * tick time and starts or stops each of the entity's animation states from its own playback
 * condition. The stack is then placed and turned by the block's facing, and the inner model class
 * resets its parts and applies each clip whose state is running. The single model and render state
 * are shared by every block entity of the type, so each render rewrites them before drawing.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMexicoNavalJackBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMexicoNavalJackBlockEntity;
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
 * The client-only distribution marker keeps the renderer and its registration handler off
 * dedicated servers, where these rendering classes do not exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMexicoNavalJackRenderer implements BlockEntityRenderer<FlagOfMexicoNavalJackBlockEntity> {
	/**
	 * One model instance serves every block of this type, so its part poses must be reset at the
	 * start of each setupBlockEntityAnim call or one block's pose would leak into the next.
	 */
	private final FlagOfMexicoNavalJackRenderer.CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Used only to carry the fractional tick time into the model. It is overwritten on each
	 * render, so it holds just the block currently being drawn.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the method reference passed at registration, once per renderer and not once
	 * per block, so the baked layer and texture are loaded a single time.
	 */
	FlagOfMexicoNavalJackRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfMexicoNavalJackRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_mexico_naval_jack.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, since it sets the time and decides which states are
	 * running. animateWhen starts a state at gameTicks when its condition is true and the state is
	 * idle. When the condition is false, it stops the state. So a clip restarts from its first
	 * frame whenever its condition goes from false to true.
	 */
	private void updateRenderState(FlagOfMexicoNavalJackBlockEntity entity, float partialTicks) {
		// The long game time is narrowed to int because animateWhen takes an int tick. The float
		// sum below keeps the sub-tick part for smooth motion, e.g. time 1200 with partialTicks
		// 0.25 gives ageInTicks 1200.25.
		int gameTicks = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTicks + partialTicks;
		// The first six conditions are judged from the level and this block's coordinates, so they
		// can differ from block to block.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTicks);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTicks);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTicks);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTicks);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTicks);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), gameTicks);
		// From here on the conditions are judged from the local client player, not the block.
		// Every block of this type then tends to switch these clips together, and different
		// clients may see different clips.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTicks);
	}

	/**
	 * Called by the engine every frame for each visible block entity of this type. The light and
	 * overlay values are passed straight to the model so the flag is lit like the block it stands
	 * in.
	 */
	public void render(FlagOfMexicoNavalJackBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(blockEntity, partialTicks);
		// Every transform below is undone by the matching popPose. Otherwise they would carry over
		// into whatever the shared pose stack draws next.
		poseStack.pushPose();
		// Entity-style models are built with Y pointing down. Flipping X and Y makes that layout
		// draw upright, with its left and right kept consistent.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Given after the flip, so the real shift is +0.5 on each axis, which moves the origin to
		// the block's center. The facing rotation below then turns the model around its own center
		// rather than a corner.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockstate = blockEntity.getBlockState();
		// The facing is read from the block state on each frame, so turning the block needs no
		// change to the entity.
		Direction direction = blockstate.getValue(FlagOfMexicoNavalJackBlock.FACING);
		switch(direction) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;
			// Any other facing value, NORTH included, leaves the model at its default orientation.
			default:
				break;
		}
		// Under the Y flip a local −1 is +1 in world space. With the earlier 0.5, the origin ends
		// 1.5 blocks above the block's base, matching where entity models place their pivot.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The cutout render type drops fully transparent texels without blending, so gaps in the
		// flag texture show through.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set after the stack is transformed and before drawing. renderToBuffer
		// reads whatever pose the shared model parts hold at that moment.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs once during client renderer registration to connect the block entity type to this
	 * renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MEXICO_NAVAL_JACK.get(), FlagOfMexicoNavalJackRenderer::new);
	}

	/**
	 * Gives the shared flag-pole model a way to take its animation states straight from this block
	 * entity type instead of from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Pairs each of the entity's states with one clip, in state-index order. The pairing is
		 * positional and does not follow the numbers in the condition names. For example, state 17
		 * is driven by the FlagAnim14 condition but plays idle13. Every clip runs at speed 1
		 * against the same ageInTicks, so clips running together stay in step.
		 */
		public void setupBlockEntityAnim(FlagOfMexicoNavalJackBlockEntity entity, LivingEntityRenderState state) {
			// Keyframe clips are applied on top of the parts' current pose. Without this reset,
			// offsets would pile up frame after frame and from one block to the next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1F);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1F);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1F);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r1, state.ageInTicks, 1F);
			this.animate(entity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1F);
			this.animate(entity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1F);
			this.animate(entity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1F);
			this.animate(entity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1F);
			this.animate(entity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1F);
			this.animate(entity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1F);
			this.animate(entity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1F);
			this.animate(entity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1F);
			this.animate(entity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1F);
			this.animate(entity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1F);
			this.animate(entity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1F);
			this.animate(entity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1F);
			this.animate(entity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1F);
			this.animate(entity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1F);
			this.animate(entity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1F);
			this.animate(entity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1F);
			this.animate(entity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1F);
			this.animate(entity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1F);
			this.animate(entity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1F);
			this.animate(entity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1F);
			this.animate(entity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1F);
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1F);
			// Runs after all keyframe clips, so any pose the parent model applies from the render
			// state is layered on top of them.
			super.setupAnim(state);
		}
	}
}

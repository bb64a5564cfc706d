/*
 * Draws a flag-pole block entity with keyframe animations, turned to match the block's facing.
 * Each frame, render first calls updateRenderState, which sets the shared render state's age from
 * the level's game time and starts or stops each of the block entity's 26 animation states
 * according to a condition procedure. It then sets up the pose stack, and the nested model
 * subclass resets its parts, applies every animation state with its matching keyframe definition
 * and calls the parent's setupAnim. The animation states live on each block entity, while the
 * render state, model and texture belong to the renderer instance. A client-only event handler
 * registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfMalaysiaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMalaysiaCivilBlockEntity;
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
 * Subscribed only on the client distribution, so the static registration handler below is never
 * registered on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfMalaysiaCivilRenderer implements BlockEntityRenderer<FlagOfMalaysiaCivilBlockEntity> {
	/**
	 * Baked flag-pole model wrapped in the subclass below so it can read animation states straight
	 * from the block entity.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Resolved once in the constructor and used by every render call of this renderer.
	 */
	private final ResourceLocation texture;
	/**
	 * One render state is reused across all render calls of this renderer, so updateRenderState
	 * rewrites its ageInTicks before each model setup and it carries nothing from one block entity
	 * to the next.
	 */
	private final LivingEntityRenderState livingEntityRenderState; // Animations running in it

	// We receive a context with which we can bake model layers
	FlagOfMalaysiaCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.livingEntityRenderState = new LivingEntityRenderState(); // here it gets initialised
		// Bakes the flag_pole layer from the context; the layer must be registered under
		// Modelflag_pole.LAYER_LOCATION for this to find it.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// parse takes a namespace:path string; the texture is only looked up when the render type
		// draws with it.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_malaysia_civil.png");
	}

	// This is where we tick our custom animation, in the render state
	// Note that we derive the age in ticks from the level's game time of the passed BE
	private void updateRenderState(FlagOfMalaysiaCivilBlockEntity entity, float partialTicks) {
		// Game time is a long and is truncated to int here, so past 2^31 ticks the value wraps to
		// negative; this integer tick is what animateWhen records as a start time.
		int tick = (int) entity.getLevel().getGameTime();
		// Adding the partial tick gives a fractional age, for example tick 1200 with partialTicks
		// 0.25 gives 1200.25, so keyframes move smoothly between game ticks.
		livingEntityRenderState.ageInTicks = tick + partialTicks;
		// Tick our custom animation state.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		// This call and the others for states 0 to 5 pass the block's level and position.
		// animateWhen starts a stopped state at the current tick when its condition is true and
		// stops it when false, so an animation restarts from its first keyframe each time its
		// condition turns true again.
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tick);
		// From state 6 on, the conditions receive the client's local player instead of the block,
		// so every flag of this type on screen decides these states from the same player;
		// Minecraft.getInstance().player can be null when no player is loaded.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Slot 17 is paired here with the FlagAnim14 procedure and in the model with idle13; slot
		// numbers, not procedure names, link each condition to its keyframe definition, so a
		// change to one list must keep the indices aligned with the other.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfMalaysiaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim below, since that reads ageInTicks and the
		// animation states this call just updated.
		this.updateRenderState(blockEntity, partialTick);
		// Every transform until popPose is scoped to this block entity, so the caller's pose stack
		// is left as it was.
		poseStack.pushPose();
		// Flips X and Y, as is done for entity models, whose coordinates run opposite to world
		// space on those axes.
		poseStack.scale(-1, -1, 1);
		// Applied after the flip, so in world terms this offset is (+0.5, +0.5, +0.5), the block's
		// centre, which makes the rotation below turn the model about the centre rather than a
		// corner.
		poseStack.translate(-0.5, -0.5, 0.5);
		// Rotate the posestack to face the direction the block faces
		BlockState state = blockEntity.getBlockState();
		// getValue throws if the state lacks FACING, so this renderer only fits blocks whose state
		// defines that property.
		Direction facing = state.getValue(FlagOfMalaysiaCivilBlock.FACING);
		// NORTH and any other value match no case and keep the unrotated orientation; EAST and
		// WEST turn by plus and minus 90 degrees about Y, and SOUTH by 180.
		switch (facing) {
			case EAST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
			}
			case WEST -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			}
			case SOUTH -> {
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
			}
		}
		// With Y still flipped, -1 here moves the origin up one block in world space, from the
		// centre to 1.5 blocks above the block's base.
		poseStack.translate(0, -1, 0);
		// The cutout entity render type discards transparent texels rather than blending them.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// The model is shared by every block entity this renderer draws, so its pose has to be set
		// from this block entity's states on every call before drawing.
		this.model.setupBlockEntityAnim(blockEntity, this.livingEntityRenderState);
		// Vertices are emitted through the current pose with the light and overlay values the
		// caller passed in.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Balances pushPose above; without it the flip, offsets and rotation would stay applied to
		// whatever is drawn next.
		poseStack.popPose();
	}

	/**
	 * Handles the renderer registration event and links the block entity type to this renderer's
	 * constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider, so each renderer it creates receives a
		// context to bake the model with; the block entity type must already be registered for
		// get() to return it.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_MALAYSIA_CIVIL.get(), FlagOfMalaysiaCivilRenderer::new);
	}

	// Model subclass that applies the animation states stored on the block entity
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		/**
		 * Passes the baked root part to Modelflag_pole unchanged.
		 */
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}
		/**
		 * Expects the animation states to be current for this frame, as render ensures by calling
		 * updateRenderState first.
		 */
		public void setupBlockEntityAnim(FlagOfMalaysiaCivilBlockEntity entity, LivingEntityRenderState state) {
			// animate adds keyframe offsets to each part's current pose, so without this reset the
			// offsets from earlier frames, or from another block entity drawn with the same model,
			// would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose); // reset the pose first
			// Animate the block entity's state objects
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			// Each call plays its definition only while the state is started, at the time elapsed
			// since the start tick measured against ageInTicks, at speed 1; stopped states leave
			// the parts untouched, and several started states add together on the same parts.
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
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
			// Slot 25 pairs with idle21, the last of the 26 state and definition pairs.
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// The parent's setupAnim runs last, after all keyframe animations have been applied,
			// with the same render state.
			super.setupAnim(state);
		}
	}
}

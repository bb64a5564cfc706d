/*
 * Renders each block entity of this flag type on the client as a keyframe-animated pole model
 * wearing one flag texture. On each frame, render first refreshes a shared render state and the
 * block entity's twenty-six animation states from condition procedures. It then places the pose
 * stack according to the block's FACING value. Last, the inner model resets its parts, applies the
 * clip for each state and draws into a cutout buffer. A static event handler registers the
 * renderer, and one instance with one mutable render state serves every block entity of the type,
 * so the state update must run before the model is set up within the same call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlashAutonomyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlashAutonomyBlockEntity;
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
 * The client-only bus subscription is what lets the static handler below run, and that handler is
 * the only place the renderer gets built.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfAlashAutonomyRenderer implements BlockEntityRenderer<FlagOfAlashAutonomyBlockEntity> {

	/**
	 * Baked once per renderer instance. Its parts are mutated by animation on each frame, so every
	 * draw must start from a reset pose.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor from a namespace:path string. Every block entity drawn by
	 * this renderer uses this one texture.
	 */
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is ever written. The same object is reused for every block entity and frame,
	 * so it holds whatever the last render call left in it.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Receives the provider context at registration and bakes the pole layer into the model's part
	 * tree.
	 */
	FlagOfAlashAutonomyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfAlashAutonomyRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_alash_orda.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Drives each animation state from its own condition. animateWhen starts a stopped state at
	 * currentTick when its condition is true and stops it when false, so a state keeps its
	 * original start tick for as long as the condition stays true.
	 */
	private void updateRenderState(FlagOfAlashAutonomyBlockEntity blockEntity, float partialTick) {
		// The whole-number tick is used as the start time recorded by animateWhen. The fractional
		// value below is used only for sampling the clips.
		int currentTick = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick lets the clips move smoothly between game ticks. For example,
		// game time 1000 with partialTick 0.25 gives an ageInTicks of 1000.25.
		this.renderState.ageInTicks = currentTick + partialTick;
		// The first six conditions receive the level and this block's coordinates, so their result
		// can differ from one flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), currentTick);
		// From this state on, the conditions receive only the client's local player and no block
		// position.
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
		// From animationState17 onward, the procedure number is one higher than the state index.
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
	public void render(FlagOfAlashAutonomyBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// This must come first, because setupBlockEntityAnim reads the ageInTicks and animation
		// states written here.
		this.updateRenderState(blockEntity, partialTicks);
		poseStack.pushPose();
		// Flip the entity-style model into block space, then turn it to the block's facing
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// In the flipped space, this step moves the origin to the centre of the block, so the
		// facing rotation below turns the model around the block's vertical centre line.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.getBlockState();
		// NORTH and any other value leave the model unrotated. SOUTH turns it a half turn, and
		// WEST and EAST turn it a quarter turn each way around Y.
		Direction direction = blockState.getValue(FlagOfAlashAutonomyBlock.FACING);
		switch (direction) {
			case NORTH:
			default:
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
		}
		// Because Y is flipped, this step raises the origin one block. The model's 24-pixel ground
		// line (1.5 units below the origin) then lands on the block's bottom face, since 0.5 + 1.0
		// − 1.5 = 0.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The entity cutout render type draws the texture with alpha-tested transparency on the
		// entity vertex format, which is the format the model writes.
		VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutout(this.texture));
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// The light and overlay values are passed through unchanged from the caller.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		// Popping restores the caller's pose stack, so the flip, rotation and offsets do not leak
		// into the next block entity.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Since the constructor is package-private, it is only reached through this method
		// reference.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALASH_AUTONOMY.get(), FlagOfAlashAutonomyRenderer::new);
	}

	/**
	 * Extends the pole model so that block-entity animation states can drive the animations
	 * normally driven by an entity render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(net.minecraft.client.model.geom.ModelPart root) {
			super(root);
		}

		/**
		 * Each state is paired by its index with one clip. animate applies a clip only while its
		 * state is started, sampling at the time elapsed from the start tick to ageInTicks at
		 * speed 1.
		 */
		public void setupBlockEntityAnim(FlagOfAlashAutonomyBlockEntity blockEntity, LivingEntityRenderState state) {
			// The shared model is reused across block entities and frames. Without this reset,
			// offsets from a previous draw would build up on the parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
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
			// The base model's own setup runs last, with the same render state, after all clips
			// have been applied.
			super.setupAnim(state);
		}
	}
}

/*
 * Renders the Abu Dhabi flag block entity on the client with the flag-pole model and one flag
 * texture. On each frame, render first refreshes a reusable render state and the block entity's
 * twenty-six animation states from playback-condition procedures. It then moves and turns the pose
 * stack to match the block's facing. Last, the inner model resets its parts, applies every running
 * animation and draws into an entity-cutout buffer. A static event handler registers the
 * constructor for the block entity type, and the render state belongs to the renderer and is
 * overwritten on every call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAbuDhabiBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAbuDhabiBlockEntity;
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
 * The client-only distribution marker keeps this subscriber and its registration handler off
 * dedicated servers, where no renderer classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAbuDhabiRenderer implements BlockEntityRenderer<FlagOfAbuDhabiBlockEntity> {
	/**
	 * Flag-pole model subclass that adds a step to drive keyframe animations from this block
	 * entity's states.
	 */
	private final FlagOfAbuDhabiRenderer.CustomHierarchicalModel model;
	/**
	 * Parsed once in the constructor and reused for every flag this renderer draws.
	 */
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here; it is the carrier that passes the current time into the
	 * model's animation step and setupAnim.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and reached through the constructor reference passed at registration, which
	 * supplies the context used to bake the model layer.
	 */
	FlagOfAbuDhabiRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new FlagOfAbuDhabiRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_abu_dhabi.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because the model reads both the animation states and
	 * ageInTicks that this method writes.
	 */
	private void updateRenderState(FlagOfAbuDhabiBlockEntity blockEntity, float partialTick) {
		// The whole-tick count starts or continues the animation states, while ageInTicks adds the
		// partial tick so motion is smooth between ticks; for example, game time 1200 with
		// partialTick 0.25 gives ageInTicks 1200.25.
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + partialTick;
		// animateWhen starts the state at gameTime if the condition is true and the state is
		// stopped, and stops it when the condition is false, so a state keeps its start tick while
		// its condition stays true.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// From here on the conditions receive only the local client player, not the level or block
		// position, so they cannot tell apart two flags of this type seen by the same player.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		// The procedure number jumps from 12 to 14 here, so animationState17 through
		// animationState25 pair with FlagAnim14 through FlagAnim22; keep this pairing when adding
		// or reordering states.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	@Override
	public void render(FlagOfAbuDhabiBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Done first so the model setup further down sees this frame's time and started or stopped
		// states.
		this.updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end so the flips, rotation and offsets stay local to this
		// block.
		poseStack.pushPose();
		// Negating X and Y makes the model's downward Y axis point up. In that flipped space the
		// next translate (-0.5, -0.5, 0.5) moves the origin to world offset (0.5, 0.5, 0.5), the
		// block's center, so the facing rotation turns around the middle of the block.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = blockEntity.getBlockState();
		// Reading FACING throws if the block state has no such property, so this renderer depends
		// on the block defining it.
		Direction facing = state.getValue(FlagOfAbuDhabiBlock.FACING);
		// NORTH and any other facing hit the default case and get no rotation; SOUTH turns the
		// model half way round.
		switch (facing) {
		case EAST:
			poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			break;
		case WEST:
			poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			break;
		case SOUTH:
			poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			break;
		default:
			break;
		}
		// In the flipped space, -1 on Y raises the origin one more block, so it sits at (0.5, 1.5,
		// 0.5) within the block space.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The cutout render type drops fully transparent texels, so see-through areas of the
		// texture leave holes instead of blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Posing comes before renderToBuffer so the vertices reflect this frame's animations.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Block light and overlay values from the caller pass through unchanged.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Called on the client registration event, once the block entity type exists.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The registry holder is resolved inside the event, after block entity types are
		// registered.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ABU_DHABI.get(), FlagOfAbuDhabiRenderer::new);
	}

	/**
	 * Adds a block-entity-driven animation step to the flag-pole model.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets and then poses the model for one frame from the block entity's animation states
		 * and the shared age value.
		 */
		public void setupBlockEntityAnim(FlagOfAbuDhabiBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds offsets to the part poses, so without this reset the offsets
			// from earlier frames would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate only applies a definition whose state has started, using ageInTicks minus
			// the start tick at speed 1.0; a state started at tick 1000 and rendered at ageInTicks
			// 1020.5 is 20.5 ticks, about 1.025 seconds, into its clip.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
			// From animationState4 on, state N plays definition idle(N-4) up to animationState16
			// with idle12.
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
			// After the skipped procedure number, animationState17 still plays idle13, so each
			// definition follows its state index rather than the procedure's number.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
			// Runs after every keyframe offset has been applied, using the same render state.
			super.setupAnim(state);
		}
	}
}

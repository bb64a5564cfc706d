/*
 * Draws the Alderney flag block on the client with a flag-pole model and a fixed texture, animated
 * by keyframe sets that are switched on and off each frame. For every render call,
 * updateRenderState first turns each of the block entity's twenty-six animation states on or off
 * from its matching condition procedure and records the current tick time. render then positions
 * and turns the model by the block's FACING value, and the nested model applies every running
 * animation before drawing. The one render state is shared by all flags this renderer draws and is
 * overwritten on each call. registerBlockEntityRenderers hooks the renderer into the client's
 * block entity renderer registry.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAlderneyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlderneyBlockEntity;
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
 * Registered only on the client side, so the static event handler below is picked up without
 * running on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAlderneyRenderer implements BlockEntityRenderer<FlagOfAlderneyBlockEntity> {
	/**
	 * Built once per renderer from the baked flag-pole layer and reused for every flag block
	 * drawn.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * All flags of this type share this single texture; only the animations vary between blocks.
	 */
	private final ResourceLocation texture;
	/**
	 * Holds only the animation clock here; render overwrites ageInTicks before each use, so no
	 * value carries over from one block to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached only through the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfAlderneyRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_alderney.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before the model is set up, because setupBlockEntityAnim reads the states switched
	 * here and the ageInTicks written here.
	 */
	private void updateRenderState(FlagOfAlderneyBlockEntity blockEntity, float partialTick) {
		// The long game time is cast to int; the same whole tick is used as the start tick for
		// every state switched below.
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		// Adds the frame fraction so motion stays smooth between ticks, e.g. game time 1200 with
		// partialTick 0.25 gives ageInTicks 1200.25.
		this.renderState.ageInTicks = gameTime + partialTick;
		// animateWhen starts a state at gameTime if it is stopped and the condition holds, and
		// stops it when the condition fails, so a state that stays true keeps its first start tick
		// and does not restart.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// The first six conditions are judged from the world at this block's position, so
		// neighbouring blocks can differ.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// From here on the conditions take only the local client player, so every flag rendered
		// for that player gets the same result for these states.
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

	/**
	 * Runs each frame for each visible flag block; light and overlayLight are passed straight to
	 * the model.
	 */
	@Override
	public void render(FlagOfAlderneyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		this.updateRenderState(blockEntity, partialTick);
		// The push here and the pop at the end keep the transforms below from leaking into
		// whatever is drawn next with the same stack.
		poseStack.pushPose();
		// Flips X and Y as is usual for entity-style models, whose Y axis points downward.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Runs in the flipped space, so world-wise it moves the origin to the block centre (+0.5
		// on all three axes), the pivot for the turn below.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfAlderneyBlock.FACING);

		// NORTH and any other value fall to default with no turn; SOUTH is a half turn and WEST
		// and EAST are quarter turns of opposite sign.
		switch (direction) {
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;

			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
				break;

			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;

			default :
				break;
		}

		// In the flipped space this raises the origin one block, so with the earlier 0.5 it sits
		// 1.5 blocks above the block's base at its horizontal centre.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Cutout drawing drops fully transparent texels, so the flag's cut-away areas show
		// through.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Keyframes must be applied before drawing, or the model would render in its rest pose or
		// in the pose left from another block.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the renderer factory to this block entity type; the constructor is given the context
	 * used to bake the model layer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ALDERNEY.get(), FlagOfAlderneyRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the flag-pole model so it can be animated from the block
	 * entity's states rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies each of the block entity's animation states to its keyframe set at speed 1, with
		 * state N here paired with the Nth condition in updateRenderState, then runs the model's
		 * own setupAnim.
		 */
		public void setupBlockEntityAnim(FlagOfAlderneyBlockEntity blockEntity, LivingEntityRenderState state) {
			// Resets every part first so offsets from the previous frame or another flag block
			// don't pile up; animate only adds offsets for running states.
			root().getAllParts().forEach(ModelPart::resetPose);
			// The first four states map to the named idle sets and states 4 to 25 map to idle0
			// through idle21 in order.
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
			// Runs after every keyframe set, so it acts on the parts as the animations left them.
			this.setupAnim(state);
		}
	}
}

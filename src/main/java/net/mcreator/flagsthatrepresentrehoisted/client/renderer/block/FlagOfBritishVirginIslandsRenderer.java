/*
 * Client-side renderer that draws a flag-pole model with this block's texture for each block
 * entity of this type. On every frame, render first refreshes 26 animation states stored on the
 * block entity. The first six come from condition procedures checked at the block's position, and
 * the other twenty come from procedures checked against the local client player. It then orients
 * the pose stack by the block's FACING property, and the nested model subclass resets all parts,
 * plays each active state's keyframes at a shared age and draws into the cutout buffer. A static
 * client event handler binds the constructor to the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBritishVirginIslandsBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishVirginIslandsBlockEntity;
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
 * Annotated so the static registerBlockEntityRenderers handler is subscribed on the client side
 * only.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBritishVirginIslandsRenderer implements BlockEntityRenderer<FlagOfBritishVirginIslandsBlockEntity> {

	/**
	 * One model instance serves every block entity drawn by this renderer, so its part poses are
	 * rebuilt from scratch in each call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;

	/**
	 * Resolved once in the constructor; the image must exist in the flags_that_represent namespace
	 * under textures/block.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused for every block drawn; only ageInTicks is written, and it is overwritten at the start
	 * of each render, so it only ever describes the block currently being drawn.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and reached through the FlagOfBritishVirginIslandsRenderer::new reference in
	 * registerBlockEntityRenderers; bakeLayer needs the Modelflag_pole layer definition to be
	 * registered before this runs.
	 */
	FlagOfBritishVirginIslandsRenderer(BlockEntityRendererProvider.Context context) {
		model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));

		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_british_virgin_islands.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * AnimationState.animateWhen starts a stopped state at currentTick when its condition is true
	 * and stops it when false, so a state's elapsed time counts from the tick its condition first
	 * became true. The state index is the only link to the model: state N here is played by the
	 * Nth animate call in setupBlockEntityAnim.
	 */
	private void updateRenderState(FlagOfBritishVirginIslandsBlockEntity blockEntity, float partialTick) {
		// Game time is a long narrowed to int; adding the fractional partialTick lets the
		// animation advance smoothly between ticks, e.g. game time 1200 and partialTick 0.25 give
		// ageInTicks 1200.25.
		int currentTick = (int) blockEntity.getLevel().getGameTime();
		renderState.ageInTicks = currentTick + partialTick;
		// These six procedures get the level and this block's integer coordinates, so their result
		// can differ from one placed flag to another.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), currentTick);
		// From here the procedures receive only the local client player, so every flag of this
		// type on the client gets the same true or false for these states regardless of its own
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
		// Procedure and animation numbers stop lining up here: state 17 is driven by FlagAnim14
		// and played as idle13, and the offset continues through state 25 (FlagAnim22, idle21).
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
	public void render(FlagOfBritishVirginIslandsBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// States must be refreshed before setupBlockEntityAnim reads them further down, otherwise
		// the model would play the previous frame's start and stop decisions.
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Entity-style models use a Y axis that grows downward, so X and Y are mirrored to stand
		// the model upright in block space.
		poseStack.scale(-1, -1, 1);
		// Under the mirror this moves the origin by +0.5 in every world axis, putting it at the
		// block's centre so the facing rotation turns the model in place.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction direction = state.getValue(FlagOfBritishVirginIslandsBlock.FACING);
		// NORTH, and any other value, falls through to default with no rotation; EAST, WEST and
		// SOUTH turn by 90, -90 and 180 degrees about Y.
		switch (direction) {
			case EAST :
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST :
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH :
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			default :
				break;
		}
		// Under the mirrored Y this lifts the origin one block, to 1.5 blocks above the block's
		// base, matching the model's pivot height.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// Entity cutout discards fully transparent texels, so the flag's see-through pixels are
		// not drawn.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Part poses must be set before renderToBuffer, which draws whatever poses the shared
		// model holds at that moment.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		// Pops the pose pushed above so the flip, rotation and translations do not carry over to
		// later rendering.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The game calls the constructor with a BlockEntityRendererProvider.Context when renderers
		// are built for this block entity type.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_VIRGIN_ISLANDS.get(), FlagOfBritishVirginIslandsRenderer::new);
	}

	/**
	 * Model subclass that takes animation input from a block entity's states plus the render
	 * state, since there is no living entity behind these animations.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBritishVirginIslandsBlockEntity blockEntity, LivingEntityRenderState state) {
			// Keyframe animation adds its offsets to each part's current pose, so without this
			// reset the transforms from earlier frames and from other blocks sharing the model
			// would pile up.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Each call only changes the model when its state is started; elapsed time is
			// ageInTicks minus the tick the state started, at speed 1, and when several states are
			// active their offsets add together on the same parts.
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
			// Called last with the same render state, so it runs after every keyframe pose has
			// been applied.
			super.setupAnim(state);
		}
	}
}

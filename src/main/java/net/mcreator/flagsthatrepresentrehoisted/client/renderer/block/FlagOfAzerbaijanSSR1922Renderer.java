/*
 * Draws a flag-pole block entity on the client. Each frame it turns block-position checks and
 * checks on the client player into on/off switches for the 26 animation states stored on the block
 * entity. It then poses one shared flag-pole model from those states and draws it with a single
 * texture, turned to match the block's facing. updateRenderState must run before
 * setupBlockEntityAnim, because the second reads the age and the animation states the first
 * writes. The static method hooks the renderer into client renderer registration.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAzerbaijanSSR1922Block;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzerbaijanSSR1922BlockEntity;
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
public class FlagOfAzerbaijanSSR1922Renderer implements BlockEntityRenderer<FlagOfAzerbaijanSSR1922BlockEntity> {
	/**
	 * Baked once per renderer and shared by every block entity this renderer draws. It is posed
	 * again on each render call, which is why its parts are reset before animating.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One mutable state object reused for every block entity and every frame. Only ageInTicks is
	 * written here, and it is overwritten at the start of each render call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and called only through the constructor reference passed at registration.
	 * The model layer is baked here once, not per frame.
	 */
	FlagOfAzerbaijanSSR1922Renderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_azerbaijan_ssr_old_2.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Combines the whole game tick with the frame fraction, so animations move smoothly between
	 * ticks. For example, game time 1200 and partialTick 0.25 give ageInTicks 1200.25. The long
	 * game time is cast to int before use.
	 */
	private void updateRenderState(FlagOfAzerbaijanSSR1922BlockEntity blockEntity, float partialTick) {
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) gameTime + partialTick;
		// animateWhen starts a state at gameTime only if it is stopped and the condition is true,
		// and stops it when the condition is false. A state that stays true keeps its first start
		// tick, so its elapsed time keeps growing.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTime);
		// The first six conditions take the level and the block's integer coordinates. From
		// animationState6 on, each condition instead takes the client's player, so those states
		// can differ from player to player for the same block.
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), gameTime);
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
		// From here the condition number runs one ahead of the state index: FlagAnim14 gates
		// animationState17, which plays idle13. So the mapping can't be inferred from the numbers
		// alone.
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
	public void render(FlagOfAzerbaijanSSR1922BlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Runs first, so the animation states and age that setupBlockEntityAnim reads belong to
		// this frame.
		updateRenderState(blockEntity, partialTick);
		// Pairs with popPose at the end, so the flip, rotation and offsets below do not carry over
		// to anything drawn after this block.
		poseStack.pushPose();
		// Mirrors X and Y to match entity-model space, where Y points down. In these flipped axes,
		// the translate by (-0.5, -0.5, 0.5) moves the origin to the block's centre at world
		// (+0.5, +0.5, +0.5), which becomes the pivot for the facing rotation.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfAzerbaijanSSR1922Block.FACING);
		// EAST, WEST and SOUTH each get a turn about the vertical axis. Any other facing, NORTH
		// included, matches no case and keeps the model's default orientation.
		switch (direction) {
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
		// Because Y is flipped, -1 here raises the origin one block, to 1.5 blocks above the
		// block's base. A model point 24 pixels (1.5 blocks) below its origin therefore lands on
		// the block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The cutout entity render type tests alpha and does not blend, so fully transparent
		// texels in the flag texture are dropped rather than drawn.
		VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model from this block entity's states before drawing. Drawing first
		// would show whatever pose the previous block entity left behind.
		model.setupBlockEntityAnim(blockEntity, renderState);
		model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the factory to the block entity type from the mod's registry. The constructor
	 * reference fits the provider's single Context argument, and the game calls it whenever it
	 * builds its renderers.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AZERBAIJAN_SSR_1922.get(), FlagOfAzerbaijanSSR1922Renderer::new);
	}

	/**
	 * Adds an entry point that takes the block entity directly, because the flag-pole model's own
	 * setupAnim receives only a render state, which does not carry these animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Every call resets all parts to their default pose first. The model is shared between
		 * block entities, so without the reset, offsets from an earlier frame or another block
		 * would build up on top of each other.
		 */
		public void setupBlockEntityAnim(FlagOfAzerbaijanSSR1922BlockEntity blockEntity, LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
			// animate has an effect only for states that are started. It plays each clip by
			// elapsed time (ageInTicks minus the state's start tick) at speed 1. Several active
			// states can move the same parts in one frame, applied in this order.
			animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1F);
			animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1F);
			animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1F);
			animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1F);
			animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1F);
			animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1F);
			animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1F);
			animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1F);
			animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1F);
			animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1F);
			animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1F);
			animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1F);
			animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1F);
			animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1F);
			animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1F);
			animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1F);
			animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1F);
			animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1F);
			animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1F);
			animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1F);
			animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1F);
			animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1F);
			animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1F);
			animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1F);
			animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1F);
			animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1F);
			// Called last with the same render state, after all the clip-driven poses above are in
			// place.
			super.setupAnim(state);
		}
	}
}

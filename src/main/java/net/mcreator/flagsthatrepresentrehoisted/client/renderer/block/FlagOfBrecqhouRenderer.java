/*
 * Draws the animated flag-pole model for each Brecqhou flag block entity on the client. On every
 * render call, updateRenderState first writes the level's game time plus the partial tick into a
 * shared LivingEntityRenderState, then starts or stops each of the entity's 26 animation states
 * according to its own playback-condition procedure. render then moves the pose stack into block
 * space, turns it to the block's FACING, and has the nested model reset its parts, play each
 * started state's clip from flag_poleAnimation, and write the mesh into a cutout entity buffer. A
 * static event handler registers the renderer's constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBrecqhouBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrecqhouBlockEntity;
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

@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfBrecqhouRenderer implements BlockEntityRenderer<FlagOfBrecqhouBlockEntity> {

	/**
	 * One model instance is shared by every block entity this renderer draws, so its part poses
	 * must be rebuilt from scratch on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single reusable state object, of which only ageInTicks is written; it is overwritten on
	 * each call and so holds only the block most recently drawn.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Bakes the flag_pole layer once per renderer instance; the texture location is parsed from
	 * namespace:path form.
	 */
	FlagOfBrecqhouRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_brecqhou.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Syncs the entity's animation states with their conditions and records the current time for
	 * the model; render calls it before posing the model so both read fresh values.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void updateRenderState(FlagOfBrecqhouBlockEntity entity, float partialTick) {
		// The long game time is cut to int for starting animations, while ageInTicks keeps the
		// fractional partial tick for smooth playback; e.g. game time 1200 and partialTick 0.25
		// give tickCount 1200 and ageInTicks 1200.25.
		int tickCount = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a state at tickCount only if it is not already running, keeping its
		// original start tick, and stops it when the condition is false. These first six
		// conditions get the level and block coordinates, so they depend on the world at this
		// block.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		// From here on, each condition gets the local client player instead of the block position,
		// so these twenty states follow that player and not the individual block.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// Procedure numbers jump from 12 to 14 here; pairing is by position, so state 17 takes
		// FlagAnim14 and later plays clip idle13.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	/**
	 * Applies state, transforms and animation in a fixed order and draws the model with the light
	 * and overlay passed in by the caller.
	 */
	@Override
	public void render(FlagOfBrecqhouBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim, which reads both ageInTicks and the animation
		// states just updated.
		updateRenderState(entity, partialTick);
		// Bounds every transform below so none of them leak into other renderers that share this
		// pose stack.
		poseStack.pushPose();
		// Flip the entity-style model into block space, then turn it to the block's facing
		poseStack.scale(-1, -1, 1);
		// Because x and y are flipped, this moves the origin to the block centre (0.5, 0.5, 0.5),
		// so the facing rotation below turns the model about its middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = entity.getBlockState();
		Direction direction = state.getValue(FlagOfBrecqhouBlock.FACING);
		// NORTH, and any other value, falls to default and leaves the model unrotated.
		switch (direction) {
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			default:
				break;
		}
		// With y flipped, this raises the origin one block in world terms, to (0.5, 1.5, 0.5) of
		// the block.
		poseStack.translate(0, -1, 0);
		// entityCutout discards fully transparent texels, so see-through parts of the flag texture
		// are not drawn.
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Rebuilds the model pose for this particular block entity before any vertices are
		// written.
		model.setupBlockEntityAnim(entity, renderState);
		model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Hands the game a factory for this renderer when block entity renderers are registered.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the provider; the game calls it with a Context, which
		// supplies the baked model layer.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRECQHOU.get(), FlagOfBrecqhouRenderer::new);
	}

	/**
	 * Extends the flag_pole model so it can be posed from a block entity's animation states rather
	 * than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Poses the shared model for one block entity: resets it, layers every clip whose state is
		 * running, then runs the base setup.
		 */
		public void setupBlockEntityAnim(FlagOfBrecqhouBlockEntity entity, LivingEntityRenderState state) {
			// Clip offsets are added onto the current pose, so without this reset they would pile
			// up across frames and carry over from one block to the next.
			root().getAllParts().forEach(ModelPart::resetPose);
			// For a stopped state the call does nothing; for a running one it samples the clip at
			// the time elapsed between that state's start tick and ageInTicks, at speed 1.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(entity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(entity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(entity.animationState3, flag_poleAnimation.idle_still_3r5, state.ageInTicks, 1f);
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
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs after all clips are applied, so any pose the base setupAnim sets is layered on
			// top of them.
			super.setupAnim(state);
		}

	}

}

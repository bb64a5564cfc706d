/*
 * Draws a flag-pole block entity on the client by posing a shared model with keyframe clips.
 * Registration passes the game a constructor reference, so each renderer instance bakes the model
 * layer and parses the texture once. On each render call, updateRenderState writes the frame time
 * into a single reused render state. It also switches each of the entity's 26 animation states on
 * or off using a condition procedure. Render then orients the pose stack by the block's facing,
 * and setupBlockEntityAnim resets the model, layers every started clip onto it and draws it. The
 * render state must be refreshed before the model is posed, because both steps read the same data.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBukharanPSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBukharanPSRBlockEntity;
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
 * Subscribes on the client side only, so the registration handler below never runs on a dedicated
 * server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBukharanPSRRenderer implements BlockEntityRenderer<FlagOfBukharanPSRBlockEntity> {
	/**
	 * Built once per renderer from the baked flag-pole layer and shared by every block entity of
	 * this type, so its part poses are rewritten on each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once; every draw of this block binds this single texture.
	 */
	private final ResourceLocation texture;

	/**
	 * One render state reused for all drawn block entities; only ageInTicks is written, carrying
	 * the animation clock from updateRenderState to setupBlockEntityAnim.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; reached only through the constructor reference passed to the registration
	 * event.
	 */
	FlagOfBukharanPSRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bukharan_psr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * animateWhen starts a state at tickCount if its condition holds and the state is not already
	 * running, and stops it otherwise. A clip that stays enabled therefore keeps its first start
	 * tick and plays on smoothly. Example: game time 1000 and partialTick 0.25 give ageInTicks
	 * 1000.25, so a clip started at tick 990 is sampled about 10.25 ticks in.
	 */
	private void updateRenderState(FlagOfBukharanPSRBlockEntity entity, float partialTick) {
		// The long game time is narrowed to int; the fractional partial tick is added back on the
		// next line so motion stays smooth between ticks.
		int tickCount = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// The first six conditions read the level at this block's position; the rest take only the
		// client's local player, so every block of this type switches those clips together.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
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
		// From here the procedure number runs ahead of the state index by three instead of four:
		// FlagAnim14 drives animationState17, which setupBlockEntityAnim pairs with clip idle13.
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

	@Override
	public void render(FlagOfBukharanPSRBlockEntity entity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before the model is posed, since setupBlockEntityAnim reads ageInTicks and the
		// started states set here.
		this.updateRenderState(entity, tickDelta);
		// Every transform below is undone by the matching popPose, so nothing leaks into the next
		// block drawn.
		poseStack.pushPose();
		// Flips X and Y into the model's space, where Y grows downward.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// Because of the flip, this shifts by (+0.5, +0.5, +0.5) in block coordinates, which puts
		// the origin at the block's middle so the turn below spins the model in place.
		poseStack.translate(-0.5, -0.5, 0.5); // center the block
		BlockState blockstate = entity.getBlockState();

		// getValue throws if the block state lacks FACING, so this renderer relies on the block
		// always carrying that property.
		Direction facing = blockstate.getValue(FlagOfBukharanPSRBlock.FACING);

		// Rotate model around the Y-axis depending on block's rotation
		switch (facing) {
			// NORTH has no case and keeps the model's default orientation, as does any facing
			// value not listed here.
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			// After this switch, the -1 shift in flipped Y lifts the pivot one block, to 1.5
			// blocks above the block's floor.
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}

		// Position model inside the block
		poseStack.translate(0, -1, 0);

		// Actually render the block entity
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model for this entity just before drawing; because one model serves
		// every block, posing and drawing must stay back to back.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		// Draws into the entity-cutout buffer fetched above, where each texel is either fully
		// shown or fully cut away; light and overlay values pass straight through.
		this.model.renderToBuffer(poseStack, vertexconsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Binds the renderer to this block entity type; the game calls the constructor reference
		// with a context whenever it builds renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BUKHARAN_PSR.get(), FlagOfBukharanPSRRenderer::new);
	}

	/**
	 * Extends the flag-pole model only to add a posing step driven by the block entity's own
	 * animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBukharanPSRBlockEntity entity, LivingEntityRenderState state) {
			// Resets every part to its default pose first. animate layers keyframe offsets onto
			// the current pose, so without this reset, offsets from the last frame or from another
			// block would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Each clip applies only while its state is started, at speed 1 and timed from
			// state.ageInTicks; clips running at the same time all add onto the same parts in this
			// order.
			this.animate(entity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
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
			this.animate(entity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs the base model's own setup with the same state after all clips have been
			// layered on.
			super.setupAnim(state);
		}
	}
}

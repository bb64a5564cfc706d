/*
 * Draws a flag-pole block entity each frame by deciding which of its keyframe animations run and
 * posing a flag_pole model with them. render first updates the block entity's animation states
 * from playback conditions. Some conditions are checked at the block's position and the rest
 * against the local client player. It then orients the pose stack from the block's FACING
 * property, resets and animates the model, and writes it with the flag texture into a cutout
 * buffer. Animation start times live on each block entity, while the model and render state are
 * single objects reused for every block this renderer draws.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfJerusalemKingdomBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJerusalemKingdomBlockEntity;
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
 * The subscriber is limited to the client distribution, so renderer registration only happens on
 * the client.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfJerusalemKingdomRenderer implements BlockEntityRenderer<FlagOfJerusalemKingdomBlockEntity> {
	/**
	 * One model instance per renderer, posed again for each block entity; its part transforms
	 * still hold the last drawn block's pose until setupBlockEntityAnim resets them.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Carries only the time value that the animations read. It is overwritten in updateRenderState
	 * before each use, so sharing it across block entities relies on that step and
	 * setupBlockEntityAnim running back to back in render.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference in registerBlockEntityRenderers; bakeLayer builds
	 * the model parts from the flag_pole layer definition.
	 */
	FlagOfJerusalemKingdomRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_jerusalem_kingdom.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Starts or stops each of the block entity's 26 animation states. animateWhen starts a stopped
	 * state at the given tick when its condition is true and stops it when false. A state whose
	 * condition stays true therefore keeps its first start tick and plays on, instead of
	 * restarting every frame.
	 */
	private void updateRenderState(FlagOfJerusalemKingdomBlockEntity tileEntity, float partialTick) {
		// Game time is a long and is narrowed to int here. The same value is the start tick for
		// newly started states and, plus the partial tick, the age the animations are sampled at,
		// so both sides share one clock. Example: game time 1200 and partialTick 0.25 give
		// ageInTicks 1200.25.
		int tick = (int) tileEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTick;
		// The first six conditions are checked against the world at this block's coordinates, so
		// they can differ from one flag to another.
		tileEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tick);
		tileEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tick);
		tileEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tick);
		tileEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tick);
		tileEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tick);
		tileEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tileEntity.getLevel(), tileEntity.getBlockPos().getX(), tileEntity.getBlockPos().getY(), tileEntity.getBlockPos().getZ()), tick);
		// From here on the conditions take only the local player. Every flag of this type drawn
		// for the same player state gets the same result for these twenty states.
		tileEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		// Pairing is by position, not by the number in each name: state 17 uses FlagAnim14's
		// condition here and the idle13 animation in setupBlockEntityAnim. Keep the two lists in
		// the same order when editing either one.
		tileEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tileEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfJerusalemKingdomBlockEntity tileEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before setupBlockEntityAnim, which reads the states and ageInTicks set here.
		this.updateRenderState(tileEntity, partialTick);
		// popPose at the end undoes the transforms below, so they do not carry into the next block
		// entity drawn from the same stack.
		poseStack.pushPose();
		// Negating X and Y turns the model's Y-down coordinates upright and mirrors it left to
		// right.
		poseStack.scale(-1, -1, 1);
		// In the flipped space this puts the pivot on the block's centre column, so the facing
		// rotation below turns the model about x = z = 0.5 rather than about a corner.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = tileEntity.getBlockState();
		// getValue throws if the block state has no FACING property, so the block must declare it.
		Direction facing = state.getValue(FlagOfJerusalemKingdomBlock.FACING);
		// NORTH and any other direction have no case and leave the model unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Shifts the model so its ground line meets the block's floor. Tracing a model point at
		// (0, 1.5, 0): this step gives (0, 0.5, 0), the earlier translate gives (-0.5, 0, 0.5),
		// and the flip gives (0.5, 0, 0.5), the bottom centre of the block.
		poseStack.translate(0, -1, 0);
		// entityCutout draws each texel fully or not at all by alpha test, with no blending.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Poses the shared model from this block entity's states just before drawing, so the
		// buffer gets this flag's pose.
		model.setupBlockEntityAnim(tileEntity, renderState);
		// packedLight and packedOverlay pass through unchanged from the caller.
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * The constructor reference acts as the provider; it is called later with a context to build
	 * the renderer for this block entity type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_JERUSALEM_KINGDOM.get(), FlagOfJerusalemKingdomRenderer::new);
	}

	/**
	 * Adds a pose method driven by the block entity's animation states rather than by an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfJerusalemKingdomBlockEntity tileEntity, LivingEntityRenderState entityState) {
			// Resets every part first, because keyframes are applied on top of the current part
			// transforms. Without it, one flag's pose would carry into the next draw of the shared
			// model, and stopped animations would leave parts where they were last moved.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate does nothing for a state that has not started. For a started one it samples
			// the animation at the time elapsed since that state's start tick, at speed 1f.
			// Several states can run at once, and their keyframes stack in the order listed.
			this.animate(tileEntity.animationState0, flag_poleAnimation.idle, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState1, flag_poleAnimation.idle_side, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState2, flag_poleAnimation.idle_top, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState3, flag_poleAnimation.idle_still_2r3, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState4, flag_poleAnimation.idle0, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState5, flag_poleAnimation.idle1, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState6, flag_poleAnimation.idle2, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState7, flag_poleAnimation.idle3, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState8, flag_poleAnimation.idle4, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState9, flag_poleAnimation.idle5, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState10, flag_poleAnimation.idle6, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState11, flag_poleAnimation.idle7, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState12, flag_poleAnimation.idle8, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState13, flag_poleAnimation.idle9, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState14, flag_poleAnimation.idle10, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState15, flag_poleAnimation.idle11, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState16, flag_poleAnimation.idle12, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState17, flag_poleAnimation.idle13, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState18, flag_poleAnimation.idle14, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState19, flag_poleAnimation.idle15, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState20, flag_poleAnimation.idle16, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState21, flag_poleAnimation.idle17, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState22, flag_poleAnimation.idle18, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState23, flag_poleAnimation.idle19, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState24, flag_poleAnimation.idle20, entityState.ageInTicks, 1f);
			this.animate(tileEntity.animationState25, flag_poleAnimation.idle21, entityState.ageInTicks, 1f);
			// Runs after all keyframe passes with the same render state, so anything it sets on
			// the parts applies on top of the animations.
			super.setupAnim(entityState);
		}
	}
}

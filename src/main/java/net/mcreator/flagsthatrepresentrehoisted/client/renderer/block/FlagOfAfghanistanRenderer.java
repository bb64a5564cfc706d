/*
 * Draws one flag block entity per call, using a shared flag-pole model and a single texture.
 * render first calls updateRenderState, which puts the current time into a reused render state and
 * turns each of the block entity's twenty-six animation states on or off from a matching condition
 * procedure. It then builds the pose by flipping the axes, centring the model and rotating it to
 * the block's facing. setupBlockEntityAnim then resets the model, applies each state's keyframes
 * and draws it. States, conditions and animations are paired only by state index, so the two lists
 * of states must stay in step.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAfghanistanBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfghanistanBlockEntity;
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
 * The annotation registers the static event method below on the client distribution only.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAfghanistanRenderer implements BlockEntityRenderer<FlagOfAfghanistanBlockEntity> {

	/**
	 * Baked once per renderer and shared by every block entity it draws, so its part poses are
	 * rewritten on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;

	/**
	 * One render state reused for all block entities. Only ageInTicks is filled in here, and it is
	 * overwritten just before each draw, so it holds the time for whichever block is being
	 * rendered.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Must run before setupBlockEntityAnim, because it sets both the time value and the started or
	 * stopped state that the keyframes are sampled from.
	 */
	private void updateRenderState(FlagOfAfghanistanBlockEntity blockEntity, float partialTicks) {
		// Game time is a long, and the cast keeps its low 32 bits. The same int is passed to every
		// animateWhen below, so all states started on this frame share one start tick.
		int gameTimeInt = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of the current tick for smooth motion. For example, game time 1200
		// with partialTicks 0.25 gives ageInTicks 1200.25.
		this.renderState.ageInTicks = gameTimeInt + partialTicks;

		// animateWhen starts the state at gameTimeInt when the condition is true and the state is
		// not already running, and stops it when the condition is false. The first six conditions
		// are evaluated from the level and this block's position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTimeInt);
		// From here on the conditions depend only on the local client player, not on the block, so
		// these states switch the same way for every block this class renders.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		// The state index and the procedure number stop matching here. State 17 is gated by
		// FlagAnim14 and, in setupBlockEntityAnim, plays idle13, so when editing, match entries by
		// state index.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTimeInt);
	}

	/**
	 * Invoked through the constructor reference passed at registration. bakeLayer turns the
	 * flag-pole layer definition into the part tree the model animates.
	 */
	FlagOfAfghanistanRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// parse splits the string at the colon into namespace and path. Every block entity drawn
		// by this renderer uses this one texture.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_afghanistan_republic.png");
		this.renderState = new LivingEntityRenderState();
	}

	@Override
	public void render(FlagOfAfghanistanBlockEntity blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// The time and animation states must be current before the model is posed below.
		updateRenderState(blockEntity, partialTicks);
		// The push here and the pop at the end keep these transforms from leaking into the next
		// block entity's draw.
		poseStack.pushPose();
		// Flips x and y, because the model is built in entity-model space where y points down.
		poseStack.scale(-1, -1, 1);
		// Because of the scale above, this translate becomes +0.5 on x, y and z in block space.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockstate = blockEntity.getBlockState();
		Direction direction = blockstate.getValue(FlagOfAfghanistanBlock.FACING);
		// Turns the model to match the block's facing. NORTH, or any other value, gets no
		// rotation, so the model's default orientation is north.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}

		// Because it comes after the flip, -1 here moves the model up one block in world space.
		// Traced through: the origin goes to (0,-1,0), then to (-0.5,-1.5,0.5) after the earlier
		// translate, then to (0.5,1.5,0.5) after the scale.
		poseStack.translate(0, -1, 0);
		// Cutout rendering discards transparent texels instead of blending them.
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(this.texture));

		// Poses the shared model for this block entity just before drawing, since the same model
		// is re-posed for the next one.
		model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
		// Restores the stack to the state pushed above.
		poseStack.popPose();
	}

	/**
	 * Runs during renderer registration. The constructor reference is called with a Context
	 * whenever the game creates the renderer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN.get(), FlagOfAfghanistanRenderer::new);
	}

	/**
	 * Adds a pose method that reads animation states from the block entity, so the inherited
	 * animate helper can be driven without a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAfghanistanBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Resets every part to its default pose first. Without this, keyframe offsets would
			// build up across frames and carry over between block entities that share this model.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// Each call samples its definition only while its state is started, at speed 1 against
			// ageInTicks. Stopped states leave the parts untouched.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs the base model's own setupAnim after the keyframes, so anything it sets is
			// applied on top of them.
			super.setupAnim(renderState);
		}
	}
}

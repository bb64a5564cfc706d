/*
 * Draws the Arab League flag block entity on the client with a flag-pole model and its flag
 * texture. Each frame, updateRenderState turns the game time into an animation age and starts or
 * stops the block entity's twenty-six animation states from playback-condition procedures. render
 * then orients the pose by the block's FACING value, and the nested model resets its parts,
 * applies every started state's keyframe animation and draws. The renderer's one model and one
 * render state are rewritten on every call, so updateRenderState must run before
 * setupBlockEntityAnim. A static client-side event handler registers the renderer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfArabLeagueBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArabLeagueBlockEntity;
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
 * Registers the static handler below on the event bus only on the physical client, where rendering
 * classes exist.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfArabLeagueRenderer implements BlockEntityRenderer<FlagOfArabLeagueBlockEntity> {
	/**
	 * One model instance serves every render call, so its part poses carry over between calls
	 * unless reset each frame.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once as namespace:path and used for every draw.
	 */
	private final ResourceLocation texture;

	/**
	 * Only ageInTicks is written here; it carries the interpolated animation time from
	 * updateRenderState to the model.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and invoked through the FlagOfArabLeagueRenderer::new factory passed at
	 * registration; bakeLayer builds the part tree from the flag-pole layer definition.
	 */
	FlagOfArabLeagueRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_arab_league.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the interpolated age, then starts or stops each animation state with animateWhen, which
	 * starts a stopped state when its condition is true and stops it when false.
	 */
	private void updateRenderState(FlagOfArabLeagueBlockEntity entity, float partialTick) {
		// Game time is a long; the truncated int is the start tick animateWhen records. With game
		// time 1200 and partialTick 0.25, ageInTicks becomes 1200.25, which lets keyframes advance
		// smoothly between ticks.
		int tickCount = (int) entity.getLevel().getGameTime();
		renderState.ageInTicks = tickCount + partialTick;

		// States 0 to 5 take conditions evaluated from the level and this block's coordinates, so
		// each placed flag can differ.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		// From here the conditions take only the client's local player, so every flag of this type
		// sees the same input for these states in a given frame.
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
	public void render(FlagOfArabLeagueBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come first: setupBlockEntityAnim below reads both ageInTicks and the started states
		// set here.
		this.updateRenderState(blockEntity, partialTick);
		// Isolates the transforms below; popPose at the end restores the caller's matrix.
		poseStack.pushPose();
		// Flipping X and Y turns the model, whose Y axis points down, the right way up while
		// keeping handedness.
		poseStack.scale(-1, -1, 1);
		// Applied in the flipped space, so (-0.5, -0.5, 0.5) moves the origin to world offset
		// (0.5, 0.5, 0.5), the block's centre, which makes the rotations below turn about the
		// centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// getValue throws if the state lacks the FACING property, so the block must define it.
		Direction direction = blockState.getValue(FlagOfArabLeagueBlock.FACING);
		// Rotates about Y at the block centre; NORTH and any other value fall to default and keep
		// the model's own orientation.
		switch (direction) {
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			default:
				break;
		}
		// Because Y is flipped, -1 here lifts the origin one block in world terms, to 1.5 blocks
		// above the block's base (0.5 from the centring plus 1).
		poseStack.translate(0, -1, 0);
		// Cutout rendering keeps fully opaque or fully transparent texels with no blending, and
		// uses the entity lighting path that takes packedLight and packedOverlay.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing has to happen after the transforms above only in call order, but it must precede
		// renderToBuffer, which reads the part poses.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Draws with the incoming light and overlay, so the flag shares the block's lighting.
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Runs during renderer registration; the block entity type supplier must already be registered
	 * for get() to succeed.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ARAB_LEAGUE.get(), FlagOfArabLeagueRenderer::new);
	}

	/**
	 * Extends the flag-pole model so it can be posed from a block entity's animation states rather
	 * than a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets, animates, then calls the parent setup; each animate call only moves parts when
		 * its state has been started, so stopped states leave no trace after the reset.
		 */
		public void setupBlockEntityAnim(FlagOfArabLeagueBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Keyframe animation adds offsets to the current pose, so without this reset the
			// shared model would accumulate last frame's offsets.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// All animations play at speed 1, so elapsed time is ageInTicks minus the state's
			// start tick, in ticks.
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
			// Runs after all keyframes are applied, so whatever the parent setup does to the parts
			// builds on the animated pose.
			super.setupAnim(renderState);
		}
	}
}

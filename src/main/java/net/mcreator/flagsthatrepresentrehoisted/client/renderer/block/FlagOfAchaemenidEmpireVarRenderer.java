/*
 * Renders one kind of flag-pole block entity on the client by using a keyframed pole model and a
 * fixed flag texture. Each frame, render first calls updateRenderState. That method sets the
 * shared age value and starts or stops twenty-six animation states on the block entity, using
 * condition procedures. Next the pose stack is placed and turned to match the block's FACING
 * value. The nested model then resets its parts, applies every animation that is running, and
 * draws into a cutout buffer. A static event handler registers this renderer for its block entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAchaemenidEmpireVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAchaemenidEmpireVarBlockEntity;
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
 * The annotation subscribes the class's static handlers to the event bus on the client side only,
 * which is how registerBlockEntityRenderers below is reached.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAchaemenidEmpireVarRenderer implements BlockEntityRenderer<FlagOfAchaemenidEmpireVarBlockEntity> {
	/**
	 * One model instance is made per renderer and shared by every block entity it draws, so its
	 * part poses must be reset before each draw.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * This single mutable render state is overwritten on each frame and reused for every block
	 * entity, so it only holds the age of the entity being drawn at that moment.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * The constructor is package-private, but registerBlockEntityRenderers still reaches it
	 * through a method reference because that method is in the same class.
	 */
	FlagOfAchaemenidEmpireVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_achaemenid_empire_a.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Turns world game time into the animation clock. For example, game time 1200 and partialTicks
	 * 0.25 give ageInTicks 1200.25. The whole-tick value is what the animation states record as
	 * their start tick.
	 */
	private void updateRenderState(FlagOfAchaemenidEmpireVarBlockEntity entity, float partialTicks) {
		// The long game time is narrowed to int, and that same int is passed as the start tick to
		// every animateWhen call below.
		int tickCount = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) tickCount + partialTicks;
		// animateWhen starts a state at tickCount if it is stopped and its condition is true, and
		// stops it when the condition is false. A state that is already running keeps its first
		// start tick. The first six conditions are checked against the block's level and
		// coordinates.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), (entity.getBlockPos().getX()), (entity.getBlockPos().getY()), (entity.getBlockPos().getZ())), tickCount);
		// From here on, each condition is checked against the local client player instead of the
		// block's position. As a result, every flag of this type in view gets the same result for
		// these states.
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
		// From this line the procedure number runs one ahead of the state index, and no FlagAnim13
		// procedure is used. animationState17 is driven by FlagAnim14, and so on through
		// animationState25 and FlagAnim22.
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
	public void render(FlagOfAchaemenidEmpireVarBlockEntity tile, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlayLight) {
		// This must run before setupBlockEntityAnim, because that method reads the animation
		// states and ageInTicks that are set here.
		this.updateRenderState(tile, partialTick);
		poseStack.pushPose();
		// With the Y axis flipped, translate(-0.5, -0.5, 0.5) moves by (+0.5, +0.5, +0.5) in block
		// space, which is the block's centre, so the rotation below turns around that centre.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockstate = tile.getBlockState();
		Direction direction = blockstate.getValue(FlagOfAchaemenidEmpireVarBlock.FACING);
		// EAST, WEST and SOUTH turn the model about Y by 90, -90 and 180 degrees. NORTH and any
		// other value fall through to default and leave the model unrotated.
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
		// Y is still flipped after the rotation, so this moves the model origin up one block, to
		// (0.5, 1.5, 0.5) relative to the block corner.
		poseStack.translate(0, -1, 0);
		// entityCutout draws texels as either fully opaque or discarded, with no blending, and it
		// binds the single texture fixed in the constructor.
		VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		this.model.setupBlockEntityAnim(tile, this.renderState);
		this.model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
		// This balances the pushPose above, so later block entities start from the caller's
		// matrix.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The block entity type is looked up from its registry holder when the event fires, and
		// each renderer instance is built through the package-private constructor.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ACHAEMENID_EMPIRE_VAR.get(), FlagOfAchaemenidEmpireVarRenderer::new);
	}

	/**
	 * This subclass adds a per-block-entity animation step to the pole model while reusing its
	 * baked part tree.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAchaemenidEmpireVarBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// animate adds keyframe values onto each part's current pose. Without this reset,
			// offsets left from the previous frame, or from another block entity sharing the
			// model, would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call applies its keyframes only while the matching state is running. The time
			// used is ageInTicks minus the state's start tick, at speed 1. States that are stopped
			// leave the pose unchanged.
			this.animate((blockEntity.animationState0), flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState1), flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState2), flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			// animationState3 is paired with idle_still_1r1, even though its condition procedure
			// is named FlagStill1R2.
			this.animate((blockEntity.animationState3), flag_poleAnimation.idle_still_1r1, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState4), flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState5), flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState6), flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState7), flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState8), flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState9), flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState10), flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState11), flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState12), flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState13), flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState14), flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState15), flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState16), flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState17), flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState18), flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState19), flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState20), flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState21), flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState22), flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState23), flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState24), flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate((blockEntity.animationState25), flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// The base model's own animation setup runs last, after all the keyframe animations,
			// and gets the same render state with the current ageInTicks.
			super.setupAnim(renderState);
		}
	}
}

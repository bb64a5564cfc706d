/*
 * Draws a flag-pole block entity on the client and picks which of the pole model's keyframe
 * animations play from condition checks made each frame. For every frame, render first refreshes
 * the block entity's animation states against world and player conditions. It then orients the
 * pose stack by the block's FACING value, applies the animation states to a shared model and emits
 * the model with a cutout texture. The animation states live on the block entity, so the renderer
 * itself holds only the model, the texture and one reused render state. A static event handler
 * registers the renderer's constructor for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBritishAntarcticTerritoryStateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishAntarcticTerritoryStateBlockEntity;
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
 * Client-only subscription, so the static registration handler runs only where block entity
 * renderers exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBritishAntarcticTerritoryStateRenderer implements BlockEntityRenderer<FlagOfBritishAntarcticTerritoryStateBlockEntity> {

	/**
	 * One model instance is shared by every block entity this renderer draws, so its pose must be
	 * reset before each use.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once at construction rather than on every frame.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused across all block entities and frames; only ageInTicks is written, and it is
	 * overwritten at the start of each render, so no value leaks from one block entity to the
	 * next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached through the constructor reference passed at registration,
	 * which supplies the context used to bake the pole layer.
	 */
	FlagOfBritishAntarcticTerritoryStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_british_antarctic_territory_state.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Starts or stops each of the block entity's 26 animation states for this frame and sets the
	 * animation clock, e.g. game time 1200 with partialTick 0.25 gives ageInTicks 1200.25 while
	 * states start at tick 1200.
	 */
	private void updateRenderState(FlagOfBritishAntarcticTerritoryStateBlockEntity blockEntity, float partialTick) {
		// The long game time is narrowed to int because animateWhen takes an int start tick; the
		// cast keeps only the low 32 bits.
		int tickCount = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTick;
		// animateWhen starts a stopped state at tickCount when its condition is true and stops it
		// when false. States 0 to 5 are tested against the block's own level and coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState2.animateWhen(
				IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
				tickCount);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tickCount);
		// From state 6 onward the conditions take the local client player instead of the block, so
		// these animations follow whoever is viewing, not the block's surroundings.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		// State and procedure numbers shift here: state 16 uses FlagAnim12, while state 17 uses
		// FlagAnim14 and each later state uses the procedure three below its own number, ending
		// with state 25 on FlagAnim22.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfBritishAntarcticTerritoryStateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// States must be updated before the model reads them, or an animation would start or stop
		// one frame late.
		this.updateRenderState(blockEntity, partialTick);
		// Every transform below is undone by the matching popPose, so the caller's stack is left
		// unchanged.
		poseStack.pushPose();
		// Mirrors X and Y as entity models expect; this flip is a half-turn about Z, so later Y
		// rotations turn the opposite way in world space.
		poseStack.scale(-1, -1, 1);
		// In the flipped frame this moves the origin to the block's centre, which makes the facing
		// rotation pivot in place.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfBritishAntarcticTerritoryStateBlock.FACING);
		// NORTH and the vertical directions fall to default and leave the model unrotated; each
		// other horizontal facing turns about the block's centre.
		switch (facing) {
			case EAST: {
				poseStack.mulPose(Axis.YP.rotationDegrees(90));
				break;
			}
			case WEST: {
				poseStack.mulPose(Axis.YP.rotationDegrees(-90));
				break;
			}
			case SOUTH: {
				poseStack.mulPose(Axis.YP.rotationDegrees(180));
				break;
			}
			default:
				break;
		}
		// Up is negative after the flip, so this lifts the origin one block, to 1.5 blocks above
		// the block's base in world terms.
		poseStack.translate(0, -1, 0);
		// Cutout rendering drops fully transparent texels, so see-through parts of the flag
		// texture show nothing instead of blending.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses the shared model for this block entity right before drawing, because another block
		// entity may have posed it since the last frame.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Binds the renderer to the block entity type when the client fires the renderer registration
	 * event.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_ANTARCTIC_TERRITORY_STATE.get(), FlagOfBritishAntarcticTerritoryStateRenderer::new);
	}

	/**
	 * Extends the pole model only to add a setup method that reads animation states from the block
	 * entity rather than from a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies every state-and-animation pair in order, then the base model's own setup, all
		 * timed by the ageInTicks set in updateRenderState.
		 */
		public void setupBlockEntityAnim(FlagOfBritishAntarcticTerritoryStateBlockEntity blockEntity, LivingEntityRenderState state) {
			// Clears the transforms left by the previous frame or by another block entity, since
			// keyframe animation adds onto the current pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// States 0 to 3 pair with the named idle clips and states 4 to 25 pair with idle0 to
			// idle21, state n with idle(n minus 4); each clip plays at speed 1, and later clips
			// are applied on top of earlier ones.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1);
			// Runs after all keyframe clips, so any pose changes the base setup makes land on top
			// of them.
			super.setupAnim(state);
		}
	}

}

/*
 * Draws a flag block entity on the client with a pole model and one fixed texture. On each call,
 * render first updates the block entity's animation states from condition procedures. It then
 * moves and rotates the pose stack by the block's FACING value. Next, the nested model subclass
 * resets its parts, applies each started animation at the same age value, and draws into a cutout
 * buffer. A shared render state object carries that age from updateRenderState to
 * setupBlockEntityAnim, so the update must run before the model setup. The static event handler
 * registers the constructor as the renderer factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfAcehBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAcehBlockEntity;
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
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfAcehRenderer implements BlockEntityRenderer<FlagOfAcehBlockEntity> {
	/**
	 * One model instance serves every block entity this renderer draws, so its part poses are
	 * reset before each animation pass.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused across calls and block entities; only ageInTicks is written here, and it is
	 * overwritten on every render before the model reads it.
	 */
	private final net.minecraft.client.renderer.entity.state.LivingEntityRenderState renderState;

	/**
	 * Package-private, but reachable through the FlagOfAcehRenderer::new method reference used at
	 * registration; bakeLayer builds the model's part tree from the layer location.
	 */
	FlagOfAcehRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Parsed from the namespace:path form, so the part before the colon is the resource
		// namespace and the rest is the path inside it.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_aceh.png");
		this.renderState = new net.minecraft.client.renderer.entity.state.LivingEntityRenderState();
	}

	/**
	 * Builds the age as whole game ticks plus the frame fraction, for example game time 1200 with
	 * partialTick 0.25 gives 1200.25. Each animateWhen call starts its state at the current tick
	 * if the condition is true and the state is stopped, and stops it if the condition is false.
	 */
	private void updateRenderState(FlagOfAcehBlockEntity blockEntity, float partialTick) {
		// The cast keeps only the low 32 bits of the long game time; the same int tick is used
		// both for the age and as the start tick of any state started below.
		int tick = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = tick + partialTick;
		Minecraft minecraft = Minecraft.getInstance();
		// The first six states take their conditions from the level and this block's coordinates,
		// so two flags of this type can differ in which of these play.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// From here on, conditions depend only on the local client player, so every flag of this
		// type gets the same results for these states within a frame.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(minecraft.player), tick);
		// State indices and procedure numbers stop matching here; the pairing is fixed only by
		// these lines, and setupBlockEntityAnim pairs the same state indices with animations, so
		// any reordering must be mirrored there.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(minecraft.player), tick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(minecraft.player), tick);
	}

	/**
	 * Order matters: states are updated first, then transforms are pushed, the model is posed and
	 * drawn, and the pose is popped so no transform leaks to later renders.
	 */
	@Override
	public void render(FlagOfAcehBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y puts the model in Y-down space; the following translate is in flipped
		// coordinates, so (-0.5, -0.5, 0.5) lands at world (0.5, 0.5, 0.5), the block centre.
		poseStack.scale(-1, -1, 1);
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfAcehBlock.FACING);
		// Rotation is about the Y axis through the block centre; NORTH, and any other FACING
		// value, falls through with no rotation.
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
		// Because Y is flipped, this moves the origin one block up in world space, from y 0.5 to
		// 1.5 above the block's bottom face.
		poseStack.translate(0, -1, 0);
		// The cutout entity render type discards fully transparent texels rather than blending
		// them.
		VertexConsumer vertexconsumer = renderer.getBuffer(RenderType.entityCutout(texture));
		// Must run before renderToBuffer, since it sets the part poses that renderToBuffer then
		// draws.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// Block light and overlay values from the caller are passed straight through to the model.
		this.model.renderToBuffer(poseStack, vertexconsumer, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Runs on the client renderer registration event and binds the block entity type to a factory
	 * that builds one renderer from the provider context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_ACEH.get(), FlagOfAcehRenderer::new);
	}

	/**
	 * Lets the shared pole model be posed from a block entity's animation states rather than from
	 * an entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfAcehBlockEntity blockEntity, net.minecraft.client.renderer.entity.state.LivingEntityRenderState renderState) {
			// Resetting every part first makes each pass start from the baked pose, not from one
			// left by a previous block entity or frame.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// All animations run at speed 1 on the same age, and a state that has not been started
			// adds nothing; when several started animations touch the same part, they are applied
			// in the order of these lines.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1);
			// Runs last, after all keyframe animations, with the same render state.
			super.setupAnim(renderState);
		}
	}
}

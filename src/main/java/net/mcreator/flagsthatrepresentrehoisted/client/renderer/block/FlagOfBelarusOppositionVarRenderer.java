/*
 * Draws a flag pole model for one block entity type on the client and drives its animations from
 * game state every frame. Each render call first runs updateRenderState, which turns the level's
 * game time into an age value and switches each of the block entity's animation states on or off
 * through condition procedures. The nested model then resets its parts and applies every running
 * clip at that age. render places and rotates the pose stack by the block's FACING before drawing.
 * The single renderState field is overwritten at the start of every call before the model reads
 * it, so nothing in it carries over between block entities.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBelarusOppositionVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBelarusOppositionVarBlockEntity;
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
 * Being a client-only subscriber, the static registerBlockEntityRenderers handler is hooked to the
 * event bus only on the client side, where the rendering classes exist.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfBelarusOppositionVarRenderer implements BlockEntityRenderer<FlagOfBelarusOppositionVarBlockEntity> {
	/**
	 * Baked from the flag pole layer and wrapped so that animations can be driven from block
	 * entity animation states instead of an entity.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Fixed per renderer, so every block of this type is drawn with this one texture whatever its
	 * animation state.
	 */
	private final ResourceLocation texture;
	/**
	 * Used only as a carrier for the smoothed age into the model; this renderer sets no other
	 * field, so the rest keep their defaults.
	 */
	private final net.minecraft.client.renderer.entity.state.LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached only through the constructor reference passed at
	 * registration, and the context supplies the baked model layers.
	 */
	FlagOfBelarusOppositionVarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_belarus_free_a.png");
		this.renderState = new net.minecraft.client.renderer.entity.state.LivingEntityRenderState();
	}

	@SuppressWarnings({"deprecation", "removal"})
	private void updateRenderState(FlagOfBelarusOppositionVarBlockEntity blockEntity, float partialTick) {
		// The same integer tick is given to every animateWhen call below, so any animation that
		// starts this frame records the same start tick.
		int tick = (int) blockEntity.getLevel().getGameTime();
		// Adds the fraction of the current tick for smooth motion between ticks, e.g. tick 1200
		// with partialTick 0.25 gives an age of 1200.25.
		renderState.ageInTicks = (float) tick + partialTick;
		// animateWhen starts the state at the given tick if the condition holds and it is stopped,
		// and stops it when the condition fails; a state that is stopped and started again plays
		// its clip from the beginning. These first six conditions look at the level at this
		// block's position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), tick);
		// From here each condition receives only the client's local player, not the block, so
		// every block of this type shows the same choice for the viewer.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		// From here condition numbers run one ahead of the state's clip: FlagAnim14 drives
		// animationState17, which plays idle13 in setupBlockEntityAnim, whereas earlier FlagAnim12
		// drives animationState16 with idle12.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(net.minecraft.client.Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfBelarusOppositionVarBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Must come before setupBlockEntityAnim, which reads the states and the age written here.
		this.updateRenderState(blockEntity, partialTick);
		// Paired with popPose at the end so that the flip, rotation and offsets stay local to this
		// block and do not leak into later rendering.
		poseStack.pushPose();
		// Flips X and Y to match the inverted axes that entity-style models are built in; every
		// later translate is expressed in this flipped frame.
		poseStack.scale(-1f, -1f, 1f);
		// Because the scale is already applied, this offset lands at +0.5 on every world axis, the
		// block's centre, so the facing rotation turns the model about that point.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(FlagOfBelarusOppositionVarBlock.FACING);
		// NORTH and any other value fall to the default branch and keep the model's authored
		// orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}
		// With local Y pointing down after the flip, this raises the origin one block in world
		// space, to 1.5 blocks above the block's base.
		poseStack.translate(0, -1f, 0);
		// Cutout drawing keeps or discards each texel by its alpha, without blending partial
		// transparency.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(texture));
		// Poses are computed after the transforms are set up and before the vertices are written,
		// so this frame's animated pose is what gets drawn.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * Runs when the client registers its renderers and binds this class to the block entity type
	 * held in the mod's block entity registry.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider interface, which hands each new renderer a
		// context.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BELARUS_OPPOSITION_VAR.get(), FlagOfBelarusOppositionVarRenderer::new);
	}

	/**
	 * Extends the flag pole model only to add a method that applies clips from a block entity's
	 * animation states, which an entity would not supply.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfBelarusOppositionVarBlockEntity blockEntity, LivingEntityRenderState state) {
			// Each clip adds offsets to a part's current pose, so without this reset the offsets
			// from every earlier frame would pile up and the model would drift.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call plays its clip at the shared age with speed 1; a stopped state adds
			// nothing, and several clips can run at once, each adding on top of the ones before
			// it.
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
			// Called after all clips, so whatever the base model's setupAnim applies acts on the
			// animated pose, using the state that carries the age set in updateRenderState.
			super.setupAnim(state);
		}
	}
}

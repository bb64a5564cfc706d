/*
 * Draws the magenta flag block entity as an animated flag-pole model and registers that renderer
 * on the client. Every frame, render first calls updateRenderState, which starts or stops each of
 * the block entity's twenty-six animation states from a condition procedure. It then orients the
 * pose stack from the block's facing. Finally the nested model resets its parts, applies each
 * running animation, and writes the vertices with the magenta texture. The renderer keeps one
 * model and one render state that all its render calls reuse, so each call must rebuild them fully
 * before drawing.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.MagentaFlagBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.MagentaFlagBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole;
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
 * Limited to the client distribution, so the static registration method below is only subscribed
 * where rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class MagentaFlagRenderer implements BlockEntityRenderer<MagentaFlagBlockEntity> {
	
	/**
	 * One model instance serves every magenta flag this renderer draws; its part poses are
	 * overwritten on each render call rather than kept per block.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single mutable render state reused across calls; only its ageInTicks is written here, and
	 * it is read back by the model in the same render call.
	 */
	private final LivingEntityRenderState renderState;
	
	/**
	 * Called through the constructor reference passed at registration, once the model layer can be
	 * baked from the provider context.
	 */
	MagentaFlagRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/magenta_flag.png");
		this.renderState = new LivingEntityRenderState();
	}
	
	/**
	 * Brings the block entity's animation states in line with their conditions for this frame and
	 * stores a fractional age for the keyframe sampler.
	 */
	private void updateRenderState(MagentaFlagBlockEntity blockEntity, float partialTicks) {
		// Game time is narrowed to a whole tick because animateWhen takes an int start tick; for
		// example, game time 1200 gives 1200 here.
		int ageInTicks = (int) blockEntity.getLevel().getGameTime();
		// Adding the partial tick gives smooth timing between ticks: with game time 1200 and
		// partialTicks 0.25 the stored age is 1200.25.
		this.renderState.ageInTicks = ageInTicks + partialTicks;
		// animateWhen starts the state at this tick when the condition holds and it is not already
		// running, and stops it when the condition is false. The first six conditions are
		// evaluated from the level and the block's coordinates.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ageInTicks);
		// From here on the conditions take the local client player instead of the block position,
		// so the same flag can show a different animation state on different clients.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		// The procedure numbers skip 13 from here, so the state index and the procedure number no
		// longer differ by the same amount; keep each pairing in step with the matching animate
		// call below.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), ageInTicks);
	}
	
	/**
	 * Runs once per visible magenta flag per frame; the pose is pushed and popped around all
	 * transforms so the caller's matrix is left unchanged.
	 */
	@Override
	public void render(MagentaFlagBlockEntity blockEntity, float partialTick, PoseStack poseStack,
			MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must run before setupBlockEntityAnim, which reads both the started states and the age
		// written here.
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Mirrors X and Y, as entity-style models are drawn with Y pointing down; every later
		// translation and rotation is expressed in this flipped frame.
		poseStack.scale(-1, -1, 1);
		// In the flipped frame these offsets land at the world-space centre of the block, so the
		// facing rotation turns the model about its own middle.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = blockEntity.getBlockState();
		// getValue throws if the block state has no FACING property, so this renderer relies on
		// the magenta flag block always defining it.
		Direction direction = blockState.getValue(MagentaFlagBlock.FACING);
		// NORTH needs no rotation and is left as the default orientation; any other value that is
		// not listed also falls through unrotated.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}
		// Because Y is flipped, this -1 raises the model origin one block in world terms, and the
		// model parts then hang downward from that point.
		poseStack.translate(0F, (float) -1, 0F);
		// Cutout rendering discards fully transparent texels instead of blending them, which suits
		// a flag texture with hard-edged holes.
		VertexConsumer vb = buffer.getBuffer(RenderType.entityCutout(texture));
		// Poses must be set after the pose stack is transformed and before rendering, since
		// renderToBuffer reads the part transforms as they stand.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		this.model.renderToBuffer(poseStack, vb, packedLight, packedOverlay);
		poseStack.popPose();
	}
	
	/**
	 * Fired on the client during renderer registration; it ties the magenta flag block entity type
	 * to this renderer's constructor.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.MAGENTA_FLAG.get(), MagentaFlagRenderer::new);
	}
	
	/**
	 * Adds a block-entity entry point to the flag-pole model so animations can be driven by a
	 * block entity's states instead of a living entity's.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		
		public CustomHierarchicalModel(ModelPart pRoot) {
			super(pRoot);
		}
		
		/**
		 * Builds the whole pose for one block entity from scratch, in a fixed order: reset,
		 * keyframes, then the parent's setup.
		 */
		public void setupBlockEntityAnim(MagentaFlagBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Each animate call adds onto the current part transforms, and the model is shared by
			// every flag, so skipping this reset would pile one flag's pose onto the next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate only samples the definition while its state is running, using the time since
			// that state was started, at a speed multiplier of 1.
			animate(blockEntity.animationState0, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState1, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState2, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState3, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1f);
			// Each state is paired with its definition by position in this list, so the pairing
			// must match the order of the animateWhen calls in updateRenderState.
			animate(blockEntity.animationState4, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState5, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState6, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState7, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState8, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState9, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState10, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState11, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState12, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState13, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState14, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState15, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState16, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState17, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState18, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState19, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState20, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState21, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState22, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState23, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState24, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			animate(blockEntity.animationState25, net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs after the keyframe animations, so anything the parent's setupAnim sets on the
			// parts is applied on top of them for this frame.
			super.setupAnim(renderState);
		}
	}
}

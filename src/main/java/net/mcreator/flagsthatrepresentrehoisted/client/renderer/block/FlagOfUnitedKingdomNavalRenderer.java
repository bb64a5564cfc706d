package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfUnitedKingdomNavalBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedKingdomNavalBlockEntity;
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
 *
 * Block Entity Renderers in Minecraft define how a custom Block Entity
 * {@link FlagOfUnitedKingdomNavalBlockEntity} should be visually rendered within the world,
 * including any associated models, textures, and animations.
 *
 * <p>
 * This is separate from the regular rendering logic and allows for custom effects
 * (such as animated models) that aren't bound by a fixed shape or standard texture,
 * and allows for more dynamic rendering logic than static block model rendering.
 *
 *<p>
 * <b>Simplified Explanation:</b>
 * Think of this as the instructions for "how to draw this block in the game world,"
 * rather than just "what shape it is" or "what texture it has."
 *
 *<b>How it works:</b>
 * This BlockEntityRenderer looks for the Block Entity {@link FlagOfUnitedKingdomNavalBlockEntity},
 * and sets up the necessary parameters for rendering it.
 *</p>
 *
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfUnitedKingdomNavalRenderer implements BlockEntityRenderer<FlagOfUnitedKingdomNavalBlockEntity> {

	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state serves every block entity drawn by this renderer instance. It is
	 * overwritten on each render call, so it only holds the values of the flag currently being
	 * drawn.
	 */
	private final LivingEntityRenderState renderState;

	// This constructor will be called by registerBlockEntityRenderers
	FlagOfUnitedKingdomNavalRenderer(BlockEntityRendererProvider.Context context) {
		// The layer is baked once per renderer instance, not once per block entity.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_united_kingdom_naval.png"); // The path to the current texture
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfUnitedKingdomNavalBlockEntity entity, float partialTick) {
		// The long game time is narrowed to int, so past 2147483647 ticks the value wraps to
		// negative. Both ageInTicks and the start tick passed to animateWhen come from this same
		// number.
		int tickCount = (int) entity.getLevel().getGameTime(); // Gets the game time so animations can be synced.
		// For example, game time 1200 with partialTick 0.25 gives an age of 1200.25, so frames
		// between ticks interpolate.
		renderState.ageInTicks = tickCount + partialTick; // Adds the tick count with the render partial tick so the animation plays, well, smoothly.
		// animateWhen starts the clip at tickCount when the condition turns true, keeps its start
		// tick while it stays true, and stops it when it turns false. A clip therefore restarts
		// from frame zero each time its condition flips back on.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), tickCount);
		// From animationState6 on, the conditions read the local client player instead of this
		// block's position. Two players looking at the same flag can therefore see different
		// clips.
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
		// From here on, the procedure number and the clip number drift apart. animationState17 is
		// driven by FlagAnim14 but plays idle13 below. The pairing runs through the state field
		// only, so a reorder in one method must be mirrored in the other.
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
	public void render(FlagOfUnitedKingdomNavalBlockEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int packedOverlay) {
		// This must run before setupBlockEntityAnim, which reads ageInTicks and the animation
		// states filled in here.
		updateRenderState(entity, partialTick);
		poseStack.pushPose(); // Pushes a new pose onto the stack. This starts the rendering process
		// Negating X and Y turns the model the right way up and keeps its left and right sides
		// where they belong.
		poseStack.scale(-1, -1, 1); // Flips the model.
		// The translation is applied in the flipped frame, so (-0.5, -0.5, 0.5) lands at (0.5,
		// 0.5, 0.5) in block space, the block centre. The rotations below then pivot around that
		// centre.
		poseStack.translate(-0.5, -0.5, 0.5); // Shift so the model is in the center of the block instead of a corner
		// Apply rotation based on block facing
		BlockState blockState = entity.getBlockState();
		// getValue throws if the block state has no FACING property, so this renderer only works
		// on blocks that declare it.
		Direction facing = blockState.getValue(FlagOfUnitedKingdomNavalBlock.FACING);
		// There is no default branch. Any other facing value draws the model unrotated, the same
		// as NORTH.
		switch (facing) {
			case NORTH -> {
			}
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
		}


		// We want to shift any translations that blockbench has to be applied
		// after any rotations are applied.
		poseStack.translate(0, -1, 0);
		// Cutout discards fully transparent texels instead of blending them, so the flag texture
		// needs hard alpha edges.
		VertexConsumer vertexBuilder = bufferSource.getBuffer(RenderType.entityCutout(texture)); // Gets the buffer for the texture. Change 'texture' variable above
		model.setupBlockEntityAnim(entity, renderState);
		model.renderToBuffer(poseStack, vertexBuilder, light, packedOverlay); // Renders the model
		// This must pair with the push above. An unbalanced stack would shift everything rendered
		// after this block.
		poseStack.popPose(); // Pops the current pose. This ends the rendering process
	}

	/**
	 *
	 * <br/> Subscribes a {@link net.neoforged.neoforge.client.event.EntityRenderersEvent EntityRenderersEvent} here so that
	 * {@link FlagOfUnitedKingdomNavalRenderer#FlagOfUnitedKingdomNavalRenderer(BlockEntityRendererProvider.Context)} is
	 * registered as the renderer for {@link FlagOfUnitedKingdomNavalBlockEntity}.
	 *
	 * @see EventBusSubscriber
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_NAVAL.get(), FlagOfUnitedKingdomNavalRenderer::new);
	}

	// Wraps the model we made with Blockbench
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies the animations of a Block Entity Instance to the model
		 *
		 * @param entity the block entity instance that the model represents
		 * @param state context data needed by the model for rendering
		 */
		public void setupBlockEntityAnim(FlagOfUnitedKingdomNavalBlockEntity entity, LivingEntityRenderState state) {
			// The baked model is shared by every flag. Poses are reset first so one entity's
			// animation does not leak into the next one drawn.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call changes the model only while its state is running. When several states run
			// at once, they are applied to the same parts in this order.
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
			// This runs after all the clips, so anything it sets on the parts is applied last.
			super.setupAnim(state);
		}
	}

}

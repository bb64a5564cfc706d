/*
 * Draws the animated flag-pole model for each FlagOfSriLankaCivilBlockEntity with the Sri Lanka
 * civil flag texture. On each frame, render first refreshes the shared render state's age and
 * starts or stops the block entity's twenty-six animation states from condition procedures. It
 * then positions the pose stack from the block's FACING value. Last, the nested model subclass
 * resets its parts, applies each state's keyframes and draws itself. One model, texture and render
 * state are made per renderer and reused for every block entity it draws, so each call overwrites
 * them before use.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfSriLankaCivilBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSriLankaCivilBlockEntity;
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
 * Limiting the subscriber to the client side keeps renderer registration off dedicated servers,
 * which have no rendering classes.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfSriLankaCivilRenderer implements BlockEntityRenderer<FlagOfSriLankaCivilBlockEntity> {
	/**
	 * One model instance is shared by every block entity this renderer draws, so its part poses
	 * are reset before each use.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only its animation age is used here. It is rewritten at the start of each render call, so no
	 * value from one block entity carries into the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private, and reached through the constructor reference passed at registration; the
	 * game supplies a context that can bake the flag-pole layer.
	 */
	FlagOfSriLankaCivilRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_sri_lanka_civil.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(FlagOfSriLankaCivilBlockEntity blockEntity, float partialTick) {
		// Update age to get new animation
		int age = (int) blockEntity.getLevel().getGameTime();
		// Example: game time 1200 and partialTick 0.25 give ageInTicks 1200.25. Keyframes then
		// move smoothly between ticks, while state start times use the whole tick 1200.
		this.renderState.ageInTicks = age + partialTick;

		// animateWhen starts a stopped state at this tick when its condition is true, and stops it
		// when the condition is false. A state that stays true keeps its first start tick, so its
		// animation continues instead of restarting. The first six conditions read the level at
		// this block's position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);

		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);

		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);

		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);

		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);

		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), age);

		// From here on each condition depends only on the local client player, not on this block,
		// so every block of this type picks the same states at once.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		// From this state on the condition number is three below the state index: states 17 to 25
		// use FlagAnim14 to FlagAnim22.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);

		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	/**
	 * After the facing rotation, the unnumbered translate(0, -1, 0) is read in the flipped Y axis.
	 * It therefore raises the origin one block in world terms, to 1.5 above the block's base,
	 * before the model is drawn.
	 */
	@Override
	public void render(FlagOfSriLankaCivilBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Update render state for animation
		this.updateRenderState(blockEntity, partialTick);
		// Every pose change below is undone by the matching popPose, so later renderers see the
		// stack unchanged.
		poseStack.pushPose();
		// Negating both X and Y is a half turn about Z rather than a mirror, so face winding is
		// kept while the model's Y axis points the opposite way to the world's.
		poseStack.scale(-1, -1, 1);
		// Offsets are read in the flipped space. An x of -0.5 and a y of -0.5 become +0.5 in world
		// terms, and z stays +0.5, so the origin lands at the block's centre, where the facing
		// rotation must pivot.
		poseStack.translate(-0.5, -0.5, 0.5); // Reset to the block's corner

		// Rotate the block based on its facing direction
		BlockState state = blockEntity.getBlockState();
		// getValue throws if the state has no FACING property, so the block must define it.
		Direction facing = state.getValue(FlagOfSriLankaCivilBlock.FACING);
		// NORTH and any other direction match no case and leave the model unrotated.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
		}

		// Apply y-offset
		poseStack.translate(0, -1.0f, 0);

		// entityCutout drops fully transparent texels without blending, so transparent areas of
		// the texture render as holes.
		VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Render the model
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		// light and overlayLight are passed straight through from the caller, so the model is lit
		// like the block it stands in.
		this.model.renderToBuffer(poseStack, builder, light, overlayLight);
		poseStack.popPose();
	}

	/**
	 * The constructor reference becomes the provider the game calls to build a renderer from its
	 * context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_SRI_LANKA_CIVIL.get(), FlagOfSriLankaCivilRenderer::new);
	}

	// Model subclass that applies the block entity's animation states
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Order matters. Parts are reset first, then the keyframes of every started state are
		 * applied at the same age with speed 1, and the base model's setupAnim runs last. Stopped
		 * states add nothing, so only the conditions found true in updateRenderState shape the
		 * pose.
		 */
		public void setupBlockEntityAnim(FlagOfSriLankaCivilBlockEntity blockEntity, LivingEntityRenderState state) {
			// Without this reset, transforms left by the previous frame or by another block entity
			// sharing this model would carry over.
			root().getAllParts().forEach(ModelPart::resetPose); // Reset all model parts to their original positions
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);

			// State 3 pairs with the still animation. From state 4 on, the keyframe name runs four
			// below the state index, so state 4 plays idle0.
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

			// State 17 plays idle13 yet is driven by FlagAnim14's condition, as set in
			// updateRenderState.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);

			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);

			// This runs after the keyframes, so whatever the base model sets in setupAnim lands on
			// top of them.
			super.setupAnim(state);
		}
	}
}

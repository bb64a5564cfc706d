/*
 * Draws a flag-pole model with a flag texture for each block entity of this type, animating it on
 * the client every frame. Client-event registration hands the constructor to the game as the
 * renderer factory. Each render call first switches the block entity's 26 animation states on or
 * off through condition procedures, some fed the block's position and some the local player. It
 * then flips, centres, rotates and lifts the pose, and lets the nested model reset its parts and
 * apply the clips. A single render-state object is shared by every block entity this renderer
 * draws, so its time must be written before the model reads it.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBrandenburgMargraviateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrandenburgMargraviateBlockEntity;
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
 * Subscribes on the client side only, so the static registration method below is never called
 * where no renderer can exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBrandenburgMargraviateRenderer implements BlockEntityRenderer<FlagOfBrandenburgMargraviateBlockEntity> {
	/**
	 * Built once per renderer and shared by every block entity it draws; the part poses are reset
	 * at the start of each animation pass, so no flag inherits another's pose.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here; it is overwritten on each render call before the model
	 * reads it, so nothing carries over between block entities.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private because it is reached only through the constructor reference passed to the
	 * factory registration below.
	 */
	FlagOfBrandenburgMargraviateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_brandenburg_margraviate.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Converts the level's game time into animation time and, for each state, uses
	 * AnimationState.animateWhen to start the clip at the current tick when its condition holds
	 * and it is stopped, or to stop it when the condition is false.
	 */
	private void updateRenderState(FlagOfBrandenburgMargraviateBlockEntity entity, float partialTick) {
		// Casting the long game time to int wraps once it passes Integer.MAX_VALUE. Adding the
		// partial tick gives smooth motion between ticks, e.g. time 1200 and partialTick 0.25 give
		// 1200.25.
		int age = (int) entity.getLevel().getGameTime();
		this.renderState.ageInTicks = age + partialTick;
		// States 0 to 5 are decided by the level and the block's own coordinates, so neighbouring
		// flags can differ.
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), age);
		// States 6 to 25 are decided by the local player only, so every flag of this type in view
		// switches these states together.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		// The procedure numbering skips 13 here; animationState17 is still paired with clip idle13
		// in the model, so keep both lists in step when adding or removing a state.
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), age);
	}

	/**
	 * Animation states must be updated before the pose is built, because setupBlockEntityAnim
	 * reads them and ageInTicks; the push and pop keep every transform local to this block.
	 */
	@Override
	public void render(FlagOfBrandenburgMargraviateBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
					   int packedOverlay) {
		// Update animation states from game time
		this.updateRenderState(blockEntity, partialTick);
		// Render
		poseStack.pushPose();
		// Negating X and Y turns the model upright, since entity-style models treat positive Y as
		// down. The translation then runs in the flipped frame, so (-0.5, -0.5, 0.5) reaches world
		// (0.5, 0.5, 0.5), the block's centre.
		poseStack.scale(-1.0f, -1.0f, 1.0f);
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.getBlockState();

		// Manual rotation by facing
		Direction facing = blockState.getValue(FlagOfBrandenburgMargraviateBlock.FACING);
		// Because the flip negates X, each angle turns the model the opposite way in world space,
		// e.g. EAST's 90 acts as -90 about world Y. NORTH and any other value keep the default
		// orientation.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}
		// In the flipped frame -1 on Y is one block up in the world, so the origin sits 1.5 blocks
		// above the block's base (0.5 from the centring plus 1 here).
		poseStack.translate(0f, -1f, 0f);

		// The cutout entity type drops fully transparent texels without blending, so see-through
		// parts of the flag texture leave holes and are not drawn as semi-transparent.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set on the shared model right before drawing; another block entity's
		// render would otherwise leave its poses in place.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		// Must match the pushPose above, or the scale, rotation and shifts would leak into
		// whatever renders next.
		poseStack.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Links the registered block entity type to this renderer's constructor, which the game
		// calls with a provider context when it builds renderers.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BRANDENBURG_MARGRAVIATE.get(), FlagOfBrandenburgMargraviateRenderer::new);
	}

	/**
	 * Adds an entry point that takes a block entity's animation states directly, as the block
	 * entity is not a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets every part, then applies each of the 26 clips with its state at ageInTicks and
		 * speed 1.0. A state that is not started leaves the parts as they are, and clips that run
		 * together are applied in this order onto the same parts. The base setupAnim runs last,
		 * after the clips.
		 */
		public void setupBlockEntityAnim(FlagOfBrandenburgMargraviateBlockEntity blockEntity, LivingEntityRenderState renderState) {
			// Reset the pose of every model part
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Run Animations
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0f);
			// State 3 drives the idle_still_3r5 clip while the other idle variants follow one
			// state each.
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_3r5, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0f);
			// From here on the clip number is four below the state index while the procedure
			// number is three below, matching the skipped procedure in updateRenderState.
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0f);
			// Last clip applied, so where it overlaps earlier clips on the same parts, its changes
			// come after theirs.
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0f);

			// Set up and animate other model parts
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws the Bosnia and Herzegovina flag block entity on the client with the shared flag-pole
 * model, its own texture and a set of keyframe clips. When the renderer is registered, the game
 * builds it through the constructor, which bakes the model once. On each frame, render first calls
 * updateRenderState to start or stop the entity's twenty-six animation states from their playback
 * conditions. It then orients the pose stack by the block's FACING value and has the nested model
 * reset, animate and draw itself. One render state and one model instance are reused for every
 * block entity of this type, so each frame rebuilds them completely.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBosniaAndHerzegovinaBlockEntity;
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
 * Client-only subscriber, so its static registration handler runs only on the client distribution,
 * where the rendering classes exist.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBosniaAndHerzegovinaRenderer implements BlockEntityRenderer<FlagOfBosniaAndHerzegovinaBlockEntity> {
	/**
	 * Baked once per renderer and shared by every block entity of this type, which is why its pose
	 * is reset before each draw.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Single texture for all parts of the model, fed to the cutout render type in render.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused scratch state whose only field written here is ageInTicks; it is overwritten at the
	 * start of every render call, so nothing carries over from one block entity to the next.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Called through the constructor reference passed in registerBlockEntityRenderers, with a
	 * context that can bake the model layer.
	 */
	FlagOfBosniaAndHerzegovinaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_bosnia_and_herzegovina.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets the animation clock and then toggles each animation state with
	 * AnimationState.animateWhen, which starts the state at the given tick if its condition is
	 * true and it is not running, and stops it if the condition is false. The first six conditions
	 * read the level and the block position. The rest read only the local client player, so they
	 * give the same answer for every flag block this client draws.
	 */
	private void updateRenderState(FlagOfBosniaAndHerzegovinaBlockEntity entity, float partialTick) {
		// The game time is cast to int before the partial tick is added, so at game time 200 and
		// partial tick 0.25 the age is 200.25. The fraction keeps keyframe playback smooth between
		// ticks.
		this.renderState.ageInTicks = (int) entity.getLevel().getGameTime() + partialTick;
		entity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		// States 0 to 5 depend on the block's own surroundings, through the level and its x, y and
		// z coordinates.
		entity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		entity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(entity.getLevel(), entity.getBlockPos().getX(), entity.getBlockPos().getY(), entity.getBlockPos().getZ()), (int) entity.getLevel().getGameTime());
		// From here on each condition takes Minecraft.getInstance().player, so every such state
		// follows that player and not the block.
		entity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
		entity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), (int) entity.getLevel().getGameTime());
	}

	/**
	 * The order matters: animation states are updated before the model is posed, and the pose
	 * stack is pushed before any transform and popped after drawing, so this block's transforms
	 * never reach other renderers.
	 */
	@Override
	public void render(FlagOfBosniaAndHerzegovinaBlockEntity entity, float tickDelta, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		this.updateRenderState(entity, tickDelta);
		poseStack.pushPose();
		// Flips X and Y, the way entity models are drawn upside down in model space; every later
		// translate is read in this flipped space.
		poseStack.scale(-1, -1, 1);
		// After the flip this moves the origin to the block centre: model (-0.5, -0.5, 0.5)
		// becomes world (+0.5, +0.5, +0.5), so the facing rotation below turns the model about the
		// middle of the block.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState blockState = entity.getBlockState();
		Direction direction = blockState.getValue(FlagOfBosniaAndHerzegovinaBlock.FACING);
		// NORTH is the unrotated orientation. EAST, SOUTH and WEST turn about Y by 90, 180 and -90
		// degrees. Any other value falls through with no rotation.
		switch (direction) {
			case NORTH -> {
			}
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
		}
		// Because Y is flipped, -1 here lifts the origin by one block in world space, to 1.5
		// blocks above the block's base in total.
		poseStack.translate(0.f, -1f, 0.f);
		// entityCutout draws fully transparent texels as holes, not as blended pixels.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Must run before renderToBuffer, because drawing uses whatever part poses the shared
		// model currently holds.
		this.model.setupBlockEntityAnim(entity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Binds the block entity type from the mod's registry to this renderer. The constructor
	 * reference lets the game build the renderer with its own context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BOSNIA_AND_HERZEGOVINA.get(), FlagOfBosniaAndHerzegovinaRenderer::new);
	}

	/**
	 * Subclass of the flag-pole model that adds one entry point, driving every clip from a block
	 * entity's animation states with a single render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Resets all parts, applies each clip whose state is running at speed 1, and lastly runs
		 * the base model's setupAnim with the same render state. Without the reset, poses left by
		 * the previously drawn block entity would carry into this one, since the model instance is
		 * shared.
		 */
		public void setupBlockEntityAnim(FlagOfBosniaAndHerzegovinaBlockEntity blockEntity, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call pairs one animation state with one clip from flag_poleAnimation
			// and times it by ageInTicks. Several states may be running at once, and their clips
			// are applied in the order listed.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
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
			// Runs after every clip has been applied, so whatever the base model does with the
			// render state sees the animated part poses.
			super.setupAnim(renderState);
		}
	}
}

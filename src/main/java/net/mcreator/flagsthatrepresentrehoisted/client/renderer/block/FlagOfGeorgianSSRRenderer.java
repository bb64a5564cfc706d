/*
 * Draws a flag-pole block entity with a wave animation on the client, using one texture and one
 * baked model shared by every block entity of this type. Each frame, render first calls
 * updateRenderState, which starts or stops the block entity's twenty-six AnimationState fields
 * from condition procedures. It then places and turns the pose to match the block's FACING value
 * and has the nested model apply every started animation before drawing. The renderer is
 * registered through the static event handler on the client bus, and its constructor is passed as
 * the provider. Because the model and render state are per renderer rather than per block entity,
 * their contents are rewritten on every render call.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfGeorgianSSRBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGeorgianSSRBlockEntity;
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

@EventBusSubscriber(Dist.CLIENT)
public class FlagOfGeorgianSSRRenderer implements BlockEntityRenderer<FlagOfGeorgianSSRBlockEntity> {
	/**
	 * Built once from the baked flag_pole layer and reused for every block entity this renderer
	 * draws, so its part poses must be reset each frame before new keyframes go on.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * A single reusable state object that carries only the animation clock here; it is overwritten
	 * on each render call and not kept per block.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Runs once per renderer instance when the registered provider is asked for one, so baking the
	 * layer and parsing the texture path happen outside the per-frame path.
	 */
	FlagOfGeorgianSSRRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_georgian_ssr.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Sets ageInTicks to the whole-tick game time plus the partial tick. For example, game time
	 * 1200 and partialTick 0.25 give 1200.25, which gives smooth motion between ticks. Then each
	 * animateWhen call starts its state at tick gameTime when the condition first turns true, and
	 * stops it when the condition is false. The first four and the two after them test the level
	 * and block coordinates. The rest test only the local client player, so those flags share one
	 * on/off decision for that player.
	 */
	private void updateRenderState(FlagOfGeorgianSSRBlockEntity blockEntity, float partialTick) {
		// The level is dereferenced without a check, so this renderer expects a block entity that
		// is already placed in a level. The long game time is narrowed to int because animateWhen
		// takes an int start tick.
		int gameTime = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = gameTime + partialTick;
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
		// From here on, each condition takes the local client player instead of the block
		// position.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gameTime);
	}

	/**
	 * Pushes a pose, maps model space onto the block, draws, then pops, so none of these
	 * transforms leak into later block entity renders.
	 */
	@Override
	public void render(FlagOfGeorgianSSRBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int light, int packedOverlay) {
		// Must run before setupBlockEntityAnim below, which reads ageInTicks and the started or
		// stopped states written here.
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Flipping X and Y turns the model's Y-down axis upright. Later translations are in this
		// flipped space, so (-0.5, -0.5, 0.5) moves the origin to the block centre (+0.5, +0.5,
		// +0.5) in world units.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfGeorgianSSRBlock.FACING);

		// Rotating about Y at the block centre turns the model in place. NORTH is the model's
		// unrotated orientation, SOUTH turns 180 degrees, WEST -90 and EAST 90. Any other value
		// leaves it unrotated.
		switch (direction) {
			case NORTH:
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
				break;
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90F));
				break;
		}

		// Because Y is still flipped, -1 here raises the origin one block. This puts the model's
		// origin at 1.5 blocks above the block's base.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		// The entityCutout render type draws the texture with alpha cutout, so fully transparent
		// pixels of the flag leave no surface.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// Poses are set right before drawing because the model instance is shared, so the last
		// block entity to set them is the one drawn.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, packedOverlay);
		poseStack.popPose();
	}

	/**
	 * Called by the event bus during renderer registration. It binds this renderer's constructor
	 * to the FLAG_OF_GEORGIAN_SSR block entity type, so the constructor receives the provider
	 * context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_GEORGIAN_SSR.get(), FlagOfGeorgianSSRRenderer::new);
	}

	/**
	 * Adds a block-entity entry point to the flag_pole model, so keyframes can be driven by the
	 * block entity's AnimationState fields instead of a living entity.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Each call to animate applies its keyframe definition only while the paired state is
		 * started. Elapsed time is measured from that state's start tick to ageInTicks, at speed
		 * 1. Several started states can add to the same parts in the order listed.
		 */
		public void setupBlockEntityAnim(FlagOfGeorgianSSRBlockEntity blockEntity, LivingEntityRenderState entity) {
			// Clears the poses left by the previous block entity or frame on this shared model.
			// Without this, keyframe offsets would stack up from one draw to the next.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, entity.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, entity.ageInTicks, 1f);
			// Runs the base model's setupAnim with the same render state, after all the keyframes
			// have been applied.
			super.setupAnim(entity);
		}
	}
}

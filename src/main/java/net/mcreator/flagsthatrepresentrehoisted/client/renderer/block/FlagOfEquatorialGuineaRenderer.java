/*
 * Draws a flag-on-pole block entity on the client each frame by driving twenty-six animation
 * states stored on the block entity and posing a pole model with them. Before drawing,
 * updateRenderState evaluates one playback condition per state and starts or stops that state
 * against the world's game time. The first six conditions read the world and block position, and
 * the rest read the local player. render then places and turns the model to match the block's
 * FACING and binds the flag texture with a cutout entity render type. The inner model subclass
 * resets the parts, applies every animation and draws the model, and a static client event handler
 * registers the renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfEquatorialGuineaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfEquatorialGuineaBlockEntity;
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
 * Puts this class on the client event bus so the static registration handler below receives the
 * renderer registration event; Dist.CLIENT keeps it off dedicated servers.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfEquatorialGuineaRenderer implements BlockEntityRenderer<FlagOfEquatorialGuineaBlockEntity> {
	/**
	 * One model instance per renderer, shared by every block entity of this type, so its part
	 * poses must be rebuilt on each render call.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * Reused for every tile and only its ageInTicks is written, so it must be refreshed for the
	 * current tile before the model is animated.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private and reached only through the constructor reference in
	 * registerBlockEntityRenderers; the layer is baked once here, not per frame.
	 */
	FlagOfEquatorialGuineaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_equatorial_guinea.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Requires the tile to have a level. The game time is a long, and the int cast keeps only its
	 * low 32 bits. At game time 1000 with partialTicks 0.25, ageInTicks becomes 1000.25 while the
	 * states are keyed to tick 1000.
	 */
	private void updateRenderState(FlagOfEquatorialGuineaBlockEntity tile, float partialTicks) {
		int tickCount = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = tickCount + partialTicks;
		// animateWhen starts a state on the given tick when the condition is true and it is not
		// already running, and stops it when the condition is false. A running state keeps its
		// first start tick, so the animation does not restart every frame.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tickCount);
		// From here on each condition depends on the local player, not the block, so these flags
		// react to the viewer. The state index here must line up with the animation that
		// setupBlockEntityAnim pairs with the same state.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tickCount);
	}

	@Override
	public void render(FlagOfEquatorialGuineaBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must run before the model is posed, or setupBlockEntityAnim would read the previous
		// tile's age and stale start or stop decisions.
		updateRenderState(tile, partialTicks);
		poseStack.pushPose();
		// Flips X and Y so a model built with Y pointing down, as entity models are, stands
		// upright in the world.
		poseStack.scale(-1, -1, 1);
		// Because of the flip, this moves the origin to the block's centre at (0.5, 0.5, 0.5) in
		// world terms, so the facing rotation below turns the model about the centre.
		poseStack.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		Direction direction = state.getValue(FlagOfEquatorialGuineaBlock.FACING);
		// NORTH, and any other value FACING may hold, falls through to no rotation. EAST turns 90
		// degrees about +Y, WEST turns -90 degrees and SOUTH turns 180 degrees.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90f));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90f));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180f));
			default -> {
			}
		}
		// In the flipped space this raises the origin one block, to 1.5 blocks above the block's
		// base. This matches the entity-model layout, where the model's base lies 24 pixels below
		// its origin.
		poseStack.translate(0f, -1.0f, 0f);
		// Cutout discards transparent texels, so the texture's transparent areas leave holes
		// instead of being blended.
		VertexConsumer buffer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing has to come after the buffer is fetched and before drawing, and it uses the
		// render state filled in by updateRenderState.
		model.setupBlockEntityAnim(tile, renderState);
		model.renderToBuffer(poseStack, buffer, packedLight, packedOverlay);
		// Pairs with pushPose above so that the scale, translations and rotation do not leak into
		// later block entities.
		poseStack.popPose();
	}

	/**
	 * Binds the registered block entity type to this renderer. The game then calls the constructor
	 * with its context.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_EQUATORIAL_GUINEA.get(), FlagOfEquatorialGuineaRenderer::new);
	}

	/**
	 * The base model's setupAnim only takes a render state, while the animation states live on the
	 * block entity, so this subclass adds an entry point that takes the tile.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfEquatorialGuineaBlockEntity tile, LivingEntityRenderState entityRenderState) {
			// Resetting every part first is required because the model is shared. Otherwise a pose
			// left by one tile, or by an animation that has since stopped, would carry into the
			// next tile's draw.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each call adds its keyframes at speed 1 over ageInTicks only while its state is
			// running. Stopped states leave the parts at their reset pose, so several running
			// states can combine on the same parts.
			this.animate(tile.animationState0, flag_poleAnimation.idle, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, entityRenderState.ageInTicks, 1f);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, entityRenderState.ageInTicks, 1f);
			// Runs last, after all twenty-six animations have been applied, with the same render
			// state.
			super.setupAnim(entityRenderState);
		}
	}
}

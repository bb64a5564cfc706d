/*
 * Draws a flag-pole block entity with keyframe animations that are chosen again on every frame.
 * render first calls updateRenderState, which writes the current time into a shared
 * LivingEntityRenderState and starts or stops each of the block entity's 26 animation states
 * according to its playback condition. It then turns the pose stack to match the block's FACING
 * value and hands the block entity and render state to CustomHierarchicalModel. That model resets
 * its parts, applies every running animation, and is drawn with the flag texture. The static event
 * handler registers the constructor as the factory for this block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfCretanStateBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCretanStateBlockEntity;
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
 * Subscribed only on the client dist, so the renderer registration never runs on a dedicated
 * server.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class FlagOfCretanStateRenderer implements BlockEntityRenderer<FlagOfCretanStateBlockEntity> {
	/**
	 * Baked once per renderer; its part poses are overwritten on every render call by
	 * setupBlockEntityAnim.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state is reused for every draw by this renderer. Its ageInTicks is written by
	 * updateRenderState just before the model reads it, so the value always belongs to the block
	 * entity being drawn at that moment.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Built through the provider registered below; bakeLayer turns the Modelflag_pole layer
	 * definition into model parts.
	 */
	FlagOfCretanStateRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Parsed once here rather than per frame; the namespace before the colon must match the
		// mod's asset namespace, or the texture will not be found.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_cretan_state.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim, because the model reads both ageInTicks and the
	 * started or stopped flags set here.
	 */
	private void updateRenderState(FlagOfCretanStateBlockEntity blockEntity, float partialTicks) {
		// Game time is cut to a whole int tick for animateWhen, which records the tick at which a
		// state starts.
		int gametime = (int) blockEntity.getLevel().getGameTime();
		// Example: game time 1205 and partialTicks 0.25 give ageInTicks 1205.25, so keyframes
		// advance smoothly between ticks rather than in whole-tick steps.
		this.renderState.ageInTicks = gametime + partialTicks;
		// animateWhen starts a stopped state at this tick when the condition is true, leaves a
		// running state alone, and stops it when the condition is false. The first six conditions,
		// states 0 to 5, are evaluated from the level and the block position.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gametime);
		blockEntity.animationState1
				.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gametime);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gametime);
		blockEntity.animationState3
				.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gametime);
		blockEntity.animationState4
				.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gametime);
		blockEntity.animationState5
				.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gametime);
		// From here on, the conditions receive only the local client player, so every block of
		// this type drawn in the same frame passes the same argument for states 6 to 25, whatever
		// its position.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		// Up to state 16, the procedure number is the state number minus four. From this line on
		// it is minus three: state 17 uses FlagAnim14 and state 25 uses FlagAnim22.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), gametime);
	}

	/**
	 * Called for each visible block entity as it is drawn; light and overlayLight go straight
	 * through to the model.
	 */
	@Override
	public void render(FlagOfCretanStateBlockEntity tile, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlayLight) {
		// partialTick is the partial tick, not the game time.
		this.updateRenderState(tile, partialTick);
		// Every transform below stays between this push and the popPose at the end, so nothing
		// leaks into the next block entity drawn from the same stack.
		pose.pushPose();
		// Mirrors X and Y, turning the model's Y-down coordinates upright; after this, a negative
		// Y translation moves up in world space.
		pose.scale(-1.0F, -1.0F, 1.0F);
		// Because of the flip, this moves the origin by +0.5 on every world axis, to the block's
		// center, so the facing rotation below turns the model about that center.
		pose.translate(-0.5D, -0.5D, 0.5D);
		BlockState state = tile.getBlockState();
		// getValue throws if the state has no FACING property, so this renderer only works for
		// blocks whose state defines it.
		Direction dir = state.getValue(FlagOfCretanStateBlock.FACING);
		// NORTH, or any other value, keeps the model's own orientation. For example, a block
		// facing EAST is turned 90 degrees about Y, and one facing SOUTH 180 degrees.
		switch (dir) {
			case EAST -> pose.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> pose.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> pose.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}

		// In the flipped space, -1 on Y raises the origin one block, leaving it 1.5 blocks above
		// the block's base after the earlier half-block offset.
		pose.translate(0.0F, -1.0F, 0.0F);
		// entityCutout drops fully transparent texels, so see-through pixels in the flag texture
		// are left out instead of drawn opaque.
		VertexConsumer builder = buffers.getBuffer(RenderType.entityCutout(this.texture));
		// Posing happens after all transforms and just before drawing, so the parts move in model
		// space and use the states updated at the top of this call.
		this.model.setupBlockEntityAnim(tile, this.renderState);
		this.model.renderToBuffer(pose, builder, light, overlayLight);
		// Returns the stack to the state render received it in.
		pose.popPose();
	}

	/**
	 * Runs when the client registers renderers; the constructor reference becomes the provider,
	 * called with the context that supplies bakeLayer.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() needs the block entity type's registry entry to be bound by the time this event
		// fires.
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_CRETAN_STATE.get(), FlagOfCretanStateRenderer::new);
	}

	/**
	 * Adds a method that maps the block entity's animation states onto keyframe definitions, since
	 * the base setupAnim called at its end is passed only a render state.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * States are paired with definitions by position, so several running states can move the
		 * same parts in one frame, with later calls applied on top of earlier ones.
		 */
		public void setupBlockEntityAnim(FlagOfCretanStateBlockEntity tile, LivingEntityRenderState renderState) {
			// Resets every part to its default pose first. animate shifts part poses from their
			// current values, so without this reset the offsets of earlier frames would pile up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// A stopped state makes this call do nothing. A started one is sampled at ageInTicks
			// minus its start tick at speed 1.0; for example, a state started at tick 1200 and
			// drawn at ageInTicks 1205.25 plays 5.25 ticks into its animation.
			this.animate(tile.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
			// State 3 is the one driven by the FlagStill1R2 condition above, and it plays
			// idle_still_2r3.
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_2r3, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
			// From state 17 on, the definition index is the state number minus four, while the
			// condition procedure numbers above are the state number minus three.
			this.animate(tile.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
			// Runs last, so whatever the base model's setupAnim sets is applied after the keyframe
			// poses.
			super.setupAnim(renderState);
		}
	}
}

/*
 * Draws a flag-pole block entity on the client using the shared flag_pole model and one flag
 * texture. Each frame, render first calls updateRenderState, which starts or stops each of the
 * tile's 26 animation states from its matching playback condition. It then moves the pose stack
 * into block space and turns it to the block's facing. Last, the nested model resets its parts,
 * applies every running animation at the shared age and draws the result. The renderer is built
 * and registered through the client event subscriber below, one instance per block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfTimorLesteVarBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTimorLesteVarBlockEntity;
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
public class FlagOfTimorLesteVarRenderer implements BlockEntityRenderer<FlagOfTimorLesteVarBlockEntity> {
	/**
	 * Model baked once in the constructor and reused for every tile; its part poses are
	 * overwritten each frame, so it carries no per-tile state between frames.
	 */
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state reused across all tiles and frames; only ageInTicks is written here, just
	 * before it is read in the same render call.
	 */
	private final LivingEntityRenderState renderState;

	FlagOfTimorLesteVarRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the flag_pole layer from the context's model set; the layer must be registered
		// under Modelflag_pole.LAYER_LOCATION or baking fails here.
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Texture path is parsed as namespace:path; it is bound later through an entity cutout
		// render type.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_timor-leste_var.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Must run before setupBlockEntityAnim in the same frame, because that method reads both the
	 * age written here and the started or stopped animation states.
	 */
	private void updateRenderState(FlagOfTimorLesteVarBlockEntity tile, float partialTicks) {
		// Game time is a long and is narrowed to int here, so the same truncated value is used
		// both as the animation start tick and as the base of ageInTicks.
		int tick = (int) tile.getLevel().getGameTime();
		// Adds the fraction of a tick since the last game tick so animations move smoothly between
		// ticks; for example, tick 1200 with partialTicks 0.25 gives an age of 1200.25.
		this.renderState.ageInTicks = tick + partialTicks;
		// animateWhen starts a state at this tick if its condition is true and it is not running,
		// and stops it if the condition is false; a running animation keeps its original start
		// tick, so it is not restarted every frame.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), tick);
		// From here on the conditions are evaluated against the local client player rather than
		// the block's level and position, so all tiles of this type share the same result for
		// these states in a given frame.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), tick);
	}

	@Override
	public void render(FlagOfTimorLesteVarBlockEntity tile, float partialTicks, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		this.updateRenderState(tile, partialTicks);
		ms.pushPose();
		// Flips X and Y so that the model, built with Y pointing down, draws upright in the world.
		ms.scale(-1.0F, -1.0F, 1.0F);
		// Under the flip, these offsets put the origin at the block's horizontal centre, half a
		// block above its base, so the facing turn below pivots about the block's middle.
		ms.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		Direction direction = state.getValue(FlagOfTimorLesteVarBlock.FACING);
		// Turns the model about the vertical axis to match the block's facing; NORTH keeps the
		// model's own orientation, and any value not listed falls through with no turn.
		switch (direction) {
			case NORTH -> {
			}
			case EAST -> ms.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> ms.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> ms.mulPose(Axis.YP.rotationDegrees(180.0F));
		}

		// In the flipped space this lifts the origin one more block, to 1.5 blocks above the base;
		// a model part at Y 24 (24 sixteenths, or 1.5 blocks, with Y down) therefore lands on the
		// block's base.
		ms.translate(0.0F, -1.0F, 0.0F);
		// The cutout render type drops fully transparent texels without blending, so transparent
		// areas of the flag texture are not drawn.
		VertexConsumer builder = buffer.getBuffer(RenderType.entityCutout(this.texture));
		// Poses must be set before drawing, because renderToBuffer emits vertices from whatever
		// part transforms the model holds at that moment.
		this.model.setupBlockEntityAnim(tile, this.renderState);
		// Packed light and overlay come straight from the caller, so the flag is lit like the
		// block cell it stands in.
		this.model.renderToBuffer(ms, builder, packedLight, packedOverlay);
		ms.popPose();
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_TIMOR_LESTE_VAR.get(), FlagOfTimorLesteVarRenderer::new);
	}

	/**
	 * Subclass of the generated pole model that adds a way to drive its animations from the block
	 * entity's own animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		/**
		 * Applies every animation in a fixed order, each checking its own state; animations whose
		 * state is stopped add nothing. The pairing of states to animation definitions here must
		 * stay in step with the state-to-condition pairing in updateRenderState.
		 */
		public void setupBlockEntityAnim(FlagOfTimorLesteVarBlockEntity tile, LivingEntityRenderState state) {
			// Clears the transforms left by the previous frame or another tile; without this, the
			// animations below would stack onto old poses, because the model is shared.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The final 1.0 argument is the speed multiplier, so each animation plays at its
			// defined rate against the shared age.
			this.animate(tile.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1.0F);
			this.animate(tile.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1.0F);
			this.animate(tile.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1.0F);
			this.animate(tile.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1.0F);
			this.animate(tile.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1.0F);
			this.animate(tile.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1.0F);
			this.animate(tile.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1.0F);
			this.animate(tile.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1.0F);
			this.animate(tile.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1.0F);
			this.animate(tile.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1.0F);
			this.animate(tile.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1.0F);
			this.animate(tile.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1.0F);
			this.animate(tile.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1.0F);
			this.animate(tile.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1.0F);
			this.animate(tile.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1.0F);
			this.animate(tile.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1.0F);
			this.animate(tile.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1.0F);
			this.animate(tile.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1.0F);
			this.animate(tile.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1.0F);
			this.animate(tile.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1.0F);
			this.animate(tile.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1.0F);
			this.animate(tile.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1.0F);
			this.animate(tile.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1.0F);
			this.animate(tile.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1.0F);
			this.animate(tile.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1.0F);
			this.animate(tile.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1.0F);
			// Calls the parent's own setup last with the same render state, after every
			// block-entity animation has been applied.
			super.setupAnim(state);
		}
	}
}

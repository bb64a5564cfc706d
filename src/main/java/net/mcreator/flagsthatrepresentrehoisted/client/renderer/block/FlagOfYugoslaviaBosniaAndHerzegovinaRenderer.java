/*
 * Draws one flag-pole block entity per frame on the client. Condition procedures start or stop the
 * block entity's animation states, then a shared flag_pole model is posed with those states and
 * drawn with this flag's texture. updateRenderState has to run before setupBlockEntityAnim,
 * because the model reads the states and the ageInTicks value it writes. The block's FACING value
 * chooses a yaw so the model turns with the block. A static event handler registers the
 * constructor for the block entity type, so the game can build the renderer from its context.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfYugoslaviaBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity;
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
 * Subscribed only on the client dist, so the registration handler below runs only where rendering
 * exists.
 */
@EventBusSubscriber(value = {Dist.CLIENT})
public class FlagOfYugoslaviaBosniaAndHerzegovinaRenderer implements BlockEntityRenderer<FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity> {
	// One model instance serves every block entity this renderer draws, so its pose is reset on
	// each call rather than kept per block.
	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	// A single reusable render state whose only use here is to carry ageInTicks into the model;
	// each render call overwrites it.
	private final LivingEntityRenderState renderState;

	FlagOfYugoslaviaBosniaAndHerzegovinaRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Texture in the flags_that_represent namespace; it is bound through the render type
		// chosen in render.
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_yugoslavia_bosnia_herzegovina.png");
		this.renderState = new LivingEntityRenderState();
	}

	// For each of the 26 states, animateWhen starts the state at the given tick if its condition
	// is true and it is stopped, and stops it if the condition is false. ageInTicks is the whole
	// tick plus the partial tick, so game time 1200 with pt 0.25 gives 1200.25 and the animation
	// moves smoothly between ticks.
	private void updateRenderState(FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity tile, float pt) {
		// The long game time is cast to int. The same truncated value stamps the start tick of
		// each state and is the base for ageInTicks.
		int time = (int) tile.getLevel().getGameTime();
		this.renderState.ageInTicks = (float) time + pt;
		// The first six conditions receive the level and this block's position, so their results
		// can differ from block to block.
		tile.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState1.animateWhen(
				IronPoleSidePlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState3.animateWhen(
				FlagStill1R2PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		tile.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(tile.getLevel(), tile.getBlockPos().getX(), tile.getBlockPos().getY(), tile.getBlockPos().getZ()), time);
		// From here on, conditions receive only the local client player and no block position, so
		// every flag of this type gets the same result for them in a given frame.
		tile.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		// State 17 is driven by FlagAnim14 and plays idle13 in the model, so from this line on
		// procedure numbers run one above the idle numbers.
		tile.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
		tile.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), time);
	}

	@Override
	public void render(FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity tile, float pt, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		// Must come first: setupBlockEntityAnim below reads the states and ageInTicks set here.
		this.updateRenderState(tile, pt);
		// The push and the pop at the end keep these transforms from leaking into later draws on
		// the same stack.
		ms.pushPose();
		// Flips X and Y to match the usual entity-model convention, in which models are authored
		// with Y pointing down.
		ms.scale(-1, -1, 1);
		// In the flipped frame this offset is (0.5, 0.5, 0.5) in block space, so the origin sits
		// at the block's centre and the rotation below turns the model about that centre.
		ms.translate(-0.5, -0.5, 0.5);
		BlockState state = tile.getBlockState();
		Direction direction = state.getValue(FlagOfYugoslaviaBosniaAndHerzegovinaBlock.FACING);
		// NORTH and any direction not listed leave the model unrotated, because the switch has no
		// default branch.
		switch (direction) {
			case EAST -> ms.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> ms.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> ms.mulPose(Axis.YP.rotationDegrees(180));
		}
		// In the flipped frame this moves the origin up one block, to 1.5 blocks above the block's
		// bottom corner and centred in X and Z.
		ms.translate(0, -1, 0);
		// Cutout rendering draws texture pixels as either fully opaque or discarded, with no
		// blending.
		VertexConsumer vb = buffer.getBuffer(RenderType.entityCutout(this.texture));
		// Posing must happen before renderToBuffer, since the shared model holds only the pose it
		// was last given.
		this.model.setupBlockEntityAnim(tile, this.renderState);
		this.model.renderToBuffer(ms, vb, packedLight, packedOverlay);
		ms.popPose();
	}

	// Runs when the client fires the renderer registration event and binds this block entity type
	// to the constructor reference.
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_BOSNIA_AND_HERZEGOVINA.get(), FlagOfYugoslaviaBosniaAndHerzegovinaRenderer::new);
	}

	// Extends the flag_pole model so the animation states on the block entity can drive it, in
	// place of the states of a living entity.
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity block, LivingEntityRenderState state) {
			// animate adds keyframe offsets to each part's current pose. Because the model is
			// shared, skipping this reset would let offsets pile up across frames and across
			// blocks.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Each animate call applies only when its state is started, at speed 1, so stopped
			// states add nothing and several started ones stack on the same parts.
			this.animate(block.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(block.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(block.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(block.animationState3, flag_poleAnimation.idle_still_1r2, state.ageInTicks, 1f);
			this.animate(block.animationState4, flag_poleAnimation.idle0, state.ageInTicks, 1f);
			this.animate(block.animationState5, flag_poleAnimation.idle1, state.ageInTicks, 1f);
			this.animate(block.animationState6, flag_poleAnimation.idle2, state.ageInTicks, 1f);
			this.animate(block.animationState7, flag_poleAnimation.idle3, state.ageInTicks, 1f);
			this.animate(block.animationState8, flag_poleAnimation.idle4, state.ageInTicks, 1f);
			this.animate(block.animationState9, flag_poleAnimation.idle5, state.ageInTicks, 1f);
			this.animate(block.animationState10, flag_poleAnimation.idle6, state.ageInTicks, 1f);
			this.animate(block.animationState11, flag_poleAnimation.idle7, state.ageInTicks, 1f);
			this.animate(block.animationState12, flag_poleAnimation.idle8, state.ageInTicks, 1f);
			this.animate(block.animationState13, flag_poleAnimation.idle9, state.ageInTicks, 1f);
			this.animate(block.animationState14, flag_poleAnimation.idle10, state.ageInTicks, 1f);
			this.animate(block.animationState15, flag_poleAnimation.idle11, state.ageInTicks, 1f);
			this.animate(block.animationState16, flag_poleAnimation.idle12, state.ageInTicks, 1f);
			this.animate(block.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(block.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(block.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(block.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(block.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(block.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(block.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(block.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(block.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);
			// Runs after the keyframes, so whatever the parent setup does is applied on top of the
			// poses set above.
			super.setupAnim(state);
		}
	}
}

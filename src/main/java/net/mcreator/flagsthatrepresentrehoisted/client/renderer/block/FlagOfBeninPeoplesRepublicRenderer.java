/*
 * Draws a flag-pole block entity on the client with the flag_pole model and a fixed flag texture.
 * On each frame, render first calls updateRenderState, which turns the current game time into an
 * animation clock. It then starts or stops each of the block entity's 26 animation states
 * according to a condition procedure. Next it orients the pose stack by the block's FACING value
 * and hands the block entity to the nested model subclass, which resets every part and applies the
 * keyframe animation of each started state. One model and one render-state object per renderer are
 * reused for every block entity it draws, so each render call rewrites them before drawing.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfBeninPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBeninPeoplesRepublicBlockEntity;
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
 * Runs only on the client, where the static registerBlockEntityRenderers method receives the
 * renderer-registration event and links this class to its block entity type.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfBeninPeoplesRepublicRenderer implements BlockEntityRenderer<FlagOfBeninPeoplesRepublicBlockEntity> {

	/**
	 * Baked once in the constructor and shared by every block entity this renderer draws; its part
	 * poses are reset and rebuilt on each render call.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * The flag image bound for every draw of this block, whatever animation is playing.
	 */
	private final ResourceLocation texture;
	/**
	 * Only ageInTicks is written here; the object is reused across block entities, so it holds the
	 * value from the most recent updateRenderState call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; built by the renderer provider through the constructor reference passed in
	 * registerBlockEntityRenderers.
	 */
	FlagOfBeninPeoplesRepublicRenderer(BlockEntityRendererProvider.Context context) {
		// Bakes the geometry registered under Modelflag_pole.LAYER_LOCATION and wraps it in the
		// subclass that knows this block entity's animation states.
		this.model = new net.mcreator.flagsthatrepresentrehoisted.client.renderer.block.FlagOfBeninPeoplesRepublicRenderer.CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		// Parsed as namespace "flags_that_represent" and path
		// "textures/block/flag_of_benin_peoples_republic.png".
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_benin_peoples_republic.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Prepares the per-frame animation input, and must run before the model is posed, because
	 * setupBlockEntityAnim reads both ageInTicks and the started state of each animation.
	 */
	private void updateRenderState(FlagOfBeninPeoplesRepublicBlockEntity blockEntity, float partialTick) {
		// The long game time is cast to int, dropping the fraction that partialTick then supplies;
		// for example game time 1200 with partialTick 0.25 gives ageInTicks 1200.25.
		int animationTick = (int) blockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = animationTick + partialTick;
		// animateWhen starts the state at animationTick if the condition holds and it is not
		// already running, and stops it when the condition is false, so a running animation keeps
		// its original start tick.
		blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), animationTick);
		blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), animationTick);
		blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), animationTick);
		// States 0 to 5 are decided by procedures that receive the level and this block's integer
		// coordinates, so their result can depend on the block's surroundings.
		blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), animationTick);
		blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), animationTick);
		blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), (blockEntity.getBlockPos().getX()), (blockEntity.getBlockPos().getY()), (blockEntity.getBlockPos().getZ())), animationTick);
		// From state 6 onward the condition receives only the local client player, so these states
		// are chosen the same way for every flag of this type the player sees.
		blockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		// Procedure numbers skip from 12 to 14 here while state and animation indices keep
		// counting up; each state is paired with the procedure written on its own line.
		blockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);
		blockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), animationTick);

	}

	/**
	 * Called per frame for each visible block entity of this type; the pose stack is pushed and
	 * popped around all changes so later renderers see it unchanged.
	 */
	@Override
	public void render(FlagOfBeninPeoplesRepublicBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
		// Runs before any drawing so the animation states and clock match this frame.
		this.updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		// Negating X and Y turns the model's Y-down part coordinates the right way up for the
		// world.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		// In the flipped space this offset lands on world (0.5, 0.5, 0.5), the centre of the
		// block, so the facing rotation spins the model about the block centre.
		poseStack.translate(-0.5D, -0.5D, 0.5D);
		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfBeninPeoplesRepublicBlock.FACING);
		// Rotation is about the Y axis; NORTH and any other value fall through with no rotation,
		// so NORTH is the model's unrotated orientation.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180F));
		}
		// Because Y is already negated, this moves the origin one block up in world terms, to
		// world height 1.5 within the block space.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// A cutout render type draws fully transparent texels as holes, letting the flag's shape
		// show through a rectangular quad.
		VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
		// Posing must happen after the transforms above and before renderToBuffer, since the
		// shared model holds only the pose of the last call.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
		// Balances the pushPose at the start so the rotation and scaling do not leak to other
		// renderers.
		poseStack.popPose();
	}

	/**
	 * The method reference is the provider; it is called with a context to build one renderer for
	 * the registered type.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_BENIN_PEOPLES_REPUBLIC.get(), FlagOfBeninPeoplesRepublicRenderer::new);
	}

	/**
	 * Adds a method that maps this block entity's animation states onto the shared flag_pole
	 * keyframe definitions.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {

		/**
		 * Only passes the baked root on; all geometry comes from Modelflag_pole.
		 */
		public CustomHierarchicalModel(final ModelPart root) {
			super(root);
		}

		/**
		 * Rebuilds the pose from scratch each call: resets parts, applies the animation for each
		 * started state at ageInTicks, then hands the same state to the base model.
		 */
		public void setupBlockEntityAnim(FlagOfBeninPeoplesRepublicBlockEntity blockEntity, LivingEntityRenderState state) {
			// Needed because the model is shared, so without a reset, poses from the previous
			// frame or another block entity would stay on the parts.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// animate does nothing for a stopped state; for a started one the keyframe time comes
			// from ageInTicks minus the state's start tick, at speed 1.
			this.animate(blockEntity.animationState0, flag_poleAnimation.idle, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_2r3, state.ageInTicks, 1f);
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
			this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, state.ageInTicks, 1f);
			this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, state.ageInTicks, 1f);

			// Runs last, after every keyframe animation has set the parts, with the same render
			// state.
			super.setupAnim(state);
		}

	}

}

/*
 * Draws the Newfoundland flag block entity on the client by posing and animating a baked flag-pole
 * model. Each frame, render first refreshes the block entity's 26 animation states: six from
 * procedures that are given the level and block position, and twenty from procedures that are
 * given only the local player. It then orients the pose stack by the block's facing, and the
 * nested model subclass resets every part, applies each active state's clip at the current age,
 * and draws with a cutout render type. The animation states live on the block entity and persist
 * between frames, while the model and the single render state are fields shared by every block
 * this renderer draws. A static client-side event listener registers the renderer.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfNewfoundlandBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewfoundlandBlockEntity;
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
 * Only the client distribution subscribes this class, so the static registration listener never
 * runs on a dedicated server.
 */
@EventBusSubscriber(Dist.CLIENT)
public class FlagOfNewfoundlandRenderer implements BlockEntityRenderer<FlagOfNewfoundlandBlockEntity> {
    /**
     * One model instance serves every block drawn by this renderer, so its pose must be reset
     * before each block is animated.
     */
    private final CustomHierarchicalModel model;
    /**
     * The texture location is parsed once here rather than on every frame.
     */
    private final ResourceLocation texture;
    /**
     * Reused for every block and frame; only ageInTicks is written, and the model reads it as the
     * clock for its keyframes.
     */
    private final LivingEntityRenderState renderState;

    /**
     * The constructor is package-private; the registration method reaches it through a constructor
     * reference, one call per provider context.
     */
    FlagOfNewfoundlandRenderer(BlockEntityRendererProvider.Context context) {
        this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
        this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_newfoundland.png");
        this.renderState = new LivingEntityRenderState();
    }

    /**
     * Sets the shared clock, then starts or stops each animation state. In the usual
     * AnimationState.animateWhen behaviour, true starts a stopped state at ticks and leaves a
     * running one alone, so a clip keeps its start time across frames; false stops it. The block
     * entity must have a level, because getLevel() is dereferenced directly.
     */
    private void updateRenderState(FlagOfNewfoundlandBlockEntity blockEntity, float partialTick) {
        // The game time is cast to int so the same whole tick is used both as a state's start time
        // and as the base of ageInTicks, keeping their difference the elapsed time.
        int ticks = (int) blockEntity.getLevel().getGameTime();
        // The fraction smooths motion between ticks; for example, game time 1000 and partialTick
        // 0.25 give an age of 1000.25.
        this.renderState.ageInTicks = ticks + partialTick;
        // Update each animation state from its playback condition
        blockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
        // These first six conditions are computed from the block's own position, so neighbouring
        // blocks can choose different pole and flag poses.
        blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);
        blockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(),
                blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), ticks);

		// Players
		blockEntity.animationState6.animateWhen(	FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		// These conditions get only the local client player and no position, so every block of
		// this type receives the same on or off choice for states 6 to 25 on a given frame.
		blockEntity.animationState7.animateWhen(	FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState8.animateWhen(	FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState9.animateWhen(	FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState10.animateWhen(	FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState11.animateWhen(	FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState12.animateWhen(	FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState13.animateWhen(	FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState14.animateWhen(	FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState15.animateWhen(	FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState16.animateWhen(	FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState17.animateWhen(	FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState18.animateWhen(	FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState19.animateWhen(	FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState20.animateWhen(	FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState21.animateWhen(	FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState22.animateWhen(	FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState23.animateWhen(	FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState24.animateWhen(	FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);
		blockEntity.animationState25.animateWhen(	FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player),ticks);

    }

    /**
     * Runs once per visible block per frame; the animation states are refreshed first so the pose
     * drawn reflects this frame's conditions.
     */
    @Override
    public void render(FlagOfNewfoundlandBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
        this.updateRenderState(blockEntity, partialTick);
        // Every transform below is undone by the matching popPose, so later block entities start
        // from an unmodified stack.
        poseStack.pushPose();
        // Mirrors X and Y so the entity-style model, whose Y axis grows downward, stands upright
        // in the world.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        // In the mirrored space this shift is +0.5 on every world axis, which moves the origin to
        // the block's centre so the facing rotation turns the model in place.
        poseStack.translate(-0.5D, -0.5D, 0.5D);
        BlockState blockState = blockEntity.getBlockState();
        Direction direction = blockState.getValue(FlagOfNewfoundlandBlock.FACING);
        // NORTH is the model's unrotated orientation; SOUTH turns it half a turn and WEST and EAST
        // a quarter turn each way. UP and DOWN fall through unrotated.
        switch (direction) {
            case NORTH -> {
            }
            case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
            case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
            case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
            case UP -> {
            }
            case DOWN -> {
            }
        }
        // Because Y is mirrored, this -1 raises the origin one world block. Together with the
        // earlier shift, the origin ends 1.5 blocks above the block's base.
        poseStack.translate(0.0F, -1.0F, 0.0F);
        // The cutout type draws the texture with alpha-tested holes and no blending.
        VertexConsumer builder = renderer.getBuffer(RenderType.entityCutout(this.texture));
        // The pose must be set up after the transforms and before renderToBuffer, or the model
        // would draw last frame's pose.
        this.model.setupBlockEntityAnim(blockEntity, this.renderState);
        // Light and overlay values are passed through unchanged from the caller.
        this.model.renderToBuffer(poseStack, builder, light, overlayLight);
        poseStack.popPose();
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // A renderer is built from each provider context through the constructor reference.
        event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_NEWFOUNDLAND.get(), FlagOfNewfoundlandRenderer::new);
    }

    /**
     * Adds a setup entry point that takes the block entity, because the base model's own setupAnim
     * receives only a render state.
     */
    private static final class CustomHierarchicalModel extends Modelflag_pole {
        public CustomHierarchicalModel(ModelPart rootPart) {
            super(rootPart);
        }

        /**
         * The order is reset, then the keyframe clips, then the base setupAnim. States that are
         * not started leave the parts at their reset pose.
         */
        public void setupBlockEntityAnim(FlagOfNewfoundlandBlockEntity blockEntity, LivingEntityRenderState renderState) {
            // Keyframe animation adds offsets onto the current part pose. Without this reset,
            // offsets from the previous frame, or from another block using the same shared model,
            // would pile up.
            this.root().getAllParts().forEach(ModelPart::resetPose);
            // Animate each state with its timestamp
            this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
            // All clips play at speed 1 against the same age, so each one's progress is ageInTicks
            // minus the tick at which its state was started.
            this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
            this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);

			// Players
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

            // Runs last, so whatever the base model changes from the render state is applied on
            // top of the keyframe results.
            super.setupAnim(renderState);
        }
    }
}

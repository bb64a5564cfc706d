/*
 * Draws a flag-pole model on the client for one block entity type, using a single fixed texture.
 * Each render call first runs updateRenderState, which sets a shared age in ticks and turns
 * twenty-six animation states on the block entity on or off through condition procedures. The
 * nested model then resets its parts, applies each state's paired animation at that age, and calls
 * the parent setupAnim. render centres the model on the block, turns it by the block's FACING
 * value and draws it with a cutout render type. A static client-side event handler registers the
 * renderer for the block entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfKentuckyBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKentuckyBlockEntity;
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
public class FlagOfKentuckyRenderer implements BlockEntityRenderer<FlagOfKentuckyBlockEntity> {
        /**
         * One model instance serves every block entity this renderer draws, so part poses would
         * carry over between calls unless they are reset; setupBlockEntityAnim does that reset
         * first.
         */
        private final CustomHierarchicalModel model;
        private final ResourceLocation texture;
        /**
         * Reused as a holder for the animation time. updateRenderState writes ageInTicks and the
         * model reads it in the same render call, so the two must run in that order.
         */
        private final LivingEntityRenderState renderState;

        /**
         * The constructor is package-private and matches the provider signature, so it can be
         * passed as FlagOfKentuckyRenderer::new at registration. The model layer is baked once
         * here, not on every frame.
         */
        FlagOfKentuckyRenderer(BlockEntityRendererProvider.Context context) {
                this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
                this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_kentucky.png");
                this.renderState = new LivingEntityRenderState();
        }

        /**
         * Runs once per render call, before the model is posed. Each animateWhen starts its state
         * at gameTime when its condition is true and the state is not already running, and stops
         * it when the condition is false. An animation's phase therefore counts from the tick it
         * was switched on.
         */
        private void updateRenderState(FlagOfKentuckyBlockEntity blockEntity, float partialTick) {
                // The long game time is cast to int, which keeps only its low 32 bits. partialTick
                // then adds the fraction between ticks; for example, gameTime 1200 and partialTick
                // 0.25 give ageInTicks 1200.25.
                int gameTime = (int) blockEntity.getLevel().getGameTime();
                this.renderState.ageInTicks = gameTime + partialTick;
                // The first six conditions get the level and this block's integer coordinates, so
                // their results can differ from one block position to another.
                blockEntity.animationState0.animateWhen(
                                IronPolePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
                blockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                                gameTime);
                blockEntity.animationState2.animateWhen(
                                IronPoleTopPlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
                blockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()),
                                gameTime);
                blockEntity.animationState4.animateWhen(
                                FlagAnim0PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
                blockEntity.animationState5.animateWhen(
                                FlagAnim1PlaybackConditionProcedure.execute(blockEntity.getLevel(), blockEntity.getBlockPos().getX(), blockEntity.getBlockPos().getY(), blockEntity.getBlockPos().getZ()), gameTime);
                // From here on, each condition gets only the client's local player and no block
                // position, so these twenty conditions receive the same input for every block
                // drawn in that frame.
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
         * Order matters here. The state update must come before setupBlockEntityAnim, and
         * pushPose/popPose wrap every transform so none of them leak into later draws that use the
         * same PoseStack.
         */
        @Override
        public void render(FlagOfKentuckyBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight) {
                this.updateRenderState(blockEntity, partialTick);
                poseStack.pushPose();
                // Flips X and Y into the space used by entity-style models, where Y points down.
                // Every later translation is given in this flipped space.
                poseStack.scale(-1.0F, -1.0F, 1.0F);
                // Because of the flip, this offset lands at (+0.5, +0.5, +0.5) in block space, the
                // block's centre, so the rotation that follows turns the model about that centre.
                poseStack.translate(-0.5D, -0.5D, 0.5D);
                BlockState blockState = blockEntity.getBlockState();
                Direction direction = blockState.getValue(FlagOfKentuckyBlock.FACING);
                // NORTH, and any other value FACING might hold, takes no branch and gets no
                // rotation, so the model's unrotated orientation is the one used for NORTH.
                switch (direction) {
                        case SOUTH :
                                poseStack.mulPose(Axis.YP.rotationDegrees(180F));
                                break;
                        case WEST :
                                poseStack.mulPose(Axis.YP.rotationDegrees(-90F));
                                break;
                        case EAST :
                                poseStack.mulPose(Axis.YP.rotationDegrees(90F));
                                break;
                }
                // With Y flipped, this moves the origin up one block. Traced through the earlier
                // steps, model point (0, 0, 0) ends at (0.5, 1.5, 0.5) from the block's corner, so
                // a part 24 pixels (1.5 blocks) below the model origin meets the block's bottom
                // face.
                poseStack.translate(0.0F, -1.0F, 0.0F);
                // Cutout rendering discards fully transparent texels instead of blending them, so
                // clear areas of the texture draw nothing.
                VertexConsumer vertexConsumer = renderer.getBuffer(RenderType.entityCutout(this.texture));
                // The pose is set right before drawing because the same model object is posed
                // again for each block entity.
                this.model.setupBlockEntityAnim(blockEntity, this.renderState);
                // The light and overlay values passed in by the caller go to the model unchanged.
                this.model.renderToBuffer(poseStack, vertexConsumer, light, overlayLight);
                poseStack.popPose();
        }

        @SubscribeEvent
        public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
                event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_KENTUCKY.get(), FlagOfKentuckyRenderer::new);
        }

        /**
         * Subclass of the pole model that adds a block-entity entry point, taking its animation
         * states from the block entity rather than from a living entity.
         */
        private static final class CustomHierarchicalModel extends Modelflag_pole {
                public CustomHierarchicalModel(ModelPart root) {
                        super(root);
                }

                public void setupBlockEntityAnim(FlagOfKentuckyBlockEntity blockEntity, LivingEntityRenderState renderState) {
                        // Every part goes back to its default pose first; without this, transforms
                        // left from the previous block entity or frame would stack up.
                        this.root().getAllParts().forEach(ModelPart::resetPose);
                        // Each call pairs one state from the block entity with one animation
                        // definition, the shared age and speed 1.0. When several states are
                        // running, their keyframes are applied one after another over the reset
                        // pose, in the order listed.
                        this.animate(blockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1.0F);
                        this.animate(blockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1.0F);
                        // Runs after all keyframe animations and hands the parent model the same
                        // render state and age.
                        super.setupAnim(renderState);
                }
        }
}

/*
 * Draws the flag-pole block entity on the client, once per frame for each visible block. `render`
 * first calls `updateRenderState`, which stamps the current time into a reused render state and
 * starts or stops 26 animation states kept on the block entity, each switched by a condition
 * procedure. `setupBlockEntityAnim` then clears the shared pole model's pose and applies every
 * running clip at that time. After that, `render` draws the model with one fixed texture, turned
 * to match the block's facing. The static handler at the end binds this renderer to the block
 * entity type so the game builds one through the constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagOfFijiCivilAirBlock;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfFijiCivilAirBlockEntity;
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
public class FlagOfFijiCivilAirRenderer implements BlockEntityRenderer<FlagOfFijiCivilAirBlockEntity> {
	/**
	 * One model instance per renderer, shared by every block entity of this type; its pose is
	 * reset on each render so one flag's animation never leaks into the next.
	 */
	private final CustomHierarchicalModel model;
	/**
	 * Parsed once here instead of per frame; every flag of this type uses this single texture.
	 */
	private final ResourceLocation texture;
	/**
	 * Reused across all block entities and frames; only `ageInTicks` is written, so it must be
	 * refreshed before each `setupBlockEntityAnim` call.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Package-private; it is reached only through the method reference passed to
	 * `registerBlockEntityRenderer`, which supplies the context used to bake the pole layer.
	 */
	FlagOfFijiCivilAirRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelflag_pole.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("flags_that_represent:textures/block/flag_of_fiji_civil_air.png");
		this.renderState = new LivingEntityRenderState();
	}

	/**
	 * Uses whole game ticks to start or stop states and adds the frame fraction for smooth
	 * playback. For example, game time 1200 with `partialTicks` 0.25 gives `ageInTicks` 1200.25,
	 * while any clip that starts now is stamped with tick 1200. `animateWhen` starts a stopped
	 * state at that tick when its condition is true and stops it when false, so a clip restarts
	 * from its beginning each time its condition turns on again.
	 */
	private void updateRenderState(FlagOfFijiCivilAirBlockEntity flagBlockEntity, float partialTicks) {
		int currentTick = (int) flagBlockEntity.getLevel().getGameTime();
		this.renderState.ageInTicks = currentTick + partialTicks;
		// These first six conditions receive the level and the block's coordinates, so their
		// result can differ from one flag position to another.
		flagBlockEntity.animationState0.animateWhen(IronPolePlaybackConditionProcedure.execute(flagBlockEntity.getLevel(), flagBlockEntity.getBlockPos().getX(), flagBlockEntity.getBlockPos().getY(), flagBlockEntity.getBlockPos().getZ()), currentTick);
		flagBlockEntity.animationState1.animateWhen(IronPoleSidePlaybackConditionProcedure.execute(flagBlockEntity.getLevel(), flagBlockEntity.getBlockPos().getX(), flagBlockEntity.getBlockPos().getY(), flagBlockEntity.getBlockPos().getZ()), currentTick);
		flagBlockEntity.animationState2.animateWhen(IronPoleTopPlaybackConditionProcedure.execute(flagBlockEntity.getLevel(), flagBlockEntity.getBlockPos().getX(), flagBlockEntity.getBlockPos().getY(), flagBlockEntity.getBlockPos().getZ()), currentTick);
		flagBlockEntity.animationState3.animateWhen(FlagStill1R2PlaybackConditionProcedure.execute(flagBlockEntity.getLevel(), flagBlockEntity.getBlockPos().getX(), flagBlockEntity.getBlockPos().getY(), flagBlockEntity.getBlockPos().getZ()), currentTick);
		flagBlockEntity.animationState4.animateWhen(FlagAnim0PlaybackConditionProcedure.execute(flagBlockEntity.getLevel(), flagBlockEntity.getBlockPos().getX(), flagBlockEntity.getBlockPos().getY(), flagBlockEntity.getBlockPos().getZ()), currentTick);
		flagBlockEntity.animationState5.animateWhen(FlagAnim1PlaybackConditionProcedure.execute(flagBlockEntity.getLevel(), flagBlockEntity.getBlockPos().getX(), flagBlockEntity.getBlockPos().getY(), flagBlockEntity.getBlockPos().getZ()), currentTick);
		// From here on the conditions take only the client's local player, not the block, so they
		// do not receive the flag's position.
		flagBlockEntity.animationState6.animateWhen(FlagAnim2PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState7.animateWhen(FlagAnim3PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState8.animateWhen(FlagAnim4PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState9.animateWhen(FlagAnim5PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState10.animateWhen(FlagAnim6PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState11.animateWhen(FlagAnim7PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState12.animateWhen(FlagAnim8PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState13.animateWhen(FlagAnim9PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState14.animateWhen(FlagAnim10PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState15.animateWhen(FlagAnim11PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState16.animateWhen(FlagAnim12PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		// Pairing goes by state index, not by number: state 17 is driven by the `FlagAnim14`
		// condition and plays clip `idle13`. The procedure numbers run one ahead of the clip
		// numbers from this line down.
		flagBlockEntity.animationState17.animateWhen(FlagAnim14PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState18.animateWhen(FlagAnim15PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState19.animateWhen(FlagAnim16PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState20.animateWhen(FlagAnim17PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState21.animateWhen(FlagAnim18PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState22.animateWhen(FlagAnim19PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState23.animateWhen(FlagAnim20PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState24.animateWhen(FlagAnim21PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
		flagBlockEntity.animationState25.animateWhen(FlagAnim22PlaybackConditionProcedure.execute(Minecraft.getInstance().player), currentTick);
	}

	@Override
	public void render(FlagOfFijiCivilAirBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Must come before `setupBlockEntityAnim`, which reads the fresh `ageInTicks` and the
		// start ticks set here.
		updateRenderState(blockEntity, partialTick);
		// Push/pop keeps the flips, rotation and offsets below from affecting whatever is rendered
		// after this block.
		poseStack.pushPose();
		// Flipping X and Y turns the Y-down model space upright. The translate is given in the
		// flipped space, so (-0.5, -0.5, 0.5) lands at world (0.5, 0.5, 0.5), the block's centre,
		// which then serves as the rotation pivot.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState blockState = blockEntity.getBlockState();
		Direction direction = blockState.getValue(FlagOfFijiCivilAirBlock.FACING);

		// Rotation is about Y through the block centre. NORTH and any other value fall into the
		// empty default, so the model's unrotated orientation is the north-facing one.
		switch (direction) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
			default -> {
			}
		}

		// In the flipped space -1 on Y is +1 in the world, putting the model origin 1.5 blocks
		// above the block's base. A model whose root sits 24 pixels above its feet therefore
		// stands on the block's floor.
		poseStack.translate(0.0F, -1.0F, 0.0F);

		// Cutout rendering discards fully transparent texels rather than blending them, so holes
		// in the flag texture show the world behind.
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutout(texture));
		// Posing happens right before drawing because the model instance is shared and was last
		// posed for whatever block entity rendered before this one.
		this.model.setupBlockEntityAnim(blockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * Subclass that adds an entry point taking the block entity, since the inherited `setupAnim`
	 * only receives a render state and cannot see the animation states.
	 */
	private static final class CustomHierarchicalModel extends Modelflag_pole {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(FlagOfFijiCivilAirBlockEntity flagBlockEntity, LivingEntityRenderState renderState) {
			// Every part is returned to its default pose first, because the clips below apply
			// offsets on top of the current pose. Without this reset, the previous frame's or
			// another flag's pose would remain.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// `animate` only affects parts while the given state is started, and it computes the
			// clip's elapsed time from `ageInTicks` and that state's start tick at speed 1.
			// Several running states in this list all pose the model in the same pass.
			this.animate(flagBlockEntity.animationState0, flag_poleAnimation.idle, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState1, flag_poleAnimation.idle_side, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState2, flag_poleAnimation.idle_top, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState3, flag_poleAnimation.idle_still_1r2, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState4, flag_poleAnimation.idle0, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState5, flag_poleAnimation.idle1, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState6, flag_poleAnimation.idle2, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState7, flag_poleAnimation.idle3, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState8, flag_poleAnimation.idle4, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState9, flag_poleAnimation.idle5, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState10, flag_poleAnimation.idle6, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState11, flag_poleAnimation.idle7, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState12, flag_poleAnimation.idle8, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState13, flag_poleAnimation.idle9, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState14, flag_poleAnimation.idle10, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState15, flag_poleAnimation.idle11, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState16, flag_poleAnimation.idle12, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState17, flag_poleAnimation.idle13, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState18, flag_poleAnimation.idle14, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState19, flag_poleAnimation.idle15, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState20, flag_poleAnimation.idle16, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState21, flag_poleAnimation.idle17, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState22, flag_poleAnimation.idle18, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState23, flag_poleAnimation.idle19, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState24, flag_poleAnimation.idle20, renderState.ageInTicks, 1f);
			this.animate(flagBlockEntity.animationState25, flag_poleAnimation.idle21, renderState.ageInTicks, 1f);
			// Runs the base model's own setup after all clips, so any pose it sets is applied on
			// top of them.
			super.setupAnim(renderState);
		}
	}

	/**
	 * Called on the client during renderer registration. It maps the registered block entity type
	 * to this renderer's constructor, and the game later calls that constructor with a context to
	 * build the instance.
	 */
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(FlagsThatRepresentModBlockEntities.FLAG_OF_FIJI_CIVIL_AIR.get(), FlagOfFijiCivilAirRenderer::new);
	}
}

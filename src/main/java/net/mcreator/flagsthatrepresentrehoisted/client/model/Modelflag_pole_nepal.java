package net.mcreator.flagsthatrepresentrehoisted.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * The flag of Nepal on a pole: taller than wide, 16 pixels wide and 20 high.
 * In pixels, Y pointing down: the block's floor is at y = 24 and its top at y = 8. The pole, the
 * side pole (a bar along the flag's top edge), the top cap and the still flag rest at scale 0, so
 * they are not seen until a clip scales them up; the waving flag hangs from the top of the pole
 * and the wave clips swing it about the pole.
 */
public class Modelflag_pole_nepal extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("flags_that_represent", "modelflag_pole_nepal"), "main");

	public Modelflag_pole_nepal(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		root.addOrReplaceChild("pole", CubeListBuilder.create().texOffs(56, 0).addBox(-1.0F, -16.0F, -1.0F, 2.0F, 16.0F, 2.0F), PartPose.offset(0.0F, 24.0F, 0.0F).withScale(0.0F));
		root.addOrReplaceChild("side_pole", CubeListBuilder.create().texOffs(0, 60).addBox(-1.0F, -2.0F, -1.0F, 16.0F, 2.0F, 2.0F), PartPose.offset(0.0F, 8.0F, 0.0F).withScale(0.0F));
		root.addOrReplaceChild("top", CubeListBuilder.create().texOffs(52, 40).addBox(-1.5F, -2.0F, -1.5F, 3.0F, 2.0F, 3.0F), PartPose.offset(0.0F, 8.0F, 0.0F).withScale(0.0F));
		root.addOrReplaceChild("flag", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, 0.0F, -0.5F, 16.0F, 20.0F, 1.0F), PartPose.offset(1.0F, 8.0F, 0.0F));
		root.addOrReplaceChild("flag_still", CubeListBuilder.create().texOffs(0, 21).addBox(0.0F, 0.0F, -0.5F, 16.0F, 20.0F, 1.0F), PartPose.offset(1.0F, 8.0F, 0.0F).withScale(0.0F));
		return LayerDefinition.create(mesh, 64, 64);
	}

	/** The keyframes alone pose the parts, so this neither moves them nor puts them back. */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
	}
}

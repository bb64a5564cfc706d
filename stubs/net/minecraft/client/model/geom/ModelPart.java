/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * A baked part: its cubes, its named children and its pose, which animations move and resetPose
 * puts back to the pose it was baked with. Positions are in pixels, sixteen to a block.
 */
public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	public float xScale = 1.0F;
	public float yScale = 1.0F;
	public float zScale = 1.0F;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private PartPose initialPose = PartPose.ZERO;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public void setInitialPose(PartPose pose) {
		initialPose = pose;
	}

	public void resetPose() {
		x = initialPose.x();
		y = initialPose.y();
		z = initialPose.z();
		xRot = initialPose.xRot();
		yRot = initialPose.yRot();
		zRot = initialPose.zRot();
		xScale = initialPose.xScale();
		yScale = initialPose.yScale();
		zScale = initialPose.zScale();
	}

	public boolean hasChild(String name) {
		return children.containsKey(name);
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** This part and all below it. */
	public Stream<ModelPart> getAllParts() {
		return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
	}

	/** Keyframe rotations and scales add onto the pose. */
	public void offsetRotation(Vector3f offset) {
		xRot += offset.x();
		yRot += offset.y();
		zRot += offset.z();
	}

	public void offsetScale(Vector3f offset) {
		xScale += offset.x();
		yScale += offset.y();
		zScale += offset.z();
	}

	/** Draws this part's cubes, then its children, in the frame its pose makes on the stack. */
	public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
		poseStack.pushPose();
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
		if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F)
			poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		if (xScale != 1.0F || yScale != 1.0F || zScale != 1.0F)
			poseStack.scale(xScale, yScale, zScale);
		for (Cube cube : cubes)
			cube.compile(poseStack.last(), consumer);
		for (ModelPart child : children.values())
			child.render(poseStack, consumer, packedLight, packedOverlay);
		poseStack.popPose();
	}

	/** A box of six quads. The stand-in draws no texture or light, so a quad is its four corners. */
	public static final class Cube {
		private final Vector3f[][] quads;

		public Cube(float minX, float minY, float minZ, float width, float height, float depth) {
			float maxX = minX + width;
			float maxY = minY + height;
			float maxZ = minZ + depth;
			Vector3f v0 = new Vector3f(minX, minY, minZ);
			Vector3f v1 = new Vector3f(maxX, minY, minZ);
			Vector3f v2 = new Vector3f(maxX, maxY, minZ);
			Vector3f v3 = new Vector3f(minX, maxY, minZ);
			Vector3f v4 = new Vector3f(minX, minY, maxZ);
			Vector3f v5 = new Vector3f(maxX, minY, maxZ);
			Vector3f v6 = new Vector3f(maxX, maxY, maxZ);
			Vector3f v7 = new Vector3f(minX, maxY, maxZ);
			quads = new Vector3f[][] { { v5, v4, v0, v1 }, { v2, v3, v7, v6 }, { v0, v4, v7, v3 }, { v1, v0, v3, v2 }, { v6, v5, v1, v2 }, { v7, v4, v5, v6 } };
		}

		void compile(PoseStack.Pose pose, VertexConsumer consumer) {
			for (Vector3f[] quad : quads)
				for (Vector3f corner : quad) {
					Vector3f at = pose.pose().transformPosition(corner.x() / 16.0F, corner.y() / 16.0F, corner.z() / 16.0F, new Vector3f());
					consumer.addVertex(at.x(), at.y(), at.z());
				}
		}
	}
}

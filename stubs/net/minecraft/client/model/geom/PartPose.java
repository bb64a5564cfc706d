/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.model.geom;

/** A part's place (in pixels), turn (in radians) and scale, relative to its parent. */
public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot, float xScale, float yScale, float zScale) {
	public static final PartPose ZERO = offset(0.0F, 0.0F, 0.0F);

	public static PartPose offset(float x, float y, float z) {
		return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}

	public PartPose withScale(float scale) {
		return new PartPose(x, y, z, xRot, yRot, zRot, scale, scale, scale);
	}
}

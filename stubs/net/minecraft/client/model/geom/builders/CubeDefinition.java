/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

/** One box as written: its corner and its size in pixels. */
public final class CubeDefinition {
	private final float x;
	private final float y;
	private final float z;
	private final float width;
	private final float height;
	private final float depth;

	CubeDefinition(float x, float y, float z, float width, float height, float depth) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.width = width;
		this.height = height;
		this.depth = depth;
	}

	public ModelPart.Cube bake() {
		return new ModelPart.Cube(x, y, z, width, height, depth);
	}
}

/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** Gathers a part's boxes. */
public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	/** Where the next boxes take their texture from; the stand-in draws no texture, so it keeps none. */
	public CubeListBuilder texOffs(int u, int v) {
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
		cubes.add(new CubeDefinition(x, y, z, width, height, depth));
		return this;
	}

	public List<CubeDefinition> getCubes() {
		return cubes;
	}
}

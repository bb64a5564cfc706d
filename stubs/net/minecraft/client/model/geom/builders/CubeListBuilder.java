/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** Gathers a part's boxes; each box takes its texture from the offset set last. */
public class CubeListBuilder {
	private final List<CubeDefinition> cubes = new ArrayList<>();
	private int texU;
	private int texV;

	public static CubeListBuilder create() {
		return new CubeListBuilder();
	}

	public CubeListBuilder texOffs(int u, int v) {
		texU = u;
		texV = v;
		return this;
	}

	public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
		cubes.add(new CubeDefinition(texU, texV, x, y, z, width, height, depth));
		return this;
	}

	public List<CubeDefinition> getCubes() {
		return cubes;
	}
}

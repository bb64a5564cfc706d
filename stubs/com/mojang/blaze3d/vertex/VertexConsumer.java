/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package com.mojang.blaze3d.vertex;

/** Takes the vertices that model parts draw, one call a vertex, four a quad. */
public interface VertexConsumer {
	VertexConsumer addVertex(float x, float y, float z);
}

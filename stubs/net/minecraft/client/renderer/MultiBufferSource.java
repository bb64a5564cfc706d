/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Hands out the vertex buffer for each render type. */
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType renderType);
}

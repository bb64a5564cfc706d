/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** How vertices are drawn: here opaque with fully transparent texels cut out, and with which texture. */
public record RenderType(ResourceLocation texture) {
	public static RenderType entityCutout(ResourceLocation texture) {
		return new RenderType(texture);
	}
}

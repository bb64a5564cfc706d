/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}

/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}

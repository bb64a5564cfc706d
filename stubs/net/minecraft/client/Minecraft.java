/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

/** The client: here only the player who watches. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Player player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}

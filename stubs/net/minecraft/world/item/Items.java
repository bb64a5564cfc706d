/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.world.item;

public final class Items {
	public static final Item AIR = new Item(new Item.Properties());

	private Items() {
	}
}

/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/** A stack of one item; a stack of air is empty. */
public final class ItemStack {
	private final Item item;
	private final int count;

	public ItemStack(ItemLike item) {
		this.item = item.asItem();
		this.count = this.item == Items.AIR ? 0 : 1;
	}

	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public boolean isEmpty() {
		return count == 0;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}

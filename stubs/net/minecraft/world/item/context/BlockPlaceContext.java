/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A player placing a block at a position. */
public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(Level level, Player player, BlockPos pos) {
		super(level, player, pos);
	}

	/** The horizontal direction the placing player looks. */
	public Direction getHorizontalDirection() {
		return getPlayer().getDirection();
	}
}

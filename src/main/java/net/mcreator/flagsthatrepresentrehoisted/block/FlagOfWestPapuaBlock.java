/*
 * Passes the FlagOfWestPapuaBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWestPapuaBlockEntity;

public class FlagOfWestPapuaBlock extends FlagBlock {
	public FlagOfWestPapuaBlock() {
		super(FlagOfWestPapuaBlockEntity::new);
	}
}

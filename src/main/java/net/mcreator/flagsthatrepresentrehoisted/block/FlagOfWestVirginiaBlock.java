/*
 * Passes the FlagOfWestVirginiaBlockEntity constructor up to FlagBlock and adds no behaviour of
 * its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWestVirginiaBlockEntity;

public class FlagOfWestVirginiaBlock extends FlagBlock {
	public FlagOfWestVirginiaBlock() {
		super(FlagOfWestVirginiaBlockEntity::new);
	}
}

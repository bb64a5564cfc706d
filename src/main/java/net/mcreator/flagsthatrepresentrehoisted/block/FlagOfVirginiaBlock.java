/*
 * Passes the FlagOfVirginiaBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVirginiaBlockEntity;

public class FlagOfVirginiaBlock extends FlagBlock {
	public FlagOfVirginiaBlock() {
		super(FlagOfVirginiaBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKazakhSSRBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKazakhSSRBlockEntity;

public class FlagOfKazakhSSRBlock extends FlagBlock {
	public FlagOfKazakhSSRBlock() {
		super(FlagOfKazakhSSRBlockEntity::new);
	}
}

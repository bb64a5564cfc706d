/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKalmykiaBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKalmykiaBlockEntity;

public class FlagOfKalmykiaBlock extends FlagBlock {
	public FlagOfKalmykiaBlock() {
		super(FlagOfKalmykiaBlockEntity::new);
	}
}

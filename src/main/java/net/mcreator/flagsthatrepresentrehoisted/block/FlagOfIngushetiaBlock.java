/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIngushetiaBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIngushetiaBlockEntity;

public class FlagOfIngushetiaBlock extends FlagBlock {
	public FlagOfIngushetiaBlock() {
		super(FlagOfIngushetiaBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHongKongBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHongKongBlockEntity;

public class FlagOfHongKongBlock extends FlagBlock {
	public FlagOfHongKongBlock() {
		super(FlagOfHongKongBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKentuckyBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKentuckyBlockEntity;

public class FlagOfKentuckyBlock extends FlagBlock {
	public FlagOfKentuckyBlock() {
		super(FlagOfKentuckyBlockEntity::new);
	}
}

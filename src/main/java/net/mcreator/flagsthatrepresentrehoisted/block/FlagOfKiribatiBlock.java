/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKiribatiBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKiribatiBlockEntity;

public class FlagOfKiribatiBlock extends FlagBlock {
	public FlagOfKiribatiBlock() {
		super(FlagOfKiribatiBlockEntity::new);
	}
}

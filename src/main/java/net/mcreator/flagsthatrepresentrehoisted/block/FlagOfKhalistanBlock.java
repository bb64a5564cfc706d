/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKhalistanBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKhalistanBlockEntity;

public class FlagOfKhalistanBlock extends FlagBlock {
	public FlagOfKhalistanBlock() {
		super(FlagOfKhalistanBlockEntity::new);
	}
}

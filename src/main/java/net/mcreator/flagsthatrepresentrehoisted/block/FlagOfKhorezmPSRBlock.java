/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKhorezmPSRBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKhorezmPSRBlockEntity;

public class FlagOfKhorezmPSRBlock extends FlagBlock {
	public FlagOfKhorezmPSRBlock() {
		super(FlagOfKhorezmPSRBlockEntity::new);
	}
}

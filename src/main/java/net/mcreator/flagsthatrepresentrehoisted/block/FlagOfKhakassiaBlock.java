/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKhakassiaBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKhakassiaBlockEntity;

public class FlagOfKhakassiaBlock extends FlagBlock {
	public FlagOfKhakassiaBlock() {
		super(FlagOfKhakassiaBlockEntity::new);
	}
}

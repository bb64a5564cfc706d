/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIndonesiaBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIndonesiaBlockEntity;

public class FlagOfIndonesiaBlock extends FlagBlock {
	public FlagOfIndonesiaBlock() {
		super(FlagOfIndonesiaBlockEntity::new);
	}
}

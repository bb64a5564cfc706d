/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfKareliaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKareliaBlockEntity;

public class FlagOfKareliaBlock extends FlagBlock {
	public FlagOfKareliaBlock() {
		super(FlagOfKareliaBlockEntity::new);
	}
}

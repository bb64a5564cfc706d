/*
 * Subclasses FlagBlock solely to pass the FlagOfRussiaTsardomBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaTsardomBlockEntity;

public class FlagOfRussiaTsardomBlock extends FlagBlock {
	public FlagOfRussiaTsardomBlock() {
		super(FlagOfRussiaTsardomBlockEntity::new);
	}
}

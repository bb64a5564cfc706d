/*
 * Subclasses FlagBlock solely to pass the FlagOfPuntlandBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPuntlandBlockEntity;

public class FlagOfPuntlandBlock extends FlagBlock {
	public FlagOfPuntlandBlock() {
		super(FlagOfPuntlandBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHungaryCivilBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryCivilBlockEntity;

public class FlagOfHungaryCivilBlock extends FlagBlock {
	public FlagOfHungaryCivilBlock() {
		super(FlagOfHungaryCivilBlockEntity::new);
	}
}

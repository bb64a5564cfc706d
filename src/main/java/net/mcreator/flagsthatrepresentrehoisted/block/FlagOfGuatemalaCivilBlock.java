/*
 * Subclasses FlagBlock, passing the FlagOfGuatemalaCivilBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuatemalaCivilBlockEntity;

public class FlagOfGuatemalaCivilBlock extends FlagBlock {
	public FlagOfGuatemalaCivilBlock() {
		super(FlagOfGuatemalaCivilBlockEntity::new);
	}
}

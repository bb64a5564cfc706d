/*
 * Subclasses FlagBlock with no added members or overrides; its constructor passes the
 * FlagOfHungaryPeoplesRepublicOppositionBlockEntity constructor reference up to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryPeoplesRepublicOppositionBlockEntity;

public class FlagOfHungaryPeoplesRepublicOppositionBlock extends FlagBlock {
	public FlagOfHungaryPeoplesRepublicOppositionBlock() {
		super(FlagOfHungaryPeoplesRepublicOppositionBlockEntity::new);
	}
}

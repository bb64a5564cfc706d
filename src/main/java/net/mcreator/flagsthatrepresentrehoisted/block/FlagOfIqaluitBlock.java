/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIqaluitBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIqaluitBlockEntity;

public class FlagOfIqaluitBlock extends FlagBlock {
	public FlagOfIqaluitBlock() {
		super(FlagOfIqaluitBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfItalyBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfItalyBlockEntity;

public class FlagOfItalyBlock extends FlagBlock {
	public FlagOfItalyBlock() {
		super(FlagOfItalyBlockEntity::new);
	}
}

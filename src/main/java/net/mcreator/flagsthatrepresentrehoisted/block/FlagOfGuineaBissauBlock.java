/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGuineaBissauBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuineaBissauBlockEntity;

public class FlagOfGuineaBissauBlock extends FlagBlock {
	public FlagOfGuineaBissauBlock() {
		super(FlagOfGuineaBissauBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGuatemalaBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuatemalaBlockEntity;

public class FlagOfGuatemalaBlock extends FlagBlock {
	public FlagOfGuatemalaBlock() {
		super(FlagOfGuatemalaBlockEntity::new);
	}
}

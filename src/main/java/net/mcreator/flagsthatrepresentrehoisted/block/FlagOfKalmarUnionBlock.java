/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKalmarUnionBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKalmarUnionBlockEntity;

public class FlagOfKalmarUnionBlock extends FlagBlock {
	public FlagOfKalmarUnionBlock() {
		super(FlagOfKalmarUnionBlockEntity::new);
	}
}

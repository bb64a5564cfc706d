/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGuadeloupeBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuadeloupeBlockEntity;

public class FlagOfGuadeloupeBlock extends FlagBlock {
	public FlagOfGuadeloupeBlock() {
		super(FlagOfGuadeloupeBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGuadeloupeVarBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuadeloupeVarBlockEntity;

public class FlagOfGuadeloupeVarBlock extends FlagBlock {
	public FlagOfGuadeloupeVarBlock() {
		super(FlagOfGuadeloupeVarBlockEntity::new);
	}
}

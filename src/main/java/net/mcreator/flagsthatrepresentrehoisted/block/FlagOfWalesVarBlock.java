/*
 * Passes the FlagOfWalesVarBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWalesVarBlockEntity;

public class FlagOfWalesVarBlock extends FlagBlock {
	public FlagOfWalesVarBlock() {
		super(FlagOfWalesVarBlockEntity::new);
	}
}

/*
 * Subclasses FlagBlock, handing it the FlagOfKomiVarBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKomiVarBlockEntity;

public class FlagOfKomiVarBlock extends FlagBlock {
	public FlagOfKomiVarBlock() {
		super(FlagOfKomiVarBlockEntity::new);
	}
}

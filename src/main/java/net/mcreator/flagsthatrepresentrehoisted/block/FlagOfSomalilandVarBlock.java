/*
 * Subclasses FlagBlock solely to pass the FlagOfSomalilandVarBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSomalilandVarBlockEntity;

public class FlagOfSomalilandVarBlock extends FlagBlock {
	public FlagOfSomalilandVarBlock() {
		super(FlagOfSomalilandVarBlockEntity::new);
	}
}

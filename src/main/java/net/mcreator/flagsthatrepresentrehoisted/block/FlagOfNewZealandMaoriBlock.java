/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNewZealandMaoriBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewZealandMaoriBlockEntity;

public class FlagOfNewZealandMaoriBlock extends FlagBlock {
	public FlagOfNewZealandMaoriBlock() {
		super(FlagOfNewZealandMaoriBlockEntity::new);
	}
}

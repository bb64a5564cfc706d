/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNewZealandCivilBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewZealandCivilBlockEntity;

public class FlagOfNewZealandCivilBlock extends FlagBlock {
	public FlagOfNewZealandCivilBlock() {
		super(FlagOfNewZealandCivilBlockEntity::new);
	}
}

/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNewZealandNavalBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewZealandNavalBlockEntity;

public class FlagOfNewZealandNavalBlock extends FlagBlock {
	public FlagOfNewZealandNavalBlock() {
		super(FlagOfNewZealandNavalBlockEntity::new);
	}
}

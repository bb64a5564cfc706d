/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNorthernCyprusBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthernCyprusBlockEntity;

public class FlagOfNorthernCyprusBlock extends FlagBlock {
	public FlagOfNorthernCyprusBlock() {
		super(FlagOfNorthernCyprusBlockEntity::new);
	}
}

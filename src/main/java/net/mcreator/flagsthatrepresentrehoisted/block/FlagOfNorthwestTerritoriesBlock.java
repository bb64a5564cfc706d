/*
 * Defines a flag block whose only code hands FlagBlock the FlagOfNorthwestTerritoriesBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthwestTerritoriesBlockEntity;

public class FlagOfNorthwestTerritoriesBlock extends FlagBlock {
	public FlagOfNorthwestTerritoriesBlock() {
		super(FlagOfNorthwestTerritoriesBlockEntity::new);
	}
}

/*
 * Defines a flag block whose only code passes the FlagOfNorwegianAntarcticDependenciesBlockEntity
 * constructor to FlagBlock as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorwegianAntarcticDependenciesBlockEntity;

public class FlagOfNorwegianAntarcticDependenciesBlock extends FlagBlock {
	public FlagOfNorwegianAntarcticDependenciesBlock() {
		super(FlagOfNorwegianAntarcticDependenciesBlockEntity::new);
	}
}

/*
 * Subclasses FlagBlock, handing it the FlagOfMoldovaCivilBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoldovaCivilBlockEntity;

public class FlagOfMoldovaCivilBlock extends FlagBlock {
	public FlagOfMoldovaCivilBlock() {
		super(FlagOfMoldovaCivilBlockEntity::new);
	}
}

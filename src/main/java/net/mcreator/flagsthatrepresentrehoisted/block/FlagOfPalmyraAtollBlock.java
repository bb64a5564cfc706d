/*
 * Defines a flag block that hands FlagBlock the FlagOfPalmyraAtollBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPalmyraAtollBlockEntity;

public class FlagOfPalmyraAtollBlock extends FlagBlock {
	public FlagOfPalmyraAtollBlock() {
		super(FlagOfPalmyraAtollBlockEntity::new);
	}
}

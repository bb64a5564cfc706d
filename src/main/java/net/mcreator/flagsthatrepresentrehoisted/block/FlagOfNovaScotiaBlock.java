/*
 * Defines a flag block that hands FlagBlock the FlagOfNovaScotiaBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNovaScotiaBlockEntity;

public class FlagOfNovaScotiaBlock extends FlagBlock {
	public FlagOfNovaScotiaBlock() {
		super(FlagOfNovaScotiaBlockEntity::new);
	}
}

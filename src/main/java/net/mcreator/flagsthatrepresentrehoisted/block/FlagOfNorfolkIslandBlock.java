/*
 * Defines a flag block that hands FlagBlock the FlagOfNorfolkIslandBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorfolkIslandBlockEntity;

public class FlagOfNorfolkIslandBlock extends FlagBlock {
	public FlagOfNorfolkIslandBlock() {
		super(FlagOfNorfolkIslandBlockEntity::new);
	}
}

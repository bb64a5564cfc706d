/*
 * Defines a flag block that hands FlagBlock the FlagOfPennsylvaniaBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPennsylvaniaBlockEntity;

public class FlagOfPennsylvaniaBlock extends FlagBlock {
	public FlagOfPennsylvaniaBlock() {
		super(FlagOfPennsylvaniaBlockEntity::new);
	}
}

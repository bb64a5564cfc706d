/*
 * Defines a flag block that hands FlagBlock the FlagOfPolandStateBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPolandStateBlockEntity;

public class FlagOfPolandStateBlock extends FlagBlock {
	public FlagOfPolandStateBlock() {
		super(FlagOfPolandStateBlockEntity::new);
	}
}

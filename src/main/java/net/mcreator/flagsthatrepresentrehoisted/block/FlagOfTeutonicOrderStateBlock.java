/*
 * Declares a FlagBlock subclass that hands FlagOfTeutonicOrderStateBlockEntity::new to the
 * superclass and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTeutonicOrderStateBlockEntity;

public class FlagOfTeutonicOrderStateBlock extends FlagBlock {
	public FlagOfTeutonicOrderStateBlock() {
		super(FlagOfTeutonicOrderStateBlockEntity::new);
	}
}

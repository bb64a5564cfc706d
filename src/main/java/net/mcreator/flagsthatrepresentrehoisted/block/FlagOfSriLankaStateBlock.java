/*
 * Declares a FlagBlock subclass that hands FlagOfSriLankaStateBlockEntity::new to the superclass
 * and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSriLankaStateBlockEntity;

public class FlagOfSriLankaStateBlock extends FlagBlock {
	public FlagOfSriLankaStateBlock() {
		super(FlagOfSriLankaStateBlockEntity::new);
	}
}

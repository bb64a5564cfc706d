/*
 * Declares a FlagBlock subclass that hands FlagOfSriLankaBlockEntity::new to the superclass and
 * adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSriLankaBlockEntity;

public class FlagOfSriLankaBlock extends FlagBlock {
	public FlagOfSriLankaBlock() {
		super(FlagOfSriLankaBlockEntity::new);
	}
}

/*
 * Declares a FlagBlock subclass that hands FlagOfSriLankaNavalBlockEntity::new to the superclass
 * and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSriLankaNavalBlockEntity;

public class FlagOfSriLankaNavalBlock extends FlagBlock {
	public FlagOfSriLankaNavalBlock() {
		super(FlagOfSriLankaNavalBlockEntity::new);
	}
}

/*
 * Defines a flag block that hands FlagBlock the FlagOfPeruStateBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPeruStateBlockEntity;

public class FlagOfPeruStateBlock extends FlagBlock {
	public FlagOfPeruStateBlock() {
		super(FlagOfPeruStateBlockEntity::new);
	}
}

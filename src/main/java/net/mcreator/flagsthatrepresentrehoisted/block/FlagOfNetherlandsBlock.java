/*
 * Defines a flag block that hands FlagBlock the FlagOfNetherlandsBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNetherlandsBlockEntity;

public class FlagOfNetherlandsBlock extends FlagBlock {
	public FlagOfNetherlandsBlock() {
		super(FlagOfNetherlandsBlockEntity::new);
	}
}

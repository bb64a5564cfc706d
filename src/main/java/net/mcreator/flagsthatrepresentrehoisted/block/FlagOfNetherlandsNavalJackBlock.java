/*
 * Defines a flag block whose only code hands FlagBlock the FlagOfNetherlandsNavalJackBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNetherlandsNavalJackBlockEntity;

public class FlagOfNetherlandsNavalJackBlock extends FlagBlock {
	public FlagOfNetherlandsNavalJackBlock() {
		super(FlagOfNetherlandsNavalJackBlockEntity::new);
	}
}

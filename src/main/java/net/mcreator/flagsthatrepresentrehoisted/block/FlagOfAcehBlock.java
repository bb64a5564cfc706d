/*
 * Flag block that hands FlagBlock the FlagOfAcehBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAcehBlockEntity;

public class FlagOfAcehBlock extends FlagBlock {
	public FlagOfAcehBlock() {
		super(FlagOfAcehBlockEntity::new);
	}
}

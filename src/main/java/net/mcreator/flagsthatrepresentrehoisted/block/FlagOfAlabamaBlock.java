/*
 * Flag block that hands FlagBlock the FlagOfAlabamaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlabamaBlockEntity;

public class FlagOfAlabamaBlock extends FlagBlock {
	public FlagOfAlabamaBlock() {
		super(FlagOfAlabamaBlockEntity::new);
	}
}

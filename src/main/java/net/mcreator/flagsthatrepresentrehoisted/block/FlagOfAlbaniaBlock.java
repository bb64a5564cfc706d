/*
 * Flag block that hands FlagBlock the FlagOfAlbaniaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlbaniaBlockEntity;

public class FlagOfAlbaniaBlock extends FlagBlock {
	public FlagOfAlbaniaBlock() {
		super(FlagOfAlbaniaBlockEntity::new);
	}
}

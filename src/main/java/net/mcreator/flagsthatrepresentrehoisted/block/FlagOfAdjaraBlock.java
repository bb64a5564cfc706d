/*
 * Flag block that hands FlagBlock the FlagOfAdjaraBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAdjaraBlockEntity;

public class FlagOfAdjaraBlock extends FlagBlock {
	public FlagOfAdjaraBlock() {
		super(FlagOfAdjaraBlockEntity::new);
	}
}

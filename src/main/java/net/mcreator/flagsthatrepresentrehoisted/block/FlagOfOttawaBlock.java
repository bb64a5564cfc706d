/*
 * Defines a flag block handing FlagBlock the FlagOfOttawaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOttawaBlockEntity;

public class FlagOfOttawaBlock extends FlagBlock {
	public FlagOfOttawaBlock() {
		super(FlagOfOttawaBlockEntity::new);
	}
}

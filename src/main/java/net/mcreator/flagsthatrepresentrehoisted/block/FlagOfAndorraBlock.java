/*
 * Flag block that hands FlagBlock the FlagOfAndorraBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAndorraBlockEntity;

public class FlagOfAndorraBlock extends FlagBlock {
	public FlagOfAndorraBlock() {
		super(FlagOfAndorraBlockEntity::new);
	}
}

/*
 * Flag block that hands FlagBlock the BlackFlagBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.BlackFlagBlockEntity;

public class BlackFlagBlock extends FlagBlock {
	public BlackFlagBlock() {
		super(BlackFlagBlockEntity::new);
	}
}

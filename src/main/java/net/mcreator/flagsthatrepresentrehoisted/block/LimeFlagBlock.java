/*
 * Hands FlagBlock the LimeFlagBlockEntity constructor; all other behaviour comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.LimeFlagBlockEntity;

public class LimeFlagBlock extends FlagBlock {
	public LimeFlagBlock() {
		super(LimeFlagBlockEntity::new);
	}
}

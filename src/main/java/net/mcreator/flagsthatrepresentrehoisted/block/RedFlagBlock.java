/*
 * Hands FlagBlock the RedFlagBlockEntity constructor; all other behaviour comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.RedFlagBlockEntity;

public class RedFlagBlock extends FlagBlock {
	public RedFlagBlock() {
		super(RedFlagBlockEntity::new);
	}
}

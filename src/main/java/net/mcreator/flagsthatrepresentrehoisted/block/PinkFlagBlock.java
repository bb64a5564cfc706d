/*
 * Hands FlagBlock the PinkFlagBlockEntity constructor; all other behaviour comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.PinkFlagBlockEntity;

public class PinkFlagBlock extends FlagBlock {
	public PinkFlagBlock() {
		super(PinkFlagBlockEntity::new);
	}
}

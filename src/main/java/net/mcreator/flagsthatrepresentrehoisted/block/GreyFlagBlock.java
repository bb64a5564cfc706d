/*
 * Hands FlagBlock the GreyFlagBlockEntity constructor; all other behaviour comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.GreyFlagBlockEntity;

public class GreyFlagBlock extends FlagBlock {
	public GreyFlagBlock() {
		super(GreyFlagBlockEntity::new);
	}
}

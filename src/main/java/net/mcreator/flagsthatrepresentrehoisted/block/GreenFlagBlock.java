/*
 * Hands FlagBlock the GreenFlagBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.GreenFlagBlockEntity;

public class GreenFlagBlock extends FlagBlock {
	public GreenFlagBlock() {
		super(GreenFlagBlockEntity::new);
	}
}

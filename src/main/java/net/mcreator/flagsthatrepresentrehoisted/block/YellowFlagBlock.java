/*
 * Hands FlagBlock the YellowFlagBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.YellowFlagBlockEntity;

public class YellowFlagBlock extends FlagBlock {
	public YellowFlagBlock() {
		super(YellowFlagBlockEntity::new);
	}
}

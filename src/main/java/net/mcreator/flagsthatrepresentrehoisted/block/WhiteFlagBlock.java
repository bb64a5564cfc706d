/*
 * Hands FlagBlock the WhiteFlagBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.WhiteFlagBlockEntity;

public class WhiteFlagBlock extends FlagBlock {
	public WhiteFlagBlock() {
		super(WhiteFlagBlockEntity::new);
	}
}

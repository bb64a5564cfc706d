/*
 * Hands FlagBlock the PurpleFlagBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.PurpleFlagBlockEntity;

public class PurpleFlagBlock extends FlagBlock {
	public PurpleFlagBlock() {
		super(PurpleFlagBlockEntity::new);
	}
}

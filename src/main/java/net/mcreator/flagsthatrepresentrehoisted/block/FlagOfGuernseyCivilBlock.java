/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGuernseyCivilBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuernseyCivilBlockEntity;

public class FlagOfGuernseyCivilBlock extends FlagBlock {
	public FlagOfGuernseyCivilBlock() {
		super(FlagOfGuernseyCivilBlockEntity::new);
	}
}

/*
 * Hands FlagBlock the FlagOfValaisBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfValaisBlockEntity;

public class FlagOfValaisBlock extends FlagBlock {
	public FlagOfValaisBlock() {
		super(FlagOfValaisBlockEntity::new);
	}
}

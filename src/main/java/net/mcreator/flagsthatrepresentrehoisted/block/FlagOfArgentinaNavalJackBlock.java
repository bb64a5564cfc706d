/*
 * Flag block that passes the FlagOfArgentinaNavalJackBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArgentinaNavalJackBlockEntity;

public class FlagOfArgentinaNavalJackBlock extends FlagBlock {
	public FlagOfArgentinaNavalJackBlock() {
		super(FlagOfArgentinaNavalJackBlockEntity::new);
	}
}

/*
 * Extends FlagBlock, supplying only the FlagOfTristanDaCunhaBlockEntity constructor reference
 * through super, with no other members declared.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTristanDaCunhaBlockEntity;

public class FlagOfTristanDaCunhaBlock extends FlagBlock {
	public FlagOfTristanDaCunhaBlock() {
		super(FlagOfTristanDaCunhaBlockEntity::new);
	}
}

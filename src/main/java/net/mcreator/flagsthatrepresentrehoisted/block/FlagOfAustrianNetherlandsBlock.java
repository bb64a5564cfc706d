/*
 * Flag block that passes the FlagOfAustrianNetherlandsBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustrianNetherlandsBlockEntity;

public class FlagOfAustrianNetherlandsBlock extends FlagBlock {
	public FlagOfAustrianNetherlandsBlock() {
		super(FlagOfAustrianNetherlandsBlockEntity::new);
	}
}

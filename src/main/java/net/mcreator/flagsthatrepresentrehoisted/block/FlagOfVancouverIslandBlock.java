/*
 * Supplies FlagBlock with the FlagOfVancouverIslandBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVancouverIslandBlockEntity;

public class FlagOfVancouverIslandBlock extends FlagBlock {
	public FlagOfVancouverIslandBlock() {
		super(FlagOfVancouverIslandBlockEntity::new);
	}
}

/*
 * Supplies FlagBlock with the FlagOfWesternTogolandBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWesternTogolandBlockEntity;

public class FlagOfWesternTogolandBlock extends FlagBlock {
	public FlagOfWesternTogolandBlock() {
		super(FlagOfWesternTogolandBlockEntity::new);
	}
}

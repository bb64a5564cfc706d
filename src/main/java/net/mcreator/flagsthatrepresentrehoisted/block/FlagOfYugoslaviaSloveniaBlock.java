/*
 * Supplies FlagBlock with the FlagOfYugoslaviaSloveniaBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaSloveniaBlockEntity;

public class FlagOfYugoslaviaSloveniaBlock extends FlagBlock {
	public FlagOfYugoslaviaSloveniaBlock() {
		super(FlagOfYugoslaviaSloveniaBlockEntity::new);
	}
}

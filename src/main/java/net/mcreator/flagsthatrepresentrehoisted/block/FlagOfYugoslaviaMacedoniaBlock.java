/*
 * Supplies FlagBlock with the FlagOfYugoslaviaMacedoniaBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaMacedoniaBlockEntity;

public class FlagOfYugoslaviaMacedoniaBlock extends FlagBlock {
	public FlagOfYugoslaviaMacedoniaBlock() {
		super(FlagOfYugoslaviaMacedoniaBlockEntity::new);
	}
}

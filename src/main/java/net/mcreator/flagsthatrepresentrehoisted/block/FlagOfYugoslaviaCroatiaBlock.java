/*
 * Supplies FlagBlock with the FlagOfYugoslaviaCroatiaBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaCroatiaBlockEntity;

public class FlagOfYugoslaviaCroatiaBlock extends FlagBlock {
	public FlagOfYugoslaviaCroatiaBlock() {
		super(FlagOfYugoslaviaCroatiaBlockEntity::new);
	}
}

/*
 * Supplies FlagBlock with the FlagOfYugoslaviaNavalBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaNavalBlockEntity;

public class FlagOfYugoslaviaNavalBlock extends FlagBlock {
	public FlagOfYugoslaviaNavalBlock() {
		super(FlagOfYugoslaviaNavalBlockEntity::new);
	}
}

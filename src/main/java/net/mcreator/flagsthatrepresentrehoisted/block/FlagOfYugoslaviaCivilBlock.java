/*
 * Supplies FlagBlock with the FlagOfYugoslaviaCivilBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaCivilBlockEntity;

public class FlagOfYugoslaviaCivilBlock extends FlagBlock {
	public FlagOfYugoslaviaCivilBlock() {
		super(FlagOfYugoslaviaCivilBlockEntity::new);
	}
}

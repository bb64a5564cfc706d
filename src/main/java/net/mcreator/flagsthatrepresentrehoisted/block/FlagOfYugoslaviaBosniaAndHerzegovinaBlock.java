/*
 * Supplies FlagBlock with the FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity constructor;
 * everything else, from placement to rendering hooks, is inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity;

public class FlagOfYugoslaviaBosniaAndHerzegovinaBlock extends FlagBlock {
	public FlagOfYugoslaviaBosniaAndHerzegovinaBlock() {
		super(FlagOfYugoslaviaBosniaAndHerzegovinaBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfKansasBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKansasBlockEntity;

public class FlagOfKansasBlock extends FlagBlock {
	public FlagOfKansasBlock() {
		super(FlagOfKansasBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor passes the FlagOfJohnstonAtollBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJohnstonAtollBlockEntity;

public class FlagOfJohnstonAtollBlock extends FlagBlock {
	public FlagOfJohnstonAtollBlock() {
		super(FlagOfJohnstonAtollBlockEntity::new);
	}
}

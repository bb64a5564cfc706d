/*
 * Passes the FlagOfVorarlbergBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVorarlbergBlockEntity;

public class FlagOfVorarlbergBlock extends FlagBlock {
	public FlagOfVorarlbergBlock() {
		super(FlagOfVorarlbergBlockEntity::new);
	}
}

/*
 * Passes the FlagOfWinnipegBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWinnipegBlockEntity;

public class FlagOfWinnipegBlock extends FlagBlock {
	public FlagOfWinnipegBlock() {
		super(FlagOfWinnipegBlockEntity::new);
	}
}

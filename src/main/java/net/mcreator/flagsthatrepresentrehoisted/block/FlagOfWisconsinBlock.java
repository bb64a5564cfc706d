/*
 * Passes the FlagOfWisconsinBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWisconsinBlockEntity;

public class FlagOfWisconsinBlock extends FlagBlock {
	public FlagOfWisconsinBlock() {
		super(FlagOfWisconsinBlockEntity::new);
	}
}

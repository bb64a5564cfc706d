/*
 * Passes the FlagOfUzbekSSRBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUzbekSSRBlockEntity;

public class FlagOfUzbekSSRBlock extends FlagBlock {
	public FlagOfUzbekSSRBlock() {
		super(FlagOfUzbekSSRBlockEntity::new);
	}
}

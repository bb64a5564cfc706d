/*
 * Passes the FlagOfVietnamEmpireBlockEntity constructor up to FlagBlock and adds no behaviour of
 * its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVietnamEmpireBlockEntity;

public class FlagOfVietnamEmpireBlock extends FlagBlock {
	public FlagOfVietnamEmpireBlock() {
		super(FlagOfVietnamEmpireBlockEntity::new);
	}
}

/*
 * Flag block that passes the FlagOfAfsharidEmpireBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfsharidEmpireBlockEntity;

public class FlagOfAfsharidEmpireBlock extends FlagBlock {
	public FlagOfAfsharidEmpireBlock() {
		super(FlagOfAfsharidEmpireBlockEntity::new);
	}
}

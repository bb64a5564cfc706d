/*
 * Extends FlagBlock, supplying only the FlagOfUnitedNationsBlockEntity constructor reference
 * through super, with no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedNationsBlockEntity;

public class FlagOfUnitedNationsBlock extends FlagBlock {
	public FlagOfUnitedNationsBlock() {
		super(FlagOfUnitedNationsBlockEntity::new);
	}
}

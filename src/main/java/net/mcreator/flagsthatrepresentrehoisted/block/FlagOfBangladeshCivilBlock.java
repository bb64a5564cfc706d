/*
 * Flag block that passes the FlagOfBangladeshCivilBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBangladeshCivilBlockEntity;

public class FlagOfBangladeshCivilBlock extends FlagBlock {
	public FlagOfBangladeshCivilBlock() {
		super(FlagOfBangladeshCivilBlockEntity::new);
	}
}

/*
 * Flag block that passes the FlagOfArgentinaCivilBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArgentinaCivilBlockEntity;

public class FlagOfArgentinaCivilBlock extends FlagBlock {
	public FlagOfArgentinaCivilBlock() {
		super(FlagOfArgentinaCivilBlockEntity::new);
	}
}

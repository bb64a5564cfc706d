/*
 * Flag block that passes the FlagOfAustraliaCivilBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaCivilBlockEntity;

public class FlagOfAustraliaCivilBlock extends FlagBlock {
	public FlagOfAustraliaCivilBlock() {
		super(FlagOfAustraliaCivilBlockEntity::new);
	}
}

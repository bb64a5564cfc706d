/*
 * Flag block that passes the FlagOfAustraliaCivilAirBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaCivilAirBlockEntity;

public class FlagOfAustraliaCivilAirBlock extends FlagBlock {
	public FlagOfAustraliaCivilAirBlock() {
		super(FlagOfAustraliaCivilAirBlockEntity::new);
	}
}

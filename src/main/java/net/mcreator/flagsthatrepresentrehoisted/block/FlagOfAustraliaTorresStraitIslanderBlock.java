/*
 * Flag block that passes the FlagOfAustraliaTorresStraitIslanderBlockEntity constructor up, so
 * FlagBlock builds that entity for each placed block.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaTorresStraitIslanderBlockEntity;

public class FlagOfAustraliaTorresStraitIslanderBlock extends FlagBlock {
	public FlagOfAustraliaTorresStraitIslanderBlock() {
		super(FlagOfAustraliaTorresStraitIslanderBlockEntity::new);
	}
}

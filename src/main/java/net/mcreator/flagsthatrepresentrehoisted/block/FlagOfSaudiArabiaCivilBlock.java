/*
 * Subclasses FlagBlock solely to pass the FlagOfSaudiArabiaCivilBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaudiArabiaCivilBlockEntity;

public class FlagOfSaudiArabiaCivilBlock extends FlagBlock {
	public FlagOfSaudiArabiaCivilBlock() {
		super(FlagOfSaudiArabiaCivilBlockEntity::new);
	}
}

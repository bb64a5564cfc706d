/*
 * Subclasses FlagBlock solely to pass the FlagOfRomaniaKingdomArmyBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRomaniaKingdomArmyBlockEntity;

public class FlagOfRomaniaKingdomArmyBlock extends FlagBlock {
	public FlagOfRomaniaKingdomArmyBlock() {
		super(FlagOfRomaniaKingdomArmyBlockEntity::new);
	}
}

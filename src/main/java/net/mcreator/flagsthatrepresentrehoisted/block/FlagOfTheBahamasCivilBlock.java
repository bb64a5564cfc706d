/*
 * Extends FlagBlock, supplying only the FlagOfTheBahamasCivilBlockEntity constructor reference
 * through super, with no other members declared.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTheBahamasCivilBlockEntity;

public class FlagOfTheBahamasCivilBlock extends FlagBlock {
	public FlagOfTheBahamasCivilBlock() {
		super(FlagOfTheBahamasCivilBlockEntity::new);
	}
}

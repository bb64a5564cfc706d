/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHaitiCivilBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHaitiCivilBlockEntity;

public class FlagOfHaitiCivilBlock extends FlagBlock {
	public FlagOfHaitiCivilBlock() {
		super(FlagOfHaitiCivilBlockEntity::new);
	}
}

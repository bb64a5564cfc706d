/*
 * Extends FlagBlock, supplying only the FlagOfTrinidadAndTobagoCivilBlockEntity constructor
 * reference through super, with no other fields or methods.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrinidadAndTobagoCivilBlockEntity;

public class FlagOfTrinidadAndTobagoCivilBlock extends FlagBlock {
	public FlagOfTrinidadAndTobagoCivilBlock() {
		super(FlagOfTrinidadAndTobagoCivilBlockEntity::new);
	}
}

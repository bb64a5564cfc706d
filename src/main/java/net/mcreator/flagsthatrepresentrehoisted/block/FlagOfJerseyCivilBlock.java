/*
 * A FlagBlock subclass whose only constructor passes the FlagOfJerseyCivilBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJerseyCivilBlockEntity;

public class FlagOfJerseyCivilBlock extends FlagBlock {
	public FlagOfJerseyCivilBlock() {
		super(FlagOfJerseyCivilBlockEntity::new);
	}
}

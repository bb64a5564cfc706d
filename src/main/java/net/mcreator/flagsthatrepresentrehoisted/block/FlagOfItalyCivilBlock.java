/*
 * A FlagBlock subclass whose only constructor passes the FlagOfItalyCivilBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfItalyCivilBlockEntity;

public class FlagOfItalyCivilBlock extends FlagBlock {
	public FlagOfItalyCivilBlock() {
		super(FlagOfItalyCivilBlockEntity::new);
	}
}

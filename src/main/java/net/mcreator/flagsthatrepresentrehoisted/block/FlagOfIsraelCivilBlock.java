/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIsraelCivilBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIsraelCivilBlockEntity;

public class FlagOfIsraelCivilBlock extends FlagBlock {
	public FlagOfIsraelCivilBlock() {
		super(FlagOfIsraelCivilBlockEntity::new);
	}
}

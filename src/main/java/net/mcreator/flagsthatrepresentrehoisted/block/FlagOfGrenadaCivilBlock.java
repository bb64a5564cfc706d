/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGrenadaCivilBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGrenadaCivilBlockEntity;

public class FlagOfGrenadaCivilBlock extends FlagBlock {
	public FlagOfGrenadaCivilBlock() {
		super(FlagOfGrenadaCivilBlockEntity::new);
	}
}

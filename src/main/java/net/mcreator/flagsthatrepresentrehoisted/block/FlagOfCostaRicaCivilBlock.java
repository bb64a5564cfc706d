/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCostaRicaCivilBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCostaRicaCivilBlockEntity;

public class FlagOfCostaRicaCivilBlock extends FlagBlock {
	public FlagOfCostaRicaCivilBlock() {
		super(FlagOfCostaRicaCivilBlockEntity::new);
	}
}

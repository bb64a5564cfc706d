/*
 * Flag block that passes the FlagOfAntarcticaVar2BlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntarcticaVar2BlockEntity;

public class FlagOfAntarcticaVar2Block extends FlagBlock {
	public FlagOfAntarcticaVar2Block() {
		super(FlagOfAntarcticaVar2BlockEntity::new);
	}
}

/*
 * Extends FlagBlock, supplying only the FlagOfTuvaBlockEntity constructor reference through super;
 * no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTuvaBlockEntity;

public class FlagOfTuvaBlock extends FlagBlock {
	public FlagOfTuvaBlock() {
		super(FlagOfTuvaBlockEntity::new);
	}
}

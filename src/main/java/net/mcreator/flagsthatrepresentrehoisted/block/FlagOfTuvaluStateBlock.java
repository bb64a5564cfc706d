/*
 * Extends FlagBlock, supplying only the FlagOfTuvaluStateBlockEntity constructor reference through
 * super, with no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTuvaluStateBlockEntity;

public class FlagOfTuvaluStateBlock extends FlagBlock {
	public FlagOfTuvaluStateBlock() {
		super(FlagOfTuvaluStateBlockEntity::new);
	}
}

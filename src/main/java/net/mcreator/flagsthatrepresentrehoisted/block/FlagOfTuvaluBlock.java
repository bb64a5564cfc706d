/*
 * Extends FlagBlock, supplying only the FlagOfTuvaluBlockEntity constructor reference through
 * super; no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTuvaluBlockEntity;

public class FlagOfTuvaluBlock extends FlagBlock {
	public FlagOfTuvaluBlock() {
		super(FlagOfTuvaluBlockEntity::new);
	}
}

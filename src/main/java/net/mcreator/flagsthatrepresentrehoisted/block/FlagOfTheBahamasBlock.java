/*
 * Extends FlagBlock, supplying only the FlagOfTheBahamasBlockEntity constructor reference through
 * super, with no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTheBahamasBlockEntity;

public class FlagOfTheBahamasBlock extends FlagBlock {
	public FlagOfTheBahamasBlock() {
		super(FlagOfTheBahamasBlockEntity::new);
	}
}

/*
 * Flag block that hands FlagBlock the FlagOfBelgiumBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBelgiumBlockEntity;

public class FlagOfBelgiumBlock extends FlagBlock {
	public FlagOfBelgiumBlock() {
		super(FlagOfBelgiumBlockEntity::new);
	}
}

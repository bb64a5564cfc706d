/*
 * Defines a flag block that passes FlagOfUdmurtiaBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUdmurtiaBlockEntity;

public class FlagOfUdmurtiaBlock extends FlagBlock {
	public FlagOfUdmurtiaBlock() {
		super(FlagOfUdmurtiaBlockEntity::new);
	}
}

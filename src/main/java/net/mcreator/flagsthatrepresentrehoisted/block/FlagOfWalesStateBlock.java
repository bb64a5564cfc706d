/*
 * Passes the FlagOfWalesStateBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWalesStateBlockEntity;

public class FlagOfWalesStateBlock extends FlagBlock {
	public FlagOfWalesStateBlock() {
		super(FlagOfWalesStateBlockEntity::new);
	}
}

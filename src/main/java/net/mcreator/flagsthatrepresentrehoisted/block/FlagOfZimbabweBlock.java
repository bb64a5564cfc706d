/*
 * Passes the FlagOfZimbabweBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfZimbabweBlockEntity;

public class FlagOfZimbabweBlock extends FlagBlock {
	public FlagOfZimbabweBlock() {
		super(FlagOfZimbabweBlockEntity::new);
	}
}

/*
 * Passes the FlagOfYugoslaviaBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaBlockEntity;

public class FlagOfYugoslaviaBlock extends FlagBlock {
	public FlagOfYugoslaviaBlock() {
		super(FlagOfYugoslaviaBlockEntity::new);
	}
}

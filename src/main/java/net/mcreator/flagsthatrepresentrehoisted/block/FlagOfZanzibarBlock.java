/*
 * Passes the FlagOfZanzibarBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfZanzibarBlockEntity;

public class FlagOfZanzibarBlock extends FlagBlock {
	public FlagOfZanzibarBlock() {
		super(FlagOfZanzibarBlockEntity::new);
	}
}

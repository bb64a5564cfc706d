/*
 * Passes the FlagOfVancouverBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVancouverBlockEntity;

public class FlagOfVancouverBlock extends FlagBlock {
	public FlagOfVancouverBlock() {
		super(FlagOfVancouverBlockEntity::new);
	}
}

/*
 * Declares a FlagBlock subclass that hands FlagOfTatarstanBlockEntity::new to the superclass and
 * adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTatarstanBlockEntity;

public class FlagOfTatarstanBlock extends FlagBlock {
	public FlagOfTatarstanBlock() {
		super(FlagOfTatarstanBlockEntity::new);
	}
}

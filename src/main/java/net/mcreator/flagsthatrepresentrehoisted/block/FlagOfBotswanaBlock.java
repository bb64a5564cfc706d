/*
 * Subclasses FlagBlock and passes it the FlagOfBotswanaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBotswanaBlockEntity;

public class FlagOfBotswanaBlock extends FlagBlock {
	public FlagOfBotswanaBlock() {
		super(FlagOfBotswanaBlockEntity::new);
	}
}

/*
 * Flag block whose placed blocks get a FlagOfAlashAutonomyBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlashAutonomyBlockEntity;

public class FlagOfAlashAutonomyBlock extends FlagBlock {
	public FlagOfAlashAutonomyBlock() {
		super(FlagOfAlashAutonomyBlockEntity::new);
	}
}

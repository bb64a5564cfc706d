/*
 * Defines a flag block that passes FlagOfThuringiaDuchyBlockEntity::new to FlagBlock's constructor
 * and declares nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfThuringiaDuchyBlockEntity;

public class FlagOfThuringiaDuchyBlock extends FlagBlock {
	public FlagOfThuringiaDuchyBlock() {
		super(FlagOfThuringiaDuchyBlockEntity::new);
	}
}

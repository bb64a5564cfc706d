/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNetherlandsAntillesBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNetherlandsAntillesBlockEntity;

public class FlagOfNetherlandsAntillesBlock extends FlagBlock {
	public FlagOfNetherlandsAntillesBlock() {
		super(FlagOfNetherlandsAntillesBlockEntity::new);
	}
}

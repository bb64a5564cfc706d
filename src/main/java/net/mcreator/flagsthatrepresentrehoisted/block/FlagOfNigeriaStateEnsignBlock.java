/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNigeriaStateEnsignBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigeriaStateEnsignBlockEntity;

public class FlagOfNigeriaStateEnsignBlock extends FlagBlock {
	public FlagOfNigeriaStateEnsignBlock() {
		super(FlagOfNigeriaStateEnsignBlockEntity::new);
	}
}

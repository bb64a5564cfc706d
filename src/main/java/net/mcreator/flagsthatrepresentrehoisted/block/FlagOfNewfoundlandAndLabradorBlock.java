/*
 * Defines a flag block whose only code hands FlagBlock the
 * FlagOfNewfoundlandAndLabradorBlockEntity constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewfoundlandAndLabradorBlockEntity;

public class FlagOfNewfoundlandAndLabradorBlock extends FlagBlock {
	public FlagOfNewfoundlandAndLabradorBlock() {
		super(FlagOfNewfoundlandAndLabradorBlockEntity::new);
	}
}

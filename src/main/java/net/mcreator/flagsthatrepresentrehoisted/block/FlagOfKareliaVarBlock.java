/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKareliaVarBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKareliaVarBlockEntity;

public class FlagOfKareliaVarBlock extends FlagBlock {
	public FlagOfKareliaVarBlock() {
		super(FlagOfKareliaVarBlockEntity::new);
	}
}

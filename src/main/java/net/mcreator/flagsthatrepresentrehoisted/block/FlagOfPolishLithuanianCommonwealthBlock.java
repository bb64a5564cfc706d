/*
 * Defines a flag block whose only code passes the FlagOfPolishLithuanianCommonwealthBlockEntity
 * constructor to FlagBlock as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPolishLithuanianCommonwealthBlockEntity;

public class FlagOfPolishLithuanianCommonwealthBlock extends FlagBlock {
	public FlagOfPolishLithuanianCommonwealthBlock() {
		super(FlagOfPolishLithuanianCommonwealthBlockEntity::new);
	}
}

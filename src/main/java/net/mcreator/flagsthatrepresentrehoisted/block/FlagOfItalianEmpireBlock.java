/*
 * A FlagBlock subclass whose only constructor passes the FlagOfItalianEmpireBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfItalianEmpireBlockEntity;

public class FlagOfItalianEmpireBlock extends FlagBlock {
	public FlagOfItalianEmpireBlock() {
		super(FlagOfItalianEmpireBlockEntity::new);
	}
}

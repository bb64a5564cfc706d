/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKingmanReefBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKingmanReefBlockEntity;

public class FlagOfKingmanReefBlock extends FlagBlock {
	public FlagOfKingmanReefBlock() {
		super(FlagOfKingmanReefBlockEntity::new);
	}
}

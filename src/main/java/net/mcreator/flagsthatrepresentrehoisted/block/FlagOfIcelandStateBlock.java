/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIcelandStateBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIcelandStateBlockEntity;

public class FlagOfIcelandStateBlock extends FlagBlock {
	public FlagOfIcelandStateBlock() {
		super(FlagOfIcelandStateBlockEntity::new);
	}
}

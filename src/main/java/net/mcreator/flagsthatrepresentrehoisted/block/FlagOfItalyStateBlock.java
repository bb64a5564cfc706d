/*
 * A FlagBlock subclass whose only constructor passes the FlagOfItalyStateBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfItalyStateBlockEntity;

public class FlagOfItalyStateBlock extends FlagBlock {
	public FlagOfItalyStateBlock() {
		super(FlagOfItalyStateBlockEntity::new);
	}
}

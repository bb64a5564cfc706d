/*
 * A FlagBlock subclass whose only constructor passes the FlagOfJerseyStateBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJerseyStateBlockEntity;

public class FlagOfJerseyStateBlock extends FlagBlock {
	public FlagOfJerseyStateBlock() {
		super(FlagOfJerseyStateBlockEntity::new);
	}
}

/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIndiaStateBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIndiaStateBlockEntity;

public class FlagOfIndiaStateBlock extends FlagBlock {
	public FlagOfIndiaStateBlock() {
		super(FlagOfIndiaStateBlockEntity::new);
	}
}

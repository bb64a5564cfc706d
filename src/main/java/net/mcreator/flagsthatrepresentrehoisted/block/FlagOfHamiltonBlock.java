/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHamiltonBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHamiltonBlockEntity;

public class FlagOfHamiltonBlock extends FlagBlock {
	public FlagOfHamiltonBlock() {
		super(FlagOfHamiltonBlockEntity::new);
	}
}

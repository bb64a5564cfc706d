/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHonduras2022BlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHonduras2022BlockEntity;

public class FlagOfHonduras2022Block extends FlagBlock {
	public FlagOfHonduras2022Block() {
		super(FlagOfHonduras2022BlockEntity::new);
	}
}

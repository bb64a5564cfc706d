/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKazakhstanBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKazakhstanBlockEntity;

public class FlagOfKazakhstanBlock extends FlagBlock {
	public FlagOfKazakhstanBlock() {
		super(FlagOfKazakhstanBlockEntity::new);
	}
}

/*
 * Flag block that hands FlagBlock the FlagOfBakassiBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBakassiBlockEntity;

public class FlagOfBakassiBlock extends FlagBlock {
	public FlagOfBakassiBlock() {
		super(FlagOfBakassiBlockEntity::new);
	}
}

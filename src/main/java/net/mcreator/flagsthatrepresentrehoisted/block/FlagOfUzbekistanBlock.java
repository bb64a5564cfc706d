/*
 * Hands FlagBlock the FlagOfUzbekistanBlockEntity constructor; all other behaviour is inherited
 * from FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUzbekistanBlockEntity;

public class FlagOfUzbekistanBlock extends FlagBlock {
	public FlagOfUzbekistanBlock() {
		super(FlagOfUzbekistanBlockEntity::new);
	}
}

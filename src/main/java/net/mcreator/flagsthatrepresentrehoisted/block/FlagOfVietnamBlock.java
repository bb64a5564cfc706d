/*
 * Hands FlagBlock the FlagOfVietnamBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVietnamBlockEntity;

public class FlagOfVietnamBlock extends FlagBlock {
	public FlagOfVietnamBlock() {
		super(FlagOfVietnamBlockEntity::new);
	}
}

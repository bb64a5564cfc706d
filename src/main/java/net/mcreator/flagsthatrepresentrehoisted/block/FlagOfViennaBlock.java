/*
 * Hands FlagBlock the FlagOfViennaBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfViennaBlockEntity;

public class FlagOfViennaBlock extends FlagBlock {
	public FlagOfViennaBlock() {
		super(FlagOfViennaBlockEntity::new);
	}
}

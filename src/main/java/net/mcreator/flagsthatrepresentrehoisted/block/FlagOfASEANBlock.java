/*
 * Flag block that hands FlagBlock the FlagOfASEANBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfASEANBlockEntity;

public class FlagOfASEANBlock extends FlagBlock {
	public FlagOfASEANBlock() {
		super(FlagOfASEANBlockEntity::new);
	}
}

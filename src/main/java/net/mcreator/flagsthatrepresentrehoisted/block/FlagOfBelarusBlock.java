/*
 * Flag block that hands FlagBlock the FlagOfBelarusBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBelarusBlockEntity;

public class FlagOfBelarusBlock extends FlagBlock {
	public FlagOfBelarusBlock() {
		super(FlagOfBelarusBlockEntity::new);
	}
}

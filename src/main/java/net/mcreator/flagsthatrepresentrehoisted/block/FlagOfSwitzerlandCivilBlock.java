/*
 * Defines a flag block that passes FlagOfSwitzerlandCivilBlockEntity::new to FlagBlock's
 * constructor and declares nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwitzerlandCivilBlockEntity;

public class FlagOfSwitzerlandCivilBlock extends FlagBlock {
	public FlagOfSwitzerlandCivilBlock() {
		super(FlagOfSwitzerlandCivilBlockEntity::new);
	}
}

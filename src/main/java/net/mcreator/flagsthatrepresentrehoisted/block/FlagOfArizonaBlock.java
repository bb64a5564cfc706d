/*
 * Flag block that hands FlagBlock the FlagOfArizonaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArizonaBlockEntity;

public class FlagOfArizonaBlock extends FlagBlock {
	public FlagOfArizonaBlock() {
		super(FlagOfArizonaBlockEntity::new);
	}
}

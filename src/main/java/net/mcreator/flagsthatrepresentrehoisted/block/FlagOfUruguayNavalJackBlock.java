/*
 * Defines a flag block that passes FlagOfUruguayNavalJackBlockEntity::new to FlagBlock's
 * constructor and declares nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUruguayNavalJackBlockEntity;

public class FlagOfUruguayNavalJackBlock extends FlagBlock {
	public FlagOfUruguayNavalJackBlock() {
		super(FlagOfUruguayNavalJackBlockEntity::new);
	}
}

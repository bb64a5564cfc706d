/*
 * Flag block that passes the FlagOfAntiguaAndBarbudaBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntiguaAndBarbudaBlockEntity;

public class FlagOfAntiguaAndBarbudaBlock extends FlagBlock {
	public FlagOfAntiguaAndBarbudaBlock() {
		super(FlagOfAntiguaAndBarbudaBlockEntity::new);
	}
}

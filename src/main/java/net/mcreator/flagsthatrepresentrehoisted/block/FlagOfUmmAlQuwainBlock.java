/*
 * Subclasses FlagBlock only to give its constructor the FlagOfUmmAlQuwainBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUmmAlQuwainBlockEntity;

public class FlagOfUmmAlQuwainBlock extends FlagBlock {
	public FlagOfUmmAlQuwainBlock() {
		super(FlagOfUmmAlQuwainBlockEntity::new);
	}
}

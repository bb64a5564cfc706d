/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBosniaAndHerzegovinaBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBosniaAndHerzegovinaBlockEntity;

public class FlagOfBosniaAndHerzegovinaBlock extends FlagBlock {
	public FlagOfBosniaAndHerzegovinaBlock() {
		super(FlagOfBosniaAndHerzegovinaBlockEntity::new);
	}
}

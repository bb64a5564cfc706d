/*
 * Flag block whose placed blocks get a BlueFlagBlockEntity built by FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.BlueFlagBlockEntity;

public class BlueFlagBlock extends FlagBlock {
	public BlueFlagBlock() {
		super(BlueFlagBlockEntity::new);
	}
}

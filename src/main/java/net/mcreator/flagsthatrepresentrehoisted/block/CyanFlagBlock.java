/*
 * Flag block whose placed blocks get a CyanFlagBlockEntity built by FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.CyanFlagBlockEntity;

public class CyanFlagBlock extends FlagBlock {
	public CyanFlagBlock() {
		super(CyanFlagBlockEntity::new);
	}
}

/*
 * Subclasses FlagBlock with no added members; its constructor passes the
 * FlagOfJuanFernandezIslandsBlockEntity constructor reference up to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJuanFernandezIslandsBlockEntity;

public class FlagOfJuanFernandezIslandsBlock extends FlagBlock {
	public FlagOfJuanFernandezIslandsBlock() {
		super(FlagOfJuanFernandezIslandsBlockEntity::new);
	}
}

/*
 * Subclasses FlagBlock with no added members; its constructor passes the
 * FlagOfJapaneseImperialArmyBlockEntity constructor reference up to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJapaneseImperialArmyBlockEntity;

public class FlagOfJapaneseImperialArmyBlock extends FlagBlock {
	public FlagOfJapaneseImperialArmyBlock() {
		super(FlagOfJapaneseImperialArmyBlockEntity::new);
	}
}

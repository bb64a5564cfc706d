/*
 * Subclasses FlagBlock solely to pass the FlagOfSierraLeoneBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSierraLeoneBlockEntity;

public class FlagOfSierraLeoneBlock extends FlagBlock {
	public FlagOfSierraLeoneBlock() {
		super(FlagOfSierraLeoneBlockEntity::new);
	}
}

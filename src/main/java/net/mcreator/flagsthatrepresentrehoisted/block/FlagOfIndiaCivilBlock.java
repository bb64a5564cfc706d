/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIndiaCivilBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIndiaCivilBlockEntity;

public class FlagOfIndiaCivilBlock extends FlagBlock {
	public FlagOfIndiaCivilBlock() {
		super(FlagOfIndiaCivilBlockEntity::new);
	}
}

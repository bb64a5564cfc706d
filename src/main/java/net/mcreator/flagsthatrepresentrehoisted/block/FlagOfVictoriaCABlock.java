/*
 * Passes the FlagOfVictoriaCABlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVictoriaCABlockEntity;

public class FlagOfVictoriaCABlock extends FlagBlock {
	public FlagOfVictoriaCABlock() {
		super(FlagOfVictoriaCABlockEntity::new);
	}
}

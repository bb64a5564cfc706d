/*
 * Declares a FlagBlock subclass whose single constructor hands
 * FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity::new to the superclass constructor
 * and adds no other fields or methods.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity;

public class FlagOfTranscaucasianDemocraticFederativeRepublicBlock extends FlagBlock {
	public FlagOfTranscaucasianDemocraticFederativeRepublicBlock() {
		super(FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity::new);
	}
}

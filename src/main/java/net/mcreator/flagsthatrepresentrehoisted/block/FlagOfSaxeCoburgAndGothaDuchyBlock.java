/*
 * Subclasses FlagBlock solely to pass the FlagOfSaxeCoburgAndGothaDuchyBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaxeCoburgAndGothaDuchyBlockEntity;

public class FlagOfSaxeCoburgAndGothaDuchyBlock extends FlagBlock {
	public FlagOfSaxeCoburgAndGothaDuchyBlock() {
		super(FlagOfSaxeCoburgAndGothaDuchyBlockEntity::new);
	}
}

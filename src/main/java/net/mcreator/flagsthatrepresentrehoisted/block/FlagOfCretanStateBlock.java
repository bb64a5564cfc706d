/*
 * Subclasses FlagBlock and passes it the FlagOfCretanStateBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCretanStateBlockEntity;

public class FlagOfCretanStateBlock extends FlagBlock {
	public FlagOfCretanStateBlock() {
		super(FlagOfCretanStateBlockEntity::new);
	}
}

/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfPapuaNewGuineaBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPapuaNewGuineaBlockEntity;

public class FlagOfPapuaNewGuineaBlock extends FlagBlock {
	public FlagOfPapuaNewGuineaBlock() {
		super(FlagOfPapuaNewGuineaBlockEntity::new);
	}
}

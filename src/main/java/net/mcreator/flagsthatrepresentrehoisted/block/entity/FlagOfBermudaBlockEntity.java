/*
 * A FlagBlockEntity bound to FLAG_OF_BERMUDA; the constructor obtains that type through get() on
 * each call and passes it, position and state to the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBermudaBlockEntity extends FlagBlockEntity {
	public FlagOfBermudaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BERMUDA.get(), pos, state);
	}
}

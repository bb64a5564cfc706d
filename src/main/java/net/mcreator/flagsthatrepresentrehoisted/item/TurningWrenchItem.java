/*
 * Reads the clicked block's state, returns PASS for anything that is not a flag, and otherwise
 * writes back the same state with FACING turned one step, so NORTH becomes EAST and four uses
 * bring it back.
 */
package net.mcreator.flagsthatrepresentrehoisted.item;

import net.mcreator.flagsthatrepresentrehoisted.block.FlagBlock;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

/** Used on a flag, turns it a quarter turn clockwise; on any other block it does nothing. */
public class TurningWrenchItem extends Item {
	public TurningWrenchItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockState state = context.getLevel().getBlockState(context.getClickedPos());
		if (!(state.getBlock() instanceof FlagBlock))
			return InteractionResult.PASS;
		// Flag value 3 both updates neighbours and sends the new state to clients.
		context.getLevel().setBlock(context.getClickedPos(), state.setValue(FlagBlock.FACING, state.getValue(FlagBlock.FACING).getClockWise()), 3);
		return InteractionResult.SUCCESS;
	}
}

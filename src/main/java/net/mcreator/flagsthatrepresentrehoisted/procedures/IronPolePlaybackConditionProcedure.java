package net.mcreator.flagsthatrepresentrehoisted.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/** The pole stands: the flag's pole is not removed and the block below is not empty. */
public class IronPolePlaybackConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockPos pos = BlockPos.containing(x, y, z);
		BlockEntity blockEntity = world.getBlockEntity(pos);
		return !(blockEntity != null && blockEntity.getPersistentData().getBoolean("poleRemoved")) && !world.isEmptyBlock(pos.below());
	}
}

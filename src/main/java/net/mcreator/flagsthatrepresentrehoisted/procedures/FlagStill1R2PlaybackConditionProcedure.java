package net.mcreator.flagsthatrepresentrehoisted.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/** The flag hangs still: it cannot see the sky, so no wind reaches it. */
public class FlagStill1R2PlaybackConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return !world.canSeeSky(BlockPos.containing(x, y, z));
	}
}

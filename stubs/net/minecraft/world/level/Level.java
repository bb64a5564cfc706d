/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A world of blocks and their block entities, with weather and a game clock. Unset positions are air. */
public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private boolean raining;
	private long gameTime;

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Sets the block at a position. A new block drops the old block entity and, if it is an
	 * EntityBlock, gets its own; the same block in another state keeps its block entity.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		blocks.put(pos, state);
		BlockEntity existing = blockEntities.get(pos);
		if (existing != null && old.getBlock() == state.getBlock()) {
			existing.setBlockState(state);
			return true;
		}
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		return true;
	}

	@Override
	public boolean canSeeSky(BlockPos pos) {
		return blocks.entrySet().stream().noneMatch(e -> !e.getValue().isAir() && e.getKey().getX() == pos.getX() && e.getKey().getZ() == pos.getZ() && e.getKey().getY() > pos.getY());
	}

	public boolean isRaining() {
		return raining;
	}

	/** The host's weather switch. */
	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	public long getGameTime() {
		return gameTime;
	}

	/** The host's clock: one game tick passes. */
	public void tick() {
		gameTime++;
	}
}

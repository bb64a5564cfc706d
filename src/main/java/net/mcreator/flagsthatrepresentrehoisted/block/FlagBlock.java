/*
 * Subclasses pass only an entity constructor, and the game drives the rest. Block's constructor
 * asks createBlockStateDefinition for FACING. Placement sets FACING from the placer.
 * newBlockEntity then builds the entity through the stored factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * What every flag shares: it turns on FACING, faces the player who places it, and carries a block
 * entity of its own kind, which each flag's class hands in.
 */
public abstract class FlagBlock extends Block implements EntityBlock {
	public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
	/**
	 * Factory taking (pos, state), set once in the constructor and called for each new block
	 * entity.
	 */
	private final BlockEntityType.BlockEntitySupplier<? extends BlockEntity> blockEntity;

	protected FlagBlock(BlockEntityType.BlockEntitySupplier<? extends BlockEntity> blockEntity) {
		super(BlockBehaviour.Properties.of());
		this.blockEntity = blockEntity;
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// Runs inside Block's constructor before this.blockEntity is assigned, so it must not read
		// instance fields. Without FACING here, setValue below would throw.
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Reverses the placer's horizontal look direction: looking north gives FACING south, so
		// the front points back at the player.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		// Delegates to the subclass's constructor reference, so the entity's class follows the
		// flag's class.
		return blockEntity.create(pos, state);
	}
}

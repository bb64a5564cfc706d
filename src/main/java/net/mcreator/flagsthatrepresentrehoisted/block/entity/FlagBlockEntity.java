/*
 * Base block entity that keeps a fixed set of per-instance animation timers and nothing else: it
 * saves and loads no data of its own and adds no tick logic. Subclasses differ only in the
 * BlockEntityType they pass to the constructor, so one base class serves every flag and code that
 * drives animations can treat any flag's entity alike through this type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * What every flag's block entity shares: the 26 animation states its renderer starts and stops.
 * Each flag's class hands in its own type.
 */
public abstract class FlagBlockEntity extends BlockEntity {
	/**
	 * Every AnimationState is created once per block entity and the fields are final, so any code
	 * holding one keeps the same object for the entity's whole life; they are public, so other
	 * classes read and change them directly without accessors, and nothing in this class writes
	 * them to saved data.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();
	public final AnimationState animationState5 = new AnimationState();
	public final AnimationState animationState6 = new AnimationState();
	public final AnimationState animationState7 = new AnimationState();
	public final AnimationState animationState8 = new AnimationState();
	public final AnimationState animationState9 = new AnimationState();
	public final AnimationState animationState10 = new AnimationState();
	public final AnimationState animationState11 = new AnimationState();
	public final AnimationState animationState12 = new AnimationState();
	public final AnimationState animationState13 = new AnimationState();
	public final AnimationState animationState14 = new AnimationState();
	public final AnimationState animationState15 = new AnimationState();
	public final AnimationState animationState16 = new AnimationState();
	public final AnimationState animationState17 = new AnimationState();
	public final AnimationState animationState18 = new AnimationState();
	public final AnimationState animationState19 = new AnimationState();
	public final AnimationState animationState20 = new AnimationState();
	public final AnimationState animationState21 = new AnimationState();
	public final AnimationState animationState22 = new AnimationState();
	public final AnimationState animationState23 = new AnimationState();
	public final AnimationState animationState24 = new AnimationState();
	/**
	 * Last of the states, numbered 0 through 25; adding or removing one changes the set every user
	 * of these fields relies on.
	 */
	public final AnimationState animationState25 = new AnimationState();

	/**
	 * Protected, so only subclasses can construct it; the given type decides which registered
	 * block entity this instance counts as, while pos and state go to BlockEntity unchanged.
	 */
	protected FlagBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}
}

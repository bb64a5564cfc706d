/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.world.entity;

/** Whether one animation runs, and from which tick it started. */
public class AnimationState {
	private static final int STOPPED = Integer.MIN_VALUE;
	private int startTick = STOPPED;

	public void start(int tick) {
		startTick = tick;
	}

	public void startIfStopped(int tick) {
		if (!isStarted())
			start(tick);
	}

	public void stop() {
		startTick = STOPPED;
	}

	/** Starts the animation at this tick when the condition holds and it is not running; stops it otherwise. */
	public void animateWhen(boolean condition, int tick) {
		if (condition)
			startIfStopped(tick);
		else
			stop();
	}

	public boolean isStarted() {
		return startTick != STOPPED;
	}

	/** How long the animation has run at this age, in milliseconds (a tick is 50 ms). */
	public long getTimeInMillis(float ageInTicks) {
		return (long) ((ageInTicks - startTick) * 50.0F);
	}
}

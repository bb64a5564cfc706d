/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package com.mojang.math;

import org.joml.Quaternionf;

/** A turn about one axis. */
@FunctionalInterface
public interface Axis {
	Axis YP = radians -> new Quaternionf().rotationY(radians);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}

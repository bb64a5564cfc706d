/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** A value a channel reaches at a time (in seconds), and how it gets there from the keyframe before. */
public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}

/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.Model;
import org.joml.Vector3f;

/** Plays a clip onto a model's parts, found by name. */
public class KeyframeAnimations {
	/**
	 * Adds, to each part the clip names, the value of each of its channels at this time: the value
	 * between the keyframes on either side, or the last keyframe's once the time is past it. A
	 * looping clip starts over after its length.
	 */
	public static void animate(Model model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
		float seconds = elapsedMillis / 1000.0F;
		if (definition.looping())
			seconds %= definition.lengthInSeconds();
		for (Map.Entry<String, List<AnimationChannel>> entry : definition.boneAnimations().entrySet()) {
			float time = seconds;
			model.getAnyDescendantWithName(entry.getKey()).ifPresent(part -> entry.getValue().forEach(channel -> {
				Keyframe[] keyframes = channel.keyframes();
				int after = 0;
				while (after < keyframes.length && time > keyframes[after].timestamp())
					after++;
				int current = Math.max(0, after - 1);
				int next = Math.min(keyframes.length - 1, current + 1);
				float alpha = next == current ? 0.0F : Math.min(1.0F, Math.max(0.0F, (time - keyframes[current].timestamp()) / (keyframes[next].timestamp() - keyframes[current].timestamp())));
				keyframes[next].interpolation().apply(cache, alpha, keyframes, current, next, scale);
				channel.target().apply(part, cache);
			}));
		}
	}

	public static Vector3f degreeVec(float xDegrees, float yDegrees, float zDegrees) {
		return new Vector3f(xDegrees, yDegrees, zDegrees).mul((float) (Math.PI / 180.0));
	}
}

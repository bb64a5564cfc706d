package net.mcreator.flagsthatrepresentrehoisted.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import org.joml.Vector3f;

/**
 * The flag pole's clips, which the Nepal and long flag models share: their parts have the same
 * names. The pole parts and the still flag rest at scale 0, and a scale keyframe adds to that, so
 * (1, 1, 1) brings a part to full size. Each clip changes the model from its first keyframe on.
 */
public class flag_poleAnimation {
	/** The pole stands on the ground. */
	public static final AnimationDefinition idle = show("pole");
	/** Nothing below: the flag hangs from a side pole. */
	public static final AnimationDefinition idle_side = show("side_pole");
	/** Nothing above: the top cap shows. */
	public static final AnimationDefinition idle_top = show("top");
	/** No wind: the still flag, in its proportion of height to width, takes the waving flag's place. */
	public static final AnimationDefinition idle_still_1r1 = still(1.0F);
	public static final AnimationDefinition idle_still_1r2 = still(0.5F);
	public static final AnimationDefinition idle_still_2r3 = still(2.0F / 3.0F);
	public static final AnimationDefinition idle_still_3r5 = still(0.6F);
	/** Fair weather. */
	public static final AnimationDefinition idle0 = wave(2.0F, 10.0F);
	/** Rain: faster and wider. */
	public static final AnimationDefinition idle1 = wave(1.0F, 20.0F);
	/** The waves a player may choose with the flag rig. */
	public static final AnimationDefinition idle2 = wave(0.5F, 5.0F);
	public static final AnimationDefinition idle3 = wave(1.0F, 5.0F);
	public static final AnimationDefinition idle4 = wave(1.5F, 5.0F);
	public static final AnimationDefinition idle5 = wave(2.0F, 5.0F);
	public static final AnimationDefinition idle6 = wave(3.0F, 5.0F);
	public static final AnimationDefinition idle7 = wave(0.5F, 10.0F);
	public static final AnimationDefinition idle8 = wave(1.0F, 10.0F);
	public static final AnimationDefinition idle9 = wave(1.5F, 10.0F);
	public static final AnimationDefinition idle10 = wave(2.0F, 10.0F);
	public static final AnimationDefinition idle11 = wave(3.0F, 10.0F);
	public static final AnimationDefinition idle12 = wave(0.5F, 15.0F);
	public static final AnimationDefinition idle13 = wave(1.0F, 15.0F);
	public static final AnimationDefinition idle14 = wave(1.5F, 15.0F);
	public static final AnimationDefinition idle15 = wave(2.0F, 15.0F);
	public static final AnimationDefinition idle16 = wave(3.0F, 15.0F);
	public static final AnimationDefinition idle17 = wave(0.5F, 20.0F);
	public static final AnimationDefinition idle18 = wave(1.0F, 20.0F);
	public static final AnimationDefinition idle19 = wave(1.5F, 20.0F);
	public static final AnimationDefinition idle20 = wave(2.0F, 20.0F);
	public static final AnimationDefinition idle21 = wave(3.0F, 20.0F);

	/** Holds a part that rests at scale 0 at full size. */
	static AnimationDefinition show(String part) {
		return AnimationDefinition.Builder.withLength(0.0F).addAnimation(part, scale(1.0F, 1.0F, 1.0F)).build();
	}

	/** Shows the still flag at this share of its height and hides the waving flag. */
	static AnimationDefinition still(float height) {
		return AnimationDefinition.Builder.withLength(0.0F).addAnimation("flag_still", scale(1.0F, height, 1.0F)).addAnimation("flag", scale(-1.0F, -1.0F, -1.0F)).build();
	}

	/** Swings the waving flag about the pole, this many degrees to one side and back to the other, once in this many seconds. */
	static AnimationDefinition wave(float seconds, float degrees) {
		return AnimationDefinition.Builder.withLength(seconds).looping()
				.addAnimation("flag", new AnimationChannel(AnimationChannel.Targets.ROTATION, new Keyframe(0.0F, KeyframeAnimations.degreeVec(0.0F, degrees, 0.0F), AnimationChannel.Interpolations.LINEAR),
						new Keyframe(seconds / 2.0F, KeyframeAnimations.degreeVec(0.0F, -degrees, 0.0F), AnimationChannel.Interpolations.LINEAR),
						new Keyframe(seconds, KeyframeAnimations.degreeVec(0.0F, degrees, 0.0F), AnimationChannel.Interpolations.LINEAR)))
				.build();
	}

	private static AnimationChannel scale(float x, float y, float z) {
		return new AnimationChannel(AnimationChannel.Targets.SCALE, new Keyframe(0.0F, new Vector3f(x, y, z), AnimationChannel.Interpolations.LINEAR));
	}
}

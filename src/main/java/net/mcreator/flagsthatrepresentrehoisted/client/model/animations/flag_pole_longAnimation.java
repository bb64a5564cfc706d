package net.mcreator.flagsthatrepresentrehoisted.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/** The clips of the long flag's own model; its top cap is flag_pole_blankAnimation's and its chosen waves are flag_poleAnimation's. */
public class flag_pole_longAnimation {
	public static final AnimationDefinition idle = flag_poleAnimation.show("pole");
	public static final AnimationDefinition idle_side = flag_poleAnimation.show("side_pole");
	/** The still flag keeps the model's own shape. */
	public static final AnimationDefinition idle_still_a = flag_poleAnimation.still(1.0F);
	/** A long flag swings less far. */
	public static final AnimationDefinition idle0 = flag_poleAnimation.wave(2.0F, 5.0F);
	public static final AnimationDefinition idle1 = flag_poleAnimation.wave(1.0F, 10.0F);
}

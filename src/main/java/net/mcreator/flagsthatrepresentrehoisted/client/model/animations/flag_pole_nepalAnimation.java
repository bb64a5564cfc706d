package net.mcreator.flagsthatrepresentrehoisted.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/** The clips of the Nepal flag's own model; its chosen waves are flag_poleAnimation's. */
public class flag_pole_nepalAnimation {
	public static final AnimationDefinition idle = flag_poleAnimation.show("pole");
	public static final AnimationDefinition idle_side = flag_poleAnimation.show("side_pole");
	public static final AnimationDefinition idle_top = flag_poleAnimation.show("top");
	/** The still flag keeps the model's own shape. */
	public static final AnimationDefinition idle_still = flag_poleAnimation.still(1.0F);
	public static final AnimationDefinition idle0 = flag_poleAnimation.wave(2.0F, 10.0F);
	public static final AnimationDefinition idle1 = flag_poleAnimation.wave(1.0F, 20.0F);
}

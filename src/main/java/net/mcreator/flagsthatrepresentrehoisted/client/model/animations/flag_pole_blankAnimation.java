package net.mcreator.flagsthatrepresentrehoisted.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/** The top cap alone, for a model that has no top clip of its own. */
public class flag_pole_blankAnimation {
	public static final AnimationDefinition idle_top = flag_poleAnimation.show("top");
}

/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.renderer.entity.state;

/** What a model is posed from; here only the age, in ticks, that the animations are played at. */
public class LivingEntityRenderState {
	public float ageInTicks;
}

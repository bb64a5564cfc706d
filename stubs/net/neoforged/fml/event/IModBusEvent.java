/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.neoforged.fml.event;

/** Marks the events that are posted on a mod's own bus rather than the game bus. */
public interface IModBusEvent {
}

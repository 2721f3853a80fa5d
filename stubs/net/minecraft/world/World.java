// Stand-in for Minecraft's World: the player's world, which the mod only hands on.
package net.minecraft.world;

public class World {
}

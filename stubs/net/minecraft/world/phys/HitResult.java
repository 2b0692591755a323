// Stand-in.
package net.minecraft.world.phys;

public class HitResult {
    public enum Type { MISS, BLOCK }
}

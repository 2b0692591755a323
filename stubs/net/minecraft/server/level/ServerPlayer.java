// Stand-in.
package net.minecraft.server.level;

import net.minecraft.world.phys.Vec3;

public record ServerPlayer(String m_6302_, Vec3 eyes, ServerLevel m_9236_) {
    /**
     * Returns the fixed eye position and ignores the partial tick that Minecraft interpolates
     * with.
     */
    public Vec3 m_20299_(float partialTick) {
        return eyes;
    }
}

// Stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;

public record CommandSourceStack(String name, int level, MinecraftServer m_81377_) {
    public boolean m_6761_(int level) {
        return this.level >= level;
    }

    /**
     * Prints to standard output and ignores the logging flag, unlike Minecraft, which can
     * broadcast to operators.
     */
    public void m_81354_(TextComponent text, boolean allowLogging) {
        System.out.println("[" + name + "] " + text.text());
    }
}

// Stand-in.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new HashMap<>();
    private final Map<String, PlayerTeam> playerTeams = new HashMap<>();

    public PlayerTeam m_83489_(String name) {
        return teams.get(name);
    }

    /**
     * Returns an existing team of that name, where Minecraft throws IllegalArgumentException.
     */
    public PlayerTeam m_83492_(String name) {
        return teams.computeIfAbsent(name, key -> new PlayerTeam());
    }

    public void m_83475_(PlayerTeam team) {
        teams.values().remove(team);
        playerTeams.values().removeIf(team::equals);
    }

    public PlayerTeam m_83500_(String player) {
        return playerTeams.get(player);
    }

    public void m_6546_(String player, PlayerTeam team) {
        playerTeams.put(player, team);
    }

    public void m_6519_(String player, PlayerTeam team) {
        playerTeams.remove(player, team);
    }
}

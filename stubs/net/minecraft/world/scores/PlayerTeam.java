// Stand-in.
package net.minecraft.world.scores;

public class PlayerTeam {
    public Team.Visibility visibility;

    public void m_83346_(Team.Visibility visibility) {
        this.visibility = visibility;
    }
}

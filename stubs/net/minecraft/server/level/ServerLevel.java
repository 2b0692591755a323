// Stand-in.
package net.minecraft.server.level;

import java.util.List;
import java.util.Set;

import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;

public record ServerLevel(Scoreboard m_6188_, Set<List<Integer>> blocks) {
    /**
     * Checks 101 evenly spaced points against a set of whole blocks and ignores the shape and
     * fluid options.
     */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.from(), to = context.to();
        for (int i = 0; i <= 100; i++) {
            if (blocks.contains(List.of(at(from.x(), to.x(), i), at(from.y(), to.y(), i), at(from.z(), to.z(), i)))) {
                return new BlockHitResult(HitResult.Type.BLOCK);
            }
        }
        return new BlockHitResult(HitResult.Type.MISS);
    }

    private static int at(double from, double to, int step) {
        return (int) Math.floor(from + (to - from) * step / 100);
    }
}

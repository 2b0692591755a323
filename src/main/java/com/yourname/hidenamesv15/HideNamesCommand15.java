/*
 * Lets operators switch on a server-wide mode that puts any player whose eyes are cut off by a
 * block from another player's eyes into a scoreboard team with visibility NEVER, and takes them
 * out once every line is clear. The two commands only flip the shared static flag, and the disable
 * command also drops the team. The tick handler does the checks while the flag is set, and it
 * creates the team on first use.
 */
package com.yourname.hidenamesv15;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class HideNamesCommand15 {
    /**
     * Shared by the tick handler, which creates the team, and the disable command, which drops it,
     * so both always act on the same team.
     */
    private static final String BLOCKED_TEAM_NAME = "blocked_names";
    /**
     * Static, so one setting covers the whole server; the tick handler reads it before anything
     * else.
     */
    private static boolean hideNamesBehindBlocks = false;
    private static int tickCounter = 0;

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("hideblockopen")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    hideNamesBehindBlocks = true;
                    context.getSource().m_81354_(new TextComponent("Hiding names behind blocks enabled!"), true);
                    return 1;
                }));

        dispatcher.register(Commands.m_82127_("hideblockclose")
                .requires(source -> source.m_6761_(2))
                .executes(context -> {
                    hideNamesBehindBlocks = false;
                    // Clearing the flag alone would stop the loop and leave hidden players stuck
                    // in the team, so the team is dropped here.
                    showAllNamesFromBlocks(context.getSource());
                    context.getSource().m_81354_(new TextComponent("Hiding names behind blocks disabled!"), true);
                    return 1;
                }));
    }

    private static void showAllNamesFromBlocks(CommandSourceStack source) {
        Scoreboard scoreboard = source.m_81377_().m_129896_();
        PlayerTeam blockedTeam = scoreboard.m_83489_(BLOCKED_TEAM_NAME);
        if (blockedTeam != null) {
            scoreboard.m_83475_(blockedTeam);
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (!hideNamesBehindBlocks || event.phase != TickEvent.Phase.END) return;

        // Only check line of sight every 5 ticks
        tickCounter++;
        // At 20 ticks per second this runs four times a second, on ticks 5, 10, 15 and so on.
        if (tickCounter % 5 != 0) return;

        ServerLevel level = ServerLifecycleHooks.getCurrentServer().m_129783_();
        if (level == null) return;

        Scoreboard scoreboard = level.m_6188_();
        PlayerTeam blockedTeam = scoreboard.m_83489_(BLOCKED_TEAM_NAME);

        if (blockedTeam == null) {
            // A team dropped by hideblockclose is rebuilt with NEVER visibility on the next active
            // check.
            blockedTeam = scoreboard.m_83492_(BLOCKED_TEAM_NAME);
            blockedTeam.m_83346_(Team.Visibility.NEVER);
        }

        for (ServerPlayer target : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()) {
            boolean blocked = false;
            for (ServerPlayer viewer : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()) {
                // Players in other levels are skipped, so a player alone in a level is never
                // blocked and is taken out of the team.
                if (viewer == target || viewer.m_9236_() != target.m_9236_()) continue;

                // Ray-cast between the eyes of both players to find blocking blocks
                Vec3 viewerPos = viewer.m_20299_(1.0F);
                Vec3 targetPos = target.m_20299_(1.0F);
                ClipContext context = new ClipContext(viewerPos, targetPos,
                        ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, viewer);
                BlockHitResult result = viewer.m_9236_().m_45547_(context);
                // One hit is enough: with three viewers, if only one ray hits a BLOCK, blocked
                // stays true.
                blocked |= result.m_6662_() == HitResult.Type.BLOCK;
            }

            // Only members of the blocked team are taken out of it.
            PlayerTeam currentTeam = scoreboard.m_83500_(target.m_6302_());
            // Membership is per target, not per viewer pair: if any one viewer's line is
            // blocked the name hides for all.
            if (blocked) {
                scoreboard.m_6546_(target.m_6302_(), blockedTeam);
            } else if (currentTeam != null && currentTeam.equals(blockedTeam)) {
                scoreboard.m_6519_(target.m_6302_(), blockedTeam);
            }
        }
    }
}

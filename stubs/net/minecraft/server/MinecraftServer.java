// Stand-in server, with the start.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.Team;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

public record MinecraftServer(ServerLevel m_129783_, PlayerList m_6846_) {
    public Scoreboard m_129896_() {
        return m_129783_.m_6188_();
    }

    public static class PlayerList extends LinkedHashMap<String, ServerPlayer> {
        public List<ServerPlayer> m_11314_() {
            return List.copyOf(values());
        }
    }

    /**
     * Replaces Minecraft's startup with a script read from standard input. The class named in
     * args[0] is built, then setup and command registration are posted. Each later word adds a
     * player or nether player, adds a block, runs ticks (START then END each) and prints hidden
     * players, or otherwise runs the next word as a command. That command's source is named by the
     * first word and gets level 4 only for console.
     */
    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        MinecraftServer server = new MinecraftServer(new ServerLevel(new Scoreboard(), new HashSet<>()),
                new PlayerList());
        ServerLifecycleHooks.currentServer = server;
        ServerLevel nether = new ServerLevel(server.m_129896_(), new HashSet<>());
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        Scanner in = new Scanner(System.in).useLocale(Locale.ROOT);
        while (in.hasNext()) {
            String word = in.next();
            switch (word) {
                case "player", "nether" -> {
                    String name = in.next();
                    server.m_6846_.put(name, new ServerPlayer(name,
                            new Vec3(in.nextDouble(), in.nextDouble(), in.nextDouble()),
                            word.equals("player") ? server.m_129783_ : nether));
                }
                case "block" -> server.m_129783_.blocks().add(List.of(in.nextInt(), in.nextInt(), in.nextInt()));
                case "tick" -> {
                    for (int i = in.nextInt(); i > 0; i--) {
                        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
                        }
                    }
                    System.out.println("hidden: " + server.m_6846_.keySet().stream()
                            .filter(name -> (Object) server.m_129896_().m_83500_(name) instanceof PlayerTeam team
                                    && team.visibility == Team.Visibility.NEVER).toList());
                }
                default -> dispatcher.execute(in.next(), new CommandSourceStack(word, word.equals("console") ? 4 : 0, server));
            }
        }
    }
}

/*
 * Mod entry point: the constructor adds a setup logger to the mod event bus, and adds the command
 * registration and the static tick handler of HideNamesCommand15 to the Forge bus.
 */
package com.yourname.hidenamesv15;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("hidenamesv15")
public class HideNamesV15 {
    public static final String MOD_ID = "hidenamesv15";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Resolved during class initialisation, which happens while the mod loader builds this class,
     * so the loading context exists.
     */
    private static final IEventBus MOD_EVENT_BUS = FMLJavaModLoadingContext.get().getModEventBus();

    public HideNamesV15() {
        // Mod yüklendiğinde yapılacaklar
        MOD_EVENT_BUS.addListener(this::setup);
        // Forge eventleri için
        IEventBus forgeBus = MinecraftForge.EVENT_BUS;
        forgeBus.addListener(this::onRegisterCommands);
        // Passing the class instead of an instance registers its static @SubscribeEvent methods,
        // such as onServerTick.
        forgeBus.register(HideNamesCommand15.class); // Tick eventleri için
    }

    private void setup(final FMLCommonSetupEvent event) {
        LOGGER.info("[{}] Mod başlatılıyor!", MOD_ID);
    }

    private void onRegisterCommands(final RegisterCommandsEvent event) {
        HideNamesCommand15.register(event.getDispatcher());
    }
}

/*
 * Forge mod entry point that, during pre-initialization, loads the config of each companion mod
 * Forge reports as loaded, all into the one config directory the event supplies. The three checks
 * are independent, so any mix of companion mods works, and an absent mod leaves its config class
 * with its field defaults.
 */
package com.zendaro.ironcore;

import com.zendaro.ironcore.config.IronApplesConfig;
import com.zendaro.ironcore.config.IronBarrelsConfig;
import com.zendaro.ironcore.config.IronCarrotsConfig;

import java.io.File;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = IronCore.MODID, name = IronCore.NAME, version = IronCore.VERSION)
public class IronCore {
    public static final String MODID = "ironcore";
    public static final String NAME = "Iron Core";
    public static final String VERSION = "1.0.0";
    
    /**
     * Filled in by Forge with the mod's single instance.
     */
    @Mod.Instance
    public static IronCore instance;

    /**
     * Loads the config of each companion mod that is present.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        File configDir = event.getModConfigurationDirectory();

        if (Loader.isModLoaded("ironbarrels")) {
            IronBarrelsConfig.init(configDir);
        }
        if (Loader.isModLoaded("ironcarrots")) {
            IronCarrotsConfig.init(configDir);
        }
        if (Loader.isModLoaded("ironapples")) {
            IronApplesConfig.init(configDir);
        }
    }
}

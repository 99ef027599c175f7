/*
 * Starts IronCore through ForgeHost with a chosen set of companion mod ids, then checks the static
 * fields of the apples, barrels and carrots config classes and the .cfg files written under
 * config/IronCore. Those classes keep their state in static fields across tests, and a set config
 * field makes a later init do nothing, so each test ends by clearing the three config fields. The
 * tests cover writing the defaults, hand-edited values and missing keys, skipping the save when
 * nothing changed, and rereading through loadConfig.
 */
package com.zendaro.ironcore;

import static org.junit.jupiter.api.Assertions.*;

import com.zendaro.ironcore.config.IronApplesConfig;
import com.zendaro.ironcore.config.IronBarrelsConfig;
import com.zendaro.ironcore.config.IronCarrotsConfig;

import host.ForgeHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.Configuration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IronCoreTest {
    @TempDir
    Path game;

    /**
     * Without this, the next test's start would find config already set and skip loading from its
     * own folder, as the last test shows init does.
     */
    @AfterEach
    void resetConfigs() {
        IronApplesConfig.config = null;
        IronBarrelsConfig.config = null;
        IronCarrotsConfig.config = null;
    }

    /** Starts the mod as the Forge host does, with these companion mods installed. */
    private void start(String... modIds) throws Exception {
        // ForgeHost takes the @Mod class, then the game folder, then the installed mod ids.
        List<String> args = new ArrayList<>(List.of(IronCore.class.getName(), game.toString()));
        args.addAll(List.of(modIds));
        ForgeHost.main(args.toArray(new String[0]));
    }

    private Path configFile(String name) {
        return game.resolve("config/IronCore/" + name);
    }

    @Test
    void startWritesTheInstalledCompanionsConfigsOnly() throws Exception {
        start("ironapples", "ironbarrels");

        assertNotNull(IronCore.instance);
        assertArrayEquals(new String[] {"minecraft:speed|600|1", "minecraft:haste|600|0"}, IronApplesConfig.copperAppleEffects);
        assertTrue(IronBarrelsConfig.enableGoldBarrel);
        // The expected text follows Configuration.save: four spaces before a key, eight before
        // each list value, and five before the closing ">".
        assertTrue(Files.readString(configFile("IronApples.cfg")).contains("    S:copperAppleEffects <\n        minecraft:speed|600|1\n        minecraft:haste|600|0\n     >\n"));
        assertTrue(Files.readString(configFile("IronBarrels.cfg")).contains("    # Enable or disable the Gold Barrel.\n    B:enableGoldBarrel=true\n"));

        // No test installs Iron Carrots, so its class keeps what it declares.
        assertFalse(Files.exists(configFile("IronCarrots.cfg")));
        // Iron Carrots is not installed, so its init never ran and its config stays null.
        assertNull(IronCarrotsConfig.config);
        assertNull(IronCarrotsConfig.diamondCarrotEffects);
    }

    @Test
    void valuesEditedInTheFileWinAndMissingKeysAreAdded() throws Exception {
        // Resolving an empty name gives the folder itself, so the hand-written files can be placed
        // before the first start.
        Files.createDirectories(configFile(""));
        // Only enableGoldBarrel is present, so enableIronBarrel is missing and gets its default
        // stored and written, while the false in the file is kept over the default.
        Files.writeString(configFile("IronBarrels.cfg"), "barrels {\n    B:enableGoldBarrel=false\n}\n");
        // An empty list still counts as a present key, so its values stay empty instead of taking
        // the two default effects.
        Files.writeString(configFile("IronApples.cfg"), "effects {\n    S:copperAppleEffects <\n     >\n}\n");
        start("ironapples", "ironbarrels");

        assertFalse(IronBarrelsConfig.enableGoldBarrel);
        assertTrue(IronBarrelsConfig.enableIronBarrel);
        assertArrayEquals(new String[0], IronApplesConfig.copperAppleEffects);
        String barrels = Files.readString(configFile("IronBarrels.cfg"));
        // The file had no comment for this key, so the comment passed by the code is stored and
        // written above the kept false value.
        assertTrue(barrels.contains("    # Enable or disable the Gold Barrel.\n    B:enableGoldBarrel=false\n"));
        assertTrue(barrels.contains("B:enableIronBarrel=true"));
        assertTrue(Files.readString(configFile("IronApples.cfg")).contains("S:copperAppleEffects <\n     >\n"));
    }

    @Test
    void unchangedFileIsNotRewritten() throws Exception {
        start("ironapples");
        // Setting the time to 0 makes any rewrite visible, because a save would move the time
        // forward.
        Files.setLastModifiedTime(configFile("IronApples.cfg"), FileTime.fromMillis(0));
        resetConfigs();
        start("ironapples");

        assertEquals(0, Files.getLastModifiedTime(configFile("IronApples.cfg")).toMillis());
    }

    @Test
    void secondInitIsIgnoredAndLoadConfigRereadsTheLoadedConfig(@TempDir Path otherDir) throws Exception {
        start("ironbarrels");
        Configuration config = IronBarrelsConfig.config;
        // The second init gets a different folder while config is already set.
        IronBarrelsConfig.init(otherDir.toFile());

        assertSame(config, IronBarrelsConfig.config);
        // Nothing is created in the other folder, so the ignored init touched no file.
        assertFalse(Files.exists(otherDir.resolve("IronCore")));
        IronBarrelsConfig.enableGoldBarrel = false;
        // loadConfig reads the values again from the Configuration that is already loaded, so the
        // field goes back to true from the file.
        IronBarrelsConfig.loadConfig();
        assertTrue(IronBarrelsConfig.enableGoldBarrel);
    }
}

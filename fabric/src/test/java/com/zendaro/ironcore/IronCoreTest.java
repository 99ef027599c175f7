/*
 * Runs the Fabric mod through FabricHost.main in a fresh temporary game folder, then checks the
 * TOML files left under config/ironcore against the values that IronCore's static getters return.
 * The second test starts twice on the same folder and edits a file between the starts, so it
 * depends on the second start reading back the file that the first one wrote. The third test
 * starts nothing: it reads fabric.mod.json and the first mixin config that it lists from the
 * classpath, and checks that only client code is declared.
 */
package com.zendaro.ironcore;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import host.FabricHost;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IronCoreTest {
    /**
     * JUnit gives each test its own empty folder, so a first start never finds a config file and
     * must write the defaults.
     */
    @TempDir
    Path game;

    private Path configFile(String name) {
        return game.resolve("config/ironcore/" + name);
    }

    @Test
    void startWritesTheDefaultsThatTheGettersReturn() throws Exception {
        // The first argument is the game folder and the rest count as loaded mod ids, so
        // "ironcarrots" is loaded here; FabricHost also adds the id of every fabric.mod.json on
        // the classpath.
        FabricHost.main(new String[] {game.toString(), "ironcarrots"});

        assertTrue(Files.readString(configFile("carrots.toml")).contains("ironCarrotHunger = 6"));
        assertTrue(Files.readString(configFile("apples.toml")).contains("diamondAppleSaturation = 0.8"));
        assertTrue(Files.readString(configFile("barrels.toml")).contains("ironBarrelRows = 6"));
        assertEquals(6, IronCore.getCarrotsConfig().ironCarrotHunger);
        assertEquals(0.8, IronCore.getApplesConfig().diamondAppleSaturation);
        assertEquals(6, IronCore.getBarrelsConfig().ironBarrelRows);
    }

    @Test
    void valueEditedInAFileIsReadOnTheNextStart() throws Exception {
        FabricHost.main(new String[] {game.toString()});
        Path barrels = configFile("barrels.toml");
        // The plain text replace only matches if the writer formats the entry as "key = value", so
        // a change in that layout makes the edit a silent no-op and the next assertion fails.
        Files.writeString(barrels, Files.readString(barrels).replace("ironBarrelRows = 6", "ironBarrelRows = 3"));
        FabricHost.main(new String[] {game.toString()});

        assertEquals(3, IronCore.getBarrelsConfig().ironBarrelRows);
        // A start reads the file and then writes it back, so the file still holds 3 afterwards and
        // not the default of 6.
        assertTrue(Files.readString(barrels).contains("ironBarrelRows = 3"));
    }

    @Test
    void clientEntrypointAndMixinAreDeclaredForTheClientOnly() throws Exception {
        JsonObject mod = readJson("fabric.mod.json");
        // Comparing the array's JSON text checks order and count, so adding a second client
        // entrypoint breaks this line.
        assertEquals("[\"com.zendaro.ironcore.client.IronCoreClient\"]", mod.getAsJsonObject("entrypoints").get("client").toString());

        JsonObject mixins = readJson(mod.getAsJsonArray("mixins").get(0).getAsString());
        assertEquals("com.zendaro.ironcore.client.mixin", mixins.get("package").getAsString());
        assertEquals("[\"ExampleClientMixin\"]", mixins.get("client").toString());
        // With no common "mixins" list and no "server" list, a dedicated server has no mixin to
        // load.
        assertFalse(mixins.has("mixins") || mixins.has("server"));
    }

    private JsonObject readJson(String resource) throws Exception {
        // If the resource is missing, getResourceAsStream gives null and the InputStreamReader
        // constructor throws a NullPointerException.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }
}

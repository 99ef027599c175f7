// Stand-in for the Fabric loader on a client, doing its part and no more. There is no game, so it
// applies no mixin: it only loads the classes that the mixin configs list for the client.
// Usage: FabricHost <game folder> [installed mod id ...]
package host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FabricHost {
    private static final Logger LOGGER = LoggerFactory.getLogger("FabricHost");
    private static final ClassLoader CLASSES = FabricHost.class.getClassLoader();

    public static void main(String[] args) throws Exception {
        // Ids given after the game folder count as loaded with no mod file behind them, whereas
        // Fabric's loader reports only mods that it has discovered.
        Set<String> loadedModIds = new HashSet<>(Arrays.asList(args).subList(1, args.length));
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(CLASSES.getResources("fabric.mod.json"))) {
            JsonObject mod = readJson(url);
            mods.add(mod);
            loadedModIds.add(mod.get("id").getAsString());
        }
        new FabricLoader(loadedModIds, Path.of(args[0], "config"));

        for (JsonObject mod : mods) {
            for (JsonElement name : entrypoints(mod, "main")) {
                LOGGER.info("Calling main entrypoint {}", name.getAsString());
                ((ModInitializer) create(name)).onInitialize();
            }
        }
        for (JsonObject mod : mods) {
            for (JsonElement name : entrypoints(mod, "client")) {
                LOGGER.info("Calling client entrypoint {}", name.getAsString());
                ((ClientModInitializer) create(name)).onInitializeClient();
            }
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                JsonObject mixins = readJson(CLASSES.getResource(config.getAsString()));
                for (JsonElement mixin : mixins.getAsJsonArray("client")) {
                    String className = mixins.get("package").getAsString() + "." + mixin.getAsString();
                    Class.forName(className, false, CLASSES);
                    LOGGER.info("Loaded client mixin {}", className);
                }
            }
        }
    }

    private static JsonObject readJson(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    private static Iterable<JsonElement> entrypoints(JsonObject mod, String kind) {
        return mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Only a class name with a public no-argument constructor works here; Fabric's default
        // adapter also accepts Class::method and Class::field references.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}

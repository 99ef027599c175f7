// Stand-in for the Fabric loader: host.FabricHost creates the one instance, which tells the mod
// ids that are loaded and the game's config folder.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Set;

public class FabricLoader {
    private static FabricLoader instance;

    private final Set<String> loadedModIds;
    private final Path configDir;

    public FabricLoader(Set<String> loadedModIds, Path configDir) {
        this.loadedModIds = loadedModIds;
        this.configDir = configDir;
        instance = this;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    public boolean isModLoaded(String modId) {
        return loadedModIds.contains(modId);
    }

    public Path getConfigDir() {
        return configDir;
    }
}

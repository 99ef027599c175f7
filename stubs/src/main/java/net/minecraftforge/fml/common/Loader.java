// Stand-in for Forge's Loader: the host (host.ForgeHost) tells it which mod ids are installed.
package net.minecraftforge.fml.common;

import java.util.Set;

public class Loader {
    public static Set<String> installedModIds = Set.of();

    public static boolean isModLoaded(String modId) {
        return installedModIds.contains(modId);
    }
}

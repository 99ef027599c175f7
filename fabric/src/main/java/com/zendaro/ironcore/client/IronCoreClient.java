package com.zendaro.ironcore.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Client entry point. It registers nothing, so all setup runs in IronCore.
 * Client-only, so nothing that also runs on a dedicated server may reference this class.
 */
@Environment(EnvType.CLIENT)
public class IronCoreClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // This entrypoint is suitable for setting up client-specific logic, such as rendering.
    }
}

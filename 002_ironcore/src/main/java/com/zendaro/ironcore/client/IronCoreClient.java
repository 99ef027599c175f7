package com.zendaro.ironcore.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point. It registers nothing, so all setup runs in IronCore.
 */
public class IronCoreClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}

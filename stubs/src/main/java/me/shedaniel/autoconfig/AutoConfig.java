// Replacement for AutoConfig's registry, written from Iron Core's calls: register loads a config
// class through its serializer and saves it back, so a missing file is written with the defaults.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> holders = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        ConfigSerializer<T> serializer = factory.create(configClass.getAnnotation(Config.class), configClass);
        T config = serializer.deserialize();
        serializer.serialize(config);
        ConfigHolder<T> holder = new ConfigHolder<>(config);
        holders.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return (ConfigHolder<T>) holders.get(configClass);
    }
}

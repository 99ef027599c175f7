// Replacement for AutoConfig's TOML serializer, written from Iron Core's calls; toml4j does the
// reading and writing of <config folder>/<name>.toml.
package me.shedaniel.autoconfig.serializer;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public class Toml4jConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Config definition;
    private final Class<T> configClass;

    public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
        this.definition = definition;
        this.configClass = configClass;
    }

    private File file() {
        return FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".toml").toFile();
    }

    @Override
    public void serialize(T config) {
        File file = file();
        try {
            file.getParentFile().mkdirs();
            new TomlWriter().write(config, file);
        } catch (IOException e) {
            // A failed write surfaces as UncheckedIOException here, where AutoConfig's serializer
            // throws its checked SerializationException.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize() {
        File file = file();
        if (file.exists()) {
            return new Toml().read(file).to(configClass);
        }
        try {
            return configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

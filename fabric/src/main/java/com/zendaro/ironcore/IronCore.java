/*
 * Loads the carrot, apple and barrel settings through AutoConfig as TOML files when the mod
 * initializes. It keeps each loaded object in a static field for the getters and logs which
 * companion mods are installed. The getters return null until onInitialize has run.
 */
package com.zendaro.ironcore;

import com.zendaro.ironcore.config.ApplesConfig;
import com.zendaro.ironcore.config.BarrelsConfig;
import com.zendaro.ironcore.config.CarrotsConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IronCore implements ModInitializer {
	public static final String MODID = "ironcore";
	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	private static CarrotsConfig carrotsConfig;
	private static ApplesConfig applesConfig;
	private static BarrelsConfig barrelsConfig;

	@Override
	public void onInitialize() {
		// Each class is registered before its holder is fetched below, since AutoConfig serves
		// holders only for registered classes.
		AutoConfig.register(CarrotsConfig.class, Toml4jConfigSerializer::new);
		AutoConfig.register(ApplesConfig.class, Toml4jConfigSerializer::new);
		AutoConfig.register(BarrelsConfig.class, Toml4jConfigSerializer::new);

		carrotsConfig = AutoConfig.getConfigHolder(CarrotsConfig.class).getConfig();
		applesConfig = AutoConfig.getConfigHolder(ApplesConfig.class).getConfig();
		barrelsConfig = AutoConfig.getConfigHolder(BarrelsConfig.class).getConfig();

		// These checks only log; all three configs are loaded whether or not the matching mod is
		// present.
		if (FabricLoader.getInstance().isModLoaded("ironcarrots")) {
			LOGGER.info("[Iron Core] Found Iron Carrots. Applying carrot configs!");
		}

		if (FabricLoader.getInstance().isModLoaded("ironapples")) {
			LOGGER.info("[Iron Core] Found Iron Apples. Applying apple configs!");
		}

		if (FabricLoader.getInstance().isModLoaded("ironbarrels")) {
			LOGGER.info("[Iron Core] Found Iron Barrels. Applying barrel configs!");
		}

		LOGGER.info("Iron Core initialized successfully on Fabric!");
	}

	/**
	 * Callers get the instance cached at startup.
	 */
	public static CarrotsConfig getCarrotsConfig() { return carrotsConfig; }
	public static ApplesConfig getApplesConfig() { return applesConfig; }
	public static BarrelsConfig getBarrelsConfig() { return barrelsConfig; }
}

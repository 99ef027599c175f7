/*
 * Holds carrot settings as public static fields read from IronCore/IronCarrots.cfg under the given
 * config directory. init builds the Configuration once and calls loadConfig, which fills each
 * recipe toggle and effect list from the file, adding any missing key with its default, and saves
 * when Forge reports a change. Effect arrays are null until init runs; after that they are never
 * null, though most default to empty.
 */
package com.zendaro.ironcore.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class IronCarrotsConfig {

	public static Configuration config;

	// Enables
	public static boolean enableCopperCarrot = true;
	public static boolean enableLapisCarrot = true;
	public static boolean enableRedstoneCarrot = true;
	public static boolean enableIronCarrot = true;
	public static boolean enableEmeraldCarrot = true;
	public static boolean enableDiamondCarrot = true;
	public static boolean enableNetheriteCarrot = true;

	// Effect Arrays
	public static String[] copperCarrotEffects;
	public static String[] lapisCarrotEffects;
	public static String[] redstoneCarrotEffects;
	public static String[] ironCarrotEffects;
	public static String[] emeraldCarrotEffects;
	public static String[] diamondCarrotEffects;
	public static String[] netheriteCarrotEffects;

	/**
	 * Repeat calls after the first leave config and the fields as they are.
	 */
	public static void init(File configDir) {
		File configFile = new File(configDir, "IronCore/IronCarrots.cfg");

		if (config == null) {
			config = new Configuration(configFile);
			loadConfig();
		}
	}

	/**
	 * Depends on init having assigned config beforehand.
	 */
	public static void loadConfig() {
		final String CATEGORY_RECIPES = "recipes";
		final String CATEGORY_EFFECTS = "effects";

		enableCopperCarrot = config.getBoolean("enableCopperCarrot", CATEGORY_RECIPES, true, "Enable or disable the Copper Carrot.");
		enableLapisCarrot = config.getBoolean("enableLapisCarrot", CATEGORY_RECIPES, true, "Enable or disable the Lapis Carrot.");
		enableRedstoneCarrot = config.getBoolean("enableRedstoneCarrot", CATEGORY_RECIPES, true, "Enable or disable the Redstone Carrot.");
		enableIronCarrot = config.getBoolean("enableIronCarrot", CATEGORY_RECIPES, true, "Enable or disable the Iron Carrot.");
		enableEmeraldCarrot = config.getBoolean("enableEmeraldCarrot", CATEGORY_RECIPES, true, "Enable or disable the Emerald Carrot.");
		enableDiamondCarrot = config.getBoolean("enableDiamondCarrot", CATEGORY_RECIPES, true, "Enable or disable the Diamond Carrot.");
		enableNetheriteCarrot = config.getBoolean("enableNetheriteCarrot", CATEGORY_RECIPES, true, "Enable or disable the Netherite Carrot.");

		String comment = "Format: 'effect_id|duration_in_ticks|amplifier'. You can add or remove entries to give any potion effects you want";
		
		// An empty default still writes the key, so copper through emerald carrots carry no
		// effects until a user adds entries in the same effect_id|duration|amplifier form.
		copperCarrotEffects = config.getStringList("copperCarrotEffects", CATEGORY_EFFECTS, new String[0], comment);
		lapisCarrotEffects = config.getStringList("lapisCarrotEffects", CATEGORY_EFFECTS, new String[0], comment);
		redstoneCarrotEffects = config.getStringList("redstoneCarrotEffects", CATEGORY_EFFECTS, new String[0], comment);
		ironCarrotEffects = config.getStringList("ironCarrotEffects", CATEGORY_EFFECTS, new String[0], comment);
		emeraldCarrotEffects = config.getStringList("emeraldCarrotEffects", CATEGORY_EFFECTS, new String[0], comment);
		
		// Only the diamond and netherite carrots get default effects; for example resistance for
		// 1200 ticks, 60 seconds, at amplifier 1.
		diamondCarrotEffects = config.getStringList("diamondCarrotEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:resistance|1200|1"
		}, comment);
		
		netheriteCarrotEffects = config.getStringList("netheriteCarrotEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:fire_resistance|2400|0",
				"minecraft:resistance|1200|1"
		}, comment);

		// On a first run every key is new, so the file is written with all defaults; later runs
		// with a complete file skip the save.
		if (config.hasChanged()) {
			config.save();
		}
	}
}

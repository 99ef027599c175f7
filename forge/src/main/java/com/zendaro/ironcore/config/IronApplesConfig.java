/*
 * Holds apple settings as public static fields read from IronCore/IronApples.cfg under the given
 * config directory. init builds the Configuration only once and then calls loadConfig, which
 * copies each recipe toggle and effect list into the fields and writes the file back when Forge
 * reports a change. Until init runs, the toggles keep their initializer values and the effect
 * arrays stay null.
 */
package com.zendaro.ironcore.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class IronApplesConfig {
	public static Configuration config;

	// Enables
	public static boolean enableCopperApple = true;
	public static boolean enableLapisApple = true;
	public static boolean enableRedstoneApple = true;
	public static boolean enableIronApple = true;
	public static boolean enableEmeraldApple = true;
	public static boolean enableDiamondApple = true;
	public static boolean enableNetheriteApple = true;

	// Effect Arrays
	public static String[] copperAppleEffects;
	public static String[] lapisAppleEffects;
	public static String[] redstoneAppleEffects;
	public static String[] ironAppleEffects;
	public static String[] emeraldAppleEffects;
	public static String[] diamondAppleEffects;
	public static String[] netheriteAppleEffects;

	/**
	 * Once config is set, later calls do nothing, so a second call with another directory keeps
	 * the first file.
	 */
	public static void init(File configDir) {
		File configFile = new File(configDir, "IronCore/IronApples.cfg");

		if (config == null) {
			config = new Configuration(configFile);
			loadConfig();
		}
	}

	/**
	 * Expects init to have set config first; otherwise config is null and the first getBoolean
	 * throws a NullPointerException.
	 */
	public static void loadConfig() {
		final String CATEGORY_RECIPES = "recipes";
		final String CATEGORY_EFFECTS = "effects";

		enableCopperApple = config.getBoolean("enableCopperApple", CATEGORY_RECIPES, true, "Enable or disable the Copper Apple.");
		enableLapisApple = config.getBoolean("enableLapisApple", CATEGORY_RECIPES, true, "Enable or disable the Lapis Apple.");
		enableRedstoneApple = config.getBoolean("enableRedstoneApple", CATEGORY_RECIPES, true, "Enable or disable the Redstone Apple.");
		enableIronApple = config.getBoolean("enableIronApple", CATEGORY_RECIPES, true, "Enable or disable the Iron Apple.");
		enableEmeraldApple = config.getBoolean("enableEmeraldApple", CATEGORY_RECIPES, true, "Enable or disable the Emerald Apple.");
		enableDiamondApple = config.getBoolean("enableDiamondApple", CATEGORY_RECIPES, true, "Enable or disable the Diamond Apple.");
		enableNetheriteApple = config.getBoolean("enableNetheriteApple", CATEGORY_RECIPES, true, "Enable or disable the Netherite Apple.");

		// Each entry packs three pipe-separated parts; for example minecraft:speed|600|1 means
		// speed for 600 ticks, which is 30 seconds at 20 ticks per second, with amplifier 1.
		String comment = "Format: 'effect_id|duration_in_ticks|amplifier'. You can add or remove entries to give any potion effects you want!";
		
		// The array is only the default: if the file already has this key, its list is returned
		// instead, even when a user emptied it.
		copperAppleEffects = config.getStringList("copperAppleEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:speed|600|1",
				"minecraft:haste|600|0"
		}, comment);
		
		lapisAppleEffects = config.getStringList("lapisAppleEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:water_breathing|1200|0",
				"minecraft:night_vision|1800|0"
		}, comment);
		
		redstoneAppleEffects = config.getStringList("redstoneAppleEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:speed|600|1",
				"minecraft:haste|600|1",
				"minecraft:glowing|1800|0"
		}, comment);
		
		ironAppleEffects = config.getStringList("ironAppleEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:regeneration|300|0",
				"minecraft:resistance|900|0",
				"minecraft:absorption|1200|0"
		}, comment);
		
		emeraldAppleEffects = config.getStringList("emeraldAppleEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:luck|6000|1",
				"minecraft:absorption|1200|0"
		}, comment);
		
		diamondAppleEffects = config.getStringList("diamondAppleEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:fire_resistance|2400|0",
				"minecraft:resistance|1200|1",
				"minecraft:regeneration|300|1",
				"minecraft:absorption|2400|1"
		}, comment);
		
		netheriteAppleEffects = config.getStringList("netheriteAppleEffects", CATEGORY_EFFECTS, new String[] {
				"minecraft:fire_resistance|6000|0",
				"minecraft:strength|2400|1",
				"minecraft:regeneration|600|1",
				"minecraft:absorption|6000|3"
		}, comment);

		// A change is flagged when a missing key had to be added with its default, so a first run
		// writes the full file and a later run with every key present skips the write.
		if (config.hasChanged()) {
			config.save();
		}
	}
}

/*
 * Holds barrel settings as public static booleans read from IronCore/IronBarrels.cfg, with one
 * toggle per barrel tier in the barrels category and one per tier-to-tier upgrade in the upgrades
 * category. init creates the Configuration only on its first call and then runs loadConfig, which
 * overwrites every field from the file and saves it when Forge marks it changed.
 */
package com.zendaro.ironcore.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class IronBarrelsConfig {
	public static Configuration config;

	public static boolean enableBarrel = true;
	public static boolean enableIronBarrel = true;
	public static boolean enableGoldBarrel = true;
	public static boolean enableDiamondBarrel = true;
	public static boolean enableObsidianBarrel = true;
	public static boolean enableNetheriteBarrel = true;

	/**
	 * Each upgrade toggle is read on its own, so setting enableIronBarrel to false still leaves
	 * enableWoodToIronUpgrade at whatever the file says.
	 */
	public static boolean enableWoodToIronUpgrade = true;
	public static boolean enableIronToGoldUpgrade = true;
	public static boolean enableGoldToDiamondUpgrade = true;
	public static boolean enableDiamondToObsidianUpgrade = true;
	public static boolean enableDiamondToNetheriteUpgrade = true;
	public static boolean enableObsidianToNetheriteUpgrade = true;

	public static void init(File configDir) {
		File configFile = new File(configDir, "IronCore/IronBarrels.cfg");

		// The null check makes repeated init calls no-ops, keeping the first file chosen.
		if (config == null) {
			config = new Configuration(configFile);
			loadConfig();
		}
	}

	/**
	 * Must run after init has set config, since every read goes through it.
	 */
	public static void loadConfig() {
		final String CATEGORY_BARRELS = "barrels";
		final String CATEGORY_UPGRADES = "upgrades";

		enableBarrel = config.getBoolean("enableBarrel", CATEGORY_BARRELS, true, "Enable or disable the standard Barrel.");
		enableIronBarrel = config.getBoolean("enableIronBarrel", CATEGORY_BARRELS, true, "Enable or disable the Iron Barrel.");
		enableGoldBarrel = config.getBoolean("enableGoldBarrel", CATEGORY_BARRELS, true, "Enable or disable the Gold Barrel.");
		enableDiamondBarrel = config.getBoolean("enableDiamondBarrel", CATEGORY_BARRELS, true, "Enable or disable the Diamond Barrel.");
		enableObsidianBarrel = config.getBoolean("enableObsidianBarrel", CATEGORY_BARRELS, true, "Enable or disable the Obsidian Barrel.");
		enableNetheriteBarrel = config.getBoolean("enableNetheriteBarrel", CATEGORY_BARRELS, true, "Enable or disable the Netherite Barrel.");

		enableWoodToIronUpgrade = config.getBoolean("enableWoodToIronUpgrade", CATEGORY_UPGRADES, true, "Enable or disable Wood to Iron upgrade.");
		enableIronToGoldUpgrade = config.getBoolean("enableIronToGoldUpgrade", CATEGORY_UPGRADES, true, "Enable or disable Iron to Gold upgrade.");
		enableGoldToDiamondUpgrade = config.getBoolean("enableGoldToDiamondUpgrade", CATEGORY_UPGRADES, true, "Enable or disable Gold to Diamond upgrade.");
		enableDiamondToObsidianUpgrade = config.getBoolean("enableDiamondToObsidianUpgrade", CATEGORY_UPGRADES, true, "Enable or disable Diamond to Obsidian upgrade.");
		enableDiamondToNetheriteUpgrade = config.getBoolean("enableDiamondToNetheriteUpgrade", CATEGORY_UPGRADES, true, "Enable or disable Diamond to Netherite upgrade.");
		enableObsidianToNetheriteUpgrade = config.getBoolean("enableObsidianToNetheriteUpgrade", CATEGORY_UPGRADES, true, "Enable or disable Obsidian to Netherite upgrade.");

		// Saving only on change avoids rewriting a file that already holds every key.
		if (config.hasChanged()) {
			config.save();
		}
	}
}

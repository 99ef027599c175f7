/*
 * Holds barrel settings that AutoConfig stores under the ironcore/barrels name: enable switches, a
 * row count per barrel type and an animation toggle.
 */
package com.zendaro.ironcore.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "ironcore/barrels")
public class BarrelsConfig implements ConfigData {

    public boolean enableIronBarrel = true;
    public boolean enableObsidianBarrel = true;

    public int ironBarrelRows = 6;
    public int obsidianBarrelRows = 9;

    public boolean enableBarrelAnimations = true;
}

/*
 * Holds apple settings that AutoConfig stores under the ironcore/apples name: an enable switch
 * plus hunger and saturation values for each apple type.
 */
package com.zendaro.ironcore.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "ironcore/apples")
public class ApplesConfig implements ConfigData {

    public boolean enableIronApple = true;
    public boolean enableDiamondApple = true;

    public int ironAppleHunger = 6;
    public double ironAppleSaturation = 0.6;

    public int diamondAppleHunger = 8;
    public double diamondAppleSaturation = 0.8;
}

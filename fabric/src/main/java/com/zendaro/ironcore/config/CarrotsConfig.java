/*
 * Holds carrot settings that AutoConfig stores under the ironcore/carrots name; the field
 * initializers act as defaults when no saved value exists.
 */
package com.zendaro.ironcore.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "ironcore/carrots")
public class CarrotsConfig implements ConfigData {

    public boolean enableIronCarrot = true;
    public int ironCarrotHunger = 6;
    public double ironCarrotSaturation = 0.6;
    public boolean enableGoldenCarrotEffects = true;

}

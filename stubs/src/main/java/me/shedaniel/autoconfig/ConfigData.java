// Replacement for AutoConfig's marker of a config class, written from Iron Core's calls.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
